/*
 * Seeds three weight users, two under the account owner and one under another account, opens
 * ManagerUserActivity, and reads the BaseQuickAdapter's data to check which users are listed and
 * in what order. It then clicks the second row and the add button and checks that each starts
 * EditUserActivity.
 */
package com.renlaren.homemodule.home.weight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlaren.databaselib.table.WeightUser;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.weight.user.EditUserActivity;
import com.renlaren.homemodule.home.weight.user.ManagerUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** D8: the weight users of the account, its own profile first; a user opens its edit form, add the new-user form. */
@RunWith(RobolectricTestRunner.class)
public class ManagerUserTest {

    @Test
    public void theAccountsOwnWeightUserLeadsTheList() throws Exception {
        HomeTests.signIn("owner");
        WeightTests.weightUser("kid", "owner", "Kid");
        // The account's own user is saved after kid, so its place at the head of the list comes
        // from ordering, not from the order of insertion.
        WeightTests.weightUser("owner", "owner", "Tester");
        // A user under someone-else is seeded so the list must filter by the signed-in account;
        // only two rows are expected.
        WeightTests.weightUser("other", "someone-else", "Other");

        ManagerUserActivity activity = Robolectric.buildActivity(ManagerUserActivity.class).setup().get();
        HomeTests.idle();
        RecyclerView rows = activity.findViewById(R.id.recycler_user);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<WeightUser, ?> list = (BaseQuickAdapter<WeightUser, ?>) rows.getAdapter();
        // The wait counts laid-out children, so both rows are bound before one is clicked.
        HomeTests.until(() -> rows.getChildCount() == 2);

        List<String> names = new ArrayList<>();
        for (WeightUser user : list.getData()) names.add(user.getName());
        // Names are taken from the adapter's data, which gives the list order however the rows are
        // laid out.
        assertEquals(List.of("Tester", "Kid"), names);
        rows.getChildAt(1).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditUserActivity.class.getName(), edit.getComponent().getClassName());
        // The clicked row's WeightUser goes in the serializable extra bean and carries kid's id.
        assertEquals("kid", ((WeightUser) edit.getSerializableExtra("bean")).getUser_id());
        activity.findViewById(R.id.btn_add).performClick();
        // For the add button only the started component is checked, not its extras.
        assertEquals(EditUserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
