/*
 * Drives the weighing screens from a ScaleStandIn: connectedScale resets the scale SDK's static
 * state, adds the bound device and accepts its connection, and frame builds the readings the scale
 * sends. Each test seeds the signed-in user, and sometimes a family member, builds
 * ScaleTestActivity, BabyTestActivity or WeightHomeActivity, sends frames, and checks the stored
 * WeightData and the next activity started. connectedScale clears EventDispatcher's listeners, so
 * it is called before any screen or observer registers. Each test destroys its screen at the end.
 */
package com.renlaren.homemodule.home.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.baseframe.BaseApplication;
import com.renlaren.databaselib.impl.FamilyUserImpl;
import com.renlaren.databaselib.impl.WeightImpl;
import com.renlaren.databaselib.table.FamilyUser;
import com.renlaren.databaselib.table.WeightData;
import com.renlaren.devicemodule.activity.BabyTestActivity;
import com.renlaren.devicemodule.activity.ScaleTestActivity;
import com.renlaren.devicemodule.service.ScaleDeviceObserver;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.iotlib.bean.BleDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ble.notify.DeviceManager;
import app.events.EventDispatcher;
import app.sdk.SdkManager;
import cn.galvilio.icdevicemanager.ICDeviceManager;
import cn.galvilio.icdevicemanager.ScaleStandIn;
import cn.galvilio.icdevicemanager.manager.worker.ICWorkerManager;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * D1: a reading far from the signed-in user's weight asks whose it is; the member picked gets the
 * measurement with its body composition, and the result page opens. D3: stepping on the scale while
 * the weight page is open opens the weighing screen by itself, whose result opens the weight page.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleWeighingTest {
    /**
     * The same address goes to the ScaleStandIn and to the BleDevice added to the SDK, so the two
     * must match.
     */
    private static final String MAC = "11:22:33:44:55:77";


    @Test
    public void theChosenMemberGetsTheMeasurementAndItsResultOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeTests.signIn("weigher");
        WeightTests.self("weigher");
        FamilyUser kid = new FamilyUser();
        kid.setFamilyUserId("kid");
        kid.setParent_id("weigher");
        kid.setName("Kid");
        kid.setSex(2);
        kid.setBirthday("1262304000000");
        // Kid is 140 cm and 33 kg; the ideal weight checked below is worked out from this height.
        kid.setHeight(140);
        kid.setWeight(33);
        kid.setAccountType(1);
        kid.setPermissionType(0);
        FamilyUserImpl.INSTANCE.saveUser(kid);
        ScaleStandIn scale = connectedScale(app);
        ActivityController<ScaleTestActivity> screen = Robolectric.buildActivity(ScaleTestActivity.class).setup();
        ScaleTestActivity activity = screen.get();
        HomeTests.idle();
        // ScaleStandIn.settle lets the SDK's pending work run once the screen is set up.
        ScaleStandIn.settle();

        // 3400 hundredths is 34.00 kg, and state 2 marks it stable; it is far from the signed-in
        // user's weight, so the whose-is-it dialog opens.
        scale.notifyFrame(frame(3400, 2));
        Dialog whose = ShadowDialog.getLatestDialog();
        RecyclerView users = whose.findViewById(com.renlaren.viewlib.R.id.recycler_user);
        // The dialog lists two rows; the second is clicked, and the stored data below shows it was
        // Kid.
        HomeTests.until(() -> users.getChildCount() == 2);
        users.getChildAt(1).performClick();
        whose.findViewById(com.renlaren.viewlib.R.id.btn_save).performClick();
        HomeTests.until(activity::isFinishing);

        List<WeightData> kids = WeightImpl.INSTANCE.getNewestWeightData("kid", "", 1);
        assertEquals(34.0, Double.parseDouble(kids.get(0).getWeight()), 0.001);
        assertTrue(Double.parseDouble(kids.get(0).getBmi()) > 0);
        // 20.6 × 1.4 × 1.4 = 40.376 kg, the sex-2 factor from the band rules applied to Kid's
        // height.
        assertEquals(20.6 * 1.4 * 1.4, Double.parseDouble(kids.get(0).getIdealWeight()), 0.01); // her 140 cm, not the account's
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeightHomeActivity.class.getName(), result.getComponent().getClassName());
        screen.destroy(); // its presenter stops taking the scale's readings, as when the app closes it
    }

    @Test
    public void steppingOnTheScaleOnTheWeightPageWeighsAndShowsTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeTests.signIn("stepper");
        WeightTests.self("stepper");
        // A stored 60.0 kg measurement at the same timestamp as the page's TIME extra gives the
        // weight page something to show.
        WeightTests.measurement("stepper", 1700000000L, "60.0");
        ScaleStandIn scale = connectedScale(app);
        // The observer is initialised after connectedScale has cleared the listeners, so its
        // listener is kept.
        ScaleDeviceObserver.getInstance().init();
        Intent page = new Intent(app, WeightHomeActivity.class).putExtra(WeightHomeActivity.TIME, "1700000000");
        WeightHomeActivity home = Robolectric.buildActivity(WeightHomeActivity.class, page).setup().get();
        HomeTests.idle();

        // 60.10 kg with state 0 rather than the stable 2 is enough to make the weight page start
        // ScaleTestActivity.
        scale.notifyFrame(frame(6010, 0));
        Intent weighing = shadowOf(home).getNextStartedActivity();
        assertEquals(ScaleTestActivity.class.getName(), weighing.getComponent().getClassName());
        // The weighing screen is built from the intent the page started, as the system would build
        // it.
        ActivityController<ScaleTestActivity> screen = Robolectric.buildActivity(ScaleTestActivity.class, weighing).setup();
        ScaleTestActivity test = screen.get();
        HomeTests.idle();
        ScaleStandIn.settle();
        // A stable 60.50 kg reading is close to the stored 60.0, so the screen is expected to
        // finish with no dialog.
        scale.notifyFrame(frame(6050, 2));
        HomeTests.until(test::isFinishing);

        Intent result = shadowOf(test).getNextStartedActivity();
        assertEquals(WeightHomeActivity.class.getName(), result.getComponent().getClassName());
        // IS_RESULT and WEIGHT_BEAN carry the reading to the weight page, and the test reads them
        // back.
        assertTrue(result.getBooleanExtra(WeightHomeActivity.IS_RESULT, false));
        assertEquals(60.5, Double.parseDouble(((WeightData) result.getSerializableExtra(WeightHomeActivity.WEIGHT_BEAN)).getWeight()), 0.001);
        screen.destroy();
    }

    /** D2: an adult weighs alone, then holding the baby; the baby gets the difference. */
    @Test
    public void theBabyGetsTheDifferenceOfTheTwoReadings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeTests.signIn("parent");
        WeightTests.self("parent");
        FamilyUser baby = new FamilyUser();
        baby.setFamilyUserId("baby");
        baby.setParent_id("parent");
        baby.setName("Baby");
        baby.setSex(1);
        // 200 days in milliseconds is 200 × 24 × 3600 × 1000 = 17,280,000,000; the long literal
        // 200L keeps the product from overflowing int.
        baby.setBirthday(String.valueOf(System.currentTimeMillis() - 200L * 24 * 3600 * 1000));
        baby.setHeight(68);
        baby.setAccountType(1);
        baby.setPermissionType(0);
        FamilyUserImpl.INSTANCE.saveUser(baby);
        ScaleStandIn scale = connectedScale(app);
        ActivityController<BabyTestActivity> screen = Robolectric.buildActivity(BabyTestActivity.class).setup();
        BabyTestActivity activity = screen.get();
        HomeTests.idle();
        ScaleStandIn.settle();
        TextView step = activity.findViewById(com.renlaren.devicemodule.R.id.tv_baby_tips1); // step 1 shows its picture and text, off the edge
        assertTrue(activity.findViewById(com.renlaren.devicemodule.R.id.iv_baby_test_step).getHeight() > 0 && step.length() > 0 && step.getLeft() > 0);

        scale.notifyFrame(frame(6000, 2));
        // 60.00 kg alone, then 66.50 kg holding the baby: 6650 − 6000 = 650 hundredths, the 6.5 kg
        // asserted below.
        scale.notifyFrame(frame(6650, 2));
        Dialog whose = ShadowDialog.getLatestDialog();
        // The dialog is saved with its default choice; besides the parent, only the baby is
        // seeded.
        whose.findViewById(com.renlaren.viewlib.R.id.btn_save).performClick();
        HomeTests.until(activity::isFinishing);

        List<WeightData> babys = WeightImpl.INSTANCE.getNewestWeightData("baby", "", 1);
        assertEquals(6.5, Double.parseDouble(babys.get(0).getWeight()), 0.001);
        screen.destroy();
    }

    /** The bound scale, found and connected as the app does once it is added. */
    private static ScaleStandIn connectedScale(Application app) {
        // The device type and communication type are passed as the ordinals of the SDK's enums.
        ScaleStandIn scale = new ScaleStandIn(MAC, ICConstant.ICDeviceType.ICDeviceTypeFatScale.ordinal(),
                ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect.ordinal(), 3, 0);
        // the scale SDK as the app's start leaves it in a fresh process (tests share one process)
        EventDispatcher.listeners.clear();
        // Nulling these singletons and clearing initialized makes the next initSdk3 build them
        // again instead of reusing what an earlier test left.
        DeviceManager.instance = null;
        ICWorkerManager.instance = null;
        ICDeviceManager.shared().initialized = false;
        SdkManager.getInstance().initSdk3((BaseApplication) app, 1);
        BleDevice device = new BleDevice();
        device.setMac(MAC);
        // The device is added under MAC so that the advertisement below is matched to the bound
        // scale.
        SdkManager.getInstance().scaleSdk.addDevice(app, device);
        ScaleStandIn.settle();
        // An empty advertisement payload is enough here; the scale then accepts the connection the
        // SDK opens.
        scale.advertise(new byte[0]);
        scale.acceptConnection();
        return scale;
    }

    /** A body-fat scale reading: weight in 0.01 kg, impedance 520, now, state (2 = stable). */
    private static byte[] frame(int weight, int state) {
        // Seconds since the epoch, narrowed to int, go into the frame as the reading's time.
        int now = (int) (System.currentTimeMillis() / 1000);
        // Each multi-byte value is written low byte first by shifting and casting to byte: 520 is
        // 0x0208, sent as 0x08 then 0x02, and weight 6050 is 0x17A2, sent as 0xA2 then 0x17.
        return new byte[]{(byte) 0xDB, 0x0C, 1, (byte) weight, (byte) (weight >> 8), (byte) 520, (byte) (520 >> 8),
                (byte) now, (byte) (now >> 8), (byte) (now >> 16), (byte) (now >> 24), (byte) state};
    }
}
