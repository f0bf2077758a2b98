/*
 * Signs in on the backend, fills EditUserActivity and saves, then reads the result back from the
 * server with HomeTests.post and, in the first test, from the local WeightUserImpl table. The
 * first test also checks the toast for an empty form and supplies an avatar by delivering an
 * activity result by hand. The second test sets the weight picker to a fractional value to check
 * the grams that are sent.
 */
package com.renlaren.homemodule.home.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renlaren.baselib.base.utils.PermissionUtils;
import com.renlaren.databaselib.impl.WeightUserImpl;
import com.renlaren.databaselib.table.WeightUser;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.weight.user.EditUserActivity;
import com.renlaren.viewlib.dialog.OptionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** D9: a new weight user is created on the server, with the avatar picked for it uploaded, and kept under the id it gives. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class EditWeightUserTest {

    @Test
    public void aNewWeightUserGetsTheServersIdAndItsUploadedAvatar() throws Exception {
        String owner = HomeTests.signInOnBackend("scale@mail.example").getUserId();
        // File permissions are granted up front so that tapping the avatar goes straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getFilePermission().toArray(new String[0]));
        EditUserActivity activity = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        HomeTests.idle();

        // Saving before any field is filled must be refused with a toast; the test waits for any
        // toast and then compares its text.
        HomeTests.tap(activity.findViewById(R.id.btn_save));
        HomeTests.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please fill in all the details.", ShadowToast.getTextOfLatestToast());

        HomeTests.tap(activity.findViewById(R.id.iv_avatar));
        // The avatar tap starts an activity for result; its intent is kept so the answer can be
        // matched to that request.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File picture = new File(activity.getFilesDir(), "ana.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40 by 30 PNG is written to the app's files so the upload has image bytes to
            // send.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picture comes back as a file Uri in the result's data, the form a picker's answer
        // takes.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        HomeTests.settle(); // the upload is answered
        ((EditText) activity.findViewById(R.id.et_nick_name)).setText("Ana");
        // iv_female sets the sex that is asserted below as 2.
        HomeTests.tap(activity.findViewById(R.id.iv_female));
        // Opening each row's picker and saving it unchanged stores the picker's initial value,
        // which is enough to complete the form.
        for (int row : new int[]{R.id.av_age, R.id.av_height, R.id.av_weight}) {
            activity.findViewById(row).performClick();
            ShadowDialog.getLatestDialog().findViewById(com.renlaren.viewlib.R.id.btn_save).performClick();
        }
        HomeTests.tap(activity.findViewById(R.id.btn_save));
        // Finishing marks the end of the save, so the server and the local table are read only
        // after it.
        HomeTests.until(activity::isFinishing);

        JsonArray onServer = HomeTests.post("/api/userFamilyMember/list", "{}").getAsJsonArray();
        // Exactly one member on the server means the save created one user, not two.
        assertEquals(1, onServer.size());
        JsonObject ana = onServer.get(0).getAsJsonObject();
        String avatar = ana.get("avatarUrl").getAsString();
        // The avatar URL is passed as the assertion message so a failing value appears in the
        // report; it must be absolute and lie under the avatars path.
        assertTrue(avatar, avatar.startsWith("http") && avatar.contains("/files/avatars/"));
        List<WeightUser> local = WeightUserImpl.INSTANCE.getWeightUsersByLoginUserId(owner);
        assertEquals(1, local.size());
        // The local row's user id equals the server's id, so the local copy is kept under the id
        // the server returned.
        assertEquals(ana.get("id").getAsString(), local.get(0).getUser_id());
        assertEquals("Ana", local.get(0).getName());
        assertEquals(2, local.get(0).getSex());
    }

    /** A weight picked with a fraction, 64.1 kg, reaches the server as 64100 g, not a gram less. */
    @Test
    public void aNewWeightUsersWeightReachesTheServerToTheGram() throws Exception {
        HomeTests.signInOnBackend("grams@mail.example");
        EditUserActivity activity = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        HomeTests.idle();
        ((EditText) activity.findViewById(R.id.et_nick_name)).setText("Ana");
        HomeTests.tap(activity.findViewById(R.id.iv_female));
        for (int row : new int[]{R.id.av_age, R.id.av_height, R.id.av_weight}) {
            activity.findViewById(row).performClick();
            // Only the weight picker is moved; the existing comment reads indexes 54 and 1 as 64.1
            // kg, which puts 10 kg at index 0 of the first wheel and the tenth in the second.
            if (row == R.id.av_weight) ((OptionDialog) ShadowDialog.getLatestDialog()).setCurrentSelect(54, 1); // 64.1 kg
            ShadowDialog.getLatestDialog().findViewById(com.renlaren.viewlib.R.id.btn_save).performClick();
        }
        HomeTests.tap(activity.findViewById(R.id.btn_save));
        HomeTests.until(activity::isFinishing);

        JsonArray onServer = HomeTests.post("/api/userFamilyMember/list", "{}").getAsJsonArray();
        // 64.1 × 1000 = 64100; a float product just below that, if truncated, would give 64099,
        // which this exact check rejects.
        assertEquals(64100, onServer.get(0).getAsJsonObject().get("weight").getAsInt());
    }
}
