/*
 * Shows the cities whose clocks are set and keeps their times current. initData asks
 * WorldTimePresenter for the supported city count and the current cities, which come back through
 * onSupportCityCount and onCityInfo. Cities picked in WorldCityActivity arrive as a
 * WorldClockEvent and are appended, and rows can be deleted while connected; after either change
 * the whole list is sent with setWorldClock. A handler message with what 0 fires at each minute
 * boundary and calls refreshTime on the list.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager

import appcontext.AppContextHolder
import app.binding.WorldTimeBinding
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.adapter.WorldCityAdapter
import com.renlaren.devicemodule.bean.WorldCityClockBean
import com.renlaren.devicemodule.presenter.WorldTimePresenter
import com.renlaren.devicemodule.view.DeleteRecyclerView
import com.renlaren.devicemodule.view.WorldTimeView
import com.renlaren.viewlib.view.CustomScrollView
import com.renlaren.viewlib.view.DividerItemDecoration
import com.example.baselibrary.callbacks.HandlerCallback
import events.WorldClockEvent
import listener.DeleteItemListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.viewbinding.ViewBindings
import com.renlaren.reslib.R as ResR

import java.util.Calendar

class WorldTimeActivity : DeviceBaseActivity<WorldTimePresenter, WorldTimeBinding>(), WorldTimeView,
        HandlerCallback {
    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    companion object {
        const val MAC = "MAC"

        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            val intent = Intent(context, WorldTimeActivity::class.java)
            getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }

    /**
     * Upper bound on stored cities. It is 10 until onSupportCityCount replaces it, and it only
     * controls whether the add button is shown.
     */
    private var MAX_COUNT = 10

    /**
     * Shared with WorldCityAdapter, so every edit must be followed by a notify call.
     */
    private val cities by lazy { mutableListOf<WorldCityClockBean>() }
    private val worldCityAdapter by lazy {
        WorldCityAdapter(this, cities)
    }

    /**
     * Swaps between the empty placeholder and the list, and hides the add button once the limit is
     * reached. With MAX_COUNT 10, nine cities keep the button visible and ten hide it.
     */
    private fun initLayout() {
        if (cities.isEmpty()) {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.listCity.visibility = View.GONE
        } else {
            binding.layoutEmpty.visibility = View.GONE
            binding.listCity.visibility = View.VISIBLE
        }
        if (cities.size >= MAX_COUNT) {
            binding.btnAddCity.visibility = View.GONE
        } else {
            binding.btnAddCity.visibility = View.VISIBLE
        }
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {
        // Both requests are sent here, and their answers are handled in onSupportCityCount and
        // onCityInfo.
        presenter.getSupportCityCount()
        presenter.getCurrentCity()
    }

    override fun initView() {
        super.initView()
        binding.listCity.run {
            layoutManager = LinearLayoutManager(attachContext())
            addItemDecoration(DividerItemDecoration(DividerItemDecoration.Builder(
                    attachContext()).apply {
                setColor(binding.listCity.resources.getColor(android.R.color.transparent))
                setSize(ResR.dimen.qb_px_14)
            }))
            adapter = worldCityAdapter
            setOnItemClickListener(object : DeleteItemListener {
                override fun onDeleteClick(position: Int) {
                    // With no connection the delete is refused and the list is left as it was.
                    if (!isConnected) {
                        showUnConnectDialog()
                        return
                    }
                    // The row is removed before the full remaining list is sent to the presenter,
                    // and then the empty view and add button are recomputed.
                    cities.removeAt(position)
                    worldCityAdapter.notifyItemRemoved(position)
                    presenter.setWorldClock(cities)
                    initLayout()
                }

                override fun onItemClick(view: View?, position: Int) {
                }
            })
        }
        // First refresh at the start of the next minute
        val nowSecond = Calendar.getInstance().get(Calendar.SECOND)
        // The delay is the rest of the current minute. At second 45 the first message is sent
        // after 15 000 ms, and onMessage then repeats every 60 s.
        weakHandler.sendEmptyMessageDelayed(0, (60 - nowSecond) * 1000L)
        binding.btnAddCity.setOnClickListener {
            // The chosen city comes back later as a WorldClockEvent handled in onWorldClockEvent.
            startActivity(Intent(attachContext(), WorldCityActivity::class.java))
        }
    }

    override fun onCityInfo(list: List<WorldCityClockBean>) {
        // Replaces the whole list with the presenter's result, then redraws all rows and updates
        // the empty view and add button.
        cities.clear()
        cities.addAll(list)
        worldCityAdapter.notifyDataSetChanged()
        initLayout()
    }

    override fun onConnected() {

    }

    private val weakHandler by lazy {
        // Built with this activity as its HandlerCallback, so its messages are handled in
        // onMessage.
        MessageHandler(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending refresh so no message reaches onMessage after the screen is destroyed.
        weakHandler.removeCallbacksAndMessages(null)
    }

    override fun onDisConnected() {

    }

    override fun onMessage(message: Message) {
        // Only what 0 is used. Each refresh schedules the next one 60 s later, which keeps the
        // minute loop going until onDestroy clears it.
        if (message.what == 0) {
            presenter.refreshTime(cities)
            weakHandler.sendEmptyMessageDelayed(0, 60 * 1000)
        }
    }

    override fun onSupportCityCount(count: Int) {
        // The limit is stored before the tip text is set, and the add button is only reconsidered
        // on the next initLayout call.
        MAX_COUNT = count
        binding.tvSupportCityCount.text =
                getString(ResR.string.str_world_time_max_tips, count.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWorldClockEvent(worldClockEvent: WorldClockEvent) {
        // Duplicates are found by cityName alone; a repeated name shows str_repeat and adds
        // nothing.
        if (cities.any { k ->
                    k.cityName == worldClockEvent.cityName
                }) {
            showMessage(ResR.string.str_repeat)
            return
        }
        // The new entry holds only a name and a time zone. It is appended at the end, then times
        // are refreshed and the layout updated before the full list is sent with setWorldClock.
        val c = WorldCityClockBean()
        c.cityName = worldClockEvent.cityName
        c.cityTimeZone = worldClockEvent.cityTimeZone
        cities.add(c)
        presenter.refreshTime(cities)
        initLayout()
        presenter.setWorldClock(cities)
    }

    override fun createPresenter(): WorldTimePresenter {
        return WorldTimePresenter(this)
    }

    override fun getViewBind(): WorldTimeBinding {
        // Builds the binding by hand, looking up eight views in order. empty, iv_empty, toolbar
        // and toolbar_back_ev are only checked for presence and are not kept.
        val view = layoutInflater.inflate(R.layout.activity_world_time, null, false)
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = R.id.btn_add_city
        val btnAddCity = ViewBindings.findChildViewById(view, missingId) as Button?
        if (btnAddCity != null) {
            missingId = R.id.empty
            if (ViewBindings.findChildViewById(view, missingId) as CustomScrollView? != null) {
                missingId = R.id.iv_empty
                if (ViewBindings.findChildViewById(view, missingId) as ImageView? != null) {
                    missingId = R.id.layout_empty
                    val layoutEmpty = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout?
                    if (layoutEmpty != null) {
                        missingId = R.id.list_city
                        val listCity = ViewBindings.findChildViewById(view, missingId) as DeleteRecyclerView?
                        if (listCity != null) {
                            missingId = R.id.toolbar
                            if (ViewBindings.findChildViewById(view, missingId) as Toolbar? != null) {
                                missingId = ResR.id.toolbar_back_ev
                                if (ViewBindings.findChildViewById(view, missingId) as ImageView? != null) {
                                    missingId = R.id.tv_support_city_count
                                    val tvSupportCityCount = ViewBindings.findChildViewById(view, missingId) as TextView?
                                    if (tvSupportCityCount != null) {
                                        // The root is cast to CoordinatorLayout only after all
                                        // eight views were found.
                                        return WorldTimeBinding(view as CoordinatorLayout, btnAddCity,
                                                layoutEmpty, listCity, tvSupportCityCount)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The error names the first missing view, so a missing list_city is reported by its
        // resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
