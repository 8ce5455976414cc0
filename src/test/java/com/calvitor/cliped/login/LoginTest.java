/*
 * Robolectric tests of first run and login. They cover the agreement dialog on Welcome, ReLogin's
 * redirect, third-party login when those apps are missing, a WeChat cancel delivered through the
 * SDK, the phone number and SMS code checks with the resend countdown, the agreement web page, and
 * a logout caused by a login elsewhere. Requests are counted in ApiStub's log from logStart
 * onward, which ignores earlier lines. One test puts a TestScheduler in place of Rx's computation
 * scheduler to move the countdown by hand, and the @After method resets Rx's hooks.
 */
package com.calvitor.cliped.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calvitor.cliped.R;
import com.calvitor.cliped.TestApp;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.mvp.ui.activity.DownlineNotifyWindowActivity;
import com.calvitor.cliped.mvp.ui.activity.MainActivity;
import com.calvitor.cliped.mvp.ui.activity.MineActivity;
import com.calvitor.cliped.mvp.ui.activity.NewLoginActivity;
import com.calvitor.cliped.mvp.ui.activity.ReLoginActivity;
import com.calvitor.cliped.mvp.ui.activity.SafeCodeActivity;
import com.calvitor.cliped.mvp.ui.activity.SettingActivity;
import com.calvitor.cliped.mvp.ui.activity.WebViewActivity;
import com.calvitor.cliped.mvp.ui.activity.WelcomeActivity;
import com.calvitor.cliped.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import apistub.ApiStub;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** Where this test's part of the stand-in's log starts. */
    private int logStart;

    @After
    public void resetClock() {
        // Removes the computation scheduler handler that TestTime installs; without this reset it
        // would stay in RxJavaPlugins' static hooks.
        RxJavaPlugins.reset();
    }

    /** A fresh install: splash, then Welcome with the first-run agreement dialog showing. */
    private WelcomeActivity welcome() {
        TestApp.boot();
        // Recorded after boot(), so logged() counts only requests made from here on.
        logStart = ApiStub.log().size();
        return TestApp.next(TestApp.splash(), WelcomeActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean checked(Activity welcome) {
        return ((CheckBox) welcome.findViewById(R.id.check_box)).isChecked();
    }

    private long logged(String start) {
        // Skips the lines before logStart and counts the lines that begin with start; 0 means the
        // request was never made in this test.
        return ApiStub.log().stream().skip(logStart).filter(l -> l.startsWith(start)).count();
    }

    @Test
    public void welcomeAsksForTheAgreementThenSkipsToHome() {
        WelcomeActivity welcome = welcome();
        // On a fresh start, Welcome hides the back arrow and shows the skip control.
        assertEquals(View.GONE, welcome.findViewById(R.id.back).getVisibility());
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.tv_junp_time).getVisibility());
        assertFalse(checked(welcome));
        // One decline does not end the flow. The agreement is asked again, and accepting it checks
        // the box.
        TestApp.answerDialog(DialogInterface.BUTTON_NEGATIVE);
        TestApp.answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(checked(welcome));
        TestApp.click(welcome, R.id.tv_junp_time);
        // Skipping goes straight to MainActivity without logging in.
        assertEquals(MainActivity.class.getName(), TestApp.nextIntent(welcome).getComponent().getClassName());
    }

    @Test
    public void disagreeingTwiceClosesWelcome() {
        WelcomeActivity welcome = welcome();
        TestApp.answerDialog(DialogInterface.BUTTON_NEGATIVE);
        // Only the second decline finishes Welcome.
        assertFalse(welcome.isFinishing());
        TestApp.answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(welcome.isFinishing());

        // the next start asks again, with the box unchecked
        Dialog declined = ShadowDialog.getLatestDialog();
        WelcomeActivity again = TestApp.next(TestApp.splash(), WelcomeActivity.class);
        // The next splash opens a new Welcome whose agreement dialog is a different dialog and is
        // showing, so a decline is not remembered.
        assertTrue(ShadowDialog.getLatestDialog() != declined && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(checked(again));
    }

    /** Logged out, the profile entry of Settings goes to ReLogin, which hands on to a Welcome with a back arrow. */
    @Test
    public void reLoginRedirectsToWelcomeWhichRemembersTheAgreement() {
        WelcomeActivity first = welcome();
        TestApp.answerDialog(DialogInterface.BUTTON_POSITIVE);
        TestApp.click(first, R.id.tv_junp_time);
        MainActivity main = TestApp.next(first, MainActivity.class);
        MineActivity mine = TestApp.launch(MineActivity.class, TestApp.tapMine(main));
        TestApp.click(mine, R.id.mine_iv_setting);
        SettingActivity setting = TestApp.next(mine, SettingActivity.class);
        TestApp.click(setting, R.id.ll_set_use_info);
        ReLoginActivity reLogin = TestApp.next(setting, ReLoginActivity.class);
        // ReLogin finishes at once and passes on an intent without the init extra. The Welcome
        // started from that intent shows a back arrow and no skip control.
        assertTrue(reLogin.isFinishing());
        Intent next = TestApp.nextIntent(reLogin);
        assertFalse(next.hasExtra("init"));
        // The first run's agreement dialog is the latest dialog before the new Welcome starts. It
        // is still the latest afterwards, which shows that no new agreement was asked, and the box
        // starts checked.
        Dialog agreement = ShadowDialog.getLatestDialog();
        WelcomeActivity welcome = TestApp.launch(WelcomeActivity.class, next);
        assertEquals(agreement, ShadowDialog.getLatestDialog());
        assertTrue(checked(welcome));
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.back).getVisibility());
        assertEquals(View.GONE, welcome.findViewById(R.id.tv_junp_time).getVisibility());
    }

    @Test
    public void weChatAndQqWithoutTheirAppsSaySo() {
        WelcomeActivity welcome = welcome();
        TestApp.answerDialog(DialogInterface.BUTTON_POSITIVE);
        // With neither app installed, the WeChat entry answers with a toast and the other entry
        // with on-screen text, and Welcome stays open.
        TestApp.click(welcome, R.id.dc_wxlogin);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        TestApp.click(welcome, R.id.dc_qq);
        assertTrue(TestApp.texts(welcome).contains("您还未安装手机版QQ客户端"));
        assertFalse(welcome.isFinishing());
    }

    /** WeChat answers through the SDK's callback screen; Welcome goes on to WeChat's token API, which isn't reachable here. */
    @Test
    public void weChatAnswerReachesWelcome() {
        WelcomeActivity welcome = welcome();
        TestApp.answerDialog(DialogInterface.BUTTON_POSITIVE);
        // The user cancels in WeChat: Welcome answers it without a request to WeChat's API, which can't be had here.
        SendAuth.Resp resp = new SendAuth.Resp();
        // A cancelled auth response is built and packed into a Bundle the way the SDK packs its
        // answers.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = welcome.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=";
        Application app = welcome.getApplication();
        // MMessageActV2.send starts WXEntryActivity in this app, and the application's shadow
        // records that start so the intent can be taken from it.
        MMessageActV2.send(app, args);
        Intent fromWeChat = shadowOf(app).getNextStartedActivity()
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        WXEntryActivity entry = TestApp.launch(WXEntryActivity.class, fromWeChat);
        // The callback screen finishes right after passing the answer on.
        assertTrue(entry.isFinishing());
        TestApp.waitFor("Welcome's answer", () -> TestApp.texts(welcome).contains("授权取消~"));
        assertFalse(welcome.isFinishing());
        // A cancel must never reach login/weixin.
        assertEquals(0, logged("POST login/weixin"));
    }

    @Test
    public void wrongNumberIsRefusedAndWrongCodeStaysOnSafeCode() {
        WelcomeActivity welcome = welcome();
        TestApp.answerDialog(DialogInterface.BUTTON_POSITIVE);
        TestApp.click(welcome, R.id.dc_phonelogin);
        NewLoginActivity login = TestApp.next(welcome, NewLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText("1380000000");
        // The number has only 10 digits, so the phone check refuses it and no sendCode request is
        // made.
        TestApp.click(login, R.id.tv_get_code);
        assertTrue(TestApp.texts(login).contains("请输入正确的手机号码"));
        assertEquals(0, logged("POST login/sendCode"));

        // Installed before the code request, so the countdown that starts afterwards runs on the
        // TestScheduler.
        TestTime time = new TestTime();
        SafeCodeActivity safeCode = TestApp.requestCode(login, TestApp.USER_PHONE);
        String code = TestApp.smsCode(TestApp.USER_PHONE);
        // Chooses whichever of 0000 and 1111 differs from the real code, so the entered code is
        // always wrong; a real 0000 gets 1111.
        TestApp.enterCode(safeCode, code.equals("0000") ? "1111" : "0000");
        TestApp.waitFor("the server's message", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(safeCode.isFinishing());
        // No next screen has been started after the wrong code.
        assertNull(shadowOf(safeCode).getNextStartedActivity());

        // pass(0) runs only the tasks already due, the countdown's first tick, so the label shows
        // 59s and the button is disabled.
        time.pass(0);
        assertEquals("重发验证码(59s)", text(safeCode, R.id.safeCode));
        assertFalse(safeCode.findViewById(R.id.safeCode).isEnabled());
        // Sixty more seconds end the countdown and bring back the original label. Tapping the
        // button then sends a second SMS, and the count starts over.
        time.pass(60);
        assertEquals("获取验证码", text(safeCode, R.id.safeCode));
        TestApp.click(safeCode, R.id.safeCode);
        assertEquals(2, logged("SMS to " + TestApp.USER_PHONE));
        time.pass(0);
        assertEquals("重发验证码(59s)", text(safeCode, R.id.safeCode));
    }

    @Test
    public void agreementLinkOpensTheWebPage() {
        WelcomeActivity welcome = welcome();
        TestApp.answerDialog(DialogInterface.BUTTON_POSITIVE);
        TestApp.click(welcome, R.id.tv_agreement);
        Intent intent = TestApp.nextIntent(welcome);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra(WebViewActivity.EXTRA_URL);
        assertTrue(url.endsWith("/calvitor.html"));
        WebViewActivity web = TestApp.launch(WebViewActivity.class, intent);
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** Another device logs the same user in; this session's next request is answered "logged out elsewhere". */
    @Test
    public void loginElsewhereOpensTheDownlineNotice() throws Exception {
        // Set here because this test does not call welcome(), which is where logStart is otherwise
        // set.
        logStart = ApiStub.log().size();
        MainActivity main = TestApp.login();
        // A second login of the same phone over plain HTTP makes this session stale.
        loginOnAnotherDevice(TestApp.USER_PHONE);
        MineActivity mine = TestApp.launch(MineActivity.class, TestApp.tapMine(main));
        // The log shows collectList answered with 4001, after which Mine opens the downline
        // notice.
        TestApp.waitFor("the downline answer", () -> logged("user/collectList -> 4001") > 0);
        DownlineNotifyWindowActivity notice = TestApp.next(mine, DownlineNotifyWindowActivity.class);
        // 10001 is the seeded user's id.
        assertEquals("10001", notice.getIntent().getStringExtra("userId"));
        TestApp.waitFor("the session cleared", () -> MemoryCacheDouCe.getObject("user") == null);

        TestApp.click(notice, R.id.copy_id);
        ClipboardManager clipboard = (ClipboardManager) notice.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("10001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制用户ID到剪贴板~", ShadowToast.getTextOfLatestToast());
        TestApp.click(notice, R.id.cancle);
        assertTrue(notice.isFinishing());
    }

    private static void loginOnAnotherDevice(String phone) throws Exception {
        OkHttpClient http = new OkHttpClient();
        // Routes are appended directly to the API_URL property value.
        String base = CommonUtils.getPropertiesValue("API_URL");
        // Requests a code, then logs in with the code that smsCode reports for that phone; each
        // response is closed.
        http.newCall(new Request.Builder().url(base + "login/sendCode")
                .post(new FormBody.Builder().add("phone", phone).build()).build()).execute().close();
        http.newCall(new Request.Builder().url(base + "login/phone")
                .post(new FormBody.Builder().add("phone", phone).add("code", TestApp.smsCode(phone)).build()).build()).execute().close();
    }

    /** The countdown's clock: Rx's computation scheduler, moved on by hand. */
    private static final class TestTime {
        /**
         * While it is installed, this one clock serves all computation work.
         */
        private final TestScheduler scheduler = new TestScheduler();

        TestTime() {
            // Every lookup of the computation scheduler returns this TestScheduler until
            // RxJavaPlugins.reset().
            RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        }

        void pass(long seconds) {
            // Moves virtual time forward and runs every task due by then, so 0 runs only the tasks
            // already due.
            scheduler.advanceTimeBy(seconds, TimeUnit.SECONDS);
            TestApp.settle();
        }
    }
}
