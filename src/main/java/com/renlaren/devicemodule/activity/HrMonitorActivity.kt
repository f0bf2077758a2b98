/*
 * Shows and edits a device's heart-rate reminder thresholds: one "static" and one "dynamic" limit.
 * initData asks the presenter for the current settings, and onSetting stores the returned bean in
 * remind and redraws both tip views. Clicking a tip while connected opens an option dialog
 * preselected from remind. Picking an option writes straight into that same shared bean and
 * redraws its tip. onPause hands the possibly edited bean back to the presenter.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.ActivityHrMonitorBinding
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.HrMonitorPresenter
import com.renlaren.devicemodule.view.HrMonitorView
import com.renlaren.iotlib.bean.HrRemindBean
import com.renlaren.viewlib.dialog.OptionDialog
import com.renlaren.viewlib.layout.ActionTipsView
import com.renlaren.viewlib.listener.OnDialogOptionListener
import androidx.viewbinding.ViewBindings
import appcontext.AppContextHolder

/**
 *@Describe 心率监测界面
 **/
class HrMonitorActivity : DeviceBaseActivity<HrMonitorPresenter, ActivityHrMonitorBinding>(), HrMonitorView, View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            val intent = Intent(context, HrMonitorActivity::class.java)
            getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until onSetting runs; until then the dialog listeners' safe calls change nothing
     * and the refresh methods draw nothing.
     */
    private var remind:HrRemindBean ?= null

    /**
     * Yields "100", "110", "120", "130", "140", then the no-warning label, so six entries; the
     * last index always means the alert is off.
     */
    private val hrStaticData: MutableList<String> by lazy {
        val dataList = mutableListOf<String>()

        var value = 100
        while (value <= 140){
            dataList.add(value.toString())
            value +=10
        }

        dataList.add(getString(com.renlaren.reslib.R.string.str_no_warn))

        dataList
    }

    private val hrStaticDialog:OptionDialog by lazy {
        val dialog  =OptionDialog(attachContext())

        dialog.setFontTypeEnable(false)
        dialog.setOptions(hrStaticData)
        dialog.setDialogTag(com.renlaren.reslib.R.string.str_hr_static)
        dialog.setOnDialogOptionListener(object:OnDialogOptionListener{
            override fun onOption(position1: Int, position2: Int) {
            }
            override fun onOption(position: Int) {

                // Any index before the label is numeric, so position 2 sets staticValue to 120 and
                // enables it; position 5 only disables it and keeps the old staticValue.
                if (position < hrStaticData.size-1){
                    remind?.staticValue = hrStaticData[position].toInt()
                    remind?.isStaticEnable = true
                }else{
                    remind?.isStaticEnable = false
                }

                refreshStatic()
            }
        })

        dialog
    }

    /**
     * Same layout as hrStaticData but up to 200: eleven numbers plus the no-warning label, twelve
     * entries.
     */
    private val hrDyData: MutableList<String> by lazy {
        val dataList = mutableListOf<String>()

        var value = 100
        while (value <= 200){
            dataList.add(value.toString())
            value +=10
        }

        dataList.add(getString(com.renlaren.reslib.R.string.str_no_warn))

        dataList
    }

    private val hrDyDialog:OptionDialog by lazy {
        val dialog  =OptionDialog(attachContext())

        dialog.setFontTypeEnable(false)
        dialog.setOptions(hrDyData)
        dialog.setDialogTag(com.renlaren.reslib.R.string.str_hr_trends)
        dialog.setOnDialogOptionListener(object : OnDialogOptionListener {
            override fun onOption(position1: Int, position2: Int) {
            }

            override fun onOption(position: Int) {
                // Position 11, the label, turns the dynamic alert off and leaves dynamicValue as
                // it was.
                if (position < hrDyData.size-1){
                    remind?.dynamicValue = hrDyData[position].toInt()
                    remind?.isDynamicEnable = true
                }else{
                    remind?.isDynamicEnable = false
                }

                refreshDynamic()
            }
        })
        dialog
    }

    override fun attachContext(): Context = this

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    override fun getLayoutView(): View = binding.root

    override fun initData() {
        presenter.getHrMonitorRemind()
    }

    override fun initView() {
        super.initView()
        binding.rightTips.setOnClickListener(this)
        binding.leftTips.setOnClickListener(this)
    }

    override fun onConnected() {

    }

    override fun onDisConnected() {

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.atv_static->{
                // Settings are not editable while disconnected; the dialog is not even built or
                // shown.
                if (!isConnected){
                    showUnConnectDialog()
                    return
                }

                // The match is done on the string form, so a stored value of 125 or a null remind
                // gives -1. Either case then falls back to the last entry, the no-warning label.
                var hrDefault = hrStaticData.indexOf(remind?.staticValue?.toString() ?: "")
                if (remind?.isStaticEnable != true || hrDefault == -1){
                    hrDefault = hrStaticData.size-1
                }
                hrStaticDialog.setCurrentSelect(hrDefault)
                hrStaticDialog.show()
            }

            R.id.atv_dy->{
                if (!isConnected){
                    showUnConnectDialog()
                    return
                }

                // Same fallback as the static case: a disabled alert or a value outside 100–200 in
                // steps of ten preselects the no-warning entry.
                var hrDyDefault = hrDyData.indexOf(remind?.dynamicValue?.toString() ?: "")
                if (remind?.isDynamicEnable != true || hrDyDefault == -1){
                    hrDyDefault = hrDyData.size-1
                }
                hrDyDialog.setCurrentSelect(hrDyDefault)
                hrDyDialog.show()
            }
        }
    }

    override fun onSetting(hrRemindBean: HrRemindBean) {
        // Replaces the bean the dialogs edit in place, so later selections modify this object.
        this.remind = hrRemindBean
        refreshStatic()
        refreshDynamic()
    }

    override fun onPause() {
        super.onPause()
        // Sends whatever remind holds on every pause, including null if onSetting never arrived.
        presenter.setHrMonitorRemind(this.remind)
    }

    private fun refreshStatic(){

        // With no settings loaded the tip keeps its layout text.
        remind?.let { remind ->

            binding.rightTips.setInfo(if (remind.isStaticEnable){
                "${remind.staticValue} BPM"
            }else {
                getString(com.renlaren.reslib.R.string.str_no_warn)
            })
        }
    }

    private fun refreshDynamic(){
        remind?.let { remind ->
            binding.leftTips.setInfo(if (remind.isDynamicEnable)
                "${remind.dynamicValue} BPM"
            else
                getString(com.renlaren.reslib.R.string.str_no_warn))
        }

    }

    override fun createPresenter(): HrMonitorPresenter = HrMonitorPresenter(this)

    // Inflates the layout and fails if any required child view is missing
    override fun getViewBind(): ActivityHrMonitorBinding {
        // Inflated without a parent, so the root's own layout params are not applied from a
        // container.
        val view = layoutInflater.inflate(R.layout.activity_hr_monitor, null, false)
        // missingId always holds the ID checked last, so the exception names the first required
        // view that was not found.
        var missingId = R.id.atv_dy
        val atvDy = ViewBindings.findChildViewById(view, missingId) as ActionTipsView?
        if (atvDy != null) {
            missingId = R.id.atv_static
            val atvStatic = ViewBindings.findChildViewById(view, missingId) as ActionTipsView?
            if (atvStatic != null) {
                missingId = R.id.toolbar
                if (ViewBindings.findChildViewById(view, missingId) as Toolbar? != null) {
                    missingId = com.renlaren.reslib.R.id.toolbar_back_ev
                    if (ViewBindings.findChildViewById(view, missingId) as ImageView? != null) {
                        // The toolbar and back icon are only checked for presence; the binding
                        // receives the root and the two tip views.
                        return ActivityHrMonitorBinding(view as CoordinatorLayout, atvDy, atvStatic)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
