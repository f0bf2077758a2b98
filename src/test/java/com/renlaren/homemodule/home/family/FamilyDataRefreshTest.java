package com.renlaren.homemodule.home.family;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.family.fragment.FamilyDataHomeFragment;
import com.renlaren.homemodule.home.helper.WeightHelperKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding2.FragmentFamilyDataHomeBinding;

/** E2: pulling a followed account's page down fetches their shared data from the server. */
@RunWith(RobolectricTestRunner.class)
public class FamilyDataRefreshTest {

    @Test
    public void theFollowedAccountsNewWeightAppearsAfterTheRefresh() throws Exception {
        HomeTests.settle();
        String me = HomeTests.signInOnBackend("daughter@mail.example").getUserId();
        JsonObject dad = Friends.with("papa@mail.example", me);
        HomeTests.post(dad.get("token").getAsString(), "/api/weightData/upload",
                "[{\"familyUserId\":\"" + dad.get("id").getAsString() + "\",\"timestamp\":" + (System.currentTimeMillis() / 1000 - 3600) + ",\"weight\":80500,\"deviceMac\":\"AA:BB:CC:DD:EE:FF\",\"bmi\":\"25.1\",\"fatRate\":\"20.0\"}]");

        MyFamilyUserHomeActivity home = Robolectric.buildActivity(MyFamilyUserHomeActivity.class).setup().get();
        HomeTests.idle();
        HomeTests.until(() -> page(home) != null && page(home).getBinding() != null);
        FamilyDataHomeFragment page = page(home);
        FragmentFamilyDataHomeBinding binding = page.getBinding();
        binding.refreshLayout.autoRefresh();
        TextView weight = binding.weightLayout.findViewById(com.renlaren.viewlib.R.id.value2_tv);
        HomeTests.until(() -> weight.getText().toString().equals(WeightHelperKt.getValueByUnit("80.5")));

        assertEquals(dad.get("id").getAsString(), page.getPresenter().getMUserId());
        assertEquals(WeightHelperKt.getValueByUnit("80.5"), weight.getText().toString());
    }

    private static FamilyDataHomeFragment page(MyFamilyUserHomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FamilyDataHomeFragment) return (FamilyDataHomeFragment) fragment;
        }
        return null;
    }
}
