/*
 * Reads and writes three health-monitoring settings on the watch: pressure, heart-rate reminder
 * and blood oxygen. Each setting has its own SDK get and set pair. Getters pass a non-null result
 * to the matching view method and ignore failures. Setters show a save-failed message on failure
 * and do nothing on success. The calls share no state and may be made in any order.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import com.renlaren.devicemodule.view.HealthDataTestView
import com.renlaren.iotlib.bean.BloodOxySettingBean
import com.renlaren.iotlib.bean.HrRemindBean
import com.renlaren.iotlib.bean.PressSettingBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R

class HealthDataTestPresenter(healthDataTestView: HealthDataTestView) :
    DeviceBasePresenter<HealthDataTestView>(healthDataTestView) {
    override fun release() {}

    fun getPressStatus() {
        SdkManager.getInstance().creekSdk.getPress(object : ResultCallback<PressSettingBean?> {
            // A failed read is silent, and the view keeps whatever it already shows.
            override fun onFail(i: Int) {}

            override fun onSuccess(pressSettingBean: PressSettingBean?) {
                // A null result is dropped, the same as a failure.
                if (pressSettingBean != null) {
                    baseView.onPress(pressSettingBean)
                }
            }
        })
    }

    fun getHrStatus() {
        SdkManager.getInstance().creekSdk.getHRRemind(object : ResultCallback<HrRemindBean?> {
            override fun onFail(i: Int) {}

            override fun onSuccess(hrRemindBean: HrRemindBean?) {
                if (hrRemindBean != null) {
                    baseView.onHrStatus(hrRemindBean)
                }
            }
        })
    }

    fun getBloodOxyStatus() {
        SdkManager.getInstance().creekSdk.getBloodOxy(object : ResultCallback<BloodOxySettingBean?> {
            override fun onFail(i: Int) {}

            override fun onSuccess(healthDataBean: BloodOxySettingBean?) {
                if (healthDataBean != null) baseView.onBloodOxy(healthDataBean)
            }
        })
    }

    fun setPressStatus(pressSettingBean: PressSettingBean) {
        // The bean is sent as given and no local copy is stored.
        SdkManager.getInstance().creekSdk.setPress(pressSettingBean, object : ResultCallback<Boolean> {
            override fun onFail(i: Int) {
                baseView.showMessage(R.string.str_save_fail)
            }

            // The success value is not inspected, so a false result also shows nothing.
            override fun onSuccess(aBoolean: Boolean?) {}
        })
    }


    /**
     * Follows the same pattern as setPressStatus for the blood-oxygen setting.
     */
    fun setBloodOxyStatus(bloodOxySettingBean: BloodOxySettingBean) {
        SdkManager.getInstance().creekSdk.setBloodOxy(bloodOxySettingBean,
            object : ResultCallback<Boolean> {
                override fun onFail(i: Int) {
                    baseView.showMessage(R.string.str_save_fail)
                }

                override fun onSuccess(aBoolean: Boolean?) {}
            })
    }

    /**
     * Follows the same pattern as setPressStatus for the heart-rate reminder.
     */
    fun setHrStatus(hrRemindBean: HrRemindBean) {
        SdkManager.getInstance().creekSdk.setHRRemind(hrRemindBean, object : ResultCallback<Boolean> {
            override fun onFail(i: Int) {
                baseView.showMessage(R.string.str_save_fail)
            }

            override fun onSuccess(aBoolean: Boolean?) {}
        })
    }
}
