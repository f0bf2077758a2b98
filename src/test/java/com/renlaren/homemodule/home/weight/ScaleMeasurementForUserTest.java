package com.renlaren.homemodule.home.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.databaselib.impl.FamilyUserImpl;
import com.renlaren.databaselib.impl.WeightImpl;
import com.renlaren.databaselib.table.FamilyUser;
import com.renlaren.databaselib.table.WeightData;
import com.renlaren.devicemodule.activity.ScaleTestActivity;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.iotlib.bean.BleDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.sdk.SdkManager;
import cn.galvilio.icdevicemanager.ScaleStandIn;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * D1: a reading far from the signed-in user's weight asks whose it is; the member picked gets the
 * measurement with its body composition, and the result page opens (D3's route).
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleMeasurementForUserTest {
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
        kid.setHeight(140);
        kid.setWeight(33);
        kid.setAccountType(1);
        kid.setPermissionType(0);
        FamilyUserImpl.INSTANCE.saveUser(kid);
        ScaleStandIn scale = new ScaleStandIn(MAC, ICConstant.ICDeviceType.ICDeviceTypeFatScale.ordinal(),
                ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect.ordinal(), 3, 0);
        BleDevice device = new BleDevice();
        device.setMac(MAC);
        SdkManager.getInstance().scaleSdk.addDevice(app, device);
        ScaleStandIn.settle();
        scale.advertise(new byte[0]);
        scale.acceptConnection();
        ScaleTestActivity activity = Robolectric.buildActivity(ScaleTestActivity.class).setup().get();
        ScaleStandIn.settle();

        int now = (int) (System.currentTimeMillis() / 1000);
        scale.notifyFrame(new byte[]{(byte) 0xDB, 0x0C, 1, (byte) 3400, (byte) (3400 >> 8), (byte) 520, (byte) (520 >> 8),
                (byte) now, (byte) (now >> 8), (byte) (now >> 16), (byte) (now >> 24), 2});
        Dialog whose = ShadowDialog.getLatestDialog();
        RecyclerView users = whose.findViewById(com.renlaren.viewlib.R.id.recycler_user);
        HomeTests.until(() -> users.getChildCount() == 2);
        users.getChildAt(1).performClick();
        whose.findViewById(com.renlaren.viewlib.R.id.btn_save).performClick();
        HomeTests.until(activity::isFinishing);

        List<WeightData> kids = WeightImpl.INSTANCE.getNewestWeightData("kid", "", 1);
        assertEquals(34.0, Double.parseDouble(kids.get(0).getWeight()), 0.001);
        assertTrue(Double.parseDouble(kids.get(0).getBmi()) > 0);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeightHomeActivity.class.getName(), result.getComponent().getClassName());
    }
}
