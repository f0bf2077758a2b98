/*
 * A city search screen: a search box hands the typed text to the presenter, whose results come
 * back through onCityData and fill a list, and tapping a row sends that city's name and
 * coordinates out on the event bus before the screen closes. The same cities list is held by both
 * the activity and the adapter, so results are copied into it in place. The view binding is
 * assembled by hand in getViewBind, which checks that the required child views exist first.
 * Callers open the screen through newInstance.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import event.WeatherCityEvent

import app.binding.SearchListBinding
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.adapter.CityAdapter
import com.renlaren.devicemodule.bean.WeatherCityBean
import com.renlaren.devicemodule.presenter.CityPresenter
import com.renlaren.devicemodule.view.CityView
import com.renlaren.viewlib.view.DividerItemDecoration
import androidx.viewbinding.ViewBindings
import co.quis.flutter_contacts.RecyclerDividerUtils
import appcontext.AppContextHolder

class CityActivity : DeviceBaseActivity<CityPresenter, SearchListBinding>(), CityView {
    private val isTimeZone by lazy { intent?.getBooleanExtra(IS_TIME_ZONE, false) ?: false }

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    override fun attachContext(): Context = this

    override fun getLayoutView(): View = binding.root

    override fun initData() {

    }

    override fun initView() {
        super.initView()
        // The divider is set to a transparent color, so between rows it shows only as empty space
        // of the qb_px_26 size.
        val dividerItemDecoration =
            DividerItemDecoration.Builder(attachContext()).apply {
                //设置每个divider的颜色
                RecyclerDividerUtils.setDividerColor(
                    binding.list,
                    android.R.color.transparent, this
                )
                setSize(com.renlaren.reslib.R.dimen.qb_px_26)
            }.build()
        binding.list.layoutManager = LinearLayoutManager(attachContext(), RecyclerView.VERTICAL, false)
        binding.list.addItemDecoration(dividerItemDecoration)
        binding.list.adapter = cityAdapter
        // Only the keyboard's search action starts a query and returns true to consume it; any
        // other action returns false, so normal editor handling still runs.
        binding.searchInput.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.searchCity(binding.searchInput.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * The adapter is built around this exact list instance, so it must be changed in place and
     * never reassigned, or the adapter would keep showing the old rows.
     */
    private val cities: MutableList<WeatherCityBean> by lazy { arrayListOf() }
    private val cityAdapter: CityAdapter by lazy {
        CityAdapter(false, cities).apply {
            this.setOnItemClickListener { adapter, view, position ->
                val weatherCityBean = cities.get(position)
                EventBusUtils.postEvent(WeatherCityEvent(weatherCityBean.cityName, weatherCityBean.lat, weatherCityBean.lon))
                finish()
            }
        }
    }

    /**
     * Clearing and then refilling keeps the shared list instance; an empty result leaves an empty
     * list, and notifyDataSetChanged redraws every row.
     */
    override fun onCityData(cities: MutableList<WeatherCityBean>) {
        this.cities.clear()
        this.cities.addAll(cities)
        cityAdapter.notifyDataSetChanged()
    }

    override fun onConnected() {

    }

    override fun onDisConnected() {

    }

    override fun createPresenter(): CityPresenter = CityPresenter(this)

    override fun getViewBind(): SearchListBinding {
        // The layout is inflated with no parent. Each required view is then looked up in turn, and
        // missingId is set before each lookup so that the exception names the first view that was
        // not found.
        val view = layoutInflater.inflate(R.layout.activity_city, null, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.city_list
        val list = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
        if (list != null) {
            missingId = R.id.et_filter
            val searchInput = ViewBindings.findChildViewById(view, missingId) as EditText?
            if (searchInput != null) {
                missingId = R.id.toolbar
                // The toolbar and the back icon are only checked for presence; the binding keeps
                // just the root, the list and the search input.
                if ((ViewBindings.findChildViewById(view, missingId) as Toolbar?) != null) {
                    missingId = com.renlaren.reslib.R.id.toolbar_back_ev
                    if ((ViewBindings.findChildViewById(view, missingId) as ImageView?) != null) {
                        // The root view must be a CoordinatorLayout, or this cast fails.
                        return SearchListBinding(view as CoordinatorLayout, list, searchInput)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val MAC = "MAC"
        const val IS_TIME_ZONE = "IS_TIME_ZONE"

        @JvmStatic
        fun newInstance(context: Context, macStr: String, isTimeZone: Boolean,userId: String) {
            val intent = Intent(context, CityActivity::class.java)
            intent.apply {
                DeviceBaseActivity.getIntentData(this, macStr, userId)
                putExtra(IS_TIME_ZONE, isTimeZone)
            }
            context.startActivity(intent)
        }
    }
}
