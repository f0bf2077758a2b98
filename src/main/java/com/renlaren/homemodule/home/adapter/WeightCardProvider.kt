/*
 * Renders the weight card on the home list by building one row per weight metric inside a single
 * container. convert asks the HomeAdapter's callback for up to one entry per index in range and
 * marks the final one as last. It then rebuilds the container's rows. Each row gets a line chart
 * through one of four refresh helpers, chosen by the entry's dataType, and a click that goes back
 * to the callback. The container is shown with padding and a bottom margin when it has rows, and
 * collapsed when none were produced.
 */
package com.renlaren.homemodule.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.ResourceUtil
import com.renlaren.baselib.base.utils.singlePreThread
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.callback.IHomeDataCallback
import com.renlaren.homemodule.home.helper.getDateShowByTimeStamp
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.chart.HomeLineChartView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import homecard.HomeCardBean
import io.reactivex.rxjava3.core.Observable
import appcontext.AppContextHolder

class WeightCardProvider : BaseItemProvider<HomeCardBean>() {

    /**
     * Indices passed one by one to getWeightDataCard; the default asks for indices 0, 1, 2 and 3.
     * It must be non-null when convert runs, because convert reads it with !!.
     */
    var range: IntRange? = (0..3)

    override val itemViewType: Int
        get() = 105

    override val layoutId: Int
        get() = R.layout.item_home_health_data_main_layout


    @SuppressLint("CheckResult")
    override fun convert(baseViewHolder: BaseViewHolder, item: HomeCardBean) {
        // The cast assumes this provider is registered with a HomeAdapter, which supplies the
        // callback used both for data and for row clicks.
        val adapter: HomeAdapter = getAdapter() as HomeAdapter
        val callback = adapter.callback
        Observable.create<List<IHomeDataCallback.HealthCommonBean>> { emitter ->
            //获取最新的体重数值
            val health = mutableListOf<IHomeDataCallback.HealthCommonBean>()
            // Indices for which the callback returns null are skipped. For example, if indices 1
            // and 3 return null, only two rows are built.
            for (i in range!!) {
                callback.getWeightDataCard(i)?.let {
                    health.add(it)
                }
            }
            if (health.isNotEmpty()) {
                // Only the final collected entry is flagged, so that only its divider is hidden
                // and the container styling runs once per bind.
                health.last().isLast = true
            }
            emitter.onNext(health)
        }.singlePreThread().subscribe({
            val mainLayout = baseViewHolder.getViewOrNull<LinearLayout>(R.id.mainLayout)
            // View holders are reused, so old rows are cleared first; otherwise each rebind would
            // append duplicate rows.
            mainLayout?.removeAllViews()
            it.forEach { weightDataBean ->
                val itemView =
                    LayoutInflater.from(context).inflate(R.layout.item_home_health_data_layout, mainLayout, false)
                val layChart = itemView.findViewById<LinearLayout>(R.id.lay_chart)
                // Only these four dataType values get a chart, and only when chartList is
                // non-null. Any other type still gets a row without a chart.
                when (weightDataBean.dataType) {
                    105 -> {
                        (weightDataBean as IHomeDataCallback.WeightDataBean).apply {
                            chartList?.let { refreshWeight(layChart, this) }
                        }
                    }
                    108 -> {  //体水分
                        (weightDataBean as IHomeDataCallback.WeightDataBean).apply {
                            chartList?.let { refreshWeightBodyWater(layChart, this) }
                        }
                    }
                    106 -> { //体脂率
                        (weightDataBean as IHomeDataCallback.WeightDataBean).apply {
                            chartList?.let { refreshWeightFatRate(layChart, this) }
                        }
                    }
                    107 -> { //蛋白率
                        (weightDataBean as IHomeDataCallback.WeightDataBean).apply {
                            chartList?.let { refreshWeightProtein(layChart, this) }
                        }
                    }
                }
                // The divider under each row is hidden only for the row flagged isLast.
                itemView.findViewById<View>(R.id.line).visibility = if (weightDataBean.isLast) View.GONE else View.VISIBLE
                //title
                itemView.findViewById<TextView>(R.id.tv_title).apply {
                    text = weightDataBean.title
                }
                //时间
                itemView.findViewById<TextView>(R.id.tv_time).apply {
                    // The timestamp is in seconds and is scaled to milliseconds, so "60" becomes
                    // 60000. An empty string shows no time instead of being parsed.
                    text = if (weightDataBean.timestamp.isEmpty()) "" else getDateShowByTimeStamp(weightDataBean.timestamp.toLong() * 1000)
                }
                //整数值
                itemView.findViewById<TextView>(R.id.tv_hour).apply {
                    text = weightDataBean.value1
                }
                itemView.findViewById<TextView>(R.id.tv_unit).apply {
                    text = weightDataBean.unit1
                }
                //小数值
                itemView.findViewById<TextView>(R.id.tv_min).apply {
                    text = weightDataBean.value2
                }
                itemView.findViewById<TextView>(R.id.tv_unit2).apply {
                    text = weightDataBean.unit2
                }
                //描述
                itemView.findViewById<TextView>(R.id.tv_des).apply {
                    text = weightDataBean.desc
                }
                //icon
                itemView.findViewById<ImageView>(R.id.iv_icon).apply {
                    setImageResource(weightDataBean.iconRes)
                    when {
                        // The icon is hidden only when both value1 and value2 are "--" or empty.
                        // If either one has content, the icon stays visible.
                        weightDataBean.value1 == "--" || weightDataBean.value1.isEmpty() -> {//整数位为空，小数位不为空就显示，否则就隐藏
                            when {
                                weightDataBean.value2 == "--" || weightDataBean.value2.isEmpty() -> { //小数位为空
                                    visibility = View.GONE
                                }
                                else -> {
                                    visibility = View.VISIBLE
                                }
                            }
                        }
                        else -> visibility = View.VISIBLE
                    }
                }
                itemView.setOnClickListener {
                    callback.healthDataItemClick(weightDataBean)
                }
                mainLayout?.addView(itemView)
                // Runs after the last row is added. It undoes the collapsed state that an earlier
                // empty bind may have left, making the container visible again with padding and a
                // bottom margin taken from dimension resources.
                if (weightDataBean.isLast && mainLayout != null) {
                    // The cast assumes mainLayout is the item root inside the RecyclerView, since
                    // only then are its params RecyclerView.LayoutParams.
                    val layoutParams = mainLayout.layoutParams as RecyclerView.LayoutParams
                    mainLayout.visibility = View.VISIBLE
                    val horizontalPadding = ResourceUtil.getDimens(mainLayout.context, ResR.dimen.qb_px_10)
                    val verticalPadding = ResourceUtil.getDimens(mainLayout.context, ResR.dimen.qb_px_18)
                    val margin = ResourceUtil.getDimens(mainLayout.context, ResR.dimen.qb_px_20)
                    mainLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    layoutParams.bottomMargin = margin
                    mainLayout.layoutParams = layoutParams
                }
            }

            // When no entries were returned, the container is hidden and its padding and margin
            // are zeroed, so the card takes no space in the list.
            if (mainLayout != null && mainLayout.childCount == 0) {
                val layoutParams = mainLayout.layoutParams as RecyclerView.LayoutParams
                layoutParams.bottomMargin = 0
                mainLayout.setPadding(0, 0, 0, 0)
                mainLayout.visibility = View.GONE
                mainLayout.layoutParams = layoutParams
            }
        }, {
            // Failures are only logged, so the container keeps whatever rows it showed before.
            LogUtils.e("WeightCardProvider", "WeightCardProvider error : ${it.message}")
        })
    }

    /**
     * Inflates the shared chart layout and feeds it this entry's points and y-axis bounds.
     * Inflation uses the application context, while the colour is read from the provider's
     * context.
     */
    private fun refreshWeight(mParent: ViewGroup, weightDataBean: IHomeDataCallback.WeightDataBean) {
        val view = LayoutInflater.from(AppContextHolder.getInstance().application).inflate(R.layout.item_home_history_weight_layout, mParent, false)
            .apply {
                findViewById<HomeLineChartView>(R.id.weight_chart)?.apply {
                    setDataColor(this@WeightCardProvider.context.resources.getColor(ResR.color.color_38cf6e))
                    setDatas(weightDataBean.chartList, weightDataBean.yMin, weightDataBean.yMax)
                }
            }
        // Clearing lay_chart before adding keeps exactly one chart in it across rebinds.
        mParent.removeAllViews()
        mParent.addView(view)
    }

    /**
     * Same steps as refreshWeight, with a different chart colour resource.
     */
    private fun refreshWeightBodyWater(mParent: ViewGroup, weightDataBean: IHomeDataCallback.WeightDataBean) {
        val view = LayoutInflater.from(AppContextHolder.getInstance().application).inflate(R.layout.item_home_history_weight_layout, mParent, false)
            .apply {
                findViewById<HomeLineChartView>(R.id.weight_chart)?.apply {
                    setDataColor(this@WeightCardProvider.context.resources.getColor(ResR.color.color_47B5FF))
                    setDatas(weightDataBean.chartList, weightDataBean.yMin, weightDataBean.yMax)
                }
            }
        mParent.removeAllViews()
        mParent.addView(view)
    }

    /**
     * 脂肪率
     */
    private fun refreshWeightFatRate(mParent: ViewGroup, weightDataBean: IHomeDataCallback.WeightDataBean) {
        // Same steps as refreshWeight; the colour resource used here is the same one refreshWeight
        // uses.
        val view = LayoutInflater.from(AppContextHolder.getInstance().application).inflate(R.layout.item_home_history_weight_layout, mParent, false)
            .apply {
                findViewById<HomeLineChartView>(R.id.weight_chart)?.apply {
                    setDataColor(this@WeightCardProvider.context.resources.getColor(ResR.color.color_38cf6e))
                    setDatas(weightDataBean.chartList, weightDataBean.yMin, weightDataBean.yMax)
                }
            }
        mParent.removeAllViews()
        mParent.addView(view)
    }

    /**
     * 蛋白率
     */
    private fun refreshWeightProtein(mParent: ViewGroup, weightDataBean: IHomeDataCallback.WeightDataBean) {
        // Same steps as refreshWeight, with its own colour resource.
        val view = LayoutInflater.from(AppContextHolder.getInstance().application).inflate(R.layout.item_home_history_weight_layout, mParent, false)
            .apply {
                findViewById<HomeLineChartView>(R.id.weight_chart)?.apply {
                    setDataColor(this@WeightCardProvider.context.resources.getColor(ResR.color.color_febd01))
                    setDatas(weightDataBean.chartList, weightDataBean.yMin, weightDataBean.yMax)
                }
            }
        mParent.removeAllViews()
        mParent.addView(view)
    }
}
