/*
 * Presenter for a family member's health home screen: it works out which user and device to read,
 * loads that user's sharing settings, then for each shared metric reads the newest stored record
 * in a background task and passes a formatted card value to the view. changeUserId or
 * initCurrentMac set mUserId and mMacAddress, then loadFamilyInfo fills shareDatas and calls
 * getDatas, which sends each entry to one card method by its name. A hidden metric and a missing
 * record both reach the view as "--" with a zero timestamp. Device sync reports through one lazily
 * built callback that unregisters itself when the sync ends. Card methods read mMacAddress, so it
 * must be set before getDatas runs.
 */
package com.renlaren.homemodule.home.family.presenter

import json.JsonUtils
import appcontext.AppContextHolder
import com.renlaren.baseframe.service.FamilyHealthDataDownService
import com.renlaren.baseframe.utils.getDefaultShareDataList
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.databaselib.bean.HeartrateDataItem
import com.renlaren.databaselib.bean.StepDataItem
import com.renlaren.databaselib.impl.ActiveImpl
import com.renlaren.databaselib.impl.BloodOxyImpl
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.impl.HeartRateImpl
import com.renlaren.databaselib.impl.PressureImpl
import com.renlaren.databaselib.impl.SleepImpl
import com.renlaren.databaselib.impl.SportImpl
import com.renlaren.databaselib.impl.WeightImpl
import com.renlaren.homemodule.home.family.view.FamilyDataHomeView
import com.renlaren.homemodule.home.helper.caloryToKcal
import com.renlaren.homemodule.home.helper.getDateShowByTimeStamp
import com.renlaren.homemodule.home.helper.getDealActiveDetail
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.sport.SportTypeManager
import com.renlaren.iotlib.sync.DataSyncManager
import com.renlaren.iotlib.utils.DataExchange
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.net.bean.FamilyShareDataServerBean
import com.renlaren.reslib.R
import com.renlaren.iotlib.callback.OnDataSyncCallback
import java.util.Locale

class FamilyDataHomePresenter(familyDataHomeView:FamilyDataHomeView):BasePresenter<FamilyDataHomeView>(familyDataHomeView){
    val TAG = FamilyDataHomePresenter::class.simpleName
    /**
     * Starts empty and is set by changeUserId; every card query and loadFamilyInfo read it.
     */
    var mUserId = ""
    /**
     * Cleared on each user switch. changeUserId fills it only for an owner with at least one
     * device, while initCurrentMac fills it from the first device whatever the role.
     */
    var mMacAddress = ""
    /**
     * checkPermission appends to this list and does not clear it first, so it holds entries from
     * every call made so far.
     */
    var mPermissionList = mutableListOf<String>()
    /**
     * Stays empty until loadFamilyInfo finishes, so calling getDatas before then produces no
     * cards.
     */
    var shareDatas = listOf<FamilyShareDataServerBean>()
    var mPermissionType = 0 //0 管理员 1 成员
    /**
     * Lazy, so the same object is registered and unregistered across syncs. Per-type data events
     * are ignored; only progress and the final result matter here.
     */
    private val mDataSyncCallBack by lazy {
        object : OnDataSyncCallback {
            override fun onStepData() {}
            override fun onHeartRateData() {}
            override fun onSleepData() {}
            override fun onBloodPressData() {}
            override fun onPressData() {}
            override fun onOxygenData() {}
            override fun onSportData() {}
            override fun onRespiratoryRateData() {}
            override fun onTotalData() {}
            override fun onEcgData() {}

            override fun onSyncFail() {
                printAndSave("同步失败",TAG)
                // Unregistering on the final result means the presenter only hears about the sync
                // it started; startSyncDeviceData registers it again for the next one.
                DataSyncManager.getInstance().unRegisterCallback(this)
                baseView.onSyncDeviceDataFailed()
            }

            override fun onSyncProgress(progress: Int) {
                baseView.onSyncDeviceDataProgressChanged(progress)
            }

            override fun onSyncSuccess() {
                printAndSave("同步成功，刷新首页数据",TAG)
                DataSyncManager.getInstance().unRegisterCallback(this)
                baseView.onSyncDeviceDataSuccess()
                // Re-reads every card from local storage after the view has been told that the
                // sync succeeded.
                getDatas()
            }
        }
    }

    override fun release() {

    }

    /**
     * A user with no family record counts as owner; otherwise only permissionType 0 does.
     */
    fun isOwnerUser():Boolean{
        val user = FamilyUserImpl.getUser(mUserId)
        return user == null || user.permissionType == 0
    }

    //切成新的用户
    fun changeUserId(userId:String){
        // Assigned before the task starts so that loadFamilyInfo, called from the result block,
        // reads the new id.
        mUserId = userId
        TaskUtils.startAsyncTask(userId,{ DeviceImpl.getDevices(it) },{
            // Reset first so a member, or an owner with no devices, does not keep the previous
            // user's address.
            mMacAddress = ""
            val bOwner = isOwnerUser()
            if (bOwner){
                if (!it.isNullOrEmpty()){
                    mMacAddress = it[0].macAddress
                }
                mPermissionType = 0
            }else{
                mPermissionType = 1
            }
            loadFamilyInfo()
        })
    }

    /**
     * Unlike changeUserId, this reads devices on the calling thread and takes the first device
     * without checking ownership.
     */
    fun initCurrentMac(){
        val devices = DeviceImpl.getDevices(mUserId)
        mMacAddress = ""
        if (devices.isNotEmpty()){
            mMacAddress = devices[0].macAddress
        }

        loadFamilyInfo()
    }

    private fun loadFamilyInfo(){
        TaskUtils.startAsyncTask(mUserId,{ FamilyUserImpl.getUser(it) },{

            // The stored shareData JSON is parsed into an array. A null user or a null or empty
            // string falls back to the default list.
            shareDatas = if (!it?.shareData.isNullOrEmpty())  {
                JsonUtils.fromJson(Array<FamilyShareDataServerBean>::class.java,it?.shareData)
            }else getDefaultShareDataList()

            //压力特殊处理，判断支持与否
            shareDatas.find { it.name == FamilyShareDataServerBean.STRESS && it.isShow }?.apply {
                if (it != null && it.accountType == 1) {
                    val mac = DeviceImpl.getDeviceByMac(it.familyUserId?:"",mMacAddress)
                    if (mac != null){
                        isShow = DeviceSupportUtils.isSupportPress(mac.deviceModel)
                    }
                }
            }
            // Runs only after shareDatas has been replaced, so the cards follow the settings just
            // loaded.
            getDatas()
        })
    }

    fun checkPermission() {
        // Each missing permission adds one tag: "blue", "location", "phone" or "notification".
        if (!PermissionUtils.isBluePermissions(AppContextHolder.getInstance().application)){
            mPermissionList.add("blue")
        }

        if (!PermissionUtils.isLocationPermission(AppContextHolder.getInstance().application,false)){
            mPermissionList.add("location")
        }

        if (!PermissionUtils.isPhoneEnable(AppContextHolder.getInstance().application)){
            mPermissionList.add("phone")
        }

        if (!PermissionUtils.notificationListenerEnable(AppContextHolder.getInstance().application)){
            mPermissionList.add("notification")
        }
        LogUtils.log(LogUtils.level, TAG,"checkPermission--size=${mPermissionList.size}")
    }


    //数据同步到设备
    fun startSyncDeviceData(){
        // The callback is registered before startSync so that no early progress or result event is
        // missed.
        DataSyncManager.getInstance().registerCallback(mDataSyncCallBack)
        DataSyncManager.getInstance().startSync()
    }

    fun startSyncServerData(){
        FamilyHealthDataDownService.startDownload(true,mUserId)
    }

    fun isCurrentDevice():Boolean{
        // Compares the shown device with the app's current device address.
        return mMacAddress == AppContextHolder.getInstance().macAddress
    }

    /**
     * Names outside the eight handled cases are ignored. Each card method takes the entry's isShow
     * flag and starts its own query only when that flag is true.
     */
    fun getDatas(){
        shareDatas.forEach {
            when(it.name){
                FamilyShareDataServerBean.STEP ->{
                    getStepCard(mUserId,it.isShow)
                }
                FamilyShareDataServerBean.CALORIE ->{
                    getCalCard(mUserId,it.isShow)
                }
                FamilyShareDataServerBean.HEART_RATE ->{
                    getHRCard(mUserId,it.isShow)
                }
                FamilyShareDataServerBean.SLEEP ->{
                    getSleepCard(mUserId,it.isShow)
                }
                FamilyShareDataServerBean.BLOOD_OXYGEN ->{
                    getBloodOxyCard(mUserId,it.isShow)
                }
                FamilyShareDataServerBean.STRESS ->{
                    getPressCard(mUserId,it.isShow)
                }
                FamilyShareDataServerBean.WEIGHT ->{
                    getWeightCard(mUserId,it.isShow)
                }
                FamilyShareDataServerBean.SPORT ->{
                    getSportCard(mUserId,it.isShow)
                }
            }
        }
    }


    /**
     * The unit label is resolved before the branch, so the placeholder also carries the right
     * unit.
     */
    private fun getWeightCard(userId: String,show:Boolean){
        val u = AppContextHolder.getInstance().isMetricUnit
        val unit = getString(if (u) R.string.str_weight_unit else R.string.str_weight_unit_lb)

        if (show){
            TaskUtils.startAsyncTask("",{ WeightImpl.getNewestWeightData(userId,"",1) },{
                if (it == null){
                    baseView.onWeightData("--",unit,"",userId,0,show)
                }else{
                    // Only the first element of the returned list is used.
                    var weight = it.first().weight.toFloat()
                    if (!u){
                        // The kilogram value is converted to pounds and rounded half-up to one
                        // decimal.
                        weight = JsonMessageCodec.roundHalfUp(UnitUtil.getKg2Pound(weight),1)
                    }
                    // Timestamps are stored in seconds. toLong comes before the ×1000, because
                    // 1,700,000,000 × 1000 would overflow Int.
                    baseView.onWeightData("$weight",unit,
                        getDateShowByTimeStamp(it.first().timestamp.toLong()*1000),
                        it.first().user_id,it.first().timestamp.toLong()*1000,show)
                }
            })
        }else{
            baseView.onWeightData("--",unit,"",userId,0,show)
        }
    }

    private fun getBloodOxyCard(userId: String,show:Boolean){
        if (show){
            // A null record shows "--"; otherwise the last reading lastBo is shown.
            TaskUtils.startAsyncTask("",{ BloodOxyImpl.getNewestBloodOxyData(userId,mMacAddress) },{
                if (it == null){
                    baseView.onBloodOxyData("--","",userId,0,show)
                }else{
                    baseView.onBloodOxyData("${it.lastBo}",
                        getDateShowByTimeStamp(it.timestamp.toLong()*1000),it.userId,it.timestamp.toLong()*1000,show)
                }
            })
        }else{
            baseView.onBloodOxyData("--","",userId,0,show)
        }
    }

    /**
     * Shows a value only when the record's item JSON parses to a non-empty array and totalSteps is
     * above zero, so a zero-step day shows "--".
     */
    private fun getStepCard(userId: String,show:Boolean){
        if (show) {
            TaskUtils.startAsyncTask("",{
                getDealActiveDetail(ActiveImpl.getNewestStepData(userId,mMacAddress))
            },{
                val items = JsonUtils.fromJson(Array<StepDataItem>::class.java,it?.items)
                if (it != null && !items.isNullOrEmpty() && it.totalSteps > 0){
                    baseView.onStepData("${it.totalSteps}",getDateShowByTimeStamp(it.timestamp.toLong()*1000),it.userId,it.timestamp.toLong()*1000,show)
                }else{
                    baseView.onStepData("--","",userId,0,show)
                }
            })
        }else{
            baseView.onStepData("--","",userId,0,show)
        }
    }

    /**
     * Reads the same activity record as the step card, in a separate query.
     */
    private fun getCalCard(userId: String,show:Boolean){
        if (show) {
            TaskUtils.startAsyncTask("",{
                getDealActiveDetail(ActiveImpl.getNewestStepData(userId,mMacAddress))
            },{
                val items = JsonUtils.fromJson(Array<StepDataItem>::class.java,it?.items)
                // Totals below 1000 show "--" even when item data exists. Larger totals go through
                // caloryToKcal for display.
                if (it != null && !items.isNullOrEmpty() && it.totalCalories >= 1000){
                    baseView.onCalData("${caloryToKcal(it.totalCalories)}",
                        getDateShowByTimeStamp(it.timestamp.toLong()*1000),it.userId,it.timestamp.toLong()*1000,show)
                }else{
                    baseView.onCalData("--","",userId,0,show)
                }
            })
        }else{
            baseView.onCalData("--","",userId,0,show)
        }
    }

    private fun getHRCard(userId: String,show:Boolean){
        if (show) {
            TaskUtils.startAsyncTask("",{ HeartRateImpl.getNewestHeartRate(userId,mMacAddress) },{
                // A record whose items JSON is empty or does not parse to any entries shows "--",
                // even if last_hr is set.
                val items = JsonUtils.fromJson(Array<HeartrateDataItem>::class.java,it?.items)
                if (it != null && !items.isNullOrEmpty()){
                    baseView.onHRData("${it.last_hr}",getDateShowByTimeStamp(it.timestamp.toLong()*1000),it.user_id,it.timestamp.toLong()*1000,show)
                }else{
                    baseView.onHRData("--","",userId,0,show)
                }
            })
        }else{
            baseView.onHRData("--","",userId,0,show)
        }
    }

    private fun getSleepCard(userId: String,show:Boolean){
        if (show) {
            TaskUtils.startAsyncTask("",{
                val sleepData = SleepImpl.getNewestSleepData(userId,mMacAddress)
                // The raw record goes through DataExchange.exchangeSleepData only when it exists.
                // The result block then works on the converted object.
                if (sleepData==null) null else DataExchange.exchangeSleepData(sleepData)
            },{
                // A night with allSleepTime of zero shows "--" in both the hour and the minute
                // fields.
                if (it != null && it.allSleepTime > 0){
                    // REM time is added to allSleepTime. For example, 27000 + 1800 = 28800 seconds
                    // gives "8" hours and "0" minutes.
                    val allTime = it.allSleepTime + it.total_rem_time
                    baseView.onSleepData("${allTime/3600}","${(allTime%3600)/60}",
                        getDateShowByTimeStamp(it.timestamp.toLong()*1000),
                        it.user_id,it.timestamp.toLong()*1000,show)
                }else{
                    baseView.onSleepData("--","--","",userId,0,show)
                }

            })
        } else{
            baseView.onSleepData("--","--","",userId,0,show)
        }
    }

    private fun getPressCard(userId: String,show:Boolean){
        if (show) {
            // A null record shows "--"; otherwise lastPressure is shown.
            TaskUtils.startAsyncTask("",{ PressureImpl.getNewestPressureDetail(userId,mMacAddress) },{
                if (it == null)baseView.onPressData("--","",userId,0,show)
                else {
                    baseView.onPressData("${it.lastPressure}",
                        getDateShowByTimeStamp(it.timestamp.toLong()*1000),
                        it.userId,it.timestamp.toLong()*1000,show)
                }
            })
        }else{
            baseView.onPressData("--","",userId,0,show)
        }
    }

    /**
     * The placeholder uses the list icon for sport type 2. This query passes 1 and an empty string
     * rather than mMacAddress.
     */
    private fun getSportCard(userId: String,show:Boolean){
        if (show) {
            TaskUtils.startAsyncTask("",{ SportImpl.getNewestSportData(userId,1,"") },{
                if (it == null) baseView.onSportData(SportTypeManager.instance.getSportListIcon(2),"--","--","--","",userId,0,show)
                else {
                    val timestamp = getDateShowByTimeStamp(it.first().timestamp.toLong()*1000)
                    // total_duration is in seconds. For 3725: hours = 1, minute = 62 − 60 = 2,
                    // second = 3725 − 3600 − 120 = 5, so the card shows "01", "02", "05".
                    val hours = (it.first().total_duration / 60 / 60).toInt()
                    val minute = (it.first().total_duration/60 - hours * 60).toInt()
                    val second = (it.first().total_duration - hours * 60 * 60 - minute * 60).toInt()
                    // The values are zero-padded to two digits with a fixed locale, so they keep
                    // ASCII digits whatever the device language.
                    baseView.onSportData(SportTypeManager.instance.getSportListIcon(it.first().sport_type),
                        String.format(Locale.CHINA,"%02d",hours), String.format(Locale.CHINA,"%02d",minute),
                        String.format(Locale.CHINA,"%02d",second),
                        timestamp,it.first().user_id,it.first().timestamp.toLong()*1000,show)
                }
            })
        }else{
            baseView.onSportData(SportTypeManager.instance.getSportListIcon(2),"--","--","--","",userId,0,show)
        }
    }

}
