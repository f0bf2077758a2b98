/*
 * Binds one weight record row: the hour and minute of the record's timestamp, the weight with a kg
 * or lb label chosen by the app-wide metric setting, and the fat rate or a placeholder. Taps on
 * the delete icon and on the row go to the listener given to setOnItemClickListener; until one is
 * set, taps do nothing.
 */
package com.renlaren.homemodule.home.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.homemodule.home.helper.getValueByUnit
import com.renlaren.reslib.R as ResR
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Calendar
import java.util.Locale
import bean.DataClaimItem
import appcontext.AppContextHolder

/**
 * Description: 记录列表
 */
class WeightRecordDetailCardProvider : BaseItemProvider<DataClaimItem>() {
    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * The multi-type adapter sends items of type 1005 to this provider.
     */
    override val itemViewType: Int get() = 1005

    override val layoutId: Int get() = R.layout.item_weight_record_detail

    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        mOnItemClickListener = clickListener
    }

    /**
     * Read once on first use, so a later change to the metric setting does not reach an existing
     * provider.
     */
    private val isKm: Boolean by lazy {
        return@lazy AppContextHolder.getInstance().isMetricUnit
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DataClaimItem) {
        val tvTime: TextView? = holder.getViewOrNull(R.id.tv_time)
        val tvWeight: TextView? = holder.getViewOrNull(R.id.tv_weight)
        val tvWeightUnit: TextView? = holder.getViewOrNull(R.id.tv_weight_unit)
        val tvFatRate: TextView? = holder.getViewOrNull(R.id.tv_fatRate)
        val tvFatRateUnit: TextView? = holder.getViewOrNull(R.id.tv_fatRate_unit)
        val calendar = Calendar.getInstance(Locale.getDefault())
        // timestamp is stored in seconds
        calendar.timeInMillis = item.weightData.timestamp.toLong() * 1000
        // Zero-padded 24-hour time in the device's default time zone, e.g. 9:05 shows as "09:05".
        tvTime?.text = String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
        if (isKm) {
            tvWeightUnit?.text = getString(ResR.string.str_weight_unit)
        } else {
            tvWeightUnit?.text = getString(ResR.string.str_weight_unit_lb)
        }
        tvWeight?.text = getValueByUnit(item.weightData.weight)
        // An empty or non-positive fat rate shows "--" and hides the unit with INVISIBLE, which
        // keeps its space so the row does not shift.
        if (item.weightData.fatRate.length > 0 && item.weightData.fatRate.toFloat() > 0) {
            // The text goes through Float, so "18.50" shows as "18.5".
            tvFatRate?.text = "${item.weightData.fatRate.toFloat()}";
            tvFatRateUnit?.visibility = View.VISIBLE;
        } else {
            tvFatRate?.text = "--";
            tvFatRateUnit?.visibility = View.INVISIBLE;
        }

        // Both listeners are set again on every bind, so a recycled row reports its current item.
        holder.getView<ImageView>(R.id.ivSlideDelete).setOnClickListener { mOnItemClickListener?.onDelete(item) }
        holder.itemView.setOnClickListener { mOnItemClickListener?.onItemClick(item) }
    }

    interface OnItemClickListener {
        fun onDelete(item: DataClaimItem)
        fun onItemClick(item: DataClaimItem)
    }
}
