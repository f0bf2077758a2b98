/*
 * Lets the user pick a measurement unit and a temperature unit, each from a two-entry option
 * dialog, and saves both in onFinish. initData asks the presenter for the stored settings, and the
 * answer arrives in onUnitInfo, which keeps a JSON snapshot, copies the values into unitBean and
 * refreshes both ActionView labels. Clicking a row opens its dialog with the current value
 * preselected, and a picked position is written straight into unitBean before the label is
 * redrawn. In onFinish the bean goes to the presenter for saving, and change events are posted
 * only when its JSON differs from the snapshot.
 */
package com.renlaren.personalmodule.activity

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import event.RefreshEvent
import event.UserInfoChangeEvent
import json.JsonUtils
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.bean.UserUnitBean
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.presenter.UnitPresenter
import com.renlaren.personalmodule.view.UnitView
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.OptionDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnDialogOptionListener
import androidx.viewbinding.ViewBindings
import databinding.ActivityUnitBinding
import appcontext.AppContextHolder

class UnitActivity : XXBaseActivity<UnitPresenter, ActivityUnitBinding>(),
    UnitView, View.OnClickListener {
    /**
     * JSON of the settings as loaded in onUnitInfo; onFinish compares the current bean's JSON
     * against it to decide whether anything changed.
     */
    private var unitInfoTag: String = ""

    /**
     * Labels are indexed by unitType, so 0 shows the metric string and 1 the imperial one; the
     * order must match the values the presenter loads and saves.
     */
    private val unitData: ArrayList<String> by lazy{
        ArrayList<String>().apply {
            add(getString(ResR.string.str_unit_metric))
            add(getString(ResR.string.str_unit_imperial))
        }
    }

    /**
     * Built on first click; the chosen position is stored as unitBean.unitType, so it must stay
     * within the two entries of unitData for updateUnit to find a label.
     */
    private val unitDialog: OptionDialog by lazy{
        OptionDialog(attachContext()).apply {
            setOptions(unitData)
            setFontTypeEnable(false)
            setCancelActionAble(false)
            setDialogTag(ResR.string.str_unit_tips)
            setOnDialogOptionListener(object : OnDialogOptionListener{
                override fun onOption(position: Int) {
                    unitBean.unitType = position
                    updateUnit()
                }

                // Left empty: only single-position picks change the unit.
                override fun onOption(position1: Int, position2: Int) {
                }
            })
        }
    }

    private val tempData: ArrayList<String> by lazy{
        ArrayList<String>().apply {
            add(getString(ResR.string.str_temp_centigrade))
            add(getString(ResR.string.str_temp_fahrenheit))
        }
    }

    /**
     * Same pattern as unitDialog, but the picked position goes to tempUnitType and indexes
     * tempData.
     */
    private val tempDialog: OptionDialog by lazy{
        OptionDialog(attachContext()).apply {
            setOptions(tempData)
            setFontTypeEnable(false)
            setCancelActionAble(false)
            setDialogTag(ResR.string.str_unit_temp)
            setOnDialogOptionListener(object : OnDialogOptionListener{
                override fun onOption(position: Int) {
                    unitBean.tempUnitType = position
                    updateTemp()
                }

                override fun onOption(position1: Int, position2: Int) {
                }
            })
        }
    }

    /**
     * Working copy read by both dialogs and by onFinish; onUnitInfo overwrites its two fields
     * rather than replacing the instance.
     */
    internal val unitBean: UserUnitBean by lazy {
        UserUnitBean()
    }

    /**
     * 更新温度
     */
    internal fun updateTemp(){
        binding.avTempUnit.apply {
            // tempUnitType is used as a list index: 0 shows the centigrade label, 1 fahrenheit,
            // and any other value throws IndexOutOfBoundsException.
            setAcTips(tempData[unitBean.tempUnitType])
        }
    }

    /**
     * 更新单位
     */
    internal fun updateUnit(){
        binding.avUnit.apply {
            // unitType indexes unitData the same way, so only 0 and 1 are valid here.
            setAcTips(unitData[unitBean.unitType])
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
        // The loaded settings come back through onUnitInfo, which fills unitBean and the labels.
        presenter.getUnit()
    }

    override fun initView() {
        binding.apply {
            avUnit.setOnClickListener(this@UnitActivity)
            avTempUnit.setOnClickListener(this@UnitActivity)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.av_unit-> {
                // Preselecting from unitBean makes the highlighted entry match the stored value
                // each time the dialog opens.
                unitDialog.setCurrentSelect(unitBean.unitType)
                unitDialog.show()
            }

            R.id.av_temp_unit ->{
                tempDialog.setCurrentSelect(unitBean.tempUnitType)
                tempDialog.show()
            }
        }
    }

    override fun onFinish() {
        super.onFinish()
        // Saving happens on every finish, while the events below depend on the JSON comparison:
        // loading unitType 0 and leaving at 1 posts both, but switching 0 to 1 and back to 0 posts
        // none.
        presenter.saveUserUnit(unitBean)
        val newUnitInfo = JsonUtils.toJson(unitBean)
        if (unitInfoTag != newUnitInfo) {
            EventBusUtils.postEvent(UserInfoChangeEvent())
            EventBusUtils.postEvent(RefreshEvent(104))
        }
    }

    override fun onUnitInfo(userUnitBean: UserUnitBean) {
        // The snapshot is taken from the incoming bean before any edits, so onFinish compares
        // against the values exactly as loaded.
        unitInfoTag = JsonUtils.toJson(userUnitBean)
        unitBean.unitType = userUnitBean.unitType
        unitBean.tempUnitType = userUnitBean.tempUnitType
        updateUnit()
        updateTemp()
    }

    override fun createPresenter(): UnitPresenter {
        return UnitPresenter(this)
    }

    override fun getViewBind(): ActivityUnitBinding {
        val view = layoutInflater.inflate(R.layout.activity_unit, null, false)
        // Each required view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.av_temp_unit
        val avTempUnit = ViewBindings.findChildViewById(view, missingId) as ActionView?
        if (avTempUnit != null) {
            missingId = R.id.av_unit
            val avUnit = ViewBindings.findChildViewById(view, missingId) as ActionView?
            if (avUnit != null) {
                missingId = R.id.toolbar
                if ((ViewBindings.findChildViewById(view, missingId) as Toolbar?) != null) {
                    missingId = ResR.id.toolbar_back_ev
                    if ((ViewBindings.findChildViewById(view, missingId) as ImageView?) != null) {
                        // The toolbar and back-button lookups only confirm that those views exist;
                        // just the root and the two ActionViews go into the binding.
                        return ActivityUnitBinding(view as CoordinatorLayout, avTempUnit, avUnit)
                    }
                }
            }
        }
        // missingId still holds whichever lookup failed first, and its resource name goes into the
        // exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
