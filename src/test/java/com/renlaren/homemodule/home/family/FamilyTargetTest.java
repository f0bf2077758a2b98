/*
 * Checks that a step goal set for a created member is kept under that member's id. The test signs
 * in locally, saves a member with id "leo" and opens its profile with the member passed as the
 * bean extra. It follows the goals link to TargetActivity, moves the step slider and finishes that
 * screen. The user_target setting under "leo" is read afterwards and must hold JSON with the
 * chosen stepTarget.
 */
package com.renlaren.homemodule.home.family;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.renlaren.databaselib.impl.FamilyUserImpl;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.databaselib.table.FamilyUser;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.personalmodule.activity.TargetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import databinding.ActivityTargetBinding;

/** E14: a member's goals, set on the goals screen opened from the member's profile, are kept for that member. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTargetTest {

    @Test
    public void theStepGoalChosenForTheMemberIsStoredUnderTheMember() throws Exception {
        HomeTests.signIn("parent");
        // The member is built and saved only in the local table. Its id is also the key of the
        // setting checked at the end.
        FamilyUser leo = new FamilyUser();
        leo.setFamilyUserId("leo");
        leo.setParent_id("parent");
        leo.setName("Leo");
        leo.setAccountType(1);
        leo.setPermissionType(0);
        leo.setSex(1);
        leo.setBirthday("1420070400000");
        leo.setHeight(120);
        leo.setWeight(25);
        FamilyUserImpl.INSTANCE.saveUser(leo);
        // Passing the member as the bean extra opens the profile for an existing member; the
        // add-member test opens the same screen without it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditFamilyUserActivity.class)
                .putExtra("bean", leo).putExtra("is_bind", false).putExtra("watch_type", "");
        EditFamilyUserActivity profile = Robolectric.buildActivity(EditFamilyUserActivity.class, intent).setup().get();
        HomeTests.idle();

        profile.findViewById(R.id.av_target).performClick();
        // The intent the profile started is built by hand here, keeping the extras that name the
        // member.
        Intent goals = shadowOf(profile).getNextStartedActivity();
        TargetActivity target = Robolectric.buildActivity(TargetActivity.class, goals).setup().get();
        HomeTests.idle();
        Thread.sleep(300); // the goals screen first loads the member's current goals
        // Idling lets the load of the current goals run before the slider moves, so the load
        // cannot overwrite the new value.
        ShadowLooper.idleMainLooper();
        ((ActivityTargetBinding) target.getBinding()).stepSeekbar.setProgress(4);
        // Finishing and then idling runs the screen's close path before the stored setting is
        // read.
        target.finish();
        ShadowLooper.idleMainLooper();

        String stored = SettingImpl.INSTANCE.getSetting("leo", "", "user_target").value;
        // Slider position 4 is expected to store a step target of 5000.
        assertEquals(5000, JsonParser.parseString(stored).getAsJsonObject().get("stepTarget").getAsInt());
    }
}
