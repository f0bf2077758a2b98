/*
 * Answers questions about a watch's features and screen by matching its model code string against
 * fixed sets of codes. Most checks are plain, case-sensitive string comparisons. The mac-based
 * checks first look the device up through DeviceImpl for a given user. The HRV, contact and DND
 * checks start by loading a FunSupportBean from a stored setting into shared object state, and
 * only while that state is still null. They then combine it with the fitcloud check: fitcloud
 * devices get false, and a missing record means supported.
 */
package com.renlaren.iotlib.utils

import json.JsonUtils
import com.renlaren.baseframe.service.UserService
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.iotlib.bean.FunSupportBean
import com.google.gson.reflect.TypeToken

object DeviceSupportUtils {
    /**
     * Cached support record read by isSupportHrv, isSupportContactCreek and isSupportDnd. It is
     * loaded only while null, so after one successful load, later calls with another mac reuse the
     * same record.
     */
    private var deviceFunBean:FunSupportBean?=null
    //是否fitcloud设备(比如183,76黑色,43等都属于该款)
    fun isFitCloudDevice(deviceModel:String?): Boolean {
        // A null model is never a fitcloud device. Besides the coded models, the set also matches
        // the plain string "0".
        if (deviceModel != null) {
            return deviceModel == "13F0" || deviceModel == "1421" || deviceModel == "1450" || deviceModel == "1461" || deviceModel == "14DE" || deviceModel == "4308" || deviceModel == "432C" || deviceModel == "4453" || deviceModel == "9801" ||
                    deviceModel == "0B00" || deviceModel == "1447" || deviceModel == "1463" || deviceModel == "1470" || deviceModel == "14E1" || deviceModel == "4454" || deviceModel == "455A" || deviceModel == "4621" ||
                    deviceModel == "984B" || deviceModel == "9852" || deviceModel == "0"
        }
        return false
    }

    //是否fitcloud设备
    fun isFitCloudDeviceByMac(mac:String,userId: String?): Boolean {
        // With a null userId, or no device stored for this mac, the result defaults to true, so an
        // unknown device is treated as fitcloud.
        if (userId != null) {
            val bleDeviceInfoBean = DeviceImpl.getDeviceByMac(userId,mac)
            if (bleDeviceInfoBean!=null) {
                return isFitCloudDevice(bleDeviceInfoBean.deviceModel);
            }
        }
        return true;
    }

    //当前设备是否fitcloud设备
    fun isCurrentFitCloudDevice(userId: String?): Boolean {
        // Same default as the mac lookup: no user or no current device gives true.
        if (userId != null) {
            val bleDeviceInfoBean = DeviceImpl.getCurrentDevice(userId)
            if (bleDeviceInfoBean!=null) {
                return isFitCloudDevice(bleDeviceInfoBean.deviceModel);
            }
        }
        return true;
    }

    //是否支持筛选联系人
    fun isSupportContact(deviceModel:String): Boolean {
        // These six codes all belong to the fitcloud set as well.
        return deviceModel == "4308" || deviceModel == "432C" || deviceModel == "4453" || deviceModel == "9801" || deviceModel == "984B" || deviceModel == "9852"
    }
    //初始化特殊支持设备
    fun initFun(deviceMac: String) {
        // If there is no logged-in user, no userId, no stored setting or no setting value, nothing
        // is assigned and deviceFunBean keeps its previous value.
        val userInfo = UserService.getInstance().user
        if (userInfo != null) {
            val userId = userInfo.userId
            if (userId!=null){
                val bleDeviceInfoBean = SettingImpl.getSetting(userId,deviceMac,"device_fun_support_info")
                if(bleDeviceInfoBean!=null){
                    if (bleDeviceInfoBean.value!=null) {
                        // The anonymous TypeToken subclass passes the FunSupportBean type to the
                        // JSON parser. A null parse result sets deviceFunBean to null, so the next
                        // support check tries loading again.
                        val bean: Any? = JsonUtils.fromJson(bleDeviceInfoBean.value,object:TypeToken<FunSupportBean>(){
                        }.type)
                        deviceFunBean=bean as FunSupportBean?
                    }
                }
            }
        }
    }

    //翻页联系人数量
    fun getDeviceContactCount(deviceModel:String): Int {
        // The model argument is ignored, so every device gets 10.
        return 10
    }

    //自定义表盘
    fun getDeviceDialSize(deviceModel:String?): IntArray {
        // Returns a new two-element array on each call. For example, "4308" gives 240,284, while a
        // null or unlisted model falls through to 240,280.
        return when(deviceModel){
            "4308"->{
                //183
                intArrayOf(240,284)
            }
            "432C"->{
                intArrayOf(240,284)
            }
            "1470"->{
                //43
                intArrayOf(172,320)
            }
            "0B00"->{
                //76黑色
                intArrayOf(172,320)
            }
            "1450"->{
                //76银色
                intArrayOf(240,280)
            }
            "1421"->{
                //76金色
                intArrayOf(240,280)
            }
            "13F0"->{
                //76粉色
                intArrayOf(240,280)
            }
            "1447"->{
                //51黑
                intArrayOf(172,320)
            }
            "14DE"->{
                //51银
                intArrayOf(240,280)
            }
            "14E1"->{
                //51蓝
                intArrayOf(172,320)
            }
            "1463"->{
                //20
                intArrayOf(172,320)
            }
            "1461"->{
                //116
                intArrayOf(240,280)
            }
            "4453"->{
                //185
                intArrayOf(240,280)
            }
            "9801"->{
                //185
                intArrayOf(390,450)
            }
            "4454"->{
                //P60
                intArrayOf(228,460)
            }
            "455A"->{
                //P66
                intArrayOf(228,460)
            }
            "4621"->{
                //P66S
                intArrayOf(228,460)
            }
            "984B"->{
                //C11
                intArrayOf(466,466)
            }
            "9852"->{
                //C11
                intArrayOf(466,466)
            }
            else->{
                intArrayOf(240,280)
            }

        }

    }

    //设备类型(非fitcloud设备且deviceClass为1时返回1)
    fun getDeviceType(deviceModel:String,deviceClass:Int): Int {
        // This set matches isFitCloudDevice except that "0" is absent. So model "0" with
        // deviceClass 1 returns 1, even though isFitCloudDevice("0") is true.
        if (deviceModel == "13F0" || deviceModel == "1421" || deviceModel == "1450" || deviceModel == "1461" || deviceModel == "14DE" || deviceModel == "4308" || deviceModel == "432C" || deviceModel == "4453" ||
            deviceModel == "0B00" || deviceModel == "1447" || deviceModel == "1470" || deviceModel == "14E1" || deviceModel == "1463" || deviceModel == "9801" || deviceModel == "4454" || deviceModel == "455A" || deviceModel == "4621" ||
            deviceModel == "984B" || deviceModel == "9852") {
            return 0
        }
        return if (deviceClass == 1) {
            1
        } else 0
    }

    //是否支持HRV设置
    fun isSupportHrv(deviceMac: String,deviceModel:String): Boolean {
        // The record is loaded before the model test, so the setting is read even for fitcloud
        // models, which then return false.
        if (deviceFunBean==null){
            initFun(deviceMac)
        }
        if (isFitCloudDevice(deviceModel)){
            return false
        }
        if (deviceFunBean!=null){
            return deviceFunBean!!.isHrv()
        }
        //默认支持
        return true
    }

    //是否支持联系人(非fitcloud设备)
    fun isSupportContactCreek(deviceMac:String,userId: String?): Boolean {
        if (deviceFunBean==null){
            initFun(deviceMac)
        }
        //fitcloud设备不支持
        if (isFitCloudDeviceByMac(deviceMac,userId)){
            return false
        }
        if (deviceFunBean!=null){
            return deviceFunBean!!.isFrequentContacts()
        }
        //默认支持
        return true
    }

    //是否支持DND设置
    fun isSupportDnd(deviceMac:String,deviceModel:String): Boolean {
        if (deviceFunBean==null){
            initFun(deviceMac)
        }
        // Checks run in this order: a fitcloud model gives false, then the stored disturb flag
        // decides, and true is returned when no record was loaded.
        if (isFitCloudDevice(deviceModel)){
            return false
        }
        if (deviceFunBean!=null){
            return deviceFunBean!!.isDisturb()
        }
        //默认支持
        return true
    }

    //是否支持其他加粗
    fun isSupportDialFontOther(deviceModel:String): Boolean {
        // Only these five exact codes return true, and all of them are in the fitcloud set.
        return deviceModel == "13F0" || deviceModel == "1421" || deviceModel == "1450" || deviceModel == "1461"|| deviceModel == "14DE"
    }

    //是否支持圆形表盘
    fun isRoundDevice(deviceModel:String): Boolean {
        return deviceModel == "984B" || deviceModel == "9852" //C11
    }


    //加压表和运动推送(185款,51款,p60,p66,p66s)
    fun isSupportSportPush(deviceModel:String): Boolean {
        // The set mixes fitcloud codes from several model groups, so this answer cannot be derived
        // from isFitCloudDevice.
        return deviceModel == "4453" || deviceModel == "4454" || deviceModel == "455A" || deviceModel == "4621" || deviceModel == "9801"|| deviceModel == "14DE" || deviceModel == "984B" || deviceModel == "9852"
    }

    //是否支持压力
    fun isSupportPress(deviceModel:String): Boolean {
        // Several codes here, such as "1018", "2043" and "4004", are outside the fitcloud set, so
        // pressure support is decided independently of that check.
        return deviceModel == "4308" ||   //183
                deviceModel == "432C" ||
                deviceModel == "4453" ||  //185
                deviceModel == "9801" ||  //185
                deviceModel == "1018" ||  //51银色
                deviceModel == "1020" ||  //51深色
                deviceModel == "4454" ||  //p60
                deviceModel == "4004" ||  //42
                deviceModel == "1024" ||  //76深色
                deviceModel == "2043" ||  //W80
                deviceModel == "1038" ||  //51浅色
                deviceModel == "2044" ||  //W80s
                deviceModel == "455A" ||  //P66S
                deviceModel == "4621" ||  //P66S
                deviceModel == "14DE" ||   //51银
                deviceModel == "984B" ||   //C11
                deviceModel == "9852"  //C11
    }

    //是否185设备
    fun is185Device(deviceModel:String): Boolean {
        return deviceModel == "4453" || deviceModel == "9801"
    }

    //是否183设备
    fun is183Device(deviceModel:String): Boolean {
        return deviceModel == "4308" || deviceModel == "432C"
    }

    //是否缩放界面
    fun isScaleGui(deviceModel:String): Boolean {
        // This is a negative test, so any model not among these eight, including an unrecognised
        // code, returns true.
        return deviceModel != "0B00" && deviceModel != "1447" && deviceModel != "1463" && deviceModel != "1470" && deviceModel != "14E1" && deviceModel != "4454" && deviceModel != "455A" && deviceModel != "4621"
    }

    //女性健康设置(51银)
    fun isSupportWomenHealth(deviceModel:String): Boolean {
        // Returns true for every model except "14DE", unknown codes included.
        return deviceModel != "14DE"
    }
}
