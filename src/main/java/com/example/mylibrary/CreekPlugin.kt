/*
 * Receives each call that the Dart code sends over a Flutter method channel and routes it to a
 * Kotlin callback, held either in a listener field or in one of many maps. A closure stored under
 * a method name, or under a key, is found again when the Dart side calls back with that same name
 * or key. onMethodCall then decodes the arguments into the type that closure expects: protobuf
 * bytes, a JSON string, a codec-decoded map, raw bytes or a plain Boolean, Int or String. Most map
 * entries are removed once they have fired, while scan batches, progress, device-state listeners
 * and the single listener fields stay and can fire many times. Device connection state decoded
 * here is also written into CreekManager.sInstance.
 */
package com.example.mylibrary

import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi

import com.example.model.ActivityModel
import com.example.model.BaseDataModel
import com.example.model.BaseModel
import com.example.model.DialParseModel
import com.example.model.DialPhotoParseModel
import com.example.model.EphemerisGPSModel
import com.example.model.EventReportModel
import com.example.model.HeartRateModel
import com.example.model.HrvModel
import com.example.model.NoiseModel
import com.example.model.NoticeUpdateModel
import com.example.model.OxygenModel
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
import com.example.proto.EventTracking
import com.example.proto.Findphone
import com.example.proto.Focus
import com.example.proto.HotKey
import com.example.proto.Language
import com.example.proto.Menstrual
import com.example.proto.Message
import com.example.proto.Monitor
import com.example.proto.Mtu
import com.example.proto.Screen
import com.example.proto.SleepMonitor
import com.example.proto.Sport
import com.example.proto.Standing
import com.example.proto.Table
import com.example.proto.Time
import com.example.proto.Userinfo
import com.example.proto.Voice
import com.example.proto.Watchdial
import com.example.proto.WaterMonitor
import com.example.proto.Wordtime
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import org.json.JSONException
import org.json.JSONObject

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Serves as both the plugin lifecycle object and the incoming-call handler. All of its state is
 * public and mutable: other code fills the callback fields and maps, and onMethodCall reads them
 * and mostly drains the maps as replies arrive.
 */
class CreekPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {

    companion object {
        /**
         * The lazy delegate in NONE mode takes no lock. The instance is therefore only unique if
         * the first access does not come from two threads at the same moment; after that, every
         * read returns the same object.
         */
        val sInstance: CreekPlugin by lazy(LazyThreadSafetyMode.NONE) { CreekPlugin() }
    }

    /**
     * Stays null until onAttachedToEngine runs. Only that method assigns it and registers this
     * object as the handler for the channel.
     */
    var channel: MethodChannel? = null
    /**
     * Starts at 0, so the first id handed out is 1. After Int.MAX_VALUE (2147483647), the next
     * increment wraps to -2147483648, so ids stay distinct across the whole Int range before any
     * value repeats.
     */
    var requestId: Int = 0

    /**
     * The next request id: the CreekManager calls append it to their message name, so each pending
     * reply has a key of its own.
     */
    fun nextId(): Int {
        // Incrementing before returning means 0 is never issued. The update is a plain field write
        // with no lock, so two callers get distinct ids only when they do not run at the same
        // time.
        requestId += 1
        return requestId
    }

    /**
     * Turns the numeric status from a listenDeviceState payload into the enum. For example, 3
     * gives SYNC. A missing field reads as 0 through optInt, so 0, 7 or any value outside 1..6
     * gives NONE.
     */
    fun getConnectionStatus(code: Int): ConnectionStatus {
        return when (code) {
            1 -> ConnectionStatus.CONNECT
            2 -> ConnectionStatus.CONNECTING
            3 -> ConnectionStatus.SYNC
            4 -> ConnectionStatus.SYNC_COMPLETE
            5 -> ConnectionStatus.UNCONNECTED
            6 -> ConnectionStatus.IN_TRANSITION
            else -> ConnectionStatus.NONE
        }
    }

    /**
     * A single persistent listener, set by assignment rather than keyed. The bluetoothStateListen
     * branch calls it on every matching call and never clears it.
     */
    var bluetoothStateListen: ((bluetoothStateType: BluetoothStateType) -> Unit)? = null
    /**
     * Like the other plain listener fields, it is never removed here. It is fed a decoded
     * protocol_call_remind_status each time a callStatusUpdate call arrives.
     */
    var callStateListen: ((value: Call.protocol_call_remind_status) -> Unit)? = null
    var messageReplyListen: ((value: Message.protocol_message_reply_send_operate) -> Unit)? = null
    /**
     * Takes no arguments. It fires for any method name containing "watchResetListen", and the
     * payload is ignored.
     */
    var watchResetListen: (() -> Unit)? = null
    /**
     * Receives the string argument of an exact "logPath" call unchanged. It is not parsed or
     * checked for being a path.
     */
    var logPathClosure: ((filePath: String) -> Unit)? = null
    /**
     * Only an exact "connect" call reaches this closure, and only when the argument is a Boolean;
     * other argument types are dropped without a call.
     */
    var connect: ((Boolean) -> Unit)? = null
    var inTransitionDevice: ((Boolean) -> Unit)? = null
    /**
     * Holds the last status decoded by the listenDeviceState branch and starts as NONE until that
     * first call. The same value is copied into CreekManager.sInstance, so the two stay equal
     * after every state event.
     */
    var connectStatus = ConnectionStatus.NONE
    var queryConnectedDevice: ((deviceName: String) -> Unit)? = null
    /**
     * One-shot callbacks for names containing "getSNFirmware". Each receives the String argument
     * as-is and is removed after it runs.
     */
    var SNFirmwareDic: MutableMap<String, ((String) -> Unit)> = HashMap()
    /**
     * Fired and removed when a name containing "endScan" arrives. The call's arguments are not
     * read at all.
     */
    var endScanDic: MutableMap<String, (() -> Unit)> = HashMap()
    /**
     * Filled by the "scanConnect" branch, which decodes a single device from JSON, calls the entry
     * and then removes it.
     */
    var deviceBackDic: MutableMap<String, ((ScanDeviceModel) -> Unit)> = HashMap()
    /**
     * Shared by two branches with different lifetimes. "scanBase" keeps its entry, so every
     * non-empty batch reaches the same closure, while "getBindDevice" removes its entry after one
     * call.
     */
    var devicesBackDic: MutableMap<String, ((List<ScanDeviceModel>) -> Unit)> = HashMap()
    /**
     * Keyed by the "key" field inside a progress JSON payload, not by the method name. Entries are
     * never removed here, so one closure can receive many progress values.
     */
    var progressDic: MutableMap<String, ((Int) -> Unit)> = HashMap()
    /**
     * Keyed by the plain string argument of a "success" call rather than by the method name. The
     * entry is removed after its first call.
     */
    var successDic: MutableMap<String, (() -> Unit)> = HashMap()
    /**
     * Uses the same keying as successDic, but is read by "failure" calls. Removing the entry here
     * does not touch a successDic entry that has the same key.
     */
    var failureDic: MutableMap<String, (() -> Unit)> = HashMap()
    /**
     * Keyed by the "key" field of a failureArgument JSON payload. The closure receives the "code"
     * and "message" fields and is then removed.
     */
    var failureArgumentDic: MutableMap<String, ((code: Int, message: String) -> Unit)> = HashMap()
    /**
     * Only the "delSportRecord" branch reads this map. It hands over a BaseModel of BaseDataModel
     * decoded with plain Gson.
     */
    var baseClosureDic: MutableMap<String, ((BaseModel<BaseDataModel>) -> Unit)> = HashMap()
    /**
     * This map and each typed map down to eventTrackingDic hold one-shot callbacks for exactly one
     * protobuf reply type. The matching branch parses the byte payload with that type's parseFrom,
     * calls the entry and removes it.
     */
    var firmwareDic: MutableMap<String, ((Deviceinfo.protocol_device_info) -> Unit)> = HashMap()
    var timeDic: MutableMap<String, ((Time.protocol_device_time_inquire_reply) -> Unit)> = HashMap()
    var languageDic: MutableMap<String, ((Language.protocol_language_inquire_reply) -> Unit)> = HashMap()
    var userDic: MutableMap<String, ((Userinfo.protocol_user_info_operate) -> Unit)> = HashMap()
    var alarmDic: MutableMap<String, ((Alarm.protocol_alarm_inquire_reply) -> Unit)> = HashMap()
    var disturbDic: MutableMap<String, ((Disturb.protocol_disturb_inquire_reply) -> Unit)> = HashMap()
    var screenDic: MutableMap<String, ((Screen.protocol_screen_brightness_inquire_reply) -> Unit)> = HashMap()
    var monitorDic: MutableMap<String, ((Monitor.protocol_health_monitor_inquire_reply) -> Unit)> = HashMap()
    var sleepMonitorDic: MutableMap<String, ((SleepMonitor.protocol_sleep_monitor_inquire_reply) -> Unit)> = HashMap()
    var waterDic: MutableMap<String, ((WaterMonitor.protocol_drink_water_inquire_reply) -> Unit)> = HashMap()
    var findPhoneWatchDic: MutableMap<String, ((Findphone.protocol_find_phone_watch_inquire_reply) -> Unit)> = HashMap()
    var voiceDic: MutableMap<String, ((Voice.protocol_voice_assistant_inquire_reply) -> Unit)> = HashMap()
    var worldTimeDic: MutableMap<String, ((Wordtime.protocol_world_time_inquire_reply) -> Unit)> = HashMap()
    var standingDic: MutableMap<String, ((Standing.protocol_standing_remind_inquire_reply) -> Unit)> = HashMap()
    /**
     * Four maps follow for four distinct Message reply types. Each is reached by its own name
     * substring (getMessageType, getMessageApp, getMessageOnOff, getMessageReply), so a name must
     * pick the right one.
     */
    var messageTypeDic: MutableMap<String, ((Message.protocol_message_notify_func_support_reply) -> Unit)> = HashMap()
    var messageAppDic: MutableMap<String, ((Message.protocol_message_notify_data_inquire_reply) -> Unit)> = HashMap()
    var messageOnOffDic: MutableMap<String, ((Message.protocol_message_notify_switch_inquire_reply) -> Unit)> = HashMap()
    var messageReplyDic: MutableMap<String, ((Message.protocol_message_reply_list_inquire_reply) -> Unit)> = HashMap()
    var callDic: MutableMap<String, ((Call.protocol_call_switch_inquire_reply) -> Unit)> = HashMap()
    var contactsDic: MutableMap<String, ((Contacts.protocol_frequent_contacts_inquire_reply) -> Unit)> = HashMap()
    var sosContactsDic: MutableMap<String, ((Contactssos.protocol_emergency_contacts_inquire_reply) -> Unit)> = HashMap()
    var cardDic: MutableMap<String, ((Card.protocol_quick_card_inquire_reply) -> Unit)> = HashMap()
    /**
     * The four Sport maps are fed by getSportType, getSportSort, getSportSub and
     * getSportIdentification. None of these substrings contains another, so each name reaches only
     * its own map.
     */
    var sportTypeDic: MutableMap<String, ((Sport.protocol_exercise_func_support_reply) -> Unit)> = HashMap()
    var sportSortDic: MutableMap<String, ((Sport.protocol_exercise_sport_mode_sort_inquire_reply) -> Unit)> = HashMap()
    var sportSubDic: MutableMap<String, ((Sport.protocol_exercise_sporting_param_sort_inquire_reply) -> Unit)> = HashMap()
    var sportIdentificationDic: MutableMap<String, ((Sport.protocol_exercise_intelligent_recognition_inquire_reply) -> Unit)> = HashMap()
    var watchDialDic: MutableMap<String, ((Watchdial.protocol_watch_dial_plate_inquire_reply) -> Unit)> = HashMap()
    var hotKeyDic: MutableMap<String, ((HotKey.protocol_button_crown_inquire_reply) -> Unit)> = HashMap()
    var menstrualDic: MutableMap<String, ((Menstrual.protocol_menstruation_inquire_reply) -> Unit)> = HashMap()
    var focusDic: MutableMap<String, ((Focus.protocol_focus_mode_inquire_reply) -> Unit)> = HashMap()
    var tableDic: MutableMap<String, ((Table.protocol_function_table) -> Unit)> = HashMap()
    var bluetoothStatusDic: MutableMap<String, ((Mtu.protocol_connect_status_inquire_reply) -> Unit)> = HashMap()
    var appListDic: MutableMap<String, ((AppList.protocol_app_list_inquire_reply) -> Unit)> = HashMap()
    var eventTrackingDic: MutableMap<String, ((EventTracking.protocol_event_tracking_inquire_reply) -> Unit)> = HashMap()
    /**
     * Receives the argument of a "rawQueryDB" call as the raw string, with no JSON decoding.
     */
    var rawQueryDBClosureDic: MutableMap<String, ((String) -> Unit)> = HashMap()
    /**
     * The health-data maps from here to hrvsClosureDic each get a BaseModel decoded from a JSON
     * string by Gson. Each map is fed by both a "NewTimeData" branch and an "UploadStatus" (or
     * UploadDays) branch.
     */
    var activitysClosureDic: MutableMap<String, ((BaseModel<List<ActivityModel>>) -> Unit)> = HashMap()
    var heartRatesClosureDic: MutableMap<String, ((BaseModel<List<HeartRateModel>>) -> Unit)> = HashMap()
    var stresssClosureDic: MutableMap<String, ((BaseModel<List<StressModel>>) -> Unit)> = HashMap()
    var noisesClosureDic: MutableMap<String, ((BaseModel<List<NoiseModel>>) -> Unit)> = HashMap()
    var oxygensClosureDic: MutableMap<String, ((BaseModel<List<OxygenModel>>) -> Unit)> = HashMap()
    var sleepsClosureDic: MutableMap<String, ((BaseModel<List<SleepModel>>) -> Unit)> = HashMap()
    /**
     * Shared by getSportRecord, getSportTimeData and getSportUploadStatus. All three decode with
     * the custom sportType deserializer, and their entries cannot collide because each is stored
     * under its own full method name.
     */
    var sportsClosureDic: MutableMap<String, ((BaseModel<List<SportModel>>) -> Unit)> = HashMap()
    /**
     * Only getSportDetails uses this map. It receives a single SportModel inside the BaseModel
     * instead of a list.
     */
    var sportClosureDic: MutableMap<String, ((BaseModel<SportModel>) -> Unit)> = HashMap()
    var hrvsClosureDic: MutableMap<String, ((BaseModel<List<HrvModel>>) -> Unit)> = HashMap()
    /**
     * Shared by encodeOnlineFile, encodeOfflineFile and encodePhoneFile. Each passes the raw byte
     * payload to its closure unchanged.
     */
    var ephemerisClosureDic: MutableMap<String, ((ByteArray) -> Unit)> = HashMap()
    var contactsIconClosureDic: MutableMap<String, ((ByteArray) -> Unit)> = HashMap()
    /**
     * Shared by parseDial, setCurrentColor, setCurrentBackgroundImagePath and setCurrentFunction.
     * All four rebuild a DialParseModel from the codec-decoded arguments.
     */
    var parseDialClosureDic: MutableMap<String, ((DialParseModel) -> Unit)> = HashMap()
    /**
     * Shared by parsePhotoDial, setCurrentPhotoColor, setCurrentClockPosition and
     * setCurrentPhotoBackgroundImagePath. All four rebuild a DialPhotoParseModel.
     */
    var parsePhotoDialClosureDic: MutableMap<String, ((DialPhotoParseModel) -> Unit)> = HashMap()
    var previewImageClosureDic: MutableMap<String, ((ByteArray) -> Unit)> = HashMap()
    /**
     * Fed by both encodeDial and encodePhotoDial with the raw byte payload.
     */
    var dialDataClosureDic: MutableMap<String, ((ByteArray) -> Unit)> = HashMap()
    /**
     * Used by the two phone-book permission branches. An argument that is not a Boolean leaves the
     * entry in place without calling it.
     */
    var boolClosureDic: MutableMap<String, ((Boolean) -> Unit)> = HashMap()
    /**
     * Only getOTAUpgradeVersion reads this map, and only when the argument arrives as an Int.
     */
    var valueClosureDic: MutableMap<String, ((Int) -> Unit)> = HashMap()
    var upgradeStateClosureDic: MutableMap<String, ((UpgradeModel) -> Unit)> = HashMap()
    /**
     * A single listener for connection state. It is called before the entries in
     * listenDeviceClosureDic, and with the same status and device name.
     */
    var listenDeviceState: ((ConnectionStatus, String) -> Unit)? = null
    /**
     * Works in the opposite direction from the other fields: it is a provider. When an
     * "ephemerisInit" call arrives, it is asked for a model, and the result is passed to
     * CreekManager.sInstance.ephemerisInitGPS.
     */
    var gpsClosure: (() -> EphemerisGPSModel)? = null
    /**
     * Broadcast targets for device-state changes. Every entry is called on each listenDeviceState
     * event, and none is removed here, so an entry stays until other code removes it.
     */
    var listenDeviceClosureDic: MutableMap<String, ((ConnectionStatus, String) -> Unit)> = HashMap()
    /**
     * Called for each exact "eventReport" call with a model decoded by plain Gson.
     */
    var eventReportListen: ((eventReportModel: EventReportModel) -> Unit)? = null
    /**
     * Called for each exact "noticeUpdate" call with a model whose eventIdType fields go through
     * EventIdTypeDeserializer.
     */
    var noticeUpdateListen: ((noticeModelUpdate: NoticeUpdateModel) -> Unit)? = null
    /**
     * Receives the string argument of an exact "exceptionListen" call unchanged.
     */
    var exceptionListen: ((result: String) -> Unit)? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // The channel name must match the one opened on the Dart side; otherwise no call ever
        // reaches onMethodCall.
        channel = MethodChannel(binding.binaryMessenger, "com.watchic.app/sdk")
        // Registering this object as the handler is what routes every incoming call on the channel
        // into onMethodCall.
        channel?.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    }

    /**
     * The two-parameter forEach used on listenDeviceClosureDic resolves to java.util.Map.forEach.
     * That method needs API level 24, which is the level this annotation requires.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
        // The method name and arguments are joined with no separator. A ByteArray argument prints
        // as its type and hash code, not its contents.
        Log.d("onMethodCall", methodCall.method + methodCall.arguments)
        // Most replies are matched by a substring of the method name; the callback maps are keyed by the full name.
        when {
            // Branches are tested from top to bottom, and the first whose test passes wins. A new
            // name that contains an earlier tested substring would be caught by that earlier
            // branch, and a name that matches no branch is dropped with nothing invoked.
            methodCall.method.contains("scanBase") -> {
                // The safe cast skips the whole branch when the argument is not a String, so
                // nothing is parsed and nothing is called.
                val jsonString = methodCall.arguments as? String
                if (jsonString != null) {
                    try {
                        val gson = Gson()
                        // The TypeToken subclass keeps the full List<ScanDeviceModel> type at
                        // runtime, so Gson builds a list of ScanDeviceModel rather than a list of
                        // generic maps.
                        val listType = object : TypeToken<List<ScanDeviceModel>>() {}.type
                        val objects: List<ScanDeviceModel> = gson.fromJson(jsonString, listType)
                        // An empty batch is skipped. The entry is kept either way, so later scan
                        // batches under the same name still reach the same closure.
                        if (objects.isNotEmpty()) {
                            devicesBackDic[methodCall.method]?.invoke(objects)
                        }
                    } catch (e: JSONException) {
                        println("Error parsing JSON: ${e.localizedMessage}")
                    }
                }
            }
            methodCall.method.contains("endScan") -> {
                endScanDic[methodCall.method]?.invoke()
                // The entry is removed after the call, so a repeated endScan under the same name
                // finds nothing and does nothing.
                endScanDic.remove(methodCall.method)
            }
            methodCall.method.contains("scanConnect") -> {
                val jsonString = methodCall.arguments as? String
                if (jsonString != null) {
                    try {
                        val gson = Gson()
                        // Decodes a single device object, not a list, unlike the scanBase branch
                        // above.
                        val objects = gson.fromJson<ScanDeviceModel>(jsonString, object : TypeToken<ScanDeviceModel>() {}.type)
                        deviceBackDic[methodCall.method]?.invoke(objects)
                        // Removal comes after the call. A closure that re-registered under the
                        // same name would lose its new entry, which is one reason keys carry a
                        // fresh id.
                        deviceBackDic.remove(methodCall.method)
                    } catch (e: JsonSyntaxException) {
                        println("Error parsing JSON: ${e.localizedMessage}")
                    }
                }
            }
            methodCall.method == "connect" -> {
                val contain = methodCall.arguments as? Boolean
                // A null or non-Boolean argument makes the cast yield null, so the listener is not
                // called.
                contain?.let { connect?.invoke(contain) }
            }
            methodCall.method == "inTransitionDevice" -> {
                val status = methodCall.arguments as? Boolean
                // Mirrors the connect branch: only a Boolean argument reaches the
                // inTransitionDevice listener.
                status?.let { inTransitionDevice?.invoke(status) }
            }
            methodCall.method.contains("getFirmware") -> {
                // The payload must be protobuf bytes. It is parsed before the map lookup, so
                // decoding happens even when no closure is waiting.
                val deviceInfo = Deviceinfo.protocol_device_info.parseFrom(methodCall.arguments<ByteArray>())
                firmwareDic[methodCall.method]?.invoke(deviceInfo)
                firmwareDic.remove(methodCall.method)
            }
            methodCall.method == "progress" -> {
                // Unlike the safe casts above, this cast throws ClassCastException for a
                // non-String argument. It also sits before the try, which only handles
                // JSONException.
                val jsonString = methodCall.arguments as String
                try {
                    val json = JSONObject(jsonString)
                    // For example, {"key":"k1","message":40} calls progressDic["k1"] with 40. If
                    // "message" is missing, optInt gives 0.
                    val message = json.optInt("message", 0)
                    val key = json.optString("key", "")
                    // A missing "key" field gives a blank string, so the payload is dropped
                    // without any lookup.
                    if (key.isNotBlank()) {
                        // The entry is not removed, so the same closure keeps receiving values
                        // until other code removes it.
                        progressDic[key]?.invoke(message)
                    }
                } catch (e: JSONException) {
                    println("Error converting string to dictionary: ${e.localizedMessage}")
                }
            }
            methodCall.method == "success" -> {
                // The argument itself is the key, not a JSON object. For example, the string "k1"
                // fires successDic["k1"].
                val key = methodCall.arguments as String
                successDic[key]?.invoke()
                // Dropping the entry after the call means a second "success" with the same key
                // does nothing.
                successDic.remove(key)
            }
            methodCall.method == "failure" -> {
                val key = methodCall.arguments as String
                // Mirrors the success branch, but reads only failureDic.
                failureDic[key]?.invoke()
                failureDic.remove(key)
            }
            methodCall.method == "failureArgument" -> {
                val jsonString = methodCall.arguments as String
                try {
                    val json = JSONObject(jsonString)
                    // For example, {"key":"k1","code":2,"message":"busy"} calls
                    // failureArgumentDic["k1"] with (2, "busy"). A missing code reads as 0, and a
                    // missing message as an empty string.
                    val code = json.optInt("code", 0)
                    val message = json.optString("message", "")
                    val key = json.optString("key", "")
                    // Both the call and the removal sit inside this check, so a payload without a
                    // usable key leaves every entry untouched.
                    if (key.isNotBlank()) {
                        failureArgumentDic[key]?.invoke(code, message)
                        failureArgumentDic.remove(key)
                    }
                } catch (e: JSONException) {
                    println("Error converting string to dictionary: ${e.localizedMessage}")
                }
            }
            methodCall.method == "listenDeviceState" -> {
                val jsonString = methodCall.arguments as String
                try {
                    val json = JSONObject(jsonString)
                    // For example, {"status":3,"deviceName":"W1"} gives SYNC for "W1". A missing
                    // status reads as 0 and maps to NONE.
                    val status = json.optInt("status", 0)
                    val deviceName = json.optString("deviceName", "")
                    val st: ConnectionStatus = getConnectionStatus(status)
                    // Both stored copies of the status are updated before any listener runs, so a
                    // listener that reads connectStatus on either object sees the new value.
                    connectStatus = st
                    CreekManager.sInstance.connectStatus = st
                    listenDeviceState?.invoke(st, deviceName)
                    // The emptiness check only skips the loop. Entries are never removed, so each
                    // one fires on every later state change.
                    if (listenDeviceClosureDic.isNotEmpty()) {
                        listenDeviceClosureDic.forEach { _, closure -> closure.invoke(st, deviceName) }
                    }
                } catch (e: JSONException) {
                    println("Error converting string to dictionary: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("bluetoothStatus") -> {
                // Parsed as a Mtu connect-status reply and delivered once to the entry under the
                // full method name.
                val reply = Mtu.protocol_connect_status_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                bluetoothStatusDic[methodCall.method]?.invoke(reply)
                bluetoothStatusDic.remove(methodCall.method)
            }
            // A name must contain "getTime" exactly. "getWorldTime" and "getSportTimeData" do not
            // contain it, so they reach their own branches further down.
            methodCall.method.contains("getTime") -> {
                val reply = Time.protocol_device_time_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                timeDic[methodCall.method]?.invoke(reply)
                timeDic.remove(methodCall.method)
            }
            methodCall.method.contains("getLanguage") -> {
                val reply = Language.protocol_language_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                languageDic[methodCall.method]?.invoke(reply)
                languageDic.remove(methodCall.method)
            }
            methodCall.method.contains("getUserInfo") -> {
                val reply = Userinfo.protocol_user_info_operate.parseFrom(methodCall.arguments<ByteArray>())
                userDic[methodCall.method]?.invoke(reply)
                userDic.remove(methodCall.method)
            }
            methodCall.method.contains("getAlarm") -> {
                val reply = Alarm.protocol_alarm_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                alarmDic[methodCall.method]?.invoke(reply)
                alarmDic.remove(methodCall.method)
            }
            methodCall.method.contains("getDisturb") -> {
                val reply = Disturb.protocol_disturb_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                disturbDic[methodCall.method]?.invoke(reply)
                disturbDic.remove(methodCall.method)
            }
            methodCall.method.contains("getScreen") -> {
                val reply = Screen.protocol_screen_brightness_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                screenDic[methodCall.method]?.invoke(reply)
                screenDic.remove(methodCall.method)
            }
            // The test needs "get" directly before "Monitor". A name such as getSleepMonitor does
            // not match here and reaches the next branch instead.
            methodCall.method.contains("getMonitor") -> {
                val reply = Monitor.protocol_health_monitor_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                monitorDic[methodCall.method]?.invoke(reply)
                monitorDic.remove(methodCall.method)
            }
            methodCall.method.contains("getSleepMonitor") -> {
                val reply = SleepMonitor.protocol_sleep_monitor_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                sleepMonitorDic[methodCall.method]?.invoke(reply)
                sleepMonitorDic.remove(methodCall.method)
            }
            methodCall.method.contains("getWater") -> {
                val reply = WaterMonitor.protocol_drink_water_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                waterDic[methodCall.method]?.invoke(reply)
                waterDic.remove(methodCall.method)
            }
            methodCall.method.contains("getFindPhoneWatch") -> {
                val reply = Findphone.protocol_find_phone_watch_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                findPhoneWatchDic[methodCall.method]?.invoke(reply)
                findPhoneWatchDic.remove(methodCall.method)
            }
            methodCall.method.contains("getVoice") -> {
                val reply = Voice.protocol_voice_assistant_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                voiceDic[methodCall.method]?.invoke(reply)
                voiceDic.remove(methodCall.method)
            }
            // World-time replies come here with their own protobuf type, separate from the
            // device-time reply decoded by the getTime branch.
            methodCall.method.contains("getWorldTime") -> {
                val reply = Wordtime.protocol_world_time_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                worldTimeDic[methodCall.method]?.invoke(reply)
                worldTimeDic.remove(methodCall.method)
            }
            methodCall.method.contains("getStanding") -> {
                val reply = Standing.protocol_standing_remind_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                standingDic[methodCall.method]?.invoke(reply)
                standingDic.remove(methodCall.method)
            }
            // The four message branches are told apart by the word after "getMessage". A name must
            // carry one of Type, App, OnOff or Reply to reach a typed map.
            methodCall.method.contains("getMessageType") -> {
                val reply = Message.protocol_message_notify_func_support_reply.parseFrom(methodCall.arguments<ByteArray>())
                messageTypeDic[methodCall.method]?.invoke(reply)
                messageTypeDic.remove(methodCall.method)
            }
            methodCall.method.contains("getMessageApp") -> {
                val reply = Message.protocol_message_notify_data_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                messageAppDic[methodCall.method]?.invoke(reply)
                messageAppDic.remove(methodCall.method)
            }
            methodCall.method.contains("getMessageOnOff") -> {
                val reply = Message.protocol_message_notify_switch_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                messageOnOffDic[methodCall.method]?.invoke(reply)
                messageOnOffDic.remove(methodCall.method)
            }
            // This branch does not catch the persistent "messageReplyListen" call, because that
            // name lacks the "getMessageReply" substring.
            methodCall.method.contains("getMessageReply") -> {
                val reply = Message.protocol_message_reply_list_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                messageReplyDic[methodCall.method]?.invoke(reply)
                messageReplyDic.remove(methodCall.method)
            }
            // Any later name containing "getCall" would also land here, because this test comes
            // before everything below it.
            methodCall.method.contains("getCall") -> {
                val reply = Call.protocol_call_switch_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                callDic[methodCall.method]?.invoke(reply)
                callDic.remove(methodCall.method)
            }
            // "getSOSContacts" does not contain "getContacts", so emergency-contact replies pass
            // this branch and reach their own branch further down.
            methodCall.method.contains("getContacts") -> {
                val reply = Contacts.protocol_frequent_contacts_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                contactsDic[methodCall.method]?.invoke(reply)
                contactsDic.remove(methodCall.method)
            }
            methodCall.method.contains("getCard") -> {
                val reply = Card.protocol_quick_card_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                cardDic[methodCall.method]?.invoke(reply)
                cardDic.remove(methodCall.method)
            }
            // The four Sport protobuf branches decode four different reply types. Sending a name
            // with the wrong suffix would make parseFrom read the bytes as the wrong message.
            methodCall.method.contains("getSportIdentification") -> {
                val reply = Sport.protocol_exercise_intelligent_recognition_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                sportIdentificationDic[methodCall.method]?.invoke(reply)
                sportIdentificationDic.remove(methodCall.method)
            }
            methodCall.method.contains("getSportSub") -> {
                val reply = Sport.protocol_exercise_sporting_param_sort_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                sportSubDic[methodCall.method]?.invoke(reply)
                sportSubDic.remove(methodCall.method)
            }
            methodCall.method.contains("getSportSort") -> {
                val reply = Sport.protocol_exercise_sport_mode_sort_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                sportSortDic[methodCall.method]?.invoke(reply)
                sportSortDic.remove(methodCall.method)
            }
            methodCall.method.contains("getSportType") -> {
                val reply = Sport.protocol_exercise_func_support_reply.parseFrom(methodCall.arguments<ByteArray>())
                sportTypeDic[methodCall.method]?.invoke(reply)
                sportTypeDic.remove(methodCall.method)
            }
            methodCall.method.contains("getWatchDial") -> {
                val reply = Watchdial.protocol_watch_dial_plate_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                watchDialDic[methodCall.method]?.invoke(reply)
                watchDialDic.remove(methodCall.method)
            }
            // The argument here is a JSON string, not bytes. If Gson throws JsonSyntaxException,
            // the message is printed, nothing is called and the entry stays registered.
            methodCall.method.contains("getActivityNewTimeData") -> {
                val jsonString = methodCall.arguments as String
                // The anonymous TypeToken records BaseModel<List<ActivityModel>> with its type
                // arguments, so the nested list holds ActivityModel objects.
                val type = object : TypeToken<BaseModel<List<ActivityModel>>>() {}.type
                try {
                    val objects: BaseModel<List<ActivityModel>> = Gson().fromJson(jsonString, type)
                    activitysClosureDic[methodCall.method]?.invoke(objects)
                    activitysClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            // Sleep records use the same decode, call and remove pattern with SleepModel, and they
            // feed sleepsClosureDic.
            methodCall.method.contains("getSleepNewTimeData") -> {
                val jsonString = methodCall.arguments as String
                val type = object : TypeToken<BaseModel<List<SleepModel>>>() {}.type
                try {
                    val objects: BaseModel<List<SleepModel>> = Gson().fromJson(jsonString, type)
                    sleepsClosureDic[methodCall.method]?.invoke(objects)
                    sleepsClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("getHeartRateNewTimeData") -> {
                val jsonString = methodCall.arguments as String
                val type = object : TypeToken<BaseModel<List<HeartRateModel>>>() {}.type
                try {
                    val objects: BaseModel<List<HeartRateModel>> = Gson().fromJson(jsonString, type)
                    heartRatesClosureDic[methodCall.method]?.invoke(objects)
                    heartRatesClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("getStressNewTimeData") -> {
                val jsonString = methodCall.arguments as String
                val type = object : TypeToken<BaseModel<List<StressModel>>>() {}.type
                try {
                    val objects: BaseModel<List<StressModel>> = Gson().fromJson(jsonString, type)
                    stresssClosureDic[methodCall.method]?.invoke(objects)
                    stresssClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("getNoiseNewTimeData") -> {
                val jsonString = methodCall.arguments as String
                val type = object : TypeToken<BaseModel<List<NoiseModel>>>() {}.type
                try {
                    val objects: BaseModel<List<NoiseModel>> = Gson().fromJson(jsonString, type)
                    noisesClosureDic[methodCall.method]?.invoke(objects)
                    noisesClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            // The "getSpoNewTimeData" substring routes blood-oxygen data into oxygensClosureDic as
            // OxygenModel records.
            methodCall.method.contains("getSpoNewTimeData") -> {
                val jsonString = methodCall.arguments as String
                val type = object : TypeToken<BaseModel<List<OxygenModel>>>() {}.type
                try {
                    val objects: BaseModel<List<OxygenModel>> = Gson().fromJson(jsonString, type)
                    oxygensClosureDic[methodCall.method]?.invoke(objects)
                    oxygensClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("getSportRecord") -> {
                val jsonString = methodCall.arguments as String
                // The builder registers SportTypeDeserializer for sportType, so every field of
                // that type in the payload goes through the custom deserializer instead of default
                // reflection.
                val gson = GsonBuilder().registerTypeAdapter(sportType::class.java, SportTypeDeserializer()).create()
                val listType = object : TypeToken<BaseModel<List<SportModel>>>() {}.type
                try {
                    val objects: BaseModel<List<SportModel>> = gson.fromJson(jsonString, listType)
                    sportsClosureDic[methodCall.method]?.invoke(objects)
                    sportsClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            // Decodes one SportModel rather than a list, and delivers it through sportClosureDic.
            methodCall.method.contains("getSportDetails") -> {
                val jsonString = methodCall.arguments as String
                val gson = GsonBuilder().registerTypeAdapter(sportType::class.java, SportTypeDeserializer()).create()
                val detailType = object : TypeToken<BaseModel<SportModel>>() {}.type
                try {
                    val objects: BaseModel<SportModel> = gson.fromJson(jsonString, detailType)
                    sportClosureDic[methodCall.method]?.invoke(objects)
                    sportClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            // Uses the same decoding as getSportRecord and the same map. Only the full method name
            // separates the two callbacks.
            methodCall.method.contains("getSportTimeData") -> {
                val jsonString = methodCall.arguments as String
                val gson = GsonBuilder().registerTypeAdapter(sportType::class.java, SportTypeDeserializer()).create()
                val listType = object : TypeToken<BaseModel<List<SportModel>>>() {}.type
                try {
                    val objects: BaseModel<List<SportModel>> = gson.fromJson(jsonString, listType)
                    sportsClosureDic[methodCall.method]?.invoke(objects)
                    sportsClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            // Decodes a generic BaseModel<BaseDataModel> and delivers it through baseClosureDic,
            // the only branch that uses that map.
            methodCall.method.contains("delSportRecord") -> {
                val jsonString = methodCall.arguments as String
                val delType = object : TypeToken<BaseModel<BaseDataModel>>() {}.type
                try {
                    val objects: BaseModel<BaseDataModel> = Gson().fromJson(jsonString, delType)
                    baseClosureDic[methodCall.method]?.invoke(objects)
                    baseClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            // HRV records follow the same pattern as the other health lists and feed
            // hrvsClosureDic.
            methodCall.method.contains("getHrvNewTimeData") -> {
                val jsonString = methodCall.arguments as String
                val type = object : TypeToken<BaseModel<List<HrvModel>>>() {}.type
                try {
                    val objects: BaseModel<List<HrvModel>> = Gson().fromJson(jsonString, type)
                    hrvsClosureDic[methodCall.method]?.invoke(objects)
                    hrvsClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            // Unlike scanBase, an empty list is still delivered here, and the entry is removed
            // after one call.
            methodCall.method.contains("getBindDevice") -> {
                val jsonString = methodCall.arguments as String
                try {
                    val objects = Gson().fromJson<List<ScanDeviceModel>>(jsonString, object : TypeToken<List<ScanDeviceModel>>() {}.type)
                    devicesBackDic[methodCall.method]?.invoke(objects)
                    devicesBackDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("getHotKey") -> {
                val reply = HotKey.protocol_button_crown_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                hotKeyDic[methodCall.method]?.invoke(reply)
                hotKeyDic.remove(methodCall.method)
            }
            methodCall.method.contains("getMenstrual") -> {
                val reply = Menstrual.protocol_menstruation_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                menstrualDic[methodCall.method]?.invoke(reply)
                menstrualDic.remove(methodCall.method)
            }
            // The function-table reply is parsed as Table.protocol_function_table and delivered
            // once through tableDic.
            methodCall.method.contains("getTable") -> {
                val reply = Table.protocol_function_table.parseFrom(methodCall.arguments<ByteArray>())
                tableDic[methodCall.method]?.invoke(reply)
                tableDic.remove(methodCall.method)
            }
            methodCall.method.contains("getSOSContacts") -> {
                val reply = Contactssos.protocol_emergency_contacts_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                sosContactsDic[methodCall.method]?.invoke(reply)
                sosContactsDic.remove(methodCall.method)
            }
            methodCall.method.contains("getFocus") -> {
                val reply = Focus.protocol_focus_mode_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                focusDic[methodCall.method]?.invoke(reply)
                focusDic.remove(methodCall.method)
            }
            methodCall.method.contains("getAppList") -> {
                val reply = AppList.protocol_app_list_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                appListDic[methodCall.method]?.invoke(reply)
                appListDic.remove(methodCall.method)
            }
            methodCall.method.contains("getEventTracking") -> {
                val reply = EventTracking.protocol_event_tracking_inquire_reply.parseFrom(methodCall.arguments<ByteArray>())
                eventTrackingDic[methodCall.method]?.invoke(reply)
                eventTrackingDic.remove(methodCall.method)
            }
            // An exact name match. The listener is persistent, and the builder routes eventIdType
            // fields through EventIdTypeDeserializer.
            methodCall.method == "noticeUpdate" -> {
                val jsonString = methodCall.arguments as String
                try {
                    val gson = GsonBuilder().registerTypeAdapter(eventIdType::class.java, EventIdTypeDeserializer()).create()
                    val model = gson.fromJson<NoticeUpdateModel>(jsonString, object : TypeToken<NoticeUpdateModel>() {}.type)
                    noticeUpdateListen?.invoke(model)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            // An exact name match, decoded with plain Gson. On a JSON syntax error the listener is
            // not called.
            methodCall.method == "eventReport" -> {
                val jsonString = methodCall.arguments as String
                try {
                    val model = Gson().fromJson<EventReportModel>(jsonString, object : TypeToken<EventReportModel>() {}.type)
                    eventReportListen?.invoke(model)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method == "exceptionListen" -> {
                // The argument must be a String; it is passed on unchanged.
                val name = methodCall.arguments as String
                exceptionListen?.invoke(name)
            }
            // Decodes exactly like getSportRecord, with the sportType deserializer, into
            // sportsClosureDic.
            methodCall.method.contains("getSportUploadStatus") -> {
                val jsonString = methodCall.arguments as String
                val gson = GsonBuilder().registerTypeAdapter(sportType::class.java, SportTypeDeserializer()).create()
                val listType = object : TypeToken<BaseModel<List<SportModel>>>() {}.type
                try {
                    val objects: BaseModel<List<SportModel>> = gson.fromJson(jsonString, listType)
                    sportsClosureDic[methodCall.method]?.invoke(objects)
                    sportsClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            // Upload-status replies share maps with the NewTimeData branches. The distinct full
            // method names keep their entries apart.
            methodCall.method.contains("getActivityUploadStatus") -> {
                val jsonString = methodCall.arguments as String
                val type = object : TypeToken<BaseModel<List<ActivityModel>>>() {}.type
                try {
                    val objects: BaseModel<List<ActivityModel>> = Gson().fromJson(jsonString, type)
                    activitysClosureDic[methodCall.method]?.invoke(objects)
                    activitysClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("getHeartRateUploadStatus") -> {
                val jsonString = methodCall.arguments as String
                val type = object : TypeToken<BaseModel<List<HeartRateModel>>>() {}.type
                try {
                    val objects: BaseModel<List<HeartRateModel>> = Gson().fromJson(jsonString, type)
                    heartRatesClosureDic[methodCall.method]?.invoke(objects)
                    heartRatesClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("getHrvUploadStatus") -> {
                val jsonString = methodCall.arguments as String
                val type = object : TypeToken<BaseModel<List<HrvModel>>>() {}.type
                try {
                    val objects: BaseModel<List<HrvModel>> = Gson().fromJson(jsonString, type)
                    hrvsClosureDic[methodCall.method]?.invoke(objects)
                    hrvsClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("getNoiseUploadStatus") -> {
                val jsonString = methodCall.arguments as String
                val type = object : TypeToken<BaseModel<List<NoiseModel>>>() {}.type
                try {
                    val objects: BaseModel<List<NoiseModel>> = Gson().fromJson(jsonString, type)
                    noisesClosureDic[methodCall.method]?.invoke(objects)
                    noisesClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("getStressUploadStatus") -> {
                val jsonString = methodCall.arguments as String
                val type = object : TypeToken<BaseModel<List<StressModel>>>() {}.type
                try {
                    val objects: BaseModel<List<StressModel>> = Gson().fromJson(jsonString, type)
                    stresssClosureDic[methodCall.method]?.invoke(objects)
                    stresssClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            // Sleep upload data arrives under a "getSleepUploadDays" name rather than an
            // "UploadStatus" name, and still feeds sleepsClosureDic.
            methodCall.method.contains("getSleepUploadDays") -> {
                val jsonString = methodCall.arguments as String
                val type = object : TypeToken<BaseModel<List<SleepModel>>>() {}.type
                try {
                    val objects: BaseModel<List<SleepModel>> = Gson().fromJson(jsonString, type)
                    sleepsClosureDic[methodCall.method]?.invoke(objects)
                    sleepsClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            // "getSpoUploadStatus" and "getSportUploadStatus" do not contain each other, so the
            // earlier sport branch does not catch this name.
            methodCall.method.contains("getSpoUploadStatus") -> {
                val jsonString = methodCall.arguments as String
                val type = object : TypeToken<BaseModel<List<OxygenModel>>>() {}.type
                try {
                    val objects: BaseModel<List<OxygenModel>> = Gson().fromJson(jsonString, type)
                    oxygensClosureDic[methodCall.method]?.invoke(objects)
                    oxygensClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("rawQueryDB") -> {
                val jsonString = methodCall.arguments as String
                // The string is handed over without parsing, so the closure must decode the query
                // result itself.
                rawQueryDBClosureDic[methodCall.method]?.invoke(jsonString)
                rawQueryDBClosureDic.remove(methodCall.method)
            }
            methodCall.method.contains("encodeOnlineFile") -> {
                // A null payload skips the let block, which leaves the entry registered for a
                // later call under the same name.
                methodCall.arguments<ByteArray>()?.let { data ->
                    ephemerisClosureDic[methodCall.method]?.invoke(data)
                    ephemerisClosureDic.remove(methodCall.method)
                }
            }
            methodCall.method.contains("encodeOfflineFile") -> {
                methodCall.arguments<ByteArray>()?.let { data ->
                    ephemerisClosureDic[methodCall.method]?.invoke(data)
                    ephemerisClosureDic.remove(methodCall.method)
                }
            }
            methodCall.method.contains("encodePhoneFile") -> {
                methodCall.arguments<ByteArray>()?.let { data ->
                    ephemerisClosureDic[methodCall.method]?.invoke(data)
                    ephemerisClosureDic.remove(methodCall.method)
                }
            }
            // An exact match, and the listener is kept. Every logPath call reaches it with the
            // string argument.
            methodCall.method == "logPath" -> {
                val jsonString = methodCall.arguments as String
                logPathClosure?.invoke(jsonString)
            }
            methodCall.method.contains("getSNFirmware") -> {
                val key = methodCall.arguments as String
                SNFirmwareDic[methodCall.method]?.invoke(key)
                SNFirmwareDic.remove(methodCall.method)
            }
            methodCall.method.contains("parseDial") -> {
                // The arguments arrive already decoded by the channel codec, not as a JSON string.
                // Gson serializes them back to JSON and then maps the result onto DialParseModel,
                // ignoring JSON names that have no matching field.
                val jsonString = Gson().toJson(methodCall.arguments)
                val type = object : TypeToken<DialParseModel>() {}.type
                try {
                    val objects: DialParseModel = Gson().fromJson(jsonString, type)
                    parseDialClosureDic[methodCall.method]?.invoke(objects)
                    parseDialClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("parsePhotoDial") -> {
                // Uses the same round trip as parseDial, but into DialPhotoParseModel and
                // parsePhotoDialClosureDic.
                val jsonString = Gson().toJson(methodCall.arguments)
                val type = object : TypeToken<DialPhotoParseModel>() {}.type
                try {
                    val objects: DialPhotoParseModel = Gson().fromJson(jsonString, type)
                    parsePhotoDialClosureDic[methodCall.method]?.invoke(objects)
                    parsePhotoDialClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("setCurrentColor") -> {
                // The color reply is rebuilt as a full DialParseModel through the same round trip,
                // not as a bare color value.
                val jsonString = Gson().toJson(methodCall.arguments)
                val type = object : TypeToken<DialParseModel>() {}.type
                try {
                    val objects: DialParseModel = Gson().fromJson(jsonString, type)
                    parseDialClosureDic[methodCall.method]?.invoke(objects)
                    parseDialClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("setCurrentPhotoColor") -> {
                val jsonString = Gson().toJson(methodCall.arguments)
                val type = object : TypeToken<DialPhotoParseModel>() {}.type
                try {
                    val objects: DialPhotoParseModel = Gson().fromJson(jsonString, type)
                    parsePhotoDialClosureDic[methodCall.method]?.invoke(objects)
                    parsePhotoDialClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("setCurrentBackgroundImagePath") -> {
                val jsonString = Gson().toJson(methodCall.arguments)
                val type = object : TypeToken<DialParseModel>() {}.type
                try {
                    val objects: DialParseModel = Gson().fromJson(jsonString, type)
                    parseDialClosureDic[methodCall.method]?.invoke(objects)
                    parseDialClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            // Clock-position replies use the photo dial model and map, not the plain dial ones.
            methodCall.method.contains("setCurrentClockPosition") -> {
                val jsonString = Gson().toJson(methodCall.arguments)
                val type = object : TypeToken<DialPhotoParseModel>() {}.type
                try {
                    val objects: DialPhotoParseModel = Gson().fromJson(jsonString, type)
                    parsePhotoDialClosureDic[methodCall.method]?.invoke(objects)
                    parsePhotoDialClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("setCurrentPhotoBackgroundImagePath") -> {
                val jsonString = Gson().toJson(methodCall.arguments)
                val type = object : TypeToken<DialPhotoParseModel>() {}.type
                try {
                    val objects: DialPhotoParseModel = Gson().fromJson(jsonString, type)
                    parsePhotoDialClosureDic[methodCall.method]?.invoke(objects)
                    parsePhotoDialClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            // Function changes return a full DialParseModel through parseDialClosureDic, like
            // parseDial does.
            methodCall.method.contains("setCurrentFunction") -> {
                val jsonString = Gson().toJson(methodCall.arguments)
                val type = object : TypeToken<DialParseModel>() {}.type
                try {
                    val objects: DialParseModel = Gson().fromJson(jsonString, type)
                    parseDialClosureDic[methodCall.method]?.invoke(objects)
                    parseDialClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("getPreviewImage") -> {
                // Image bytes are passed on unchanged. A null payload leaves the entry in place.
                methodCall.arguments<ByteArray>()?.let { data ->
                    previewImageClosureDic[methodCall.method]?.invoke(data)
                    previewImageClosureDic.remove(methodCall.method)
                }
            }
            methodCall.method.contains("encodeDial") -> {
                // "encodePhotoDial" does not contain "encodeDial", so photo-dial bytes pass this
                // test and reach the next branch, which uses the same map.
                methodCall.arguments<ByteArray>()?.let { data ->
                    dialDataClosureDic[methodCall.method]?.invoke(data)
                    dialDataClosureDic.remove(methodCall.method)
                }
            }
            methodCall.method.contains("encodePhotoDial") -> {
                methodCall.arguments<ByteArray>()?.let { data ->
                    dialDataClosureDic[methodCall.method]?.invoke(data)
                    dialDataClosureDic.remove(methodCall.method)
                }
            }
            methodCall.method.contains("ephemerisInit") -> {
                // Nothing happens when gpsClosure is null. Otherwise its result goes straight to
                // CreekManager, and no reply is sent back on the channel.
                gpsClosure?.invoke()
                    ?.let {
                        CreekManager.sInstance.ephemerisInitGPS(it)
                    }
            }
            methodCall.method.contains("checkPhoneBookPermissions") -> {
                (methodCall.arguments as? Boolean)?.let {
                    boolClosureDic[methodCall.method]?.invoke(it)
                    boolClosureDic.remove(methodCall.method)
                }
            }
            methodCall.method.contains("requestPhoneBookPermissions") -> {
                (methodCall.arguments as? Boolean)?.let {
                    boolClosureDic[methodCall.method]?.invoke(it)
                    boolClosureDic.remove(methodCall.method)
                }
            }
            methodCall.method.contains("getOTAUpgradeVersion") -> {
                (methodCall.arguments as? Int)?.let {
                    valueClosureDic[methodCall.method]?.invoke(it)
                    valueClosureDic.remove(methodCall.method)
                }
            }
            methodCall.method.contains("getOTAUpgradeState") -> {
                // Uses the same codec-to-JSON round trip as the dial branches, here into
                // UpgradeModel.
                val jsonString = Gson().toJson(methodCall.arguments)
                val type = object : TypeToken<UpgradeModel>() {}.type
                try {
                    val objects: UpgradeModel = Gson().fromJson(jsonString, type)
                    upgradeStateClosureDic[methodCall.method]?.invoke(objects)
                    upgradeStateClosureDic.remove(methodCall.method)
                } catch (e: JsonSyntaxException) {
                    println("Error converting string to model: ${e.localizedMessage}")
                }
            }
            methodCall.method.contains("callStatusUpdate") -> {
                // Parsed as a call-reminder status and delivered to the persistent listener. No
                // map entry is involved.
                val reply = Call.protocol_call_remind_status.parseFrom(methodCall.arguments<ByteArray>())
                callStateListen?.invoke(reply)
            }
            methodCall.method.contains("messageReplyListen") -> {
                // Delivers each decoded reply-send operation to the persistent messageReplyListen
                // field.
                val reply = Message.protocol_message_reply_send_operate.parseFrom(methodCall.arguments<ByteArray>())
                messageReplyListen?.invoke(reply)
            }
            methodCall.method.contains("watchResetListen") -> {
                // The listener is called with no arguments, and the call's payload is not read.
                watchResetListen?.invoke()
            }
            // Only an Int argument reaches the mapping below. Any other type, including a Long,
            // skips the listener entirely.
            methodCall.method.contains("bluetoothStateListen") -> {
                (methodCall.arguments as? Int)?.let {
                    // State 4 means Bluetooth is on; every other value counts as off
                    var type = BluetoothStateType.OFF
                    if (it == 4) {
                        type = BluetoothStateType.ON
                    }
                    bluetoothStateListen?.invoke(type)
                }
            }
            methodCall.method.contains("encodeContacts") -> {
                // Raw bytes go to contactsIconClosureDic. A null payload leaves the entry
                // registered.
                methodCall.arguments<ByteArray>()?.let { data ->
                    contactsIconClosureDic[methodCall.method]?.invoke(data)
                    contactsIconClosureDic.remove(methodCall.method)
                }
            }
        }
    }
}
