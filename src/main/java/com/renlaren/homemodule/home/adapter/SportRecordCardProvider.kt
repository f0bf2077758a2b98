/*
 * Builds the home card that lists recent sport records. It does not bind from the card bean: it
 * asks the home adapter's callback for the records in an async task, then fills one LinearLayout
 * with an inflated row per record. Rows are tagged with the record's timestamp and source so a
 * repeated record is not added twice. Each click hands the record back to the same callback.
 */
package com.renlaren.homemodule.home.adapter

import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.baseframe.bean.LatLngBean
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.isDistanceSport
import com.renlaren.homemodule.home.sport.SportTypeManager
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.chart.HomeSportRecordChart
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import homecard.HomeCardBean

class SportRecordCardProvider: BaseItemProvider<HomeCardBean?>() {
    private val mPointList: List<PointF> = ArrayList()
    private val mLatLngBeanList: List<LatLngBean> = ArrayList()

    /**
     * View type 8 is what the owning adapter must report for a card to be bound by this provider.
     */
    override val itemViewType: Int
        get() = 8

    override val layoutId: Int
        get() = R.layout.item_sport_record_main_layout

    override fun convert(helper: BaseViewHolder, homeCardBean: HomeCardBean?) {
        val recordLayout = helper.getViewOrNull<LinearLayout>(R.id.sportRecordLayout)
        // The cast assumes this provider is registered on a HomeAdapter; any other adapter makes
        // it throw ClassCastException.
        val homeAdapter = getAdapter() as HomeAdapter
        val callback = homeAdapter.callback

        // The first lambda reads callback.sportRecord as the task's work; the second gets that
        // result, which may be null, hence the safe call on forEach.
        TaskUtils.startAsyncTask("", {
            callback.sportRecord
        }) { sportBeans ->
            // Cleared when the result arrives, so a rebind does not stack rows from earlier binds.
            recordLayout?.removeAllViews()
            // Any failure while building rows is caught and logged; rows added before it stay and
            // the remaining records are skipped.
            try{
                sportBeans?.forEach { sm ->
                    // Reuse a record view already tagged with this timestamp and source
                    val sportRecord: View? = recordLayout?.findViewWithTag<View?>(sm.timestamp.toString() + sm.isFromDevice)
                    if (null != sportRecord) {
                        // A found row that is already in the layout is left alone, so duplicate
                        // records yield a single row.
                        if (sportRecord.parent == null) recordLayout?.addView(sportRecord)
                    } else {
                        val mSportView =
                            LayoutInflater.from(context)
                                .inflate(R.layout.item_home_sport_record, recordLayout, false)
                        val titleSport = mSportView.findViewById<TextView>(R.id.tv_title)
                        val dataSport = mSportView.findViewById<TextView>(R.id.tv_data)
                        val disSport = mSportView.findViewById<TextView>(R.id.tv_dis)
                        val calSport = mSportView.findViewById<TextView>(R.id.tv_cal)
                        val timeSport = mSportView.findViewById<TextView>(R.id.tv_time)
                        val runChart = mSportView.findViewById<HomeSportRecordChart>(R.id.chart_sport)
                        val runImage = mSportView.findViewById<ImageView>(R.id.iv_sport_record)
                        val llImage = mSportView.findViewById<LinearLayout>(R.id.bg_sport)
                        val ivDevice = mSportView.findViewById<ImageView>(R.id.iv_data_from)
                        val mapImage = mSportView.findViewById<ImageView>(R.id.iv_icon)
                        // A null device model is checked as an empty string; distance sports show
                        // the distance icon, others hide the icon view.
                        if(isDistanceSport(sm.type, sm.deviceModel ?: "")){
                            mapImage.visibility = View.VISIBLE
                            mapImage.setImageResource(ResR.mipmap.ic_sport_detail_distance)
                        }else{
                            mapImage.visibility = View.GONE
                            mapImage.setImageResource(ResR.mipmap.ic_card_heart)
                        }

                        titleSport.text = SportTypeManager.instance.getSportName(sm.type)
                        dataSport.text = DateUtils.computeTimeHMS(sm.totalDuration)
                        disSport.text = sm.disDes
                        calSport.text = sm.cal
                        timeSport.text = sm.timeDesc
                        // The device marker shows only for records that came from a device.
                        ivDevice.visibility = if(sm.isFromDevice) View.VISIBLE else View.GONE
                        // The chart is always hidden here; the sport-type icon is shown instead.
                        runChart.visibility = View.GONE
                        runImage.visibility = View.VISIBLE
                        llImage.visibility = View.VISIBLE
                        runImage.setImageResource(
                            SportTypeManager.instance.getSportListIcon(
                                sm.type
                            )
                        )

                        mSportView.setOnClickListener { callback.sportRecordClick(sm) }

                        // Same key format as the lookup above, so later records with the same
                        // timestamp and source find this row.
                        mSportView.tag = sm.timestamp.toString() + sm.isFromDevice
                        recordLayout?.addView(mSportView)
                    }

                }
            } catch (e: Throwable) {
                LogUtils.e("SportRecordCardProvider", "加载地图异常${e.message}")
            }
        }
    }
}
