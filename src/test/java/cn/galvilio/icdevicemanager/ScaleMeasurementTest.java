package cn.galvilio.icdevicemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ble.notify.DeviceManager;
import app.events.EventDispatcher;
import cn.galvilio.icdevicemanager.manager.worker.ICWorkerManager;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICDeviceManagerConfig;

/**
 * The scale side of the weighing jobs, through the manager the app calls (ICScaleSdk's
 * sdkWrap), with a body-fat scale (sub type 3) played by ScaleStandIn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScaleMeasurementTest {
    private static final String MAC = "11:22:33:44:55:66";
    /**
     * Each entry is a delegate method name, or "add" for the addDevice callback, paired with the
     * last argument of that call, or null when it had none.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private ICDeviceManager manager;
    private ScaleStandIn scale;

    @Before
    public void setUp() {
        // The listeners and both manager instances are static, so they are cleared before each
        // test; otherwise state from an earlier test's manager would carry over.
        EventDispatcher.listeners.clear();
        DeviceManager.instance = null;
        ICWorkerManager.instance = null;
        // A body-fat scale that needs a connection; the 3 is the sub type the class comment names.
        scale = new ScaleStandIn(MAC, ICConstant.ICDeviceType.ICDeviceTypeFatScale.ordinal(),
                ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect.ordinal(), 3, 0);
        manager = new ICDeviceManager();
        // A dynamic proxy answers every delegate method, so any callback the manager makes is
        // logged without a hand-written delegate.
        manager.setDelegate((ICDeviceManagerDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ICDeviceManagerDelegate.class}, (proxy, method, args) -> {
                    calls.add(new Object[]{method.getName(), args == null ? null : args[args.length - 1]});
                    return null;
                }));
        ICDeviceManagerConfig config = new ICDeviceManagerConfig();
        config.context = RuntimeEnvironment.getApplication();
        manager.initMgrWithConfig(config);
        ScaleStandIn.settle();
    }

    /** A reading frame of the body-fat scale: weight in 0.01 kg, impedance, time, state. */
    static byte[] frame(int type, int weight, int impedance, int time, int state) {
        // Little-endian: weight in 2 bytes, impedance in 2, time in 4, low byte first; e.g. a
        // weight of 6000 (0x1770) goes out as 0x70 then 0x17, and bits above those widths are
        // dropped.
        return new byte[]{(byte) 0xDB, 0x0C, (byte) type, (byte) weight, (byte) (weight >> 8),
                (byte) impedance, (byte) (impedance >> 8), (byte) time, (byte) (time >> 8),
                (byte) (time >> 16), (byte) (time >> 24), (byte) state};
    }

    private void connect() {
        ICDevice device = new ICDevice();
        device.macAddr = MAC;
        // The add callback's result code is logged under "add" alongside the delegate calls.
        manager.addDevice(device, (d, code) -> calls.add(new Object[]{"add", code}));
        ScaleStandIn.settle();
        scale.advertise(new byte[0]);
        scale.acceptConnection();
    }

    /**
     * Collects, in arrival order, the recorded argument of each call with the given name.
     */
    private List<Object> received(String name) {
        List<Object> out = new ArrayList<>();
        for (Object[] call : calls) if (call[0].equals(name)) out.add(call[1]);
        return out;
    }

    @Test
    public void chosenUsersMeasurementCarriesTheirBodyComposition() {
        ICUserInfo user = new ICUserInfo();
        user.sex = ICConstant.ICSexType.ICSexTypeFemal;
        user.age = 30;
        user.height = 160;
        // Set before connecting, so the readings below are computed for this user.
        manager.updateUserInfo(user);
        connect();
        assertEquals(ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected, received("onDeviceConnectionChanged").get(0));

        // State 2 comes back as stabilized, 6000 as 60.0 kg and the time unchanged.
        scale.notifyFrame(frame(1, 6000, 520, 1700000000, 2));

        ICWeightData data = (ICWeightData) received("onReceiveWeightData").get(0);
        assertTrue(data.isStabilized);
        assertEquals(60.0, data.weight_kg, 0.001);
        assertEquals(1700000000L, data.time);
        // 60 kg over 1.60 m squared is 23.44, expected as 23.4 for the user set above.
        assertEquals(23.4, data.bmi, 0.05);
        assertTrue(data.bodyFatPercent > 15 && data.bodyFatPercent < 45);
        assertTrue(data.bmr > 0);
    }

    @Test
    public void liveReadingsAreUnstableAndANewWeightIsReportedAgain() {
        connect();
        // Four frames give three reports: the repeated 70.5 kg with state 2 is not reported again,
        // while the new 75.0 kg is.
        scale.notifyFrame(frame(1, 7000, 0, 1700000000, 0));
        scale.notifyFrame(frame(1, 7050, 500, 1700000001, 2));
        scale.notifyFrame(frame(1, 7050, 500, 1700000002, 2));
        scale.notifyFrame(frame(1, 7500, 500, 1700000003, 2));

        List<Object> weights = received("onReceiveWeightData");
        assertEquals(3, weights.size());
        assertFalse(((ICWeightData) weights.get(0)).isStabilized);
        assertEquals(70.5, ((ICWeightData) weights.get(1)).weight_kg, 0.001);
        assertEquals(75.0, ((ICWeightData) weights.get(2)).weight_kg, 0.001);
    }

    @Test
    public void aMeasuringWeightThatMovesSettlesAtTheLastWeight() {
        connect();
        scale.notifyFrame(frame(1, 7000, 0, 1700000000, 1));
        scale.notifyFrame(frame(1, 7200, 0, 1700000001, 1));
        // After ten seconds of main-looper time, the last report is expected to be stabilized at
        // the last weight sent, 72.0 kg.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ScaleStandIn.settle();

        List<Object> weights = received("onReceiveWeightData");
        ICWeightData last = (ICWeightData) weights.get(weights.size() - 1);
        assertTrue(last.isStabilized);
        assertEquals(72.0, last.weight_kg, 0.001);
    }

    @Test
    public void storedReadingsArriveAsHistory() {
        connect();
        // A type 2 frame arrives through the history callback instead of the live one; 6520
        // becomes 65.2 kg and the 1800 impedance is expected to come back lower but above 0.
        scale.notifyFrame(frame(2, 6520, 1800, 1690000000, 0));

        ICWeightHistoryData history = (ICWeightHistoryData) received("onReceiveWeightHistoryData").get(0);
        assertEquals(65.2, history.weight_kg, 0.001);
        assertEquals(1690000000L, history.time);
        assertTrue("a raw reading of 1800 is corrected", history.imp > 0 && history.imp < 1800);
    }

    @Test
    public void scanReportsTheScale() {
        List<ICScanDeviceInfo> found = new ArrayList<>();
        manager.scanDevice(found::add);
        ScaleStandIn.settle();
        scale.advertise(new byte[0]);

        assertEquals(1, found.size());
        assertEquals(MAC, found.get(0).macAddr);
        assertEquals(ICConstant.ICDeviceType.ICDeviceTypeFatScale, found.get(0).type);
        assertNotNull(received("onBleState").get(0));
    }
}
