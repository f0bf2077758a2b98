/*
 * Drives the SdkManager-held CreekSdk singleton and the sync services against a FakeWatch under
 * Robolectric. Each test checks two things: the arguments an SDK call hands the watch, and how the
 * watch's replies reach callbacks, connection state and the local database. A test scripts replies
 * by setting watch.answer per call method, calls the SDK, then reads the recorded call back with
 * watch.call(name) or scans watch.calls. BleConnectService, DeviceObserver, DataSyncManager,
 * UserService and the database tables are singletons that keep state between tests in a run, so
 * tests set or reset the fields they lean on before acting. Work handed to other threads is
 * awaited by loops that idle the main looper and sleep.
 */
package com.renlaren.iotlib.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.ble.connect.BleConnectService;
import app.sdk.SdkManager;
import com.example.mylibrary.FakeWatch;
import com.example.proto.Enums;
import com.example.proto.Watchdial;
import com.renlaren.iotlib.bean.BleDevice;
import com.renlaren.iotlib.bean.DialFunBean;
import com.renlaren.iotlib.callback.ConnectCallback;
import com.renlaren.iotlib.callback.OnDataSyncCallback;
import com.renlaren.iotlib.callback.ResultCallback;
import com.renlaren.iotlib.sync.EphemerisSyncService;
import com.renlaren.iotlib.sync.DataSyncManager;
import com.renlaren.iotlib.bean.UserInfo;
import com.renlaren.baseframe.service.UserService;
import com.renlaren.databaselib.impl.ActiveImpl;
import com.renlaren.databaselib.impl.SportImpl;
import com.example.model.SportModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlaren.databaselib.table.User;
import entity.ActiveData;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.renlaren.devicemodule.service.DeviceObserver;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** What the Creek jobs send to the watch through CreekSdk, and what they make of its answers. */
@RunWith(RobolectricTestRunner.class)
public class CreekSdkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance per method, so each test gets a FakeWatch with an empty
     * call record and no scripted answer.
     */
    private final FakeWatch watch = new FakeWatch(app);
    /**
     * A shared singleton, so any listener a test registers on it outlives the test unless removed.
     */
    private final CreekSdk sdk = SdkManager.getInstance().creekSdk;

    /** Records what a ResultCallback heard. */
    static final class Result<T> implements ResultCallback<T> {
        /**
         * Successes are kept in arrival order, so asserting a one-element list also proves the
         * callback fired exactly once.
         */
        final List<T> values = new ArrayList<>();
        /**
         * -1 means onFail never ran; a later failure overwrites an earlier one.
         */
        int failure = -1;

        @Override
        public void onSuccess(T result) {
            values.add(result);
        }

        @Override
        public void onFail(int errorCode) {
            failure = errorCode;
        }
    }

    @Test
    public void bindSendsThePairCode() throws Exception {
        // Only calls whose method name begins with bindDevice are answered; any other call the
        // bind makes gets no reply.
        watch.answer = call -> { if (call.method.startsWith("bindDevice")) watch.succeed(call); };
        Result<Boolean> bound = new Result<>();
        sdk.bind("AA:BB", "1234", bound);
        // The bind arguments travel as a JSON string, so they are parsed to check single fields.
        JSONObject sent = new JSONObject((String) watch.call("bindDevice").arguments);
        assertEquals("1234", sent.getString("pairCode"));
        // bindType must carry the proto enum's number for pairing-code binding, not its name.
        assertEquals(Enums.bind_method.BIND_PAIRING_CODE.getNumber(), sent.getInt("bindType"));
        assertEquals(Collections.singletonList(true), bound.values);
    }

    @Test
    public void connectFollowsTheStateTheWatchReports() {
        List<String> states = new ArrayList<>();
        ConnectCallback listener = new ConnectCallback() {
            @Override public void onDisconnected() { states.add("disconnected"); }
            @Override public void onConnectError(com.renlaren.iotlib.bean.DeviceConnectErrorInfo errorInfo) { }
            @Override public void onConnecting() { states.add("connecting"); }
            @Override public void onConnected() { states.add("connected"); }
            @Override public void onConnectTimeout() { }
        };
        BleConnectService.getInstance().suppressReconnect = false; // a bind earlier in the run may have left one disconnect to absorb
        // Registered before connect so that the state reports pushed below reach the listener.
        sdk.registerDeviceStateListener(listener);
        BleDevice device = new BleDevice();
        device.setMac("AA:BB");
        // The assert on the next line shows that connect passes the watch only the MAC string.
        sdk.connect(app, false, device, false, null);
        assertEquals("AA:BB", watch.call("connect").arguments);
        // After the watch reports status 1, isConnected turns true and the listener hears
        // connected; status 5 turns it false. No connecting entry appears, so connect itself does
        // not fire onConnecting here.
        watch.send("listenDeviceState", "{\"status\":1,\"deviceName\":\"ALW17\"}");
        assertTrue(sdk.isConnected());
        watch.send("listenDeviceState", "{\"status\":5,\"deviceName\":\"ALW17\"}");
        assertFalse(sdk.isConnected());
        assertEquals(Arrays.asList("connected", "disconnected"), states);
        // Removed because sdk is shared and would otherwise keep feeding this list in later tests.
        sdk.unRegisterDeviceStateListener(listener);
    }

    @Test
    public void dialsAreSetAndDeletedByFileName() throws Exception {
        // Every call is answered with success, so both the set and the delete complete.
        watch.answer = watch::succeed;
        Result<Boolean> set = new Result<>();
        // The bare name given here reaches the watch with .bin appended: dial_a becomes
        // dial_a.bin.
        sdk.setCurrentDial("dial_a", set);
        // Dial operations are sent as serialized protobuf bytes, not JSON.
        Watchdial.protocol_watch_dial_plate_operate current = Watchdial.protocol_watch_dial_plate_operate
                .parseFrom((byte[]) watch.call("setWatchDial").arguments);
        assertEquals(Enums.dial_operate_type.DIAL_OPERATE_TYPE_SET, current.getOperate());
        assertEquals("dial_a.bin", current.getDialName(0).toStringUtf8());
        // Two names give one DELETE operation listing both; the result callback is not checked.
        sdk.delDial(Arrays.asList("x", "y"), new Result<>());
        Watchdial.protocol_watch_dial_plate_operate deleted = Watchdial.protocol_watch_dial_plate_operate
                .parseFrom((byte[]) watch.call("delWatchDial").arguments);
        assertEquals(Enums.dial_operate_type.DIAL_OPERATE_TYPE_DELETE, deleted.getOperate());
        assertEquals(2, deleted.getDialNameCount());
        assertEquals(Collections.singletonList(true), set.values);
    }

    @Test
    public void dialFeatureChoiceComesBackAsTheNewComplications() {
        // The reply is the map shape the SDK parses: base64 preview bytes plus a functions list,
        // each entry with a selectedIndex and typeModels.
        watch.answer = call -> {
            if (call.method.startsWith("setCurrentFunction")) {
                Map<String, Object> type = new HashMap<>();
                type.put("type", "steps");
                type.put("x", 10);
                Map<String, Object> function = new HashMap<>();
                function.put("selectedIndex", 1);
                function.put("typeModels", Collections.singletonList(type));
                Map<String, Object> dial = new HashMap<>();
                dial.put("previewImageBytes", "cHJldmlldw==");
                dial.put("functions", Collections.singletonList(function));
                watch.send(call.method, dial);
            }
        };
        Result<List<DialFunBean>> funs = new Result<>();
        // The index list passes to the watch unchanged, as the next line asserts.
        sdk.setDialFeature(Arrays.asList(1, 0), funs);
        assertEquals(Arrays.asList(1, 0), watch.call("setCurrentFunction").arguments);
        // The first function of the first result: selectedIndex 1 comes back as getSelectIndex 1
        // and the type model as steps.
        DialFunBean fun = funs.values.get(0).get(0);
        assertEquals(1, fun.getSelectIndex());
        assertEquals("steps", fun.getFunTypes().get(0).getType());
    }

    @Test
    public void switchingTheActiveWatchWaitsForTheWatchsAnswer() {
        Result<Boolean> changed = new Result<>();
        // No answer is scripted, so the callback must stay empty until the watch pushes its reply.
        sdk.changeDevice("CC:DD", changed);
        assertEquals("CC:DD", watch.call("inTransitionDevice").arguments);
        assertTrue(changed.values.isEmpty());
        watch.send("inTransitionDevice", true);
        assertEquals(Collections.singletonList(true), changed.values);
    }

    @Test
    public void ephemerisGetsThePhonesPositionAndQueuesTheNextRound() throws Exception {
        // ephemerisInit is answered with a null payload, which is enough for the service to go on
        // to send the position.
        watch.answer = call -> { if (call.method.startsWith("ephemerisInit")) watch.send("ephemerisInit", null); };
        EphemerisSyncService service = EphemerisSyncService.getInstance();
        // The asserts below show coordinates scaled by a million and altitude passed as is: 22.5
        // becomes 22500000, 114.25 becomes 114250000, 30 stays 30.
        service.onLocation(22.5, 114.25, "", 30);
        JSONObject gps = new JSONObject((String) watch.call("ephemerisGPS").arguments);
        assertEquals(22500000, gps.getInt("latitude"));
        assertEquals(114250000, gps.getInt("longitude"));
        assertEquals(30, gps.getInt("altitude"));
        assertTrue(service.handler.hasMessages(0)); // the next round, two hours on
    }

    @Test
    public void alarmsChangedOnTheWatchAreReadAgain() {
        BleDevice creekWatch = new BleDevice();
        creekWatch.setMac("AA:BB");
        creekWatch.setDeviceModel("1018");
        // Made the observer's current device directly, with a model string the observer acts on.
        DeviceObserver.getInstance().device = creekWatch;
        // Marked connected so that the observer's reaction is to send requests to the watch.
        sdk.setConnectStatus(true);
        DeviceObserver.getInstance().registerDeviceMsgObserver();
        // Only calls made after this point are searched, so earlier traffic cannot satisfy the
        // check.
        int before = watch.calls.size();
        // This notice must lead to at least one call whose name begins with getAlarm.
        watch.send("noticeUpdate", "{\"eventId\":3,\"eventKey\":1}");
        assertTrue(watch.calls.subList(before, watch.calls.size()).stream().anyMatch(c -> c.method.startsWith("getAlarm")));
    }

    @Test
    public void syncAskedForBeforeAnyWatchIsSetUpIsLeftAlone() {
        DataSyncManager.instance = null; // as at a start with no watch bound yet
        // The fresh manager has had no initDevices call, and startSync must then leave it not
        // syncing.
        DataSyncManager.getInstance().startSync();
        assertFalse(DataSyncManager.getInstance().isSyncing());
    }

    @Test
    public void syncedSportKeepsTheStepsOfEachMinute() throws Exception {
        BleDevice creekWatch = new BleDevice();
        creekWatch.setMac("AA:BB");
        UserInfo info = new UserInfo();
        info.setUserId("creek-sport");
        // Ties the manager to this MAC and user id, the same pair the query below reads back.
        DataSyncManager.getInstance().initDevices(creekWatch, info);
        // one minute of a walk: twelve 5-second samples, 10 steps each, no heart rate
        List<SportModel> walk = new Gson().fromJson("[{\"creatTime\":\"2026-12-14\",\"startTime\":\"2026-12-14 08:00:00\",\"endTime\":\"2026-12-14 08:01:00\","
                + "\"hrValueItem\":[0,0,0,0,0,0,0,0,0,0,0,0],\"stepFrequencyItem\":[10,10,10,10,10,10,10,10,10,10,10,10]}]", new TypeToken<List<SportModel>>() {}.getType());
        // Sport data is fed straight to the sync callback, without a watch round trip.
        DataSyncManager.getInstance().creekDeviceSyncCallback.onSportData(walk);
        // Saving finishes off the test thread, so this polls up to 100 times at 20 ms (about two
        // seconds), stopping once a row exists.
        for (int i = 0; i < 100 && SportImpl.INSTANCE.getAllDatas("creek-sport", "AA:BB").isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Twelve samples of 10 steps must be stored as one minute of 120 steps.
        assertTrue(SportImpl.INSTANCE.getAllDatas("creek-sport", "AA:BB").get(0).getData_items().contains("\"steps\":120"));
    }

    @Test
    public void syncWritesTheWatchsDayIntoTheLocalDatabase() throws Exception {
        User user = new User();
        user.setUserId("creek-sync");
        // The current user matches the one on the watch data; its getDbVersion value is echoed as
        // userID in the scripted reply below.
        UserService.getInstance().user = user;
        int dbUser = UserService.getInstance().getDbVersion();
        BleDevice creekWatch = new BleDevice();
        creekWatch.setMac("AA:BB");
        creekWatch.setDeviceModel("1018");
        entity.DeviceInfo bound = new entity.DeviceInfo(); // as binding leaves it: the user's current watch
        bound.userId = "creek-sync";
        bound.macAddress = "AA:BB";
        bound.name = "ALW17";
        bound.deviceModel = "1018";
        // Stored as the user's current watch.
        com.renlaren.databaselib.impl.DeviceImpl.INSTANCE.saveDevice(bound);
        UserInfo info = new UserInfo();
        info.setUserId("creek-sync");
        // Branch order matters: getActivityUploadStatus also contains UploadStatus, so it must be
        // tested first to get the one day of 4321 steps. Every other upload query and the
        // sleep-day query get empty data lists.
        watch.answer = call -> {
            if (call.method.startsWith("syncBase")) {
                watch.succeed(call);
            } else if (call.method.startsWith("getActivityUploadStatus")) {
                watch.send(call.method, "{\"code\":0,\"msg\":\"\",\"data\":[{\"userID\":" + dbUser
                        + ",\"creat_time\":\"2026-12-14\",\"total_step\":4321,\"total_distances\":3000,"
                        + "\"datas\":[{\"step_count\":4321,\"distance\":3000,\"activity_calories\":120}]}]}");
            } else if (call.method.contains("UploadStatus") || call.method.startsWith("getSleepUploadDays")) {
                watch.send(call.method, "{\"code\":0,\"msg\":\"\",\"data\":[]}");
            }
        };
        sdk.setConnectStatus(true);
        DataSyncManager.getInstance().initDevices(creekWatch, info);
        int[] steps = {-1}; // what a listener such as Home reads of the day when told the sync is done
        // Every method of the proxy returns null; only onSyncSuccess acts. At that moment it reads
        // the stored day, with the date key in compact form, so steps shows whether the day was
        // written before success was reported. It stays -1 if the callback never fires and becomes
        // 0 if no row exists yet.
        OnDataSyncCallback home = (OnDataSyncCallback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{OnDataSyncCallback.class}, (proxy, method, args) -> {
            if (method.getName().equals("onSyncSuccess")) {
                ActiveData day = ActiveImpl.INSTANCE.getStepDailyDataByDate("creek-sync", "20261214", "AA:BB");
                steps[0] = day == null ? 0 : day.totalSteps;
            }
            return null;
        });
        DataSyncManager.getInstance().registerCallback(home);
        // the app's task thread is still busy for a moment, as on a phone, so the day is written after the watch has answered
        Schedulers.single().scheduleDirect(() -> { try { Thread.sleep(300); } catch (InterruptedException e) { } });
        DataSyncManager.getInstance().startSync();
        // Polls until the proxy has recorded something, for about two seconds at most.
        for (int i = 0; i < 100 && steps[0] < 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Removed before asserting, so a failure cannot leave the proxy registered on the shared
        // manager.
        DataSyncManager.getInstance().unRegisterCallback(home);
        assertEquals(4321, steps[0]);
        // The upload-status report to the watch may come after onSyncSuccess, so it is awaited
        // separately.
        for (int i = 0; i < 100 && watch.calls.stream().noneMatch(c -> c.method.equals("updateDBUploadStatus")); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(watch.calls.stream().anyMatch(c -> c.method.equals("updateDBUploadStatus")));
    }
}
