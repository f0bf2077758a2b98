/*
 * Shows one weight record per row with its hour:minute time, its weight in the current unit and a
 * check mark. Selection state lives in `checkedList`, which is shared by every row this provider
 * binds. A click toggles the row's item in that list, flips its icon in place and passes the list
 * to `mCheckListener`.
 */
package com.renlaren.homemodule.home.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.homemodule.home.helper.getValueByUnit
import com.renlaren.reslib.R.mipmap
import com.renlaren.reslib.R.string
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Calendar
import java.util.Locale

import bean.DataClaimItem

import appcontext.AppContextHolder

class DataClaimDetailCardProvider : BaseItemProvider<DataClaimItem>() {

    /**
     * Read lazily once per provider instance, so a unit change made later is not seen by this
     * provider.
     */
    private val isKm by lazy {
        AppContextHolder.getInstance().isMetricUnit
    }

    override val itemViewType: Int get() = 1005

    override val layoutId: Int get() = R.layout.item_claim_weight_data_detail

    var mCheckListener: CheckListener? = null

    /**
     * Membership uses `contains`/`remove`, so it follows DataClaimItem's equality.
     */
    var checkedList: MutableList<DataClaimItem> = mutableListOf()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, data: DataClaimItem) {
        val tvTime = holder.getViewOrNull<TextView>(R.id.tv_time)
        val tvWeight = holder.getViewOrNull<TextView>(R.id.tv_weight)
        val tvUnit = holder.getViewOrNull<TextView>(R.id.tv_unit)
        val ivCheck = holder.getViewOrNull<ImageView>(R.id.iv_check)
        Calendar.getInstance(Locale.getDefault()).apply {
            // Seconds are scaled to milliseconds; a non-numeric timestamp throws from `toLong`.
            timeInMillis = data.weightData.timestamp.toLong() * 1000
            tvTime?.text = String.format(
                "%02d:%02d",
                get(Calendar.HOUR_OF_DAY),
                get(Calendar.MINUTE)
            )
        }
        if (isKm) tvUnit?.text = getString(string.str_weight_unit)
        else tvUnit?.text = getString(string.str_weight_unit_lb)
        tvWeight?.text = getValueByUnit(data.weightData.weight)

        // Set on every bind because holders are recycled and would otherwise keep the icon of a
        // previous item.
        if (checkedList.contains(data)) ivCheck?.setImageResource(mipmap.ic_check_on)
        else ivCheck?.setImageResource(mipmap.ic_check_off)

        // The icon is changed directly instead of through a notify call, and the listener receives
        // the same mutable list, not a copy.
        holder.itemView.setOnClickListener {
            if (checkedList.contains(data)) {
                ivCheck?.setImageResource(mipmap.ic_check_off)
                checkedList.remove(data)
            }
            else {
                ivCheck?.setImageResource(mipmap.ic_check_on)
                checkedList.add(data)
            }
            mCheckListener?.onCheck(checkedList)
        }
    }

    fun setCheckListener(checkListener: CheckListener) {
        mCheckListener = checkListener
    }

    interface CheckListener {
        fun onCheck(checkList: List<DataClaimItem>)
    }
}
