/*
 * Robolectric tests of what follows login on the home screen: an update offer that comes before
 * the home pop-up, handing a downloaded package to the installer, shielding the pop-up, reporting
 * the push id once, and preloading settings into the memory cache. Each test starts a session
 * through TestApp. It then checks effects through ApiStub's request log, the dialogs and
 * fragments, and MemoryCacheDouCe. TestApp.waitFor is used wherever the app works asynchronously.
 */
package com.calvitor.cliped.home;

import static com.calvitor.cliped.home.HomeViews.countLogged;
import static com.calvitor.cliped.home.HomeViews.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.calvitor.cliped.R;
import com.calvitor.cliped.TestApp;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.ui.activity.MainActivity;
import com.calvitor.cliped.mvp.ui.activity.NewLoginActivity;
import com.calvitor.cliped.mvp.ui.activity.SafeCodeActivity;
import com.calvitor.cliped.mvp.ui.activity.WelcomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import apistub.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {

    /**
     * The home pop-up is recognised by its image view. The latest dialog is returned only while it
     * is showing that view, so a showing update dialog or any other dialog gives null.
     */
    private static Dialog adDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.home_ad_iv_img) != null ? dialog : null;
    }

    /** A newer version on the stand-in, then the launcher to the home screen, which offers the update. */
    private static DialogFragment updateOffered() throws Exception {
        TestApp.boot();
        // ApiStub's private static db is a JsonObject, and reflection sets version.versionCode to
        // "2" in it. The change must come before the home screen checks the version, which the
        // steps below lead to.
        java.lang.reflect.Field db = ApiStub.class.getDeclaredField("db");
        db.setAccessible(true);
        ((JsonObject) db.get(null)).getAsJsonObject("version").addProperty("versionCode", "2");
        // TestApp.login() would reseed the stand-in, so its steps are taken here after the change
        WelcomeActivity welcome = TestApp.next(TestApp.splash(), WelcomeActivity.class);
        // Accepts Welcome's first-run agreement dialog so that phone login can be tapped.
        TestApp.answerDialog(DialogInterface.BUTTON_POSITIVE);
        TestApp.click(welcome, R.id.dc_phonelogin);
        SafeCodeActivity safeCode = TestApp.requestCode(TestApp.next(welcome, NewLoginActivity.class), TestApp.USER_PHONE);
        TestApp.enterCode(safeCode, TestApp.smsCode(TestApp.USER_PHONE));
        MainActivity main = TestApp.next(safeCode, MainActivity.class);
        // The update dialog is a fragment tagged update_dialog and may be added some time after
        // MainActivity starts, so the test waits for it.
        TestApp.waitFor("the update dialog", () -> main.getSupportFragmentManager().findFragmentByTag("update_dialog") != null);
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("update_dialog");
    }

    @Test
    public void newerVersionShowsUpdateDialogBeforeTheAd() throws Exception {
        DialogFragment update = updateOffered();
        // While the update dialog is up, no pop-up shows; cancelling the update is what lets the
        // pop-up appear.
        assertNull(adDialog());
        update.getDialog().findViewById(R.id.tv_cancel).performClick();
        TestApp.waitFor("the home pop-up after the update dialog", () -> adDialog() != null);
    }

    @Test
    public void downloadedUpdateIsHandedToTheInstaller() throws Exception {
        DialogFragment update = updateOffered();
        Activity main = update.getActivity();
        update.getDialog().findViewById(R.id.btn_ok).performClick();
        // Tapping OK makes the download dialog the latest dialog.
        Dialog download = ShadowDialog.getLatestDialog();
        TextView action = download.findViewById(R.id.download_apk_tv_action);
        // The download is finished only when the action label both reads the asserted text and is
        // shown; waiting on both avoids tapping too early.
        TestApp.waitFor("the download", () -> "安装".contentEquals(action.getText()) && action.isShown());
        action.performClick();
        Intent install = TestApp.nextIntent(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The APK is exposed as a content URI under the app's FileProvider authority, typed as a
        // package archive, which is what the installer's ACTION_VIEW expects.
        assertEquals("content://com.calvitor.cliped.fileProvider/download/activity.html.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void popUpAdShowsAndCanBeShielded() {
        MainActivity main = TestApp.login();
        TestApp.waitFor("the home pop-up", () -> adDialog() != null);
        // By the time the pop-up shows, the home screen has stored guideAction 1 in the
        // NewbieGuide preferences.
        assertEquals(1, main.getSharedPreferences("NewbieGuide", 0).getInt("guideAction", 0));
        TestApp.waitFor("the splash ad cached", TestApp::adCached);
        adDialog().findViewById(R.id.home_ad_tv_no_more).performClick();
        TestApp.settle();
        // Shielding posts the seeded ad's id, 1, to banner/noMorePop and closes the pop-up.
        assertTrue(logged("POST banner/noMorePop {adId=1}"));
        assertNull(adDialog());
    }

    @Test
    public void pushIdIsReportedOnce() {
        MainActivity main = TestApp.login();
        String id = CommonUtils.getJpushRegistrationId(main);
        TestApp.waitFor("the push id report", () -> logged("POST login/jPush {registrationId=" + id + "}"));
        // A second j_push event, posted through EventBus by its tag after the first report, must
        // not send the id again, so the count stays 1.
        EventBus.getDefault().post(true, "j_push");
        TestApp.settle();
        assertEquals(1, countLogged("POST login/jPush {registrationId=" + id + "}"));
    }

    @Test
    public void settingsAndPretendArePreloaded() {
        TestApp.login();
        // Both values reach MemoryCacheDouCe asynchronously after login.
        TestApp.waitFor("settings and pretend", () -> MemoryCacheDouCe.getObject("settings") != null
                && MemoryCacheDouCe.getObject("pretend_int") != null);
        SettingsBean settings = MemoryCacheDouCe.getObject("settings", SettingsBean.class);
        assertNotNull(settings.getKuaishouUrl());
        // For the seeded data, pretend_int is 0 and comes with a non-empty message.
        assertEquals(0, MemoryCacheDouCe.getObject("pretend_int"));
        assertFalse(MemoryCacheDouCe.getObject("pretend_msg").toString().isEmpty());
    }
}
