/*
 * Shows area groups, each row holding a label and its own vertical list of country or region
 * entries, and passes a tapped entry to one listener. For each group, convert builds a
 * CountryRegionAdapter over the group's crs list and routes its item clicks to onAreaItemClick.
 * onAreaItemClick looks up the tapped entry and forwards it to the listener set through
 * setOnViewItemClickListener.
 */
package com.renlaren.personalmodule.adapter

import app.util.ToolkitUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.bean.AreaBean
import com.renlaren.personalmodule.bean.CountryRegionBean
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.dimen
import com.renlaren.viewlib.listener.OnRecyclerItemClickListener
import com.renlaren.viewlib.view.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AreaAdapter(data: MutableList<AreaBean>) :
    BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.item_area_type, data) {

    companion object {
        fun onAreaItemClick(
            item: AreaBean,
            areaAdapter: AreaAdapter,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // position comes from the inner adapter, which was built over item.crs, so it indexes
            // that list directly: tapping the third region row gives position 2 and forwards
            // item.crs[2].
            val crsItem = item.crs[position]
            areaAdapter.onItemClickListener?.onItemClick(crsItem)
        }
    }

    private var onItemClickListener: OnRecyclerItemClickListener<CountryRegionBean>? = null

    /**
     * Redraws the outer row at position cell, which runs convert again and rebuilds that row's
     * inner list from the current beans.
     */
    fun notificationChange(cell: Int, itemPosition: Int) {
        notifyItemChanged(cell)
    }

    fun setOnViewItemClickListener(onViewItemClickListener: OnRecyclerItemClickListener<CountryRegionBean>) {
        this.onItemClickListener = onViewItemClickListener
    }
    override fun convert(holder: BaseViewHolder, item: AreaBean) {
        holder.setText(R.id.tv_area_type, item.serialCode)
        val rcvArea = holder.getView<RecyclerView>(R.id.area_list)
        val countryRegionAdapter = CountryRegionAdapter(item.crs)
        // A new inner adapter is made on each bind, so the lambda captures the group bound now
        // rather than one from an earlier use of this recycled row.
        countryRegionAdapter.setOnItemClickListener { adapter, view, position -> onAreaItemClick(item, this, adapter, view, position) }
        rcvArea.layoutManager = LinearLayoutManager(rcvArea.context, RecyclerView.VERTICAL, false)
        rcvArea.adapter = countryRegionAdapter
        // Divider line between the region rows
        if (rcvArea.itemDecorationCount == 0) {
            val dividerBuilder = DividerItemDecoration.Builder(rcvArea.context)
            dividerBuilder.setColor(rcvArea.resources.getColor(color.color_deedff))
            ToolkitUtils.addDecoration(dividerBuilder, dimen.line, dividerBuilder, rcvArea)
        }
    }
}
