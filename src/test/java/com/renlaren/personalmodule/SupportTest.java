package com.renlaren.personalmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.renlaren.baseframe.activity.web.WebContentActivity;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.personalmodule.activity.AboutActivity;
import com.renlaren.personalmodule.activity.FeedbackEditActivity;
import com.renlaren.personalmodule.activity.FeedbackQAActivity;
import com.renlaren.personalmodule.activity.KeepLiveActivity;
import com.renlaren.personalmodule.activity.LangActivity;
import com.renlaren.trade.activity.StartActivity;
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Help and About: M6 language, M9 background guides, M10 FAQ, M11 feedback, M12 withdraw consent. */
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
    public void withdrawingConsentLeadsBackToTheAgreement() {
        AppRun.signIn("wil@mail.example");

        AppRun.click(open(AboutActivity.class), R.id.av_dis_agree);
        AppRun.click(AppRun.dialog(SimpleBottomTipsDialog.class), R.id.allow_btn);

        AppRun.next(StartActivity.class);
        AppRun.waitFor("consent withdrawn", () -> "false".equals(SettingImpl.INSTANCE.getSetting("", "", "user_agree").value));
    }
}
