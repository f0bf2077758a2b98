/*
 * Wraps a Flutter method channel in a plain Kotlin API for pairing and connecting to a watch,
 * configuring it, reading stored health and sport data, and parsing or encoding dial and upload
 * files. creekRegister builds and starts a FlutterEngine and adds CreekPlugin.sInstance to it;
 * register does the same for an engine the host already owns. Every request then goes through that
 * plugin's channel with a safe call, so nothing is sent while the channel is null. Most request
 * methods take an id from nextId(), append it to a method name, and store the caller's callbacks
 * in the plugin's dictionaries under that same string. They then invoke the channel with no result
 * handler. Listener setters only replace a callback slot on the plugin and send nothing; protobuf
 * messages travel as toByteArray() bytes and plain models as Gson JSON strings.
 */
package com.example.mylibrary

import android.content.Context

import com.example.model.ActivityModel
import com.example.model.BaseDataModel
import com.example.model.BaseModel
import com.example.model.ContactsIconModel
import com.example.model.DialParseModel
import com.example.model.DialPhotoParseModel
import com.example.model.EphemerisGPSModel
import com.example.model.EphemerisModel
import com.example.model.EventReportModel
import com.example.model.HeartRateModel
import com.example.model.HrvModel
import com.example.model.NoiseModel
import com.example.model.NoticeUpdateModel
import com.example.model.OxygenModel
import com.example.model.PhoneModel
import com.example.model.ScanDeviceModel
import com.example.model.SleepModel
import com.example.model.SportModel
import com.example.model.StressModel
import com.example.model.UpgradeModel
import com.example.proto.Alarm
import com.example.proto.AppList
import com.example.proto.Call
import com.example.proto.Card
import com.example.proto.Contacts
import com.example.proto.Contactssos
import com.example.proto.Deviceinfo
import com.example.proto.Disturb
import com.example.proto.Enums
import com.example.proto.EventTracking
import com.example.proto.Findphone
import com.example.proto.Focus
import com.example.proto.HotKey
import com.example.proto.Language
import com.example.proto.Menstrual
import com.example.proto.Message
import com.example.proto.Monitor
import com.example.proto.Mtu
import com.example.proto.Music
import com.example.proto.Screen
import com.example.proto.SleepMonitor
import com.example.proto.Sport
import com.example.proto.Standing
import com.example.proto.Table
import com.example.proto.Time
import com.example.proto.Userinfo
import com.example.proto.Watchdial
import com.example.proto.WaterMonitor
import com.example.proto.Weather
import com.example.proto.Wordtime
import com.google.gson.Gson

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.platform.PlatformViewsController

import app.bluetooth.SdkHelper

/**
 * Singleton facade over CreekPlugin.sInstance. It holds only the engine, the Context that started
 * it and a connection status field, while pending callbacks and listeners live in the plugin's
 * dictionaries and slots.
 */
class CreekManager {
    companion object {
        /**
         * Shared instance, created on first access; NONE mode does no locking around that
         * creation.
         */
        val sInstance: CreekManager by lazy(mode = LazyThreadSafetyMode.NONE) {
            CreekManager()
        }
    }

    /**
     * Set once by creekRegister and never cleared in this class, so a non-null value also marks
     * that the engine has already been built.
     */
    private var context: Context? = null
    /**
     * Engine built by creekRegister; stays null when only register(engine) is used.
     */
    private var flutterEngine: FlutterEngine? = null

    var connectStatus: ConnectionStatus = ConnectionStatus.NONE

    /**
     * Sends an integer system type under "setSystem<id>". Success goes into successDic and the
     * (code, message) failure into failureArgumentDic under that same string, which is exactly the
     * method name passed to the channel.
     */
    fun setSystem(type: Int, success: () -> Unit, failure: (code: Int, message: String) -> Unit) {
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setSystem$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setSystem$mRequestId"] = failure
        // If the channel is still null the call is skipped, but both callbacks stay in the
        // dictionaries.
        CreekPlugin.sInstance.channel?.invokeMethod("setSystem$mRequestId", type, null)
    }

    /**
     * 同步数据
     * progress
     * success 成功
     * failure 失败
     * */
    fun sync(
        /**
         * 进度
         * */
        syncProgress: (progress: Int) -> Unit,
        /**
         * 同步成功
         * */
        syncSuccess: () -> Unit,
        /**
         * 同步失败
         * */
        syncFailure: () -> Unit
    ) {
        // The three callbacks share the key "syncBase<id>": progress in progressDic, success in
        // successDic, and the no-argument failure in failureDic rather than failureArgumentDic, so
        // a sync failure carries no code or message.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.progressDic["syncBase$mRequestId"] = syncProgress
        CreekPlugin.sInstance.successDic["syncBase$mRequestId"] = syncSuccess
        CreekPlugin.sInstance.failureDic["syncBase$mRequestId"] = syncFailure
        // The channel method is named syncBase, not sync, and the argument is an empty string.
        CreekPlugin.sInstance.channel?.invokeMethod("syncBase$mRequestId", "", null)
    }

    /**
     * 启动 FlutterEngine
     * */
    fun creekRegister(contexts: Context) {
        // A non-null context means the engine already exists, so repeat calls return without
        // building a second engine or adding the plugin again; the Context from the first call is
        // the one kept.
        if (this.context != null) {
            return
        }
        this.context = contexts
        // The engine gets its own fresh PlatformViewsController; the default Dart entrypoint is
        // started before the plugin and the SdkHelper registrations are added.
        val platformRegistry = PlatformViewsController()
        flutterEngine = FlutterEngine(contexts, null, platformRegistry, true, false)
        flutterEngine!!.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault(), null)
        // Adds the shared plugin to this engine's plugin registry; the request methods below all
        // go through that plugin's channel.
        flutterEngine!!.plugins.add(CreekPlugin.sInstance)

        SdkHelper.registerPlugins(flutterEngine!!)
    }

    fun connectStatus(){

    }

    /**
     * Adds the shared plugin to an engine owned by the caller. It sets neither context nor
     * flutterEngine, so a later creekRegister would still build and start its own engine.
     */
    fun register(flutterEngine: FlutterEngine) {
        flutterEngine.plugins.add(CreekPlugin.sInstance)
    }

    /**
     * The GPS model supplier goes into the single gpsClosure slot, not a keyed dictionary, so a
     * second call replaces the first supplier.
     */
    fun ephemerisInit(keyId: String, publicKey: String, model: () -> EphemerisGPSModel) {
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.gpsClosure = model
        // keyId and publicKey are sent as a two-item list in that order; the id only shapes the
        // method name.
        CreekPlugin.sInstance.channel?.invokeMethod("ephemerisInit$mRequestId", listOf(keyId, publicKey), null)
    }

    /**
     * Sends a GPS model without registering any callback.
     */
    fun ephemerisInitGPS(model: EphemerisGPSModel) {
        val mRequestId = CreekPlugin.sInstance.nextId()
        // Serializes the whole model to one JSON string with Gson before sending.
        val jsonModel = Gson().toJson(model)
        CreekPlugin.sInstance.channel?.invokeMethod("ephemerisGPS$mRequestId", jsonModel, null)
    }


    /**
     * 获取表盘数据
     */
    fun encodeDial(model: (data: ByteArray) -> Unit) {
        // Both dial encoders keep their byte callbacks in dialDataClosureDic; the encodeDial and
        // encodePhotoDial prefixes keep the two kinds of entry from sharing a key.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.dialDataClosureDic["encodeDial${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("encodeDial${mRequestId}", "", null)
    }

    /**
     * 获取照片表盘数据
     *
     */
    fun encodePhotoDial(model: (data: ByteArray) -> Unit) {
        // Same flow as encodeDial, with an empty-string argument and the encodePhotoDial prefix.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.dialDataClosureDic["encodePhotoDial${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("encodePhotoDial${mRequestId}", "", null)
    }


    fun authorization(
        type: Int
    ) {
        // Uses the fixed name "authorization" with no id and registers no callback, so its outcome
        // is not observed here.
        CreekPlugin.sInstance.channel?.invokeMethod("authorization", type, null)
    }

    /**
     * 解析表盘
     * path 路径
     * platformType  平台
     * */
    fun parseDial(
        path: String,
        width: Int,
        height: Int,
        radius: Int,
        platformType: Enums.Platform,
        model: (data: DialParseModel) -> Unit
    ) {

        // The DialParseModel callback goes into parseDialClosureDic, which the three setCurrent*
        // dial methods below also use under their own prefixes.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.parseDialClosureDic["parseDial${mRequestId}"] = model
        // Arguments form a positional list: path, width, height, radius, then the platform enum's
        // protobuf number. Reordering the list changes the meaning of each slot.
        CreekPlugin.sInstance.channel?.invokeMethod(
            "parseDial$mRequestId",
            listOf(path, width, height, radius, platformType.number),
            null
        )
    }

    /**
     * 设置当前背景图下标值
     * selectIndex 下标值
     * */
    fun setCurrentBackgroundImagePath(selectIndex: Int, model: (data: DialParseModel) -> Unit) {
        // Only the selected background index is sent; the callback is kept in parseDialClosureDic
        // under setCurrentBackgroundImagePath<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.parseDialClosureDic["setCurrentBackgroundImagePath${mRequestId}"] =
            model
        CreekPlugin.sInstance.channel?.invokeMethod("setCurrentBackgroundImagePath$mRequestId", selectIndex, null)
    }

    /**
     * 设置当前颜色
     * selectIndex 下标值
     * */
    fun setCurrentColor(selectIndex: Int, model: (data: DialParseModel) -> Unit) {
        // Sends the selected color index; the callback shares parseDialClosureDic under the
        // setCurrentColor prefix.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.parseDialClosureDic["setCurrentColor${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("setCurrentColor$mRequestId", selectIndex, null)
    }

    /**
     * 设置当前功能
     * */
    fun setCurrentFunction(selectIndex: List<Int>, model: (data: DialParseModel) -> Unit) {
        // Unlike the other dial setters this one sends a whole list of indices, passed through
        // unchanged as the channel argument.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.parseDialClosureDic["setCurrentFunction${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("setCurrentFunction$mRequestId", selectIndex, null)
    }

    /**
     * 解析照片表盘
     * path 路径
     * platformType  平台
     * */
    fun parsePhotoDial(
        path: String,
        width: Int,
        height: Int,
        radius: Int,
        platformType: Enums.Platform,
        model: (data: DialPhotoParseModel) -> Unit
    ) {
        // Photo dials use parsePhotoDialClosureDic and DialPhotoParseModel, separate from
        // parseDial's dictionary, but send the same five positional arguments.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.parsePhotoDialClosureDic["parsePhotoDial${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod(
            "parsePhotoDial$mRequestId",
            listOf(path, width, height, radius, platformType.number),
            null
        )
    }

    /**
     * 设置当前背景图片下标值
     * photoImagePaths 图片路径
     * selectIndex 正在展示的图层
     * model 数据
     * */
    fun setCurrentPhotoBackgroundImagePath(
        photoImagePaths: List<String>,
        selectIndex: Int,
        model: (data: DialPhotoParseModel) -> Unit
    ) {
        // The callback is stored before the map is built; both use the
        // setCurrentPhotoBackgroundImagePath<id> key.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.parsePhotoDialClosureDic["setCurrentPhotoBackgroundImagePath${mRequestId}"] =
            model
        // Sent as a map, not a list: the paths go under "photoImagePaths" and the selectIndex
        // parameter goes under the key "photoSelectIndex". For example, paths [a.png, b.png] with
        // index 1 give {photoImagePaths=[a.png, b.png], photoSelectIndex=1}.
        val map = mapOf(Pair("photoImagePaths", photoImagePaths), Pair("photoSelectIndex", selectIndex))
        CreekPlugin.sInstance.channel?.invokeMethod("setCurrentPhotoBackgroundImagePath$mRequestId", map, null)
    }

    /**
     * 设置照片表盘当前颜色
     * photoSelectIndex  当前显示的图层
     * selectIndex 当前显示的下标值
     * */
    fun setCurrentPhotoColor(
        photoSelectIndex: Int,
        selectIndex: Int,
        model: (data: DialPhotoParseModel) -> Unit
    ) {
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.parsePhotoDialClosureDic["setCurrentPhotoColor${mRequestId}"] =
            model
        // The layer index goes first and the value index second, so layer 0 with color 3 sends [0,
        // 3].
        CreekPlugin.sInstance.channel?.invokeMethod(
            "setCurrentPhotoColor$mRequestId",
            listOf(photoSelectIndex, selectIndex),
            null
        )
    }

    /**
     * Uses the same two-slot list as setCurrentPhotoColor, layer index then selected index, with
     * its callback in parsePhotoDialClosureDic under the setCurrentClockPosition prefix.
     */
    fun setCurrentClockPosition(photoSelectIndex: Int, selectIndex: Int, model: (data: DialPhotoParseModel) -> Unit) {
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.parsePhotoDialClosureDic["setCurrentClockPosition${mRequestId}"] =
            model
        CreekPlugin.sInstance.channel?.invokeMethod(
            "setCurrentClockPosition$mRequestId",
            listOf(photoSelectIndex, selectIndex),
            null
        )
    }

    /**
     * 数据库操作
     * sql 查询语句
     * */
    fun rawQueryDB(sql: String, model: (data: String) -> Unit) {
        // The SQL text is passed through unchanged as the channel argument; the callback stored in
        // rawQueryDBClosureDic takes a String.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.rawQueryDBClosureDic["rawQueryDB${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("rawQueryDB${mRequestId}", sql, null)
    }

    /**
     * 获取睡眠数据
     * startTime 开始时间
     * endTime 结束时间
     * model 健康数据对象
     * */
    fun getSleepNewTimeData(
        startTime: String,
        endTime: String,
        model: (data: BaseModel<List<SleepModel>>) -> Unit
    ) {
        // Start and end times are sent as strings in a two-item list, start first. This class does
        // no parsing or range check, so their format is whatever the receiving side accepts.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.sleepsClosureDic["getSleepNewTimeData${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod(
            "getSleepNewTimeData${mRequestId}",
            listOf(startTime, endTime),
            null
        )
    }

    /**
     * 获取睡眠数据有哪些天
     * model 健康数据对象
     * */
    fun getSleepUploadDays(
        model: (data: BaseModel<List<SleepModel>>) -> Unit
    ) {
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.sleepsClosureDic["getSleepUploadDays${mRequestId}"] = model
        // Sends an empty string and shares sleepsClosureDic with getSleepNewTimeData, kept apart
        // only by the method-name prefix.
        CreekPlugin.sInstance.channel?.invokeMethod("getSleepUploadDays${mRequestId}", "", null)
    }


    /**
     * 获取血氧数据
     * startTime 开始时间
     * endTime 结束时间
     * model 健康数据对象
     * */
    fun getSpoNewTimeData(
        startTime: String,
        endTime: String,
        model: (data: BaseModel<List<OxygenModel>>) -> Unit
    ) {
        // Blood-oxygen queries keep their callbacks in oxygensClosureDic: the range query under
        // getSpoNewTimeData<id>, the status query under getSpoUploadStatus<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.oxygensClosureDic["getSpoNewTimeData${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod(
            "getSpoNewTimeData${mRequestId}",
            listOf(startTime, endTime),
            null
        )
    }

    /**
     * 获取血氧是否传过数据
     * model 健康数据对象
     * */
    fun getSpoUploadStatus(model: (data: BaseModel<List<OxygenModel>>) -> Unit) {
        // Status query with an empty-string argument, using the same list-of-OxygenModel callback
        // type as the range query.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.oxygensClosureDic["getSpoUploadStatus${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("getSpoUploadStatus${mRequestId}", "", null)
    }

    /**
     * 获取压力数据
     * startTime 开始时间
     * endTime 结束时间
     * model 健康数据对象
     * */
    fun getStressNewTimeData(
        startTime: String,
        endTime: String,
        model: (data: BaseModel<List<StressModel>>) -> Unit
    ) {
        // Stress callbacks go into stresssClosureDic (spelled as it stands), with the same
        // two-string range argument as the other health queries.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.stresssClosureDic["getStressNewTimeData${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod(
            "getStressNewTimeData${mRequestId}",
            listOf(startTime, endTime),
            null
        )
    }

    /**
     * 获取压力是否传过数据
     * model 健康数据对象
     * */
    fun getStressUploadStatus(
        model: (data: BaseModel<List<StressModel>>) -> Unit
    ) {
        // Stress upload-status query; empty argument, same dictionary as the range query.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.stresssClosureDic["getStressUploadStatus${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("getStressUploadStatus${mRequestId}", "", null)
    }

    /**
     * 获取心率数据
     * startTime 开始时间
     * endTime 结束时间
     * model 健康数据对象
     * */
    fun getHeartRateNewTimeData(
        startTime: String,
        endTime: String,
        model: (data: BaseModel<List<HeartRateModel>>) -> Unit
    ) {
        // Heart-rate range query; the callback in heartRatesClosureDic receives a BaseModel
        // wrapping a list of HeartRateModel.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.heartRatesClosureDic["getHeartRateNewTimeData${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod(
            "getHeartRateNewTimeData${mRequestId}",
            listOf(startTime, endTime),
            null
        )
    }

    /**
     * 获取心率是否传过数据
     * model 健康数据对象
     * */
    fun getHeartRateUploadStatus(
        model: (data: BaseModel<List<HeartRateModel>>) -> Unit
    ) {
        // Heart-rate status query, kept apart from the range query by its getHeartRateUploadStatus
        // prefix.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.heartRatesClosureDic["getHeartRateUploadStatus${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("getHeartRateUploadStatus${mRequestId}", "", null)
    }

    /**
     * 获取hrv数据
     * startTime 开始时间
     * endTime 结束时间
     * model 健康数据对象
     * */
    fun getHrvNewTimeData(
        startTime: String,
        endTime: String,
        model: (data: BaseModel<List<HrvModel>>) -> Unit
    ) {
        // HRV range query; same [startTime, endTime] list, callback in hrvsClosureDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.hrvsClosureDic["getHrvNewTimeData${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("getHrvNewTimeData${mRequestId}", listOf(startTime, endTime), null)
    }

    /**
     * 获取hrv是否传过数据
     * model 健康数据对象
     * */
    fun getHrvUploadStatus(
        model: (data: BaseModel<List<HrvModel>>) -> Unit
    ) {
        // HRV status query with an empty-string argument.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.hrvsClosureDic["getHrvUploadStatus${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("getHrvUploadStatus${mRequestId}", "", null)
    }

    /**
     * 获取噪声数据
     * startTime 开始时间
     * endTime 结束时间
     * model 健康数据对象
     * */
    fun getNoiseNewTimeData(
        startTime: String,
        endTime: String,
        model: (data: BaseModel<List<NoiseModel>>) -> Unit
    ) {
        // Noise range query, callback in noisesClosureDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.noisesClosureDic["getNoiseNewTimeData${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod(
            "getNoiseNewTimeData${mRequestId}",
            listOf(startTime, endTime),
            null
        )
    }

    /**
     * 获取噪声是否传过数据
     * model 健康数据对象
     * */
    fun getNoiseUploadStatus(
        model: (data: BaseModel<List<NoiseModel>>) -> Unit
    ) {
        // Noise status query, same dictionary as the noise range query.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.noisesClosureDic["getNoiseUploadStatus${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("getNoiseUploadStatus${mRequestId}", "", null)
    }

    /**
     * 获取活动型
     * startTime 开始时间
     * endTime 结束时间
     * model 健康数据对象
     * */
    fun getActivityNewTimeData(
        startTime: String,
        endTime: String,
        model: (data: BaseModel<List<ActivityModel>>) -> Unit
    ) {
        // Activity range query, callback in activitysClosureDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.activitysClosureDic["getActivityNewTimeData${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod(
            "getActivityNewTimeData${mRequestId}",
            listOf(startTime, endTime),
            null
        )
    }

    /**
     * 获取活动型是否传过数据
     * model 数据对象
     * */
    fun getActivityUploadStatus(model: (data: BaseModel<List<ActivityModel>>) -> Unit) {
        // Activity status query; same dictionary, different prefix.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.activitysClosureDic["getActivityUploadStatus${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("getActivityUploadStatus${mRequestId}", "", null)
    }

    /**
     * 获取运动数据
     * startTime 开始时间
     * endTime 结束时间
     * type 运动类型，为空时传 1000
     * model 健康数据对象
     * */
    fun getSportTimeData(
        startTime: String,
        endTime: String,
        type: Enums.sport_type?,
        model: (data: BaseModel<List<SportModel>>) -> Unit
    ) {
        // The list callback goes into sportsClosureDic, which getSportRecord and
        // getSportUploadStatus also use under their own prefixes.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.sportsClosureDic["getSportTimeData${mRequestId}"] = model
        // A null type is sent as 1000, otherwise as the enum's protobuf number, so a null type
        // gives [start, end, 1000].
        CreekPlugin.sInstance.channel?.invokeMethod(
            "getSportTimeData${mRequestId}",
            listOf(startTime, endTime, type?.number ?: 1000),
            null
        )
    }

    /**
     * 获取详细运动记录
     * id  运动id
     * model 健康数据对象
     * */
    fun getSportDetails(id: Int, model: (data: BaseModel<SportModel>?) -> Unit) {
        // Uses sportClosureDic (singular), separate from the list dictionary. Its callback accepts
        // a nullable BaseModel holding one SportModel, and the sport id is the whole argument.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.sportClosureDic["getSportDetails${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("getSportDetails${mRequestId}", id, null)
    }


    /**
     * 获取运动记录
     * type 运动类型，为空时传 1000
     * model 数据对象
     * */
    fun getSportRecord(
        type: Enums.sport_type?,
        model: (data: BaseModel<List<SportModel>>) -> Unit
    ) {
        // Sends only the type number, with the same null-to-1000 rule as getSportTimeData and no
        // time range.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.sportsClosureDic["getSportRecord${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod(
            "getSportRecord${mRequestId}",
            type?.number ?: 1000,
            null
        )
    }

    /**
     * 获取sports 是否传过数据
     * model 数据对象
     * */
    fun getSportUploadStatus(model: (data: BaseModel<List<SportModel>>) -> Unit) {
        // Sport upload-status query; the empty-string argument and sportsClosureDic are shared
        // with the other sport list queries.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.sportsClosureDic["getSportUploadStatus${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("getSportUploadStatus${mRequestId}", "", null)
    }

    /**
     * 删除运动记录
     * @param id 运动id
     * */
    fun delSportRecord(id: Int, model: (baseModel: BaseModel<BaseDataModel>) -> Unit) {
        // The result callback lives in baseClosureDic and receives a BaseModel<BaseDataModel>; no
        // separate failure callback is registered.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.baseClosureDic["delSportRecord${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("delSportRecord${mRequestId}", id, null)
    }

    /**
     * 获取预览图
     * */
    fun getPreviewImage(model: (data: ByteArray) -> Unit) {
        // The callback stored in previewImageClosureDic takes raw image bytes; the request
        // argument is an empty string.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.previewImageClosureDic["getPreviewImage${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("getPreviewImage${mRequestId}", "", null)
    }

    /**
     * 编码通讯录,转化成byte数据
     * @param contactsIconModels  通讯录
     */
    fun encodeContacts(
        contactsIconModels: List<ContactsIconModel>,
        model: (ByteArray?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // The nullable byte callback and the failure callback share the encodeContacts<id> key.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.contactsIconClosureDic["encodeContacts${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["encodeContacts${mRequestId}"] = failure
        // Each contact is serialized to its own JSON string and the list of strings is sent,
        // unlike encodePhoneFile, which sends the whole list as one JSON array string. An empty
        // input sends an empty list.
        val contactsModels = arrayListOf<String>()
        contactsIconModels.forEach {
            val jsonModel = Gson().toJson(it)
            contactsModels.add(jsonModel)
        }
        CreekPlugin.sInstance.channel?.invokeMethod("encodeContacts${mRequestId}", contactsModels, null)
    }


    /**
     * 检查电话簿和短信权限
     * */
    fun checkPhoneBookPermissions(
        model: (Boolean) -> Unit
    ) {
        // Both permission calls keep their callbacks in boolClosureDic, and the Boolean passed to
        // the callback is the only result.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.boolClosureDic["checkPhoneBookPermissions${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("checkPhoneBookPermissions${mRequestId}", "", null)
    }

    /**
     * 请求电话簿和短信权限
     * */
    fun requestPhoneBookPermissions(
        model: (Boolean) -> Unit
    ) {
        // Same shape as checkPhoneBookPermissions, under the requestPhoneBookPermissions prefix.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.boolClosureDic["requestPhoneBookPermissions${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("requestPhoneBookPermissions${mRequestId}", "", null)
    }

    /**
     * 电话簿初始化
     * */
    fun phoneBookInit() {
        // Fixed name, empty argument and no id or callback, so nothing here learns whether it ran.
        CreekPlugin.sInstance.channel?.invokeMethod("phoneBookInit", "", null)
    }

    /**
     * 文件检测，判断文件内容是否可用
     * */
    fun checkLogFile() {
        // Same form as phoneBookInit: fixed name, empty argument, no callback.
        CreekPlugin.sInstance.channel?.invokeMethod("checkLogFile", "", null)
    }

    /**
     * 编码手机文件,转化成byte数据
     */
    fun encodePhoneFile(
        phoneModel: List<PhoneModel>,
        model: (ByteArray?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // The byte callback is stored in ephemerisClosureDic, which the online and offline
        // ephemeris encoders also use under different prefixes.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.ephemerisClosureDic["encodePhoneFile${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["encodePhoneFile${mRequestId}"] = failure
        // The phone models go as one JSON array string, so two models become "[{...},{...}]".
        val jsonModel = Gson().toJson(phoneModel)
        CreekPlugin.sInstance.channel?.invokeMethod("encodePhoneFile${mRequestId}", jsonModel, null)
    }

    /**
     * 编码在线文件,转化成byte数据
     * @param ephemerisModel 星历模型
     */
    fun encodeOnlineFile(
        ephemerisModel: EphemerisModel,
        model: (ByteArray?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // A single EphemerisModel is serialized as a JSON object; the byte and failure callbacks
        // are keyed by encodeOnlineFile<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.ephemerisClosureDic["encodeOnlineFile${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["encodeOnlineFile${mRequestId}"] = failure
        val jsonModel = Gson().toJson(ephemerisModel)
        CreekPlugin.sInstance.channel?.invokeMethod("encodeOnlineFile${mRequestId}", jsonModel, null)
    }

    /**
     * 编码离线文件,转化成byte数据
     * @param ephemerisModel 星历模型
     */
    fun encodeOfflineFile(
        ephemerisModel: EphemerisModel,
        model: (ByteArray?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Same payload shape as encodeOnlineFile; only the encodeOfflineFile prefix separates the
        // two requests on the channel.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.ephemerisClosureDic["encodeOfflineFile${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["encodeOfflineFile${mRequestId}"] = failure
        val jsonModel = Gson().toJson(ephemerisModel)
        CreekPlugin.sInstance.channel?.invokeMethod("encodeOfflineFile${mRequestId}", jsonModel, null)
    }

    /**
     * 设置数据库用户
     *
     * @param userID 用户id，为空时传 1
     */
    fun setDBUser(userID: Int?) {
        (CreekPlugin.sInstance.channel)?.invokeMethod("setDBUser", userID ?: 1, null)
    }

    /**
     * 发送设备信息到固件，回调sn
     * */
    fun getSNFirmware(
        model: Deviceinfo.protocol_device_info,
        sn: (String?) -> Unit
    ) {
        // The device info travels as protobuf bytes and the serial-number callback sits in
        // SNFirmwareDic. No failure callback is registered, so a nullable String is the only
        // result this method can hand back.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.SNFirmwareDic["getSNFirmware${mRequestId}"] = sn
        (CreekPlugin.sInstance.channel)?.invokeMethod("getSNFirmware${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 查询连接状态
     * */
    fun bluetoothStatus(
        model: (Mtu.protocol_connect_status_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Connection-status query: empty argument, reply callback in bluetoothStatusDic, and the
        // failure under the same key in failureArgumentDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.bluetoothStatusDic["bluetoothStatus${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["bluetoothStatus${mRequestId}"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("bluetoothStatus${mRequestId}", "", null)
    }

    /**
     * 断开连接
     * */
    fun disconnect(success: () -> Unit, failure: (Int, String) -> Unit) {
        // successDic also holds the plain success callbacks of the set* requests, kept apart only
        // by their prefixes.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["disconnect${mRequestId}"] = success
        CreekPlugin.sInstance.failureArgumentDic["disconnect${mRequestId}"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("disconnect${mRequestId}", "", null)
    }

    /**
     * 获取连接设备
     * */
    fun getBindDevice(model: (data: List<ScanDeviceModel>) -> Unit) {
        // getBindDevice uses devicesBackDic, the same dictionary scan uses for discovered-device
        // lists, under its own prefix.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.devicesBackDic["getBindDevice${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("getBindDevice${mRequestId}", "", null)
    }

    /**
     * 时间同步
     * */
    fun syncTime(success: () -> Unit, failure: (Int, String) -> Unit) {
        // The success key uses $mRequestId and the method name uses ${mRequestId}. Both forms
        // produce the same string, so an id of 7 gives "syncTime7" for each.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["syncTime$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["syncTime$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("syncTime${mRequestId}", "", null)
    }

    /**
     * 扫描并连接
     * id 设备id
     * */
    fun scanConnect(
        id: String, device: (model: ScanDeviceModel) -> Unit, failure: (Int, String) -> Unit
    ) {
        // The single-device callback goes into deviceBackDic (singular), separate from the
        // devicesBackDic used by scan; the device id string is the whole argument.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.deviceBackDic["scanConnect${mRequestId}"] = device
        CreekPlugin.sInstance.failureArgumentDic["scanConnect${mRequestId}"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("scanConnect${mRequestId}", id, null)
    }

    /**
     * 设置表盘
     * */
    fun setWatchDial(
        model: Watchdial.protocol_watch_dial_plate_operate, success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // The dial operation message is sent as bytes, and the success and failure callbacks share
        // the setWatchDial<id> key.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setWatchDial$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setWatchDial$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setWatchDial${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 获取表盘列表
     * */
    fun getWatchDial(
        model: (Watchdial.protocol_watch_dial_plate_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Query form used by the get* device methods: empty-string argument, a reply callback
        // typed to the protobuf inquire-reply message that may receive null, and a failure under
        // the same key.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.watchDialDic["getWatchDial${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getWatchDial$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getWatchDial${mRequestId}", "", null)
    }

    /**
     * 删除表盘
     * */
    fun delWatchDial(model: Watchdial.protocol_watch_dial_plate_operate, success: () -> Unit, failure: (Int, String) -> Unit) {
        // Takes the same operate message type as setWatchDial; only the delWatchDial method name
        // distinguishes delete from set.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["delWatchDial$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["delWatchDial$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("delWatchDial${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 手表版本号
     * */
    fun getFirmware(
        model: (Deviceinfo.protocol_device_info?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // The reply callback in firmwareDic takes protocol_device_info, the same message type
        // getSNFirmware sends out.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.firmwareDic["getFirmware${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getFirmware$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getFirmware${mRequestId}", "", null)
    }

    /**
     * 获取用户信息
     * */
    fun getUserInfo(
        model: (Userinfo.protocol_user_info_operate?) -> Unit, failure: (Int, String) -> Unit
    ) {
        // The reply callback in userDic is typed to protocol_user_info_operate, the type
        // setUserInfo takes as input.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.userDic["getUserInfo${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getUserInfo$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getUserInfo${mRequestId}", "", null)
    }

    /**
     * 获取Table
     * */
    fun getTable(
        model: (Table.protocol_function_table?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Function-table query; reply callback in tableDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.tableDic["getTable${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getTable$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getTable${mRequestId}", "", null)
    }

    /**
     * 获取Time
     * */
    fun getTime(
        model: (Time.protocol_device_time_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Device-time query; reply callback in timeDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.timeDic["getTime${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getTime$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getTime${mRequestId}", "", null)
    }

    /**
     * 获取卡片
     * */
    fun getCard(
        model: (Card.protocol_quick_card_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Quick-card query; reply callback in cardDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.cardDic["getCard${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getCard$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getCard${mRequestId}", "", null)
    }

    /**
     * 获取手表世界时钟
     * */
    fun getWorldTime(
        model: (Wordtime.protocol_world_time_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // World-clock query; reply callback in worldTimeDic, with the Wordtime message type named
        // as it stands.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.worldTimeDic["getWorldTime${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getWorldTime$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getWorldTime${mRequestId}", "", null)
    }

    /**
     * 获取健康监测
     * */
    fun getMonitor(
        operate: Monitor.protocol_health_monitor_operate,
        model: (Monitor.protocol_health_monitor_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Unlike the other getters, this query sends an operate message as bytes instead of an
        // empty string; the reply is an inquire_reply.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.monitorDic["getMonitor${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getMonitor$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getMonitor${mRequestId}", operate.toByteArray(), null)
    }


    /**
     * 获取睡眠监测
     * */
    fun getSleepMonitor(
        model: (SleepMonitor.protocol_sleep_monitor_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Sleep-monitor settings query; reply callback in sleepMonitorDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.sleepMonitorDic["getSleepMonitor${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getSleepMonitor$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getSleepMonitor${mRequestId}", "", null)
    }

    /**
     * 获取手表通讯录
     * */
    fun getContacts(
        model: (Contacts.protocol_frequent_contacts_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Frequent-contacts query; reply callback in contactsDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.contactsDic["getContacts${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getContacts$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getContacts${mRequestId}", "", null)
    }

    /**
     * 获取勿扰
     * */
    fun getDisturb(
        model: (Disturb.protocol_disturb_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Do-not-disturb query; reply callback in disturbDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.disturbDic["getDisturb${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getDisturb$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getDisturb${mRequestId}", "", null)
    }

    /**
     * 查询全部闹钟的查询
     * */
    fun getAlarm(
        model: (Alarm.protocol_alarm_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Alarm query; reply callback in alarmDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.alarmDic["getAlarm${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getAlarm$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getAlarm${mRequestId}", "", null)
    }

    /**
     * 获取紧急联系人
     * */
    fun getContactsSOS(
        model: (Contactssos.protocol_emergency_contacts_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // The Kotlin name is getContactsSOS, but the key and channel method are
        // getSOSContacts<id>, so anything matching on the channel name must use getSOSContacts.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.sosContactsDic["getSOSContacts${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getSOSContacts$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getSOSContacts${mRequestId}", "", null)
    }

    /**
     * 获取屏幕亮度
     * */
    fun getScreen(
        model: (Screen.protocol_screen_brightness_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Screen-brightness query; reply callback in screenDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.screenDic["getScreen${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getScreen$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getScreen${mRequestId}", "", null)
    }

    /**
     * 获取久坐提醒
     * */
    fun getStanding(
        model: (Standing.protocol_standing_remind_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Standing-reminder query; reply callback in standingDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.standingDic["getStanding${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getStanding$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getStanding${mRequestId}", "", null)
    }

    /**
     * 获取喝水
     * */
    fun getWater(
        model: (WaterMonitor.protocol_drink_water_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Drink-water query; reply callback in waterDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.waterDic["getWater${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getWater$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getWater${mRequestId}", "", null)
    }

    /**
     * 固件重连
     * */
    fun firmwareReconnect(reconnect: Boolean, success: () -> Unit, failure: (Int, String) -> Unit) {
        // Reconnect request; success and failure share the firmwareReconnect<id> key.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["firmwareReconnect$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["firmwareReconnect$mRequestId"] = failure
        // Builds a protocol_connect_status_operate with only reconnectOperate set from the flag;
        // the other fields keep their protobuf defaults.
        val building = Mtu.protocol_connect_status_operate.newBuilder()
        building.reconnectOperate = reconnect
        CreekPlugin.sInstance.channel?.invokeMethod("firmwareReconnect${mRequestId}", building.build().toByteArray(), null)
    }

    /**
     * 获取多语言
     * */
    fun getLanguage(
        model: (Language.protocol_language_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Language query; reply callback in languageDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.languageDic["getLanguage${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getLanguage$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getLanguage${mRequestId}", "", null)
    }

    /**
     * 获取信息
     * */
    fun getMessageReply(
        model: (Message.protocol_message_reply_list_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Quick-reply list query; reply callback in messageReplyDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.messageReplyDic["getMessageReply${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getMessageReply$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getMessageReply${mRequestId}", "", null)
    }

    /**
     * 获取消息状态
     * */
    fun getMessageOnOff(
        model: (Message.protocol_message_notify_switch_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Notification-switch query; reply callback in messageOnOffDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.messageOnOffDic["getMessageOnOff${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getMessageOnOff$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getMessageOnOff${mRequestId}", "", null)
    }

    /**
     * 获取埋点
     * */
    fun getEventTracking(
        model: (EventTracking.protocol_event_tracking_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Event-tracking query; reply callback in eventTrackingDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.eventTrackingDic["getEventTracking${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getEventTracking$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getEventTracking${mRequestId}", "", null)
    }

    /**
     * 获取专注模式
     * */
    fun getFocusSleep(
        model: (Focus.protocol_focus_mode_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // getFocusSleep is sent as getFocus<id> and stored in focusDic under that key.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.focusDic["getFocus${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getFocus$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getFocus${mRequestId}", "", null)
    }

    /**
     * 获取固件日志路径
     * */
    fun getFirmwareLogPath(path:(String)->Unit){
        // Uses the same logPathClosure slot as getLogPath but a different channel name,
        // "firmwareLogPath", so whichever of the two ran last owns the slot.
        CreekPlugin.sInstance.logPathClosure=path
        CreekPlugin.sInstance.channel?.invokeMethod("firmwareLogPath", "", null)
    }

    /**
     * 获取自定义app的设置
     * */
    fun getAppList(
        model: (AppList.protocol_app_list_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // App-list query; reply callback in appListDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.appListDic["getAppList${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getAppList$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getAppList${mRequestId}", "", null)
    }

    /**
     * 获取运动模式排序
     * */
    fun getSportSort(
        model: (Sport.protocol_exercise_sport_mode_sort_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Sport-mode order query; reply callback in sportSortDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.sportSortDic["getSportSort${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getSportSort$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getSportSort${mRequestId}", "", null)
    }

    /**
     * 获取运动模式
     * */
    fun getSportType(
        model: (Sport.protocol_exercise_func_support_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // The reply callback in sportTypeDic takes protocol_exercise_func_support_reply.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.sportTypeDic["getSportType${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getSportType$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getSportType${mRequestId}", "", null)
    }

    /**
     * 获取运动智能识别
     * */
    fun getSportIdentification(
        model: (Sport.protocol_exercise_intelligent_recognition_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Sport auto-recognition query; reply callback in sportIdentificationDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.sportIdentificationDic["getSportIdentification${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getSportIdentification$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getSportIdentification${mRequestId}", "", null)
    }

    /**
     * 获取运动二级界面的排列
     * */
    fun getSportSub(
        model: (Sport.protocol_exercise_sporting_param_sort_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Sport sub-screen order query; reply callback in sportSubDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.sportSubDic["getSportSub${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getSportSub$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getSportSub${mRequestId}", "", null)
    }

    /**
     * 获取快速按钮的查询
     * */
    fun getHotKey(
        model: (HotKey.protocol_button_crown_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Button and crown query; reply callback in hotKeyDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.hotKeyDic["getHotKey${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getHotKey$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getHotKey${mRequestId}", "", null)
    }

    /**
     * 获取来电提醒
     * */
    fun getCall(
        model: (Call.protocol_call_switch_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Call-switch query; reply callback in callDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.callDic["getCall${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getCall$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getCall${mRequestId}", "", null)
    }

    /**
     * 获取寻找手机
     * */
    fun getFindPhoneWatch(
        model: (Findphone.protocol_find_phone_watch_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Find-phone query; reply callback in findPhoneWatchDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.findPhoneWatchDic["getFindPhoneWatch${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getFindPhoneWatch$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getFindPhoneWatch${mRequestId}", "", null)
    }

    /**
     * 获取生理期
     * */
    fun getMenstrual(
        model: (Menstrual.protocol_menstruation_inquire_reply?) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Menstruation query; reply callback in menstrualDic.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.menstrualDic["getMenstrual${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getMenstrual$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("getMenstrual${mRequestId}", "", null)
    }

    /**
     * 开始ota升级
     * */
    fun getOTAUpgradeState(
        fileName: String,
        fileData: IntArray,
        model: ((UpgradeModel?) -> Unit),
        failureArgument: (Int, String) -> Unit
    ) {
        // The state callback goes into upgradeStateClosureDic and the failure into
        // failureArgumentDic, both under getOTAUpgradeState<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.upgradeStateClosureDic["getOTAUpgradeState${mRequestId}"] = model
        CreekPlugin.sInstance.failureArgumentDic["getOTAUpgradeState${mRequestId}"] = failureArgument
        // The name and contents are wrapped in one map that Gson turns into a JSON string, keeping
        // insertion order. The IntArray becomes a number array, so "a.bin" with data [1, 2] gives
        // {"fileName":"a.bin","fileData":[1,2]}.
        val map = mutableMapOf<String, Any>()
        map["fileName"] = fileName
        map["fileData"] = fileData
        val jsonModel = Gson().toJson(map)
        CreekPlugin.sInstance.channel?.invokeMethod("getOTAUpgradeState${mRequestId}", jsonModel, null)
    }

    /**
     * 获取OTA升级版本
     * */
    fun getOTAUpgradeVersion(
        model: (Int?) -> Unit
    ) {
        // The nullable Int callback is stored in valueClosureDic; no failure callback is
        // registered.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.valueClosureDic["getOTAUpgradeVersion${mRequestId}"] = model
        CreekPlugin.sInstance.channel?.invokeMethod("getOTAUpgradeVersion${mRequestId}", "", null)
    }

    /**
     * 设置闹钟
     * */
    fun setAlarm(model: Alarm.protocol_alarm_operate, success: () -> Unit, failure: (Int, String) -> Unit) {
        // Setter form used by the set* methods: the protobuf operate message goes as serialized
        // bytes, and the no-argument success and the (code, message) failure share the
        // setAlarm<id> key.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setAlarm$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setAlarm$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setAlarm${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置自定义app
     * */
    fun setAppList(model: AppList.protocol_app_list_operate, success: () -> Unit, failure: (Int, String) -> Unit) {
        // Custom app list setter; key setAppList<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setAppList$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setAppList$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setAppList${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置来电开关
     * */
    fun setCall(model: Call.protocol_call_switch, success: () -> Unit, failure: (Int, String) -> Unit) {
        // Call-switch setter; its key setCall<id> is separate from setCallReminder's.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setCall$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setCall$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setCall${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置来电提醒
     * */
    fun setCallReminder(model: Call.protocol_call_remind, success: () -> Unit, failure: (Int, String) -> Unit) {
        // The Kotlin name is setCallReminder, but the key and channel method are
        // setReminderCall<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setReminderCall$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setReminderCall$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setReminderCall${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置来电状态
     * */
    fun setCallState(status: Enums.call_status, success: () -> Unit, failure: (Int, String) -> Unit) {
        // Wraps the single status enum in a protocol_call_remind_status, sent under
        // setStateCall<id>.
        val callRemindStatus = Call.protocol_call_remind_status.newBuilder()
        callRemindStatus.setStatus(status)
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setStateCall$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setStateCall$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setStateCall${mRequestId}", callRemindStatus.build().toByteArray(), null)
    }

    /**
     * 设置卡片
     * */
    fun setCard(model: Card.protocol_quick_card_operate, success: () -> Unit, failure: (Int, String) -> Unit) {
        // Quick-card setter under setCard<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setCard$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setCard$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setCard${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置手表通讯录
     * */
    fun setContacts(
        model: Contacts.protocol_frequent_contacts_operate,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Frequent-contacts setter under setContacts<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setContacts$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setContacts$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setContacts${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置紧急联系人
     * */
    fun setContactsSOS(
        model: Contactssos.protocol_emergency_contacts_operate,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Sent as setSOSContacts<id>, matching the getSOSContacts naming used by getContactsSOS.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setSOSContacts$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setSOSContacts$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setSOSContacts${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置勿扰
     * */
    fun setDisturb(model: Disturb.protocol_disturb_operate, success: () -> Unit, failure: (Int, String) -> Unit) {
        // Do-not-disturb setter under setDisturb<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setDisturb$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setDisturb$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setDisturb${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置寻找手机
     * */
    fun setFindPhoneWatch(
        model: Findphone.protocol_find_phone_watch_operate,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Find-phone setter under setFindPhoneWatch<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setFindPhoneWatch$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setFindPhoneWatch$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setFindPhoneWatch${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置专注模式
     * */
    fun setFocusSleep(model: Focus.protocol_focus_mode_operate, success: () -> Unit, failure: (Int, String) -> Unit) {
        // setFocusSleep is sent as setFocus<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setFocus$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setFocus$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setFocus${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置快速按钮
     * */
    fun setHotKey(model: HotKey.protocol_button_crown_operate, success: () -> Unit, failure: (Int, String) -> Unit) {
        // Button and crown setter under setHotKey<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setHotKey$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setHotKey$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setHotKey${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置多语言
     * */
    fun setLanguage(type: Enums.language, success: () -> Unit, failure: (Int, String) -> Unit) {
        // Wraps the language enum in a protocol_language_operate as curLanguage and sends its
        // bytes; nothing else is set.
        val building = Language.protocol_language_operate.newBuilder()
        building.setCurLanguage(type)
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setLanguage$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setLanguage$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setLanguage${mRequestId}", building.build().toByteArray(), null)
    }

    /**
     * 设置生理期
     * */
    fun setMenstrual(
        model: Menstrual.protocol_menstruation_operate,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Menstruation setter under setMenstrual<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setMenstrual$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setMenstrual$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setMenstrual${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 发送消息通知
     * */
    fun setMessageApp(
        model: Message.protocol_message_notify_data,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Sends the notification data message as bytes under setMessageApp<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setMessageApp$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setMessageApp$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setMessageApp${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置消息开关
     * */
    fun setMessageOnOff(
        model: Message.protocol_message_notify_switch,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Notification-switch setter under setMessageOnOff<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setMessageOnOff$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setMessageOnOff$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setMessageOnOff${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置快捷回复列表
     * */
    fun setMessageReply(
        model: Message.protocol_message_reply_list_operate,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Quick-reply list setter under setMessageReply<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setMessageReply$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setMessageReply$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setMessageReply${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置健康监测
     * */
    fun setMonitor(
        model: Monitor.protocol_health_monitor_operate,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Takes the same operate message type that getMonitor sends as its query.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setMonitor$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setMonitor$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setMonitor${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 音乐控制
     * */
    fun setMusic(model: Music.protocol_music_control_operate, success: () -> Unit, failure: (Int, String) -> Unit) {
        // Music control message under setMusic<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setMusic$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setMusic$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setMusic${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置屏幕亮度
     * */
    fun setScreen(
        model: Screen.protocol_screen_brightness_operate,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Screen-brightness setter under setScreen<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setScreen$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setScreen$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setScreen${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 发送快捷回复
     * */
    fun setSeedMessageReply(
        model: Message.protocol_message_reply_send_operate,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // The channel name is spelled setSeedMessageReply as it stands; the message type matches
        // the one messageReplyListen receives.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setSeedMessageReply$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setSeedMessageReply$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setSeedMessageReply${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置睡眠监测
     * */
    fun setSleepMonitor(
        model: SleepMonitor.protocol_sleep_monitor_operate,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Sleep-monitor setter under setSleepMonitor<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setSleepMonitor$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setSleepMonitor$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setSleepMonitor${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置短信同步到手表的状态
     * */
    fun setSmsToWatchState(state: Boolean) {
        // Converts the flag to 1 or 0. An id is taken for the method name, but no callback is
        // registered, so the result is not observed here.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.channel?.invokeMethod("setSmsToWatchState${mRequestId}", if (state) 1 else 0, null)
    }

    /**
     * 设置心率分区
     * */
    fun setSportHeartRate(
        model: Sport.protocol_exercise_heart_rate_zone,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Heart-rate zone setter under setSportHeartRate<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setSportHeartRate$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setSportHeartRate$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setSportHeartRate${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置运动智能识别
     * */
    fun setSportIdentification(
        model: Sport.protocol_exercise_intelligent_recognition,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Auto-recognition setter under setSportIdentification<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setSportIdentification$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setSportIdentification$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setSportIdentification${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置运动模式排序
     * */
    fun setSportSort(
        model: Sport.protocol_exercise_sport_mode_sort,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Sport-mode order setter under setSportSort<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setSportSort$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setSportSort$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setSportSort${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置运动二级界面的排列
     * */
    fun setSportSub(
        model: Sport.protocol_exercise_sporting_param_sort,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Sub-screen order setter under setSportSub<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setSportSub$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setSportSub$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setSportSub${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置久坐提醒
     * */
    fun setStanding(
        model: Standing.protocol_standing_remind_operate,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Standing-reminder setter under setStanding<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setStanding$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setStanding$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setStanding${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 停止寻找手机
     * */
    fun setStopPhone(success: () -> Unit, failure: (Int, String) -> Unit) {
        // No message to send: the argument is an empty string, but success and failure callbacks
        // are still registered.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setStopPhone$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setStopPhone$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setStopPhone${mRequestId}", "", null)
    }

    /**
     * 设置用户信息
     * */
    fun setUserInfo(model: Userinfo.protocol_user_info_operate, success: () -> Unit, failure: (Int, String) -> Unit) {
        // Copies only goalSetting, personalInfo and preferences from the operate message into an
        // inquire_reply builder. So the bytes sent are of a different message type from the
        // parameter, and any other fields of the input are not carried.
        val building = Userinfo.protocol_user_info_inquire_reply.newBuilder()
        building.setGoalSetting(model.goalSetting)
        building.setPersonalInfo(model.personalInfo)
        building.setPreferences(model.preferences)
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setUserInfo$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setUserInfo$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setUserInfo${mRequestId}", building.build().toByteArray(), null)
    }

    /**
     * 设置喝水提醒
     * */
    fun setWater(
        model: WaterMonitor.protocol_drink_water_operate,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // Drink-water setter under setWater<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setWater$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setWater$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setWater${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置天气
     * */
    fun setWeather(model: Weather.protocol_weather_operate, success: () -> Unit, failure: (Int, String) -> Unit) {
        // Weather setter under setWeather<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setWeather$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setWeather$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setWeather${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 设置世界时钟
     * */
    fun setWorldTime(
        model: Wordtime.protocol_world_time_operate,
        success: () -> Unit,
        failure: (Int, String) -> Unit
    ) {
        // World-clock setter under setWorldTime<id>.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["setWorldTime$mRequestId"] = success
        CreekPlugin.sInstance.failureArgumentDic["setWorldTime$mRequestId"] = failure
        CreekPlugin.sInstance.channel?.invokeMethod("setWorldTime${mRequestId}", model.toByteArray(), null)
    }

    /**
     * 请求手机配对
     * */
    fun androidPair() {
        // Fixed name, empty argument and no callback.
        CreekPlugin.sInstance.channel?.invokeMethod("androidPair", "", null)
    }

    /**
     * Sends the device id under the fixed name "inTransitionDevice", with no request id in the
     * name.
     */
    fun inTransitionDevice(id: String, inTransitionDevice: (model: Boolean?) -> Unit) {
        // The result callback is a single slot replaced on each call, and the channel name carries
        // no id, so overlapping calls share whichever callback was set last.
        CreekPlugin.sInstance.inTransitionDevice = inTransitionDevice
        (CreekPlugin.sInstance.channel)?.invokeMethod("inTransitionDevice", id, null)
    }

    /**
     * Sends the enum's ordinal, so the value depends on the declaration order in CreekClientType;
     * the default is none.
     */
    fun initSDK(type: CreekClientType = CreekClientType.none) {
        (CreekPlugin.sInstance.channel)?.invokeMethod("initSDK", type.ordinal, null)
    }

    ///监听设备连接状态，设备连接断开以及连接成功会执行
    fun listenDeviceState(
        listenDeviceState: (state: ConnectionStatus, mac: String) -> Unit
    ) {
        // Single slot: a new call replaces the previous listener. Use listenMultipleDeviceState to
        // keep several.
        CreekPlugin.sInstance.listenDeviceState = listenDeviceState
    }

    ///监听设备连接状态，支持多个同时监听，设备连接断开以及连接成功会执行
    fun listenMultipleDeviceState(
        listenID: String, listenDeviceState: (state: ConnectionStatus, mac: String) -> Unit
    ) {
        // Keyed by listenID; registering again with the same id replaces the earlier listener.
        CreekPlugin.sInstance.listenDeviceClosureDic[listenID] = listenDeviceState
    }

    //停止监听设备连接状态
    fun removeListenMultipleDeviceState(listenID: String) {
        // An unknown id is left alone, so removal with a missing id does nothing.
        if (CreekPlugin.sInstance.listenDeviceClosureDic.containsKey(listenID)) {
            CreekPlugin.sInstance.listenDeviceClosureDic.remove(listenID)
        }
    }

    /**
     * Sends a file for background upload and reports progress, success or a coded failure through
     * the callbacks registered under backstageUpload<id>.
     */
    fun backstageUpload(
        fileName: String,
        fileData: IntArray,
        /**
         * 升级进度
         * */
        uploadProgress: (progress: Int) -> Unit,
        /**
         * 升级成功
         * */
        uploadSuccess: () -> Unit,
        /**
         * 升级失败
         * */
        uploadFailure: (code: Int, message: String) -> Unit
    ) {
        // Same three-callback layout as upload, but under the backstageUpload<id> key and channel
        // name.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.progressDic["backstageUpload$mRequestId"] = uploadProgress
        CreekPlugin.sInstance.successDic["backstageUpload$mRequestId"] = uploadSuccess
        CreekPlugin.sInstance.failureArgumentDic["backstageUpload$mRequestId"] = uploadFailure
        // The payload is the same {"fileName":..., "fileData":[...]} JSON as upload and
        // getOTAUpgradeState.
        val map = mutableMapOf<String, Any>()
        map["fileName"] = fileName
        map["fileData"] = fileData
        val jsonModel = Gson().toJson(map)
        CreekPlugin.sInstance.channel?.invokeMethod("backstageUpload$mRequestId", jsonModel, null)
    }


    /**
     * Sends a file for upload and reports progress, success or a coded failure through the
     * callbacks registered under upload<id>.
     */
    fun upload(
        fileName: String,
        fileData: IntArray,
        /**
         * 升级进度
         * */
        uploadProgress: (progress: Int) -> Unit,
        /**
         * 升级成功
         * */
        uploadSuccess: () -> Unit,
        /**
         * 升级失败
         * */
        uploadFailure: (code: Int, message: String) -> Unit
    ) {

        // Progress, success and failure are all keyed upload<id>; unlike sync, a failure here
        // carries a code and message.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.progressDic["upload$mRequestId"] = uploadProgress
        CreekPlugin.sInstance.successDic["upload$mRequestId"] = uploadSuccess
        CreekPlugin.sInstance.failureArgumentDic["upload$mRequestId"] = uploadFailure
        val map = mutableMapOf<String, Any>()
        map["fileName"] = fileName
        map["fileData"] = fileData
        // fileData is an IntArray, so each element becomes a JSON number; a three-element file [0,
        // 255, 16] serializes as [0,255,16].
        val jsonModel = Gson().toJson(map)
        CreekPlugin.sInstance.channel?.invokeMethod("upload$mRequestId", jsonModel, null)
    }


    /**
     * 电话回调
     * */
    fun callStatusUpdate(
        callStatusUpdate: (model: Call.protocol_call_remind_status?) -> Unit
    ) {
        // Listener slot for call status updates; replaced on each call, and nothing is sent.
        CreekPlugin.sInstance.callStateListen = callStatusUpdate
    }

    /**
     * 监听蓝牙状态
     * */
    fun bluetoothStateListen(
        listen: (model: BluetoothStateType) -> Unit
    ) {
        // Bluetooth state listener slot; replaced on each call.
        CreekPlugin.sInstance.bluetoothStateListen = listen
    }


    /**
     * 扫描
     * timeOut 扫描时间
     * devices 发现的设备
     * endScan 扫描结束后回调
     * */
    fun scan(
        timeOut: Int = 15, devices: (model: List<ScanDeviceModel>) -> Unit, endScan: () -> Unit
    ) {
        // devices and endScan go into different dictionaries under different prefixes,
        // scanBase<id> and endScan<id>, and share only the id.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.devicesBackDic["scanBase$mRequestId"] = devices
        CreekPlugin.sInstance.endScanDic["endScan$mRequestId"] = endScan
        // The timeout, 15 by default, is the sole argument.
        CreekPlugin.sInstance.channel?.invokeMethod("scanBase$mRequestId", timeOut, null)
    }


    /**
     * 连接设备
     * id 连接设备的id
     * */
    fun connect(id: String, connect: (model: Boolean?) -> Unit) {
        // Single connect slot with the fixed channel name "connect", so a second call replaces the
        // callback of the first.
        CreekPlugin.sInstance.connect = connect
        CreekPlugin.sInstance.channel?.invokeMethod("connect", id, null)
    }

    /**
     * 绑定设备
     * id 设备地址
     * code 配对码
     * saveDate 是否保存数据
     * */
    fun bindingDevice(
        bindType: Enums.bind_method,
        id: String?,
        code: String?,
        saveDate: Boolean = false,
        success: () -> Unit,
        failure: () -> Unit
    ) {
        // Success goes under bindDevice<id> in successDic, and the no-argument failure goes in
        // failureDic, as with sync.
        val mRequestId = CreekPlugin.sInstance.nextId()
        CreekPlugin.sInstance.successDic["bindDevice$mRequestId"] = success
        CreekPlugin.sInstance.failureDic["bindDevice$mRequestId"] = failure
        // Map values may be null. With id "dev1", no code and saveDate true, Gson's default
        // settings drop the null pairCode and give
        // {"bindType":<number>,"address":"dev1","saveDate":1}.
        val map = mutableMapOf<String, Any?>()
        map["bindType"] = bindType.number
        map["address"] = id
        map["pairCode"] = code
        map["saveDate"] = if (saveDate) 1 else 0
        CreekPlugin.sInstance.channel?.invokeMethod("bindDevice$mRequestId", Gson().toJson(map), null)
    }

    /**
     * Sends the type integer under a fixed name with no callback.
     */
    fun autoConnect(type: Int) {
        CreekPlugin.sInstance.channel?.invokeMethod("autoConnect", type, null)
    }

    /**
     * 停止扫描
     * */
    fun stopScan() {
        // Fixed name with no id, so it is not tied to a particular scan request.
        CreekPlugin.sInstance.channel?.invokeMethod("stopScan", "", null)
    }

    /**
     * 同步异常
     * */
    fun exceptionListen(exceptionListen: (code: String) -> Unit) {
        // Single exception listener slot, receiving a String code.
        CreekPlugin.sInstance.exceptionListen = exceptionListen
    }

    /**
     * 市场宣发，监听推送
     * */
    fun noticeUpdateListen(noticeUpdateListen: (model: NoticeUpdateModel?) -> Unit) {
        // Single slot for notice-update pushes; the model may be null.
        CreekPlugin.sInstance.noticeUpdateListen = noticeUpdateListen
    }

    /**
     * 获取日志路径
     * */
    fun getLogPath(path: (String) -> Unit) {
        // Shares logPathClosure with getFirmwareLogPath; the later call of either replaces the
        // other's callback.
        CreekPlugin.sInstance.logPathClosure = path
        CreekPlugin.sInstance.channel?.invokeMethod("getLogPath", "", null)
    }

    /**
     * 事件上报监听
     * */
    fun eventReportListen(eventReportListen: (EventReportModel) -> Unit) {
        // Single event-report listener slot.
        CreekPlugin.sInstance.eventReportListen = eventReportListen
    }

    /**
     * 手表重置监听
     * */
    fun watchResetListen(watchResetListen: (() -> Unit)? = null) {
        // Defaults to null, so calling it with no argument clears the reset listener.
        CreekPlugin.sInstance.watchResetListen = watchResetListen
    }

    /**
     * Fixed name, empty argument and no callback.
     */
    fun monitorPhone() {
        CreekPlugin.sInstance.channel?.invokeMethod("monitorPhone", "", null)
    }

    /**
     * Sends SyncServerType's ordinal, which depends on declaration order as with initSDK.
     */
    fun updateDBUploadStatus(type: SyncServerType) {
        CreekPlugin.sInstance.channel?.invokeMethod("updateDBUploadStatus", type.ordinal, null)
    }


    /**
     * Slot for quick-reply messages, typed to the same message that setSeedMessageReply sends.
     */
    fun messageReplyListen(messageReplyListen: (Message.protocol_message_reply_send_operate?) -> Unit) {
        CreekPlugin.sInstance.messageReplyListen = messageReplyListen
    }

}
