/*
 * Lists face categories, and each row holds its own three-column grid of faces built with
 * DialItemAdapter. The row adapter keeps dialScale and isRound and hands them to every nested
 * adapter. setDialRound stores a new shape and rebinds all rows, so the nested grids are rebuilt
 * in the new layout. A face click in any grid reaches the single listener set through
 * setOnDialItemClickListener.
 */
package com.renlaren.devicemodule.adapter

import app.bluetooth.SdkHelper
import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.DialItemBean
import com.renlaren.devicemodule.bean.DialTypeBean
import com.renlaren.viewlib.listener.OnRecyclerItemClickListener
import com.renlaren.viewlib.view.GridSpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
/**
 *表盘类型适配器
 */
class DialTypeAdapter(
    private val dialScale: Int,
    private var isRound: Boolean,
    data: MutableList<DialTypeBean>
) : BaseQuickAdapter<DialTypeBean, BaseViewHolder>(
    R.layout.item_dial_type, data
) {
    /**
     * Created on the first bind, then shared by every nested grid.
     */
    private var itemDecoration: GridSpacingItemDecoration? = null
    private var onItemClickListener: OnRecyclerItemClickListener<DialItemBean>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setDialRound(isRound: Boolean) {
        this.isRound = isRound
        notifyDataSetChanged()
    }

    fun setOnDialItemClickListener(onItemClickListener: OnRecyclerItemClickListener<DialItemBean>) {
        this.onItemClickListener = onItemClickListener
    }

    override fun convert(holder: BaseViewHolder, item: DialTypeBean) {
        //创建宫格列表间隔控制
        if (itemDecoration == null) {
            // The spacing is 36dp for scale 1 and 10dp otherwise, converted to pixels.
            val interval =
                SdkHelper.dpToPx(context, if (dialScale == 1) 36F else 10F)
            itemDecoration =
                GridSpacingItemDecoration(interval).apply {
                    horizontalSpacing = 0
                    horizontalSpacing = 0
                }
        }
        holder.setText(R.id.tv_dial_type_name, item.dialTypeName)
        // A fresh nested adapter is built on every bind, over the same item.dials list that the
        // click handler indexes.
        val adapter: BaseQuickAdapter<DialItemBean, BaseViewHolder> = DialItemAdapter(
            dialScale, isRound,
            item.dials
        )
        //点击表盘项时回调外部监听
        adapter.setOnItemClickListener { _, _, position ->
            onItemClickListener?.onItemClick(item.dials[position])
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.dial_list)
        recyclerView.adapter = adapter
        //这里控制显示列数，3列
        recyclerView.layoutManager =
            GridLayoutManager(recyclerView.context, 3)
        // Removing before adding stops a recycled row's grid from holding the shared decoration
        // twice, which would double the spacing.
        itemDecoration?.apply {
            recyclerView.removeItemDecoration(this)
            recyclerView.addItemDecoration(this)
        }
    }
}
