/*
 * The heart-rate tab of a sport detail screen is created with a SportData record in its arguments.
 * When its view is set up, it asks RatePresenter for the heart-rate zones. Once the presenter
 * reports the zones finished through onHrLevelFinish, it asks for the heart-rate figures of the
 * same record. The presenter then answers through IRateView: it fills the zone rows, the chart and
 * the min-max text, and shows or hides the whole heart-rate section.
 */
package com.renlaren.homemodule.home.sport.hr

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import appcontext.AppContextHolder
import com.renlaren.baselib.base.fragment.BaseFragment
import com.renlaren.databaselib.table.SportData
import com.renlaren.homemodule.home.heartrate.HeartrateDetailPresenter
import com.renlaren.homemodule.home.sport.detail.SportDetailActivity
import com.renlaren.homemodule.home.sport.newdetail.SportNewDetailActivity
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.bean.BaseCharBean
import layoutbinding.FragmentSportHrBinding

/**
 * Description: 心率 — the heart-rate tab of the sport detail: the zones come first
 * (initHrLevel), then the curve, the min-max range and the share of time in each zone.
 */
class RateFragment : BaseFragment<RatePresenter, FragmentSportHrBinding>(), IRateView {

    companion object {
        /**
         * This is the key under which newInstance stores the record and from which mSportData
         * reads it back.
         */
        const val BEAN_SPORT = "sportBean"

        @JvmStatic
        fun newInstance(bean: SportData): RateFragment {
            val fragment = RateFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(BEAN_SPORT, bean)
            }
            return fragment
        }
    }

    /**
     * The fragment must be created through newInstance. A missing argument makes this non-null
     * cast throw on first use, and the value is read only once.
     */
    private val mSportData by lazy { arguments?.getSerializable(BEAN_SPORT) as SportData }

    override fun createPresenter() = RatePresenter(this)

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentSportHrBinding =
        FragmentSportHrBinding.inflate(inflater, container, false)

    override fun getLayoutView(): View? = binding?.root

    override fun initArguments() {
    }

    override fun initData() {
    }

    override fun initView() {
        // This starts the chain: the zones come first, and onHrLevelFinish triggers the heart-rate
        // calculation.
        presenter.initHrLevel(mSportData)
    }

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    /**
     * The fragment must be attached, because a null activity makes this cast throw.
     */
    override fun attachContext(): Context = activity as Context

    override fun onHrLevelFinish() {
        presenter.calculateHeartrate(mSportData)
    }

    override fun refreshHeartRateZone(heartratePercentBean: ArrayList<HeartrateDetailPresenter.HeartratePercentBean>) {
        val zoneLayout = binding?.includeHrZone ?: return
        // The rows are rebuilt from scratch on each call, so repeated refreshes do not stack
        // duplicate rows.
        zoneLayout.removeAllViews()
        heartratePercentBean.forEach {
            zoneLayout.addView(TextView(attachContext()).apply {
                // Each row joins the zone type's description string, its Zone text and the
                // percentage; for example, a zone at 25 ends with "25%". The row's colour and left
                // icon come from the same zone type.
                text = "${getString(it.type.DesResId)} ${it.type.Zone}  ${it.percent}%"
                setTextColor(it.type.Color)
                setCompoundDrawablesWithIntrinsicBounds(it.type.DrawableId, 0, 0, 0)
            })
        }
    }

    override fun refreshHeartRateChart(avgHr: Int, maxHr: Int, minHr: Int, xMinValue: Int, xMaxValue: Int, yMinValue: Int, yMaxValue: Int, xLabels: List<String>, yLabels: List<String>, baseCharBeans: List<BaseCharBean>?) {
        // The average and maximum also fill the detail cards of the screen that holds this tab.
        (activity as? SportDetailActivity)?.refreshHrCard(avgHr, maxHr)
        (activity as? SportNewDetailActivity)?.refreshHrCard(avgHr, maxHr)
        // A maximum of 0 or less means there is no heart-rate data and shows "--". Otherwise, for
        // example, min 62 and max 150 show "62-150" followed by the unit string.
        binding?.tvHrZone?.text = if (maxHr > 0) "$minHr-$maxHr${getString(string.str_hr_unit)}" else "--"
        binding?.hrCubicChartBar?.apply {
            setXMinValue(xMinValue)
            setXMaxValue(xMaxValue)
            setYMinValue(yMinValue)
            setYMaxValue(yMaxValue)
            setLabelXList(xLabels)
            setLabelYLeftList(yLabels)
            setList(baseCharBeans)
            // The redraw comes last, after the axes, labels and points are all set, so it draws
            // the new data.
            refreshChart(true)
        }
    }

    override fun refreshHeartRate(isShow: Boolean) {
        // GONE also removes the section's space from the layout, not just its content.
        binding?.heartrateLayout?.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
