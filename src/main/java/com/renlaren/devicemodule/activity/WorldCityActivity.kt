/*
 * Lets the user search for a city and hand the chosen one back as a WorldClockEvent. Each edit of
 * the search field goes to WorldCityPresenter.searchCity. The results come back through
 * onSearchCity and replace the contents of cities, the list the adapter draws from. An empty field
 * clears the list without calling the presenter, and tapping a row posts the city's ci and tz on
 * the event bus and closes the screen.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import appcontext.AppContextHolder
import app.binding.SearchBarListBinding
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.adapter.WorldCitySearchAdapter
import com.renlaren.devicemodule.bean.WorldCityBean
import com.renlaren.devicemodule.presenter.WorldCityPresenter
import com.renlaren.devicemodule.view.WorldCityView
import com.renlaren.viewlib.view.DividerItemDecoration
import events.WorldClockEvent
import androidx.viewbinding.ViewBindings
import com.renlaren.reslib.R as ResR

class WorldCityActivity :
        DeviceBaseActivity<WorldCityPresenter, SearchBarListBinding>(), WorldCityView {

    companion object {
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            // Builds the launch intent, hands it to getIntentData with the MAC string and user id,
            // and starts the activity from the caller's context.
            val intent = Intent(context, WorldCityActivity::class.java)
            getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }


    /**
     * The same list instance is given to WorldCitySearchAdapter, so every change here must be
     * followed by a notify call before the rows update.
     */
    private val cities by lazy { mutableListOf<WorldCityBean>() }

    private val cityAdapter by lazy {
        WorldCitySearchAdapter(cities).apply {
            setOnItemClickListener { _, _, position ->
                val city = cities[position]
                EventBusUtils.postEvent(WorldClockEvent(city.ci, city.tz))
                finish()
            }
        }
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {
    }

    override fun initView() {
        super.initView()
        // Rows are stacked vertically with a transparent divider of qb_px_14, so the decoration
        // only adds spacing between cities.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(attachContext())
            val builder = DividerItemDecoration.Builder(attachContext())
            builder.setColor(resources.getColor(android.R.color.transparent))
            builder.setSize(ResR.dimen.qb_px_14)
            addItemDecoration(DividerItemDecoration(builder))
            adapter = cityAdapter
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field empties the results at once; no search is sent for an empty
                // string.
                if (s.isNullOrEmpty()) {
                    cities.clear()
                    cityAdapter.notifyDataSetChanged()
                    return
                }
                // Every non-empty edit starts a new search with the full text, and the answer
                // arrives later in onSearchCity.
                presenter.searchCity(s.toString())
            }
        })
    }

    override fun onConnected() {

    }

    override fun onDisConnected() {

    }

    override fun onSearchCity(list: List<WorldCityBean>?) {
        // The list is cleared first, so a null list leaves the screen with no results rather than
        // the previous ones.
        cities.clear()
        list?.run {
            if (size > 30) {
                // A list of 31 or more is cut to its first 30 entries; a list of 30 or fewer is
                // kept whole.
                cities.addAll(subList(0, 30))
            } else {
                cities.addAll(this)
            }
        }
        cityAdapter.notifyDataSetChanged()

    }

    override fun createPresenter(): WorldCityPresenter {
        return WorldCityPresenter(this)
    }

    override fun getViewBind(): SearchBarListBinding {
        // Inflates the layout and builds the binding by hand, checking city_list, et_filter,
        // toolbar and toolbar_back_ev in that order. Only the list and the filter are stored in
        // the binding.
        val view = layoutInflater.inflate(R.layout.activity_world_city, null, false)
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = R.id.city_list
        val cityList = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
        if (cityList != null) {
            missingId = R.id.et_filter
            val filter = ViewBindings.findChildViewById(view, missingId) as EditText?
            if (filter != null) {
                missingId = R.id.toolbar
                if (ViewBindings.findChildViewById(view, missingId) as Toolbar? != null) {
                    missingId = ResR.id.toolbar_back_ev
                    if (ViewBindings.findChildViewById(view, missingId) as ImageView? != null) {
                        return SearchBarListBinding(view as CoordinatorLayout, cityList, filter)
                    }
                }
            }
        }
        // The id of the first view not found is turned into its resource name for the error, so a
        // missing et_filter is reported under that name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
