package com.renlaren.homemodule.home.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlaren.databaselib.table.FamilyUser;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.family.fragment.FamilyDataHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.binding2.ActivityFamilyUserHomeBinding;

/** E1: the family home lists the account's members and pages through the chosen one's data under two titled tabs, its rows laid out without overlap. */
@RunWith(RobolectricTestRunner.class)
public class FamilyUserHomeTest {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theMembersFromTheServerAreShownWithTheFirstOnesDataPage() throws Exception {
        HomeTests.signInOnBackend("home@mail.example");
        String leo = HomeTests.post("/api/family/addFamilyUser",
                "{\"nickname\":\"Leo\",\"gender\":1,\"birthday\":\"2015-01-01\",\"height\":120,\"weight\":25000}")
                .getAsJsonObject().get("familyUserId").getAsString();

        MyFamilyUserHomeActivity activity = Robolectric.buildActivity(MyFamilyUserHomeActivity.class).setup().get();
        HomeTests.idle();
        ActivityFamilyUserHomeBinding binding = (ActivityFamilyUserHomeBinding) activity.getBinding();
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<FamilyUser, ?> members = (BaseQuickAdapter<FamilyUser, ?>) binding.topLayout.rvFamilyUser.getAdapter();
        HomeTests.until(() -> binding.viewPager.getAdapter() != null);

        HomeTests.tap(binding.topLayout.tvAction); // the members icon in the bar opens the member list
        assertEquals(MyFamilyMembersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, members.getData().size());
        assertEquals(leo, members.getData().get(0).getFamilyUserId());
        assertEquals(View.VISIBLE, binding.topLayout.hasDataLayout.getVisibility());
        ViewPager pages = binding.viewPager;
        assertEquals(2, pages.getAdapter().getCount());
        View tab = binding.tabLayout.getTabAt(0).getCustomView(); // the tab's own title, not another copy of the page
        assertEquals("健康数据", ((TextView) tab).getText().toString());
        FamilyDataHomeFragment data = (FamilyDataHomeFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pages.getAdapter()).getItem(0);
        assertEquals(leo, data.getArguments().getString("USER_ID"));
        // the data page's weight row shows its value before its unit, under the row's time line
        View weight = activity.findViewById(R.id.weightLayout);
        HomeTests.until(() -> ((TextView) weight.findViewById(R.id.unit2_tv)).length() > 0);
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        screen.layout(0, 0, screen.getMeasuredWidth(), screen.getMeasuredHeight());
        View value = weight.findViewById(R.id.value2_tv);
        assertTrue(value.getRight() <= weight.findViewById(R.id.unit2_tv).getLeft());
        assertTrue(value.getTop() >= weight.findViewById(R.id.time_tv).getBottom());
        // each row says what it is, and the heart rate its unit
        int[] rows = {R.id.stepLayout, R.id.calLayout, R.id.hrLayout, R.id.sleepLayout, R.id.bloodoxyLayout, R.id.pressLayout, R.id.weightLayout};
        int[] titles = {R.string.str_step, R.string.str_cal, R.string.str_hr, R.string.str_sleep, R.string.str_bo, R.string.str_press, R.string.str_weight};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(activity.getString(titles[i]), ((TextView) activity.findViewById(rows[i]).findViewById(R.id.title_tv)).getText().toString());
        }
        assertEquals(activity.getString(R.string.str_hr_unit), ((TextView) activity.findViewById(R.id.hrLayout).findViewById(R.id.unit2_tv)).getText().toString());
    }

    /** With only the account holder the family home offers to add a member, on a button with its word. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void withOnlyTheAccountHolderTheAddButtonIsOffered() throws Exception {
        HomeTests.signInOnBackend("alone@mail.example");

        MyFamilyUserHomeActivity activity = Robolectric.buildActivity(MyFamilyUserHomeActivity.class).setup().get();
        HomeTests.idle();
        ActivityFamilyUserHomeBinding binding = (ActivityFamilyUserHomeBinding) activity.getBinding();

        assertEquals(View.VISIBLE, binding.btnAdd.getVisibility());
        assertEquals(activity.getString(com.renlaren.reslib.R.string.str_add_family), binding.btnAdd.getText().toString());
        // the bar with the back arrow and the title comes first, the Add button below it
        View back = activity.findViewById(R.id.toolbar_back_ev);
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals(activity.getString(R.string.str_my_family), title.getText().toString());
        assertTrue(HomeTests.above(back, binding.btnAdd) && HomeTests.above(title, binding.btnAdd));
    }
}
