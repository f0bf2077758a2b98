/*
 * Checks the pull-to-refresh on the family home's data page, which shows a followed account's
 * data. Both tests sign in and have another account follow this one through Friends.with, open
 * MyFamilyUserHomeActivity, find its FamilyDataHomeFragment through page and trigger the refresh.
 * The first test uploads a weight for the followed account and waits for the weight row to show
 * it. The second registers an OnDownloadCallback with the shared FamilyHealthDataDownService and
 * counts how often the download reports its end.
 */
package com.renlaren.homemodule.home.family;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.renlaren.baseframe.callback.OnDownloadCallback;
import com.renlaren.baseframe.service.FamilyHealthDataDownService;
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
        // The record is uploaded with the followed account's own token and dated an hour back. Its
        // weight of 80500 is expected to appear as 80.5 once converted.
        HomeTests.post(dad.get("token").getAsString(), "/api/weightData/upload",
                "[{\"familyUserId\":\"" + dad.get("id").getAsString() + "\",\"timestamp\":" + (System.currentTimeMillis() / 1000 - 3600) + ",\"weight\":80500,\"deviceMac\":\"AA:BB:CC:DD:EE:FF\",\"bmi\":\"25.1\",\"fatRate\":\"20.0\"}]");

        MyFamilyUserHomeActivity home = Robolectric.buildActivity(MyFamilyUserHomeActivity.class).setup().get();
        HomeTests.idle();
        // The fragment and its binding exist only after the pager is filled, so the test polls for
        // both before using them.
        HomeTests.until(() -> page(home) != null && page(home).getBinding() != null);
        FamilyDataHomeFragment page = page(home);
        FragmentFamilyDataHomeBinding binding = page.getBinding();
        binding.refreshLayout.autoRefresh();
        TextView weight = binding.weightLayout.findViewById(com.renlaren.viewlib.R.id.value2_tv);
        // getValueByUnit converts the expected value into the display unit currently set, so the
        // check holds whatever unit that is.
        HomeTests.until(() -> weight.getText().toString().equals(WeightHelperKt.getValueByUnit("80.5")));

        // The presenter must have taken the followed account, not the signed-in one, as the page's
        // user.
        assertEquals(dad.get("id").getAsString(), page.getPresenter().getMUserId());
        assertEquals(WeightHelperKt.getValueByUnit("80.5"), weight.getText().toString());
    }

    /** The download a refresh starts is told ended once, when all its seven kinds of data have come. */
    @Test
    public void aRefreshTellsTheEndOfItsDownloadOnce() throws Exception {
        HomeTests.settle();
        String me = HomeTests.signInOnBackend("son@mail.example").getUserId();
        Friends.with("mama@mail.example", me);
        // A one-element array lets the anonymous listener count the calls, since it can only
        // capture effectively final locals.
        int[] ended = {0};
        OnDownloadCallback listener = new OnDownloadCallback() { // as the page listens
            public void onFinishDownload(boolean hasFailed) {
                ended[0]++;
            }

            public void onFinishDownloadWeight() {
            }
        };
        // The listener is registered before the activity starts, so an end reported by the first
        // refresh cannot be missed.
        FamilyHealthDataDownService.INSTANCE.registerCallback(listener);

        MyFamilyUserHomeActivity home = Robolectric.buildActivity(MyFamilyUserHomeActivity.class).setup().get();
        HomeTests.idle();
        HomeTests.until(() -> page(home) != null && page(home).getBinding() != null);
        page(home).getBinding().refreshLayout.autoRefresh();
        HomeTests.until(() -> ended[0] > 0);
        // Settling after the first end gives a second, duplicate report time to arrive before the
        // count is checked.
        HomeTests.settle();

        assertEquals(1, ended[0]);
    }

    /**
     * Returns the data page among the activity's fragments, or null while the pager has not added
     * it yet.
     */
    private static FamilyDataHomeFragment page(MyFamilyUserHomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FamilyDataHomeFragment) return (FamilyDataHomeFragment) fragment;
        }
        return null;
    }
}
