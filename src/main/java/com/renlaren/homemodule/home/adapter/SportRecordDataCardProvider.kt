/*
 * Binds one sport-history row (view type 1003) from the item's sportData: sport name and icon,
 * duration, distance with pace, calories and date. Units for distance and pace follow the app's
 * metric setting, read once per provider. Every view is looked up with getViewOrNull and written
 * through safe calls, so a layout missing one of them still binds the rest.
 */
package com.renlaren.homemodule.home.adapter

import android.annotation.SuppressLint
import android.graphics.PointF
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import appcontext.AppContextHolder
import com.renlaren.baseframe.bean.LatLngBean
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.getDateShowByTimeStamp
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.homemodule.home.helper.isDistanceSport
import com.renlaren.homemodule.home.helper.isFitCloudSwimPool
import com.renlaren.homemodule.home.helper.sportDistanceDesc
import com.renlaren.homemodule.home.sport.SportTypeManager
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.chart.HomeSportRecordChart
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import homebean.SportHistoryItem

class SportRecordDataCardProvider: BaseItemProvider<SportHistoryItem>() {
    private val mPointList: List<PointF> = ArrayList()
    private val mLatLngBeanList: List<LatLngBean> = ArrayList()

    /**
     * Lazy, so the unit setting is read at the first bind and kept for the provider's lifetime; a
     * later change is not picked up by this instance.
     */
    private val isKm by lazy {
        AppContextHolder.getInstance().isMetricUnit
    }

    /**
     * Must equal the itemType of row items in SportRecordAdapter's data.
     */
    override val itemViewType: Int
        get() = 1003

    override val layoutId: Int
        get() = R.layout.item_home_sport_record

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: SportHistoryItem) {
        val titleSport = helper.getViewOrNull<TextView>(R.id.tv_title)
        val dataSport = helper.getViewOrNull<TextView>(R.id.tv_data)
        val disSport = helper.getViewOrNull<TextView>(R.id.tv_dis)
        val calSport = helper.getViewOrNull<TextView>(R.id.tv_cal)
        val timeSport = helper.getViewOrNull<TextView>(R.id.tv_time)
        val runChart = helper.getViewOrNull<HomeSportRecordChart>(R.id.chart_sport)
        val runImage = helper.getViewOrNull<ImageView>(R.id.iv_sport_record)
        val llImage = helper.getViewOrNull<LinearLayout>(R.id.bg_sport)
        val ivDevice = helper.getViewOrNull<ImageView>(R.id.iv_data_from)
        val mapImage = helper.getViewOrNull<ImageView>(R.id.iv_icon)

        val bean = item.sportData

        // A null device model is passed as an empty string, both here and in the distance text
        // below.
        if(isDistanceSport(bean.sport_type, bean.device_model ?: "")){
            mapImage?.visibility = View.VISIBLE
            mapImage?.setImageResource(ResR.mipmap.ic_sport_detail_distance)
        }else{
            mapImage?.visibility = View.GONE
            mapImage?.setImageResource(ResR.mipmap.ic_card_heart)
        }

        titleSport?.text = SportTypeManager.instance.getSportName(bean.sport_type)
        dataSport?.text = DateUtils.computeTimeHMS(bean.total_duration)
        ivDevice?.visibility = if(bean.is_from_device) View.VISIBLE else View.GONE

        val distance = sportDistanceDesc(bean.sport_type, bean.total_distance.toFloat(), isKm)

        // Pace is shown only when avg_pace is above zero; zero or a negative value shows "--".
        // Metric uses paceTimeMS, otherwise pace2mile.
        val speed = if(bean.avg_pace > 0) {
            if(isKm){
                UnitUtil.paceTimeMS(bean.getAvg_pace())
            }else{
                UnitUtil.pace2mile(bean.getAvg_pace())
            }
        }else{
            "--"
        }

        // Distance sports show "distance  pace" with two spaces; sport type 7 on a non-FitCloud
        // device and FitCloud pool swims show "--" in place of the pace. Other sports show "--
        // --".
        disSport?.text = if(isDistanceSport(bean.sport_type, bean.device_model ?: "")){
            if((!DeviceSupportUtils.isFitCloudDevice(bean.device_model ?: "") && bean.sport_type == 7)
                || isFitCloudSwimPool(bean.sport_type, bean.device_model)){
                "$distance  --"
            }else{
                "$distance  $speed"
            }

        }else{
            "-- --"
        }
        // Calories are followed directly by the unit string with no space.
        calSport?.text = bean.getTotalCaloriesKcal().toString() + getString(ResR.string.str_cal_unit)

        // Seconds become milliseconds; converting to Long before multiplying keeps 1,700,000,000 ×
        // 1000 from overflowing Int.
        timeSport?.text = getDateShowByTimeStamp(bean.timestamp.toLong() * 1000)


        runChart?.visibility = View.GONE
        runImage?.visibility = View.VISIBLE
        llImage?.visibility = View.VISIBLE
        runImage?.setImageResource(
            SportTypeManager.instance.getSportListIcon(
                bean.sport_type
            )
        )
    }


}
