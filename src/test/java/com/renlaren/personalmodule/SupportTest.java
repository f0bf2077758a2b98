package com.renlaren.personalmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.renlaren.baseframe.activity.web.WebContentActivity;
import com.renlaren.baselib.base.utils.CrashHandler;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.personalmodule.activity.AboutActivity;
import com.renlaren.personalmodule.activity.FeedbackEditActivity;
import com.renlaren.personalmodule.activity.FeedbackQAActivity;
import com.renlaren.personalmodule.activity.KeepLiveActivity;
import com.renlaren.personalmodule.activity.LangActivity;
import com.renlaren.personalmodule.activity.SettingActivity;
import com.renlaren.trade.activity.StartActivity;
import com.renlaren.viewlib.dialog.ListDialog;
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** Help and About: M14 contact, M6 language, M9 background guides, M10 FAQ, M11 feedback, M12 version, log export (O17) and withdraw consent. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    private static <A extends Activity> A open(Class<A> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    @Test
    public void aChosenLanguageIsKept() {
        AppRun.signIn("lia@mail.example");
        LangActivity lang = open(LangActivity.class);

        AppRun.click(lang, R.id.av_de);

        assertTrue(lang.isFinishing());
        AppRun.waitFor("language saved", () -> SettingImpl.INSTANCE.getSetting("", "", "APP_LANG") != null);
        assertEquals("LANGUAGE_GERMAN", SettingImpl.INSTANCE.getSetting("", "", "APP_LANG").value);
    }

    @Test
    public void aBrandOpensItsBackgroundRunningGuide() {
        AppRun.click(open(KeepLiveActivity.class), R.id.av_samsung);

        WebContentActivity web = AppRun.next(WebContentActivity.class);
        assertTrue(web.getIntent().getStringExtra("url").endsWith("mobileBrandId=26"));
        // The black title and back arrow sit on a white bar, not on the theme's dark blue.
        assertEquals(Color.WHITE, ((MaterialShapeDrawable) web.findViewById(R.id.app_bar).getBackground()).getFillColor().getDefaultColor());
    }

    @Test
    public void theFaqPageIsLoaded() {
        AppRun.signIn("fay@mail.example");
        FeedbackQAActivity faq = open(FeedbackQAActivity.class);

        LinearLayout decor = faq.findViewById(R.id.web_decor);
        WebView web = (WebView) decor.getChildAt(0);
        AppRun.waitFor("FAQ loaded", () -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().startsWith("https://faq.vendor.example/docs/faqList.html"));
    }

    @Test
    public void feedbackIsSent() throws Exception {
        Files.writeString(AppRun.DATA.resolve("feedback-types.json"), "[{\"id\":3,\"name\":\"Sync\"}]");
        AppRun.signIn("fin@mail.example");
        FeedbackEditActivity feedback = open(FeedbackEditActivity.class);
        AppRun.waitFor("types loaded", () -> "Sync".contentEquals(
                ((android.widget.TextView) feedback.findViewById(R.id.tv_current_fb_type)).getText()));

        AppRun.type(feedback.getWindow().getDecorView(), R.id.et_fb_content, "Steps stop syncing");
        AppRun.click(feedback, R.id.btn_fb_commit);

        AppRun.waitFor("feedback sent", feedback::isFinishing);
        File[] sent = AppRun.DATA.resolve("feedback").toFile().listFiles();
        assertEquals(1, sent.length);
    }

    @Test
    public void aboutShowsTheVersionAndSharesTheAppLogs() throws Exception {
        AppRun.signIn("lou@mail.example");
        AboutActivity about = open(AboutActivity.class);
        TextView version = about.findViewById(R.id.app_version);
        AppRun.waitFor("version shown", () -> "v1.0.0".contentEquals(version.getText()));

        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) ;
        about.findViewById(R.id.test).performLongClick();
        AppRun.waitFor("logs shared", () -> app.peekNextStartedActivity() != null);
        Intent share = app.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri zip = share.getParcelableExtra(Intent.EXTRA_STREAM);
        List<String> entries = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(new File(about.getFilesDir(), zip.getLastPathSegment())))) {
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) entries.add(e.getName());
        }
        assertTrue(entries.toString(), entries.stream().anyMatch(n -> n.matches("app/\\d{4}-\\d\\d-\\d\\d\\.log")));
        // A crash is kept beside them (O17).
        assertSame(CrashHandler.instance, Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void withdrawingConsentLeadsBackToTheAgreement() {
        AppRun.signIn("wil@mail.example");

        AppRun.click(open(AboutActivity.class), R.id.av_dis_agree);
        AppRun.click(AppRun.dialog(SimpleBottomTipsDialog.class), R.id.allow_btn);

        AppRun.next(StartActivity.class);
        AppRun.waitFor("consent withdrawn", () -> "false".equals(SettingImpl.INSTANCE.getSetting("", "", "user_agree").value));
    }

    /** M14: the contact dialog's five rows fill its width, each with its title. */
    @Test
    public void theContactRowsFillTheDialog() {
        AppRun.signIn("con@mail.example");
        AppRun.click(open(SettingActivity.class), R.id.av_contact_us);
        ListDialog contact = AppRun.dialog(ListDialog.class);
        View rows = (View) contact.findViewById(R.id.av_email).getParent();
        AppRun.waitFor("the dialog laid out", () -> rows.getWidth() > 0);

        for (int id : new int[]{R.id.av_email, R.id.av_facebook, R.id.av_ins, R.id.av_twitter, R.id.av_youtube}) {
            assertEquals(rows.getWidth(), contact.findViewById(id).getWidth());
            assertTrue(contact.findViewById(id).findViewById(R.id.tv_action_title).getWidth() > 0);
        }
    }
}
