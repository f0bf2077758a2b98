/*
 * Robolectric tests of the weight dashboard and of the screens around it. Each test starts from a
 * sign-in through HomeTests and from rows stored by the WeightTests helpers. It then clicks real
 * views, waits with HomeTests.until for views that fill after setup, and reads started activities,
 * popups and dialogs from Robolectric shadows. One test follows an account's weighings through
 * Home's card list, the weight history and the health-data history. Another creates weight users
 * on the test backend, signs in through the email dialogs, accepts the move offer and reads the
 * names back from the user picker. The shown helper finds a dialog of a given type among dialogs
 * that open and close meanwhile.
 */
package com.renlaren.homemodule.home.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.baseframe.service.UserService;
import com.renlaren.databaselib.impl.FamilyUserImpl;
import com.renlaren.databaselib.table.FamilyUser;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.activity.HomeHealthDataHistoryActivity;
import com.renlaren.homemodule.home.activity.HomeWeightDataHistoryActivity;
import com.renlaren.homemodule.home.adapter.HomeAdapter;
import com.renlaren.homemodule.home.family.EditFamilyUserActivity;
import com.renlaren.homemodule.home.family.UserMigrateActivity;
import com.renlaren.homemodule.home.helper.WeightHelperKt;
import com.renlaren.homemodule.home.weight.record.WeightRecordActivity;
import com.renlaren.personalmodule.activity.LoginActivity;
import com.renlaren.personalmodule.dialog.GoogleFitDialog;
import com.renlaren.personalmodule.dialog.LoginEmailCodeDialog;
import com.renlaren.personalmodule.dialog.LoginEmailDialog;
import com.renlaren.trade.activity.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.binding2.WeightHomeBinding;

import bean.DateCardBean;

/** D4: the weight dashboard of a measurement: the weight and one row per body-composition value; B8: Home's weight card, the weight history and More health data; O4: the account's weight users reach a new phone. */
@RunWith(RobolectricTestRunner.class)
public class WeightHomeTest {

    /** On a phone the bar (back, More) heads the page, then the current weight, then the rows; More opens the menu, whose Records opens the weighings. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theMeasurementOfTheDayShowsItsWeightAndItsComposition() throws Exception {
        // The sign-in, the account's own member row and a weighing at 1700000000 are stored before
        // the activity is built, so the page can find them when it loads during setup.
        HomeTests.signIn("w1");
        WeightTests.self("w1");
        WeightTests.measurement("w1", 1700000000L, "70.5");

        // TIME is the same seconds string the weighing was saved with, so the page opens on that
        // weighing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeightHomeActivity.class)
                .putExtra(WeightHomeActivity.TIME, "1700000000").putExtra(WeightHomeActivity.IS_FAMILY_ACCOUNT, false);
        WeightHomeActivity activity = Robolectric.buildActivity(WeightHomeActivity.class, intent).setup().get();
        HomeTests.idle();
        WeightHomeBinding binding = (WeightHomeBinding) activity.getBinding();
        // The detail rows are added after setup. The test waits until there is at least one row
        // instead of asserting at once.
        HomeTests.until(() -> binding.layoutDetail.getChildCount() > 0);

        // The expected text is passed through getValueByUnit, so the check follows the unit
        // conversion the page applies to "70.5" instead of a fixed string.
        assertEquals(WeightHelperKt.getValueByUnit("70.5"), binding.tvWeight.getText().toString());
        assertTrue(binding.layoutDetail.getChildCount() > 0);
        View row = activity.findViewById(R.id.av_weight_target);
        // The target row's unit text is also set late. The ordering check between the value and
        // its unit runs only once that text is non-empty.
        HomeTests.until(() -> ((TextView) row.findViewById(R.id.tv_action_content_unit)).length() > 0);
        HomeRowsLayoutTest.assertBefore(activity.getWindow().getDecorView(), row.findViewById(R.id.tv_action_content), row.findViewById(R.id.tv_action_content_unit));

        View more = activity.findViewById(com.renlaren.viewlib.R.id.tv_action);
        // tv_action is the bar's More entry, looked up from the view library's ids, not the
        // module's.
        assertTrue(HomeTests.above(more, binding.tvWeight) && HomeTests.above(binding.tvWeight, binding.layoutDetail));
        HomeTests.tap(more);
        // The menu is a PopupWindow, not part of the activity's view tree, so it is taken from the
        // application shadow's latest popup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        HomeTests.tap(menu.getContentView().findViewById(R.id.tv_record));
        // Robolectric only records the start of WeightRecordActivity, so the test checks the class
        // name of the next started intent.
        assertEquals(WeightRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The user picker that the name opens, on a ground, offers Add user, which, touched, opens a new member's form. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theUserPickerOffersToAddAUser() throws Exception {
        HomeTests.signIn("w3");
        WeightTests.self("w3");
        WeightTests.measurement("w3", 1700000000L, "70.5");
        WeightHomeActivity activity = Robolectric.buildActivity(WeightHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WeightHomeActivity.class)
                .putExtra(WeightHomeActivity.TIME, "1700000000").putExtra(WeightHomeActivity.IS_FAMILY_ACCOUNT, false)).setup().get();
        HomeTests.idle();
        // Clicking the name opens the picker as a Dialog, read back with
        // ShadowDialog.getLatestDialog.
        activity.findViewById(R.id.tv_name).performClick();
        // The add entry is looked up in the dialog, and its parent must have a background drawable
        // set.
        View add = ShadowDialog.getLatestDialog().findViewById(R.id.layout_addUser);
        assertNotNull(((View) add.getParent()).getBackground());
        HomeTests.tap(add);
        // Tapping add starts EditFamilyUserActivity; the intent is read from the activity shadow,
        // and the form itself is not run.
        assertEquals(EditFamilyUserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A member saved without a birthday, picked on the weight page, shows their weighing as an adult's. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aMemberWithoutABirthdayShowsTheirWeighing() throws Exception {
        HomeTests.signIn("w5");
        WeightTests.self("w5");
        WeightTests.measurement("w5", 1700000000L, "70.5");
        // The second member is made with self under id "w5k", then given parent "w5", the name
        // "Kin" and an empty birthday, and saved a second time with those changes.
        FamilyUser kin = WeightTests.self("w5k");
        kin.setParent_id("w5");
        kin.setName("Kin");
        kin.setBirthday("");
        FamilyUserImpl.INSTANCE.saveUser(kin);
        WeightTests.measurement("w5k", 1700000000L, "58.2");
        WeightHomeActivity activity = Robolectric.buildActivity(WeightHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WeightHomeActivity.class)
                .putExtra(WeightHomeActivity.TIME, "1700000000").putExtra(WeightHomeActivity.IS_FAMILY_ACCOUNT, false)).setup().get();
        HomeTests.idle();
        activity.findViewById(R.id.tv_name).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView members = picker.findViewById(R.id.recycler_user);
        // The picker fills after it opens, so the test waits for exactly two rows. Clicking child
        // 1 then relies on Kin being listed after the account's own row.
        HomeTests.until(() -> members.getChildCount() == 2);
        members.getChildAt(1).performClick();
        // Clicking a row alone does not switch the page. btn_save applies the choice, and the test
        // then waits for the weight text to become Kin's 58.2.
        picker.findViewById(R.id.btn_save).performClick();
        WeightHomeBinding binding = (WeightHomeBinding) activity.getBinding();
        HomeTests.until(() -> WeightHelperKt.getValueByUnit("58.2").equals(binding.tvWeight.getText().toString()));

        assertEquals(WeightHelperKt.getValueByUnit("58.2"), binding.tvWeight.getText().toString());
    }

    /** B8: the account's weighings (kept under its id) beside its own weight user of another id. */
    @Test
    public void theAccountsWeighingsShowOnTheHomeWeightCardAndInTheWeightHistory() throws Exception {
        // The backend's user id must parse as a long, because the weight user's id below is that
        // number plus 1.
        String userId = HomeTests.signInOnBackend("card@mail.example").getUserId();
        // The weight user has its own id, but both weighings are stored under the account id
        // itself; this split is the case the test covers.
        WeightTests.weightUser(String.valueOf(Long.parseLong(userId) + 1), userId, "Tester"); // made at profile completion
        // Times are in seconds, two hours and one hour before now, so 61.5 is the latest weighing
        // and the one each screen is expected to show.
        long now = System.currentTimeMillis() / 1000;
        WeightTests.measurement(userId, now - 7200, "61.0");
        WeightTests.measurement(userId, now - 3600, "61.5");

        ActivityController<ContainerActivity> app = Robolectric.buildActivity(ContainerActivity.class).setup();
        RecyclerView cards = app.get().findViewById(R.id.card_list);
        HomeAdapter adapter = (HomeAdapter) cards.getAdapter();
        // Home's cards load asynchronously. The wait ends when a card of item type 105 is in the
        // adapter's data, and its index is then scrolled to so that a view holder gets bound.
        HomeTests.until(() -> adapter.getData().stream().anyMatch(card -> card.itemType == 105));
        int at = adapter.getData().stream().map(card -> card.itemType).collect(java.util.stream.Collectors.toList()).indexOf(105);
        cards.scrollToPosition(at);
        // findViewHolderForAdapterPosition returns null until the card is laid out, and mainLayout
        // gets its rows after binding, so the wait covers both.
        HomeTests.until(() -> cards.findViewHolderForAdapterPosition(at) != null
                && ((ViewGroup) cards.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.mainLayout)).getChildCount() > 0);
        ViewGroup rows = cards.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.mainLayout);
        assertEquals(WeightHelperKt.getValueByUnit("61.5"), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_hour)).getText().toString());
        app.destroy();

        HomeWeightDataHistoryActivity history = Robolectric.buildActivity(HomeWeightDataHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // Position 0 of the history list is not the weighing card. The test expects position 1 to
        // be a DateCardBean of type 105 once more than one item has loaded.
        HomeTests.until(() -> list.getAdapter().getItemCount() > 1);
        assertEquals(105, ((DateCardBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(1)).getType());
        HomeTests.until(() -> list.findViewHolderForAdapterPosition(1) != null
                && ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_hour)).length() > 0);
        assertEquals(WeightHelperKt.getValueByUnit("61.5"), ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_hour)).getText().toString());
        // Drawing the decor view into a bitmap of the window's size runs the cards' drawing code,
        // so an exception while drawing fails the test.
        View screen = history.getWindow().getDecorView(); // the history's cards lay out and draw
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));

        HomeHealthDataHistoryActivity more = Robolectric.buildActivity(HomeHealthDataHistoryActivity.class).setup().get();
        RecyclerView all = more.findViewById(R.id.recycler_view);
        // In this list the card is found by view tag 105 rather than by position, and the wait
        // also requires its weight_chart to be laid out.
        HomeTests.until(() -> all.findViewWithTag(105) != null && all.findViewWithTag(105).findViewById(R.id.weight_chart).isLaidOut());
        View weight = all.findViewWithTag(105); // More health data's weight card, its chart of six weighing slots laid out
        assertEquals(WeightHelperKt.getValueByUnit("61.5"), ((TextView) weight.findViewById(R.id.tv_hour)).getText().toString());
        assertTrue(weight.findViewById(R.id.weight_chart).isLaidOut());
        screen = more.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** O4, B14: weight users the account keeps on the server reach a new phone at sign-in: Home offers their move, and moved, the user picker lists them. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theAccountsWeightUsersOnTheServerReachANewPhoneAtSignIn() throws Exception {
        // The account and its token come from the backend before this phone signs in.
        // updateUserInfo then gives the account a profile.
        String mail = "rudi@mail.example", token = HomeTests.account(mail).get("token").getAsString(); // made on its other phone
        HomeTests.post(token, "/api/user/updateUserInfo", "{\"nickname\":\"Tester\",\"birthday\":\"1990-01-01\",\"gender\":1,\"height\":170}");
        // Each string is the inside of a JSON object. Prefixed with {"nickname":" and closed with
        // } in the post below, it adds one family member with a name, birthday, height and weight.
        // The first member carries the same name as the account's profile.
        for (String user : new String[]{"Tester\",\"birthday\":\"1990-01-01\",\"height\":170,\"weight\":60000",
                "Opa Rudi\",\"birthday\":\"1948-02-11\",\"height\":171,\"weight\":78400", "Lina\",\"birthday\":\"2016-09-03\",\"height\":128,\"weight\":26200"}) {
            HomeTests.post(token, "/api/userFamilyMember/add", "{\"nickname\":\"" + user + "}");
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("login_type", LoginActivity.LOGIN_TYPE_USER).putExtra("countryCode", "US")).setup().get();
        // Email sign-in passes through three dialogs, each found with shown. The first takes the
        // address, the second takes the last code the backend mailed to it, and the third is
        // skipped with tv_pass.
        HomeTests.tap(login.findViewById(R.id.layout_email));
        ((TextView) shown(LoginEmailDialog.class).findViewById(R.id.et_value)).setText(mail);
        HomeTests.tap(shown(LoginEmailDialog.class).findViewById(R.id.btn_next));
        ((TextView) shown(LoginEmailCodeDialog.class).findViewById(R.id.et_verify_code)).setText(HomeTests.backend().lastMailCode(mail));
        HomeTests.tap(shown(LoginEmailCodeDialog.class).findViewById(R.id.btn_next));
        HomeTests.tap(shown(GoogleFitDialog.class).findViewById(R.id.tv_pass));
        // Sign-in counts as done when LoginActivity is finishing.
        HomeTests.until(login::isFinishing);

        ActivityController<ContainerActivity> app = Robolectric.buildActivity(ContainerActivity.class).setup(); // as the start screen opens it at the sign-in
        // A one-element array lets the lambda store its find. Each pass drains every intent
        // started so far and keeps the one for UserMigrateActivity if it appears.
        Intent[] offer = new Intent[1];
        HomeTests.until(() -> {
            for (Intent next; (next = shadowOf(app.get()).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(UserMigrateActivity.class.getName())) offer[0] = next;
            }
            return offer[0] != null;
        });
        assertNotNull("no move-data offer", offer[0]);
        // Robolectric only records the offer intent, so the test builds UserMigrateActivity from
        // it by hand.
        UserMigrateActivity move = Robolectric.buildActivity(UserMigrateActivity.class, offer[0]).setup().get();
        RecyclerView moved = move.findViewById(R.id.recycler_user);
        // All three server members must be listed before btn_next moves them. The following wait
        // then counts three local users for the signed-in account through
        // getCreateUsersByLoginUserIdHasSelf.
        HomeTests.until(() -> moved.getChildCount() == 3);
        HomeTests.tap(move.findViewById(R.id.btn_next));
        HomeTests.until(() -> FamilyUserImpl.INSTANCE.getCreateUsersByLoginUserIdHasSelf(UserService.getInstance().user.getUserId()).size() == 3);

        // Unlike the other tests, no IS_FAMILY_ACCOUNT extra is passed here, and TIME is the
        // current time in seconds.
        WeightHomeActivity weight = Robolectric.buildActivity(WeightHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WeightHomeActivity.class)
                .putExtra(WeightHomeActivity.TIME, String.valueOf(System.currentTimeMillis() / 1000))).setup().get();
        HomeTests.idle();
        HomeTests.tap(weight.findViewById(R.id.tv_name));
        RecyclerView picker = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_user);
        HomeTests.until(() -> picker.getChildCount() == 3);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < picker.getChildCount(); i++) names.add(((TextView) picker.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        // The picker must list the names in the same order the members were posted to the server.
        assertEquals(List.of("Tester", "Opa Rudi", "Lina"), names);
        app.destroy();
    }

    /** The dialog of this type once it shows (loading dialogs come and go meanwhile). */
    private static Dialog shown(Class<? extends Dialog> type) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        HomeTests.until(() -> (found[0] = ShadowDialog.getShownDialogs().stream().filter(d -> type.isInstance(d) && d.isShowing()).findFirst().orElse(null)) != null);
        return found[0];
    }
}
