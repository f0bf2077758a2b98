/*
 * Shows a device's five heart-rate zones and lets the user change how they are computed, then
 * hands the result to the presenter. Loading runs as a callback chain: initData asks for the
 * user's age, onUserAge requests the stored zone info, onHrZoneInfo copies the calculation type
 * and max HR and requests zones for that max HR, and onHrZone stores and displays them. Both
 * option dialogs update hrZoneInfo, raise sendZones and ask the presenter for zone info again, so
 * the next onHrZone calls setHrZone once and clears the flag. Both rows open their dialogs only
 * while the device is connected.
 */
package com.renlaren.devicemodule.activity

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.renlaren.databaselib.bean.HrZoneInfoBean
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.HrZonePresenter
import com.renlaren.devicemodule.view.HrZoneView
import com.renlaren.viewlib.dialog.OptionDialog
import com.renlaren.viewlib.layout.ActionTipsView
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnDialogOptionListener
import databinding.ActivityHrZoneBinding
import androidx.viewbinding.ViewBindings
import appcontext.AppContextHolder

class HrZoneActivity : DeviceBaseActivity<HrZonePresenter,ActivityHrZoneBinding>(), HrZoneView {
    override fun attachContext(): Context {
        return this
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    /**
     * Age used for the age-based label and for every zone request; it stays 25 until onUserAge
     * delivers the stored age.
     */
    private var currentAge = 25

    /**
     * Zone bounds as [low, high] pairs in the order warn, burn, oxy, unoxy, limit, as resetHr
     * reads them; each onHrZone replaces the whole content.
     */
    private val hrZone by lazy {
        arrayListOf<IntArray>()
    }

    /**
     * Single working copy of the calculation type and max HR; onHrZoneInfo writes into it field by
     * field, so the dialogs and setHrZone always use this same instance.
     */
    private val hrZoneInfo by lazy {
        HrZoneInfoBean()
    }

    /** Set by a dialog's choice: the zones getHrZone computes next go to the watch. */
    private var sendZones = false

    /**
     * Labels indexed by culType, with index 0 for the customize type and index 1 for the age type,
     * so culType must be 0 or 1 wherever it indexes this list.
     */
    private val hrType by lazy {
        mutableListOf<String>().apply {
            add(getString(com.renlaren.reslib.R.string.str_customize))
            add(getString(com.renlaren.reslib.R.string.str_hr_age))
        }
    }

    private val optionDialog by lazy {
        OptionDialog(attachContext()).apply {
            setDialogTag(com.renlaren.reslib.R.string.str_max_hr)
            setLabel(this@HrZoneActivity.getString(com.renlaren.reslib.R.string.str_hr_unit))
            // Options run from 80 to 220, so list position p means p + 80 BPM; for example,
            // position 100 is 180 BPM.
            setOptions((80..220).map {
                it.toString()
            }.toMutableList())
            setOnDialogOptionListener(object : OnDialogOptionListener {
                override fun onOption(position1: Int, position2: Int) {
                }

                override fun onOption(position: Int) {
                    hrZoneInfo.maxHr = 80 + position
                    sendZones = true
                    // Re-requests zone info with the new max HR and the current type and age.
                    presenter.getHrZoneInfo(hrZoneInfo.culType, hrZoneInfo.maxHr, currentAge)
                }
            })
        }
    }

    private val styleOptionDialog by lazy {
        OptionDialog(attachContext()).apply {
            setDialogTag(com.renlaren.reslib.R.string.str_calculate_type)
            setOptions(hrType)
            setOnDialogOptionListener(object : OnDialogOptionListener {
                override fun onOption(position1: Int, position2: Int) {
                }

                override fun onOption(position: Int) {
                    // The dialog position becomes the type directly, matching the order of hrType.
                    hrZoneInfo.culType = position
                    // Refreshes the max HR row's text and action type right away, before the
                    // presenter answers.
                    resetHrChoose()
                    sendZones = true
                    presenter.getHrZoneInfo(hrZoneInfo.culType, hrZoneInfo.maxHr, currentAge)
                }
            })
        }
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {
        presenter.getUserAge()
    }

    override fun initView() {
        super.initView()
        binding.ivHrHelp.setOnClickListener {
            HrZoneKnowActivity.newInstance(attachContext(), currentMac)
        }
        binding.avMaxHr.setOnClickListener { _ ->
            if (isConnected) {
                // With the second type selected, the max HR row does not open its picker.
                if (hrZoneInfo.culType == 1) {
                    return@setOnClickListener
                }
                // Converts the stored BPM back to a list position; for example, 180 BPM selects
                // position 100.
                optionDialog.setCurrentSelect(hrZoneInfo.maxHr - 80)
                optionDialog.show()
            } else {
                showUnConnectDialog()
            }
        }
        binding.avHrZone.setOnClickListener { _ ->
            if (isConnected) {
                styleOptionDialog.setCurrentSelect(hrZoneInfo.culType)
                styleOptionDialog.show()
            } else {
                showUnConnectDialog()
            }
        }

    }

    override fun onConnected() {
    }

    override fun onDisConnected() {
    }

    /**
     * Writes each zone's range as "low-high BPM" into its row, then refreshes the max HR row; it
     * expects at least five pairs of two values, otherwise the indexing throws.
     */
    @SuppressLint("SetTextI18n")
    private fun resetHr() {
        binding.tvHrZoneWarn.setText("${hrZone[0][0]}-${hrZone[0][1]} BPM")
        binding.tvHrZoneBurn.setText("${hrZone[1][0]}-${hrZone[1][1]} BPM")
        binding.tvHrZoneOxy.setText("${hrZone[2][0]}-${hrZone[2][1]} BPM")
        binding.tvHrZoneUnoxy.setText("${hrZone[3][0]}-${hrZone[3][1]} BPM")
        binding.tvHrZoneLimit.setText("${hrZone[4][0]}-${hrZone[4][1]} BPM")
        resetHrChoose()
    }

    private fun resetHrChoose() {
        binding.avMaxHr.setAcTips("${hrZoneInfo.maxHr} BPM")
        // Action type 5 is used for culType 0 and type 2 for every other type.
        if (hrZoneInfo.culType == 0) {
            binding.avMaxHr.setAcType(5)
        } else {
            binding.avMaxHr.setAcType(2)
        }
    }

    private fun resetHrType() {
        // The age type also shows the age, for example the age label followed by " 25".
        if (hrZoneInfo.culType == 1) {
            binding.avHrZone.setTips(hrType[hrZoneInfo.culType] + " " + currentAge)
        } else {
            binding.avHrZone.setTips(hrType[hrZoneInfo.culType])
        }
    }

    override fun onUserAge(age: Int) {
        currentAge = age
        // Zone info is requested only after the age is known, because the age goes along with the
        // request.
        presenter.getLocalHrZoneInfo(age)
    }

    override fun onHrZone(list: MutableList<IntArray>) {
        // Clears and then refills, so the list holds only the latest zones.
        hrZone.clear()
        hrZone.addAll(list)
        resetHr()
        // The flag is cleared before sending, so one dialog choice sends once, while zones loaded
        // at start are only displayed.
        if (sendZones) {
            sendZones = false
            presenter.setHrZone(hrZoneInfo, hrZone)
        }
    }

    override fun onHrZoneInfo(bean: HrZoneInfoBean) {
        hrZoneInfo.apply {
            culType = bean.culType
            maxHr = bean.maxHr
        }
        // Zones are computed from the max HR just received, and the type label is refreshed after
        // that.
        presenter.getHrZone(bean.maxHr)
        resetHrType()
    }

    override fun createPresenter(): HrZonePresenter {
        return HrZonePresenter(this)
    }

    override fun getViewBind(): ActivityHrZoneBinding {
        val view = layoutInflater.inflate(R.layout.activity_hr_zone, null, false)
        // id always holds the most recently looked-up id, so after a failed lookup it names the
        // missing view for the exception.
        var id = R.id.av_hr_zone
        // Every required child view must exist; otherwise fail with the id of the first missing one
        run {
            // A found view lets the lookups continue, while a null one leaves run and falls
            // through to the throw.
            val avHrZone = ViewBindings.findChildViewById(view, id) as ActionTipsView? ?: return@run
            id = R.id.av_max_hr
            val avMaxHr = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.iv_hr_help
            val ivHrHelp = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            // These views are only checked for presence and are not kept in the binding.
            id = R.id.pos_1
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.pos_2
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.pos_3
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.pos_4
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.pos_5
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.toolbar
            ViewBindings.findChildViewById(view, id) as Toolbar? ?: return@run
            id = com.renlaren.reslib.R.id.toolbar_back_ev
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.tv_burn_tag
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_hr_zone_burn
            val tvHrZoneBurn = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_hr_zone_limit
            val tvHrZoneLimit = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_hr_zone_oxy
            val tvHrZoneOxy = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_hr_zone_unoxy
            val tvHrZoneUnoxy = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_hr_zone_warn
            val tvHrZoneWarn = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_limit_tag
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_oxy_tag
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_unoxy_tag
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_warn_tag
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            // This return exits getViewBind itself, so the throw below runs only when a lookup
            // failed.
            return ActivityHrZoneBinding(
                view as CoordinatorLayout,
                avHrZone,
                avMaxHr,
                ivHrHelp,
                tvHrZoneBurn,
                tvHrZoneLimit,
                tvHrZoneOxy,
                tvHrZoneUnoxy,
                tvHrZoneWarn
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {

        /**
         * Builds the intent, fills it through getIntentData with the MAC string and user id, and
         * starts the activity from the given context.
         */
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            Intent(context, HrZoneActivity::class.java).apply {
                getIntentData(this, macStr, userId)
                context.startActivity(this)
            }
        }
    }
}
