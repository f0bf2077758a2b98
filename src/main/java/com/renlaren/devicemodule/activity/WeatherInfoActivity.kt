/*
 * Shows a list of weather cities whose first row is reserved for the device location, and hands
 * city and weather changes to WeatherInfoPresenter, which answers through the WeatherInfoView
 * callbacks. initData asks the presenter for saved cities, the supported city count and the sync
 * time. onLocalCityInfo appends the saved cities after the location row, then runs the location
 * check and the add-button limit. When location services or permission are missing, a dialog is
 * shown and isNeedLocation is set, so onResume retries. Weather results are merged into
 * weatherInfo by city name, and the refresh icon spins until finishSyncWeather.
 */
package com.renlaren.devicemodule.activity

import adapter.CityAdapter
import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import appcontext.AppContextHolder
import binding.WeatherInfoBinding
import com.renlaren.baselib.base.utils.LocationEnabledUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.WeatherCityBean
import com.renlaren.devicemodule.presenter.WeatherInfoPresenter
import com.renlaren.devicemodule.view.DeleteRecyclerView
import com.renlaren.devicemodule.view.WeatherInfoView
import com.renlaren.net.bean.WeatherCityDailyBean
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.dialog.TipsDialog
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.view.CustomScrollView
import com.renlaren.viewlib.view.DividerItemDecoration
import event.WeatherCityEvent
import org.greenrobot.eventbus.Subscribe
import json.JsonUtils
import listener.DeleteItemListener
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionCallback
import permission.PermissionRequest
import androidx.viewbinding.ViewBindings

class WeatherInfoActivity : DeviceBaseActivity<WeatherInfoPresenter, WeatherInfoBinding>(), WeatherInfoView {

    companion object {
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            // The intent is filled by getIntentData with the mac and user id before the activity
            // is started from the given context.
            val intent = Intent(context, WeatherInfoActivity::class.java)
            getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }

    /**
     * Starts with one placeholder entry flagged isLocation, so index 0 is the location row;
     * initLocation and onLocationFail write to cities[0] on the assumption that this row exists.
     */
    private val cities: MutableList<WeatherCityBean> by lazy {
        val cities = mutableListOf<WeatherCityBean>()
        var city = WeatherCityBean()
        city.cityName = ""
        city.isLocation = true
        cities.add(city)
        cities
    }

    /**
     * Weather entries are matched to cities by name, not index, and may be fewer than cities
     * because only cities present in a presenter result are stored.
     */
    private val weatherInfo: MutableList<WeatherCityDailyBean> by lazy { mutableListOf<WeatherCityDailyBean>() }

    /**
     * The adapter gets the same list instance as cities, so every change to cities must be
     * followed by a notify call; the cast holds because mutableListOf builds an ArrayList on the
     * JVM.
     */
    private val cityAdapter by lazy { CityAdapter(attachContext(), cities as ArrayList) }

    /**
     * Default limit until onDeviceSupportWeatherCityCount replaces it; the location row counts
     * toward it, so with 5 the location row plus 4 saved cities reach the limit.
     */
    private var maxSupportCount = 5

    /**
     * Shown when location permission is missing; Sure requests it, and the granted callback does
     * nothing, so a later onResume with isNeedLocation set is what reruns initLocation.
     */
    private val weatherTipsDialog by lazy {
        val weatherTipsDialog = TipsDialog(attachContext())
        weatherTipsDialog.setTipsTitle(-1)
        weatherTipsDialog.setPassContent(string.str_cancel)
        weatherTipsDialog.setTipsContent1(string.str_location_tips)
        weatherTipsDialog.setOnDialogTipsListener(object :OnDialogTipsListener{
            override fun onSure() {
                PermissionRequest(attachContext()).apply {
                    permissions(PermissionUtils.getLocationPermission(true))
                    request(object : PermissionCallback{
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        }

                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            // Only a permanent denial opens the settings-guide dialog; a plain
                            // denial leaves the row showing the no-permission text.
                            if (doNotAskAgain){
                                locationDeniedTipsDialog.show()
                            }
                        }
                    })
                }
            }

            override fun onClose() {
            }

            override fun onPass() {

            }
        })
        weatherTipsDialog
    }

    /**
     * Shown when system location is off; Sure opens the system location settings, and on return
     * onResume reruns initLocation, which dismisses this dialog if location is now on.
     */
    private val locationTipsDialog by lazy {
        val dialog = SimpleBottomTipsDialog(attachContext())
        dialog.setTipsContent1(string.str_location_weather_service_open)
        dialog.setTipsTitle(-1)
        dialog.setAllowContent(string.str_sure)
        dialog.setOnDialogTipsListener(object : OnDialogTipsListener{
            override fun onSure() {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                dialog.dismiss()
            }

            override fun onClose() {
            }

            override fun onPass() {
            }
        })
        dialog
    }

    internal val locationDeniedTipsDialog by lazy {
        // Guides the user to app settings after a permanent permission denial, then closes itself.
        val dialog = SimpleBottomTipsDialog(attachContext())
        dialog.setTipsTitle(string.str_permission_tips)
        dialog.setTipsContent1(string.str_location_weather_permission_tips)
        dialog.setAllowContent(string.str_set)
        dialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onSure() {
                PermissionUtils.toSetting(attachContext())
                dialog.dismiss()
            }

            override fun onClose() {
            }

            override fun onPass() {
            }
        })
        dialog
    }

    /**
     * Set whenever a location precondition fails and cleared by onResume, so each return to the
     * screen retries the check once.
     */
    private var isNeedLocation = false

    /**
     * Checks location services first, then permission, then starts locating; each failure writes a
     * status text into row 0, refreshes that row, shows the matching dialog, sets isNeedLocation
     * and stops.
     */
    private fun initLocation(isLoading: Boolean) {
        if (!LocationEnabledUtils.isLocationEnabled(attachContext())) {
            isNeedLocation = true
            cities[0].cityName = getString(string.str_location_close)
            cityAdapter.notifyItemChanged(0)
            locationTipsDialog.show()
            return
        }
        // A services dialog left from an earlier failed check is closed once services are on.
        if (locationTipsDialog.isShowing) locationTipsDialog.dismiss()
        if (!PermissionUtils.isLocationPermission(attachContext(), true)) {
            isNeedLocation = true
            cities[0].cityName = getString(string.str_has_no_location_permission)
            cityAdapter.notifyItemChanged(0)
            weatherTipsDialog.show()
            return
        }
        if (weatherTipsDialog.isShowing) weatherTipsDialog.dismiss()
        presenter.startLocation(isLoading)
    }

    private fun openCityPicker(view: View) {
        // currentMac and currentUserId come from the base activity; the chosen city comes back as
        // a WeatherCityEvent.
        CityActivity.newInstance(attachContext(), currentMac, false, currentUserId)
    }

    /**
     * Hides the add button at or above the limit and shows it below; with a limit of 5, size 5
     * hides it and a delete to 4 shows it again. It also saves the whole list, location row
     * included, every time it runs.
     */
    private fun resetSizeLimit() {
        if (cities.size >= maxSupportCount) {
            binding.btnAddCity.visibility = View.GONE
        } else {
            binding.btnAddCity.visibility = View.VISIBLE
        }
        presenter.saveCities(cities)
    }


    private fun refreshWeather(view: View) {
        // A running animation on the refresh icon marks a sync in progress, so repeated taps are
        // ignored until finishSyncWeather clears it.
        if (binding.ivRefresh.animation!=null){
            LogUtils.d("WeatherInfoActivity", "天气正在同步中...")
            return
        }
        startRotate(binding.ivRefresh)
        presenter.getCitiesWeatherInfo(cities)
    }

    override fun initView() {
        super.initView()
        binding.listCity.layoutManager = LinearLayoutManager(attachContext(), LinearLayoutManager.VERTICAL, false)
        val builder = DividerItemDecoration.Builder(attachContext())
        // The divider colour is transparent, so the decoration adds only spacing between rows.
        builder.setColor(binding.listCity.resources.getColor(android.R.color.transparent))
        builder.setSize(com.renlaren.reslib.R.dimen.qb_px_14)
        binding.listCity.addItemDecoration(DividerItemDecoration(builder))
        binding.listCity.adapter = cityAdapter
        binding.listCity.setOnItemClickListener(object : DeleteItemListener {
            override fun onDeleteClick(position: Int) {
                // Deleting is refused while the device is not connected; the list stays unchanged.
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                val removedCity = cities.removeAt(position) //删除选中城市
                // weatherInfo may hold fewer entries than cities, so the entry is found by name
                // and removed only when it exists.
                val weatherPosition = weatherInfo.indexOfLast { it.name == removedCity.cityName }
                if (weatherPosition > -1) {
                    weatherInfo.removeAt(weatherPosition)  //删除选中城市天气数据
                }
                // After the removal the presenter gets the trimmed weather list, and
                // resetSizeLimit saves the cities and may show the add button again.
                cityAdapter.notifyItemRemoved(position)
                presenter.setWeatherInfo(weatherInfo)
                resetSizeLimit()
            }

            override fun onItemClick(view: View?, position: Int) {
                // Only the location row reacts to a tap: it spins that row's own refresh icon and
                // reruns the location check with isLoading false.
                if (cities[position].isLocation) {
                    view?.findViewById<View?>(R.id.iv_refresh)?.apply {
                        startRotate(this)
                    }
                    initLocation(false)
                }
            }

        })
        // Shows the default limit; onDeviceSupportWeatherCityCount rewrites the label once the
        // presenter reports the device value.
        binding.tvCityCountLimit.text = getString(string.str_sync_weather_limit, maxSupportCount.toString())
        binding.btnAddCity.setOnClickListener { openCityPicker(it) }
        binding.ivRefresh.setOnClickListener { refreshWeather(it) }
    }

    /**
     * The first onResume after creation is skipped; the initial location check runs from
     * onLocalCityInfo instead.
     */
    private var isInit = true

    override fun onResume() {
        super.onResume()
        if (isInit) {
            isInit = false
            return
        }
        if (isNeedLocation) {
            isNeedLocation = false
            initLocation(true)
        }
    }

    private fun startRotate(view: View) {
        // Rotates around the view's centre, one turn per 500 ms; repeatCount -1 is
        // Animation.INFINITE, so it spins until cleared, and the linear interpolator keeps the
        // speed even across turns.
        val circleRotate = RotateAnimation(0f, -360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        circleRotate.duration = 500
        circleRotate.repeatCount = -1
        circleRotate.interpolator = LinearInterpolator()
        view.startAnimation(circleRotate)
    }

    private fun stopRotate(view: View) {
        // Clearing the animation makes the view's animation null again, which lets refreshWeather
        // accept the next tap.
        view.clearAnimation()
    }

    override fun createPresenter(): WeatherInfoPresenter {
        return WeatherInfoPresenter(this)
    }


    override fun initData() {
        // Saved cities, the supported city count and the last sync time are requested in that
        // order.
        presenter.getLocalCity()
        presenter.getDeviceSupportWeatherCityCount()
        presenter.getSyncTime()
    }

    // Binds the required child views, failing with the id of the first one missing
    override fun getViewBind(): WeatherInfoBinding {
            val view = layoutInflater.inflate(R.layout.activity_weather_info, null, false)
            // id always holds the view being looked up, so when a lookup returns null the
            // exception names that view's resource.
            var id = R.id.btn_add_city
            val btnAddCity = ViewBindings.findChildViewById(view, id) as Button?
            if (btnAddCity != null) {
                id = R.id.empty
                // Some views are only checked for presence and are not passed into the binding.
                if ((ViewBindings.findChildViewById(view, id) as CustomScrollView?) != null) {
                    id = R.id.iv_refresh
                    val ivRefresh = ViewBindings.findChildViewById(view, id) as ImageView?
                    if (ivRefresh != null) {
                        id = R.id.list_city
                        val listCity = ViewBindings.findChildViewById(view, id) as DeleteRecyclerView?
                        if (listCity != null) {
                            id = R.id.toolbar
                            if ((ViewBindings.findChildViewById(view, id) as Toolbar?) != null) {
                                id = com.renlaren.reslib.R.id.toolbar_back_ev
                                if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                                    id = R.id.tv_city_count_limit
                                    val tvCityCountLimit = ViewBindings.findChildViewById(view, id) as TextView?
                                    if (tvCityCountLimit != null) {
                                        id = R.id.tv_sync_weather
                                        if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                                            id = R.id.tv_weather_sync_time
                                            val tvWeatherSyncTime = ViewBindings.findChildViewById(view, id) as TextView?
                                            if (tvWeatherSyncTime != null) {
                                                // The layout root must be a CoordinatorLayout, or
                                                // this cast throws.
                                                return WeatherInfoBinding(view as CoordinatorLayout, btnAddCity,
                                                        ivRefresh, listCity, tvCityCountLimit, tvWeatherSyncTime)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }


    override fun onLocationInfo(cityLocation: WeatherCityBean) {
        LogUtils.log(LogUtils.level, "WEATHER","AAA"+ JsonUtils.toJson(cityLocation)+ " "+Thread.currentThread())
        // If row 0 is still the location row it is replaced in place; otherwise the location is
        // inserted at the front, so it stays at index 0. Weather is then requested for all cities.
        if (cities.isNotEmpty() && cities[0].isLocation) {
            cities[0] = cityLocation
            cityAdapter.notifyItemChanged(0)
        } else {
            cities.add(0, cityLocation)
            cityAdapter.notifyItemInserted(0)
        }
        presenter.getCitiesWeatherInfo(cities)
    }

    /**
     * For each city the first result with the same name is taken, given the city's isLocation
     * flag, and replaces the last weatherInfo entry with that name or is appended. With cities [A,
     * B] and results only for B, an empty weatherInfo becomes [B], and a later result for A gives
     * [B, A]. Cities with no result are left as they are.
     */
    override fun onCitiesWeatherInfo(citiesWeatherInfo: List<WeatherCityDailyBean>) {
        for (city in cities) {
            val weatherCity = citiesWeatherInfo.find { it.name == city.cityName }
            weatherCity?.apply {
                this.isLocation = city.isLocation
                val position = weatherInfo.indexOfLast { it.name == this.name }
                if (position > -1) weatherInfo[position] = this else weatherInfo.add(this)
            }
        }
        presenter.setWeatherInfo(weatherInfo)
    }

    override fun finishSyncWeather() {
        // Clears only the header refresh icon, which reopens refreshWeather.
        stopRotate(binding.ivRefresh)
    }

    override fun onSyncTime(weatherTime: String) {
        binding.tvWeatherSyncTime.text = weatherTime
    }

    override fun onDeviceSupportWeatherCityCount(count: Int) {
        // The new count drives both resetSizeLimit and the limit label.
        maxSupportCount = count
        binding.tvCityCountLimit.text = getString(string.str_sync_weather_limit
                , maxSupportCount.toString())
    }

    override fun onLocalCityInfo(list: List<WeatherCityBean>) {
        LogUtils.log(LogUtils.level, "WEATHER","onLocalCityInfo")
        // Saved cities go after the location row; the location check and the add-button limit,
        // which also saves the list, run afterwards.
        cities.addAll(list)
        cityAdapter.notifyDataSetChanged()
        initLocation(true)
        resetSizeLimit()
    }

    override fun onLocationFail() {
        // The failure text goes into row 0, which is assumed to be the location row.
        cities[0].cityName = getString(string.str_location_fail)
        cityAdapter.notifyItemChanged(0)
    }

    override fun onDisConnected() {
    }

    override fun onConnected() {
    }

    /**
     * Delivered on the main thread, where the list and the adapter are changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeatherCityEvent(weatherCityEvent: WeatherCityEvent) {
        // A city counts as already added only when name, lat and lon all match; a duplicate only
        // reruns resetSizeLimit.
        val citySelected = cities.find { city ->
            city.cityName == weatherCityEvent.cityName && city.lat == weatherCityEvent.lat && city.lon == weatherCityEvent.lon
        }
        if (citySelected == null) {
            val city = WeatherCityBean()
            city.cityName = weatherCityEvent.cityName
            city.lat = weatherCityEvent.lat
            city.lon = weatherCityEvent.lon
            cities.add(city)
            // Inserts the new last row; with 3 cities after the add, position 2.
            cityAdapter.notifyItemInserted(cities.size - 1)
            // Weather is requested for the new city alone, and the result is merged by
            // onCitiesWeatherInfo.
            presenter.getCitiesWeatherInfo(arrayListOf(city))
        }
        // Runs for duplicates too, so the list is saved again even when nothing was added.
        resetSizeLimit()
    }

}
