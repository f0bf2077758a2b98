/*
 * Robolectric tests that start the app and walk from its Device tab through Add device, the
 * device-type list and the watch-model list, then answer the "who is it for" dialog and check the
 * Intent that would start the scan. watchModels reaches the model screen and firstModelFor taps
 * the first model and an answer, returning the next started activity. The family-member test runs
 * that second step twice: first to pass the explanation screen once, then to reach the member
 * picker. main holds the container so closeTheApp can shut it after each test.
 */
package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.databaselib.table.FamilyUser;
import com.renlaren.devicemodule.activity.DeviceListActivity;
import com.renlaren.devicemodule.activity.WatchTypeActivity;
import com.renlaren.homemodule.home.family.FamilyUseExplainActivity;
import com.renlaren.homemodule.home.family.MyFamilyUserForBindDeviceActivity;
import com.renlaren.trade.activity.ContainerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * F3, F4 and E13: adding a device from the Device tab goes from the device type to the model, then,
 * asked who it is for, to the scan for the user or for the family member picked.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTypeTest {
    static {
        // Runs once when the class loads, before any test signs in.
        Backend.SERVER.baseUrl();
    }

    /**
     * Stays null until watchModels builds the container.
     */
    private ActivityController<ContainerActivity> main;

    @After
    public void closeTheApp() {
        // A test that fails before the container is built leaves main null, so there is nothing to
        // close.
        if (main != null) {
            // Goes through the lifecycle in order so the screens the app started stop with it.
            main.pause().stop().destroy();
        }
    }

    /** The started app's Device tab › Add device › Watch: the watch models. */
    private WatchTypeActivity watchModels() throws Exception {
        // Called before the container is built, so the app starts with the phone already prepared.
        CreekWatches.phoneReadyToScan();
        main = Robolectric.buildActivity(ContainerActivity.class).setup();
        View app = main.get().getWindow().getDecorView();
        String add = main.get().getString(com.renlaren.reslib.R.string.str_device_add);
        // The Add device text shows only once the tab has loaded, so the test waits for it before
        // tapping.
        CreekWatches.await(() -> Views.shows(app, add));
        Views.withText(app, add).performClick();
        DeviceListActivity types = CreekWatches.next(DeviceListActivity.class);
        // Row 0 of the type list is the watch type, which the intent extra checked below confirms.
        CreekWatches.tapRow(types.findViewById(R.id.device_type_list), 0);
        WatchTypeActivity models = CreekWatches.next(WatchTypeActivity.class);
        assertEquals("device_type_watch", models.getIntent().getStringExtra("device_type"));
        return models;
    }

    /** Taps the first model, then the answer to who it is for; the screen that answer starts. */
    private static Intent firstModelFor(WatchTypeActivity models, int answer) {
        CreekWatches.tapRow(models.findViewById(R.id.watch_type_list), 0);
        // The latest dialog is the one the model tap opened, and the answer's button is found by
        // its string.
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), models.getString(answer)).performClick();
        // Lets the click's queued work finish before reading which activity was started.
        CreekWatches.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void watchTypeLeadsThroughItsModelsToTheScan() throws Exception {
        Backend.signIn("device-type");

        Intent scan = firstModelFor(watchModels(), com.renlaren.reslib.R.string.str_self_use);

        assertEquals("com.renlaren.devicemodule.activity.ScanDeviceActivity", scan.getComponent().getClassName());
        // watch_al_mini is the type of the first model in the list, and self-use sends no family
        // member.
        assertEquals("watch_al_mini", scan.getStringExtra("watch_type"));
        assertNull(scan.getSerializableExtra("FAMILY_USER"));
    }

    /** E4 once, then E13: the member picked is the one the scan is for. */
    @Test
    public void aFamilyMembersDeviceIsScannedForTheMemberPicked() throws Exception {
        String userId = Backend.signIn("device-for-member");
        // The new member's id is read from results.familyUserId in the server's reply, so the
        // scan's member can be matched against it later.
        String leo = Backend.call("api/family/addFamilyUser",
                "{\"nickname\":\"Leo\",\"gender\":1,\"birthday\":\"2015-01-01\",\"height\":120,\"weight\":25000}")
                .getAsJsonObject("results").get("familyUserId").getAsString();
        WatchTypeActivity models = watchModels();
        Application app = RuntimeEnvironment.getApplication();

        Intent toExplain = firstModelFor(models, com.renlaren.reslib.R.string.str_family_use);
        assertEquals(FamilyUseExplainActivity.class.getName(), toExplain.getComponent().getClassName());
        FamilyUseExplainActivity explain = CreekWatches.open(FamilyUseExplainActivity.class, toExplain);
        explain.findViewById(com.renlaren.homemodule.R.id.btn_next).performClick();
        // Waits for the setting the explanation screen's Next leaves behind, so that the second
        // family answer leads to the member list instead.
        CreekWatches.await(() -> SettingImpl.INSTANCE.getSetting(userId, "", "user_family_init") != null);
        // Clears the activities started from the explanation screen, so the next read returns only
        // the one the second answer starts.
        shadowOf(app).clearNextStartedActivities();

        Intent toMembers = firstModelFor(models, com.renlaren.reslib.R.string.str_family_use);
        assertEquals(MyFamilyUserForBindDeviceActivity.class.getName(), toMembers.getComponent().getClassName());
        MyFamilyUserForBindDeviceActivity members = CreekWatches.open(MyFamilyUserForBindDeviceActivity.class, toMembers);
        View list = members.findViewById(com.renlaren.homemodule.R.id.recycler_user);
        // The member list fills asynchronously from the server, so the test waits for Leo's row.
        CreekWatches.await(() -> Views.shows(list, "Leo"));
        Views.tapRow(list, "Leo");
        members.findViewById(com.renlaren.homemodule.R.id.btn_next).performClick();

        // Next on the member screen starts the scan, carrying the picked member as FAMILY_USER.
        Intent scan = shadowOf(app).getNextStartedActivity();
        assertEquals("com.renlaren.devicemodule.activity.ScanDeviceActivity", scan.getComponent().getClassName());
        assertEquals(leo, ((FamilyUser) scan.getSerializableExtra("FAMILY_USER")).getFamilyUserId());
        assertEquals("watch_al_mini", scan.getStringExtra("watch_type"));
    }
}
