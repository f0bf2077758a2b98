/*
 * Follows the first use of the add button in the member list. The first press must start
 * FamilyUseExplainActivity. Its next button must start AddMemberForAccountActivity, close the
 * explanation and record a user_family_init setting for the account. A member list opened after
 * that must, once initialised, skip the explanation and start the add screen directly.
 */
package com.renlaren.homemodule.home.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** E4: the family feature is explained on the first add only. */
@RunWith(RobolectricTestRunner.class)
public class FamilyUseExplainTest {

    @Test
    public void theExplanationComesBeforeTheFirstAddAndNotAgain() throws Exception {
        String userId = HomeTests.signInOnBackend("first@mail.example").getUserId();
        MyFamilyMembersActivity members = Robolectric.buildActivity(MyFamilyMembersActivity.class).setup().get();
        HomeTests.idle();
        members.findViewById(R.id.btn_add).performClick();
        Intent explain = shadowOf(members).getNextStartedActivity();
        assertEquals(FamilyUseExplainActivity.class.getName(), explain.getComponent().getClassName());

        FamilyUseExplainActivity explanation = Robolectric.buildActivity(FamilyUseExplainActivity.class, explain).setup().get();
        HomeTests.idle();
        explanation.findViewById(R.id.btn_next).performClick();
        assertEquals(AddMemberForAccountActivity.class.getName(),
                shadowOf(explanation).getNextStartedActivity().getComponent().getClassName());
        assertTrue(explanation.isFinishing());
        // The setting is written asynchronously, so the test waits for it before opening the list
        // again.
        HomeTests.until(() -> SettingImpl.INSTANCE.getSetting(userId, "", "user_family_init") != null);

        MyFamilyMembersActivity again = Robolectric.buildActivity(MyFamilyMembersActivity.class).setup().get();
        HomeTests.idle();
        // The press waits until the list's private isInited flag is true, read by reflection.
        HomeTests.until(() -> ReflectionHelpers.<Boolean>getField(again, "isInited"));
        again.findViewById(R.id.btn_add).performClick();
        assertEquals(AddMemberForAccountActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
