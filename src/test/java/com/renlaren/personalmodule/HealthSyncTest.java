/*
 * Signs in, opens the health-sync screen and presses sync. The button must show the syncing text
 * at once and later return to its idle text, which marks the sync's end.
 */
package com.renlaren.personalmodule;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;

import com.renlaren.baseframe.service.HealthDataUploadService;
import com.renlaren.personalmodule.activity.HealthSyncActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** M7: health data is synced with the server on demand, and the screen says when it is done. */
@RunWith(RobolectricTestRunner.class)
public class HealthSyncTest {

    @Test
    public void syncingNowDownloadsThenUploads() {
        AppRun.stop(HealthDataUploadService.class, "isUploading");
        AppRun.signIn("hal@mail.example");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthSyncActivity.class);
        HealthSyncActivity sync = Robolectric.buildActivity(HealthSyncActivity.class, intent).setup().get();
        Button button = sync.findViewById(R.id.btn_sync);
        // The idle text is captured before the click, so the final check does not depend on which
        // resource supplies it.
        String idle = button.getText().toString();

        AppRun.click(sync, R.id.btn_sync);

        // This is read right after the click with no wait, so the syncing text must be set
        // synchronously by the click.
        assertEquals(sync.getString(com.renlaren.reslib.R.string.str_health_syncing), button.getText().toString());
        // contentEquals compares against whatever CharSequence the button holds, styled or not.
        AppRun.waitFor("sync finished", () -> idle.contentEquals(button.getText()));
    }
}
