package com.renlaren.homemodule.home.family;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.databaselib.impl.FamilyUserImpl;
import com.renlaren.databaselib.table.FamilyUser;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** E13: the member a new device is for is picked, and the device search starts for them. */
@RunWith(RobolectricTestRunner.class)
public class FamilyUserForBindDeviceTest {

    @Test
    public void thePickedMemberGoesToTheDeviceSearch() throws Exception {
        HomeTests.settle();
        HomeTests.signIn("binder");
        FamilyUser leo = new FamilyUser();
        leo.setFamilyUserId("leo-b");
        leo.setParent_id("binder");
        leo.setName("Leo");
        leo.setAccountType(1);
        leo.setPermissionType(0);
        leo.setBirthday("1420070400000");
        FamilyUserImpl.INSTANCE.saveUser(leo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFamilyUserForBindDeviceActivity.class)
                .putExtra("watch_type", "watch");
        MyFamilyUserForBindDeviceActivity activity = Robolectric.buildActivity(MyFamilyUserForBindDeviceActivity.class, intent).setup().get();
        HomeTests.idle();
        RecyclerView members = activity.findViewById(R.id.recycler_user);
        HomeTests.until(() -> members.findViewHolderForAdapterPosition(0) != null);

        assertEquals(1, members.getAdapter().getItemCount());
        members.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.btn_next).performClick();

        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.renlaren.devicemodule.activity.ScanDeviceActivity", search.getComponent().getClassName());
        assertEquals("leo-b", ((FamilyUser) search.getSerializableExtra("FAMILY_USER")).getFamilyUserId());
        assertEquals("watch", search.getStringExtra("watch_type"));
    }
}
