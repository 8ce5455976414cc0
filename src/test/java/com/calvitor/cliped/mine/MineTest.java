/*
 * Robolectric tests of the Mine screen for the seeded user. They cover the profile, VIP state and
 * counts, nickname editing, binding a new phone, VIP purchases from the app and from a web page
 * that both end unpaid, signing out, and the entries to About, share, support, feedback, Settings
 * and cache clearing. openMine() logs in and builds Mine with a controller kept in mineScreen, so
 * backToMine() can replay a return by pausing and resuming it. Requests are checked in ApiStub's
 * log by how a line starts and a part it contains.
 */
package com.calvitor.cliped.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.calvitor.cliped.R;
import com.calvitor.cliped.TestApp;
import com.calvitor.cliped.mvp.ui.activity.AboutActivity;
import com.calvitor.cliped.mvp.ui.activity.AddWeChatServiceActivity;
import com.calvitor.cliped.mvp.ui.activity.BindPhoneNumActivity;
import com.calvitor.cliped.mvp.ui.activity.MainActivity;
import com.calvitor.cliped.mvp.ui.activity.MineActivity;
import com.calvitor.cliped.mvp.ui.activity.PayActivity;
import com.calvitor.cliped.mvp.ui.activity.SettingActivity;
import com.calvitor.cliped.mvp.ui.activity.UserActivity;
import com.calvitor.cliped.mvp.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;

import apistub.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private ActivityController<MineActivity> mineScreen;

    private MineActivity openMine() {
        MainActivity main = TestApp.login();
        mineScreen = Robolectric.buildActivity(MineActivity.class, TestApp.tapMine(main)).setup();
        MineActivity mine = mineScreen.get();
        // Waiting for the seeded user's nickname shows that the profile has loaded.
        TestApp.waitFor("the profile", () -> "剪辑达人".equals(text(mine, R.id.tv_name)));
        return mine;
    }

    /** The user comes back to Mine from the screen it opened. */
    private void backToMine() {
        mineScreen.pause().resume();
        TestApp.settle();
    }

    /** Taps closer together than the double-click interval are dropped: the user waits a moment. */
    private static void waitAMoment() {
        // Advances the main looper's clock by one second and runs the tasks posted there that fall
        // due during it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void clickIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        TestApp.settle();
    }

    private static boolean logged(String start, String part) {
        // Searches the whole log, earlier tests' lines included, and requires both the start and
        // the part in the same line.
        return ApiStub.log().stream().anyMatch(l -> l.startsWith(start) && l.contains(part));
    }

    @Test
    public void mineShowsTheUserVipStateAndCounts() {
        MineActivity mine = openMine();
        assertEquals("点亮你的专属会员", text(mine, R.id.tv_vip));
        // the seeded user collected two templates and published seven videos
        TestApp.waitFor("the counts", () -> "2".equals(text(mine, R.id.mine_tv_release)) && "7".equals(text(mine, R.id.mine_tv_pub)));
        // A logged-in user sees the logout button.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.bt_set_logout).getVisibility());
    }

    @Test
    public void editedNicknameReachesTheServerAndMine() {
        MineActivity mine = openMine();
        TestApp.click(mine, R.id.ll_set_use_info);
        UserActivity user = TestApp.next(mine, UserActivity.class);
        // The form is filled asynchronously, so the field is polled before it is overwritten.
        TestApp.waitFor("the profile form", () -> "剪辑达人".equals(((EditText) user.findViewById(R.id.edit_user_name)).getText().toString()));
        ((EditText) user.findViewById(R.id.edit_user_name)).setText("新昵称");
        // mine_right saves the form: UserActivity sends user/update and finishes.
        TestApp.click(user, R.id.mine_right);
        TestApp.waitFor("the save", user::isFinishing);
        assertTrue(logged("POST user/update", "userName=新昵称"));
        // Mine shows the saved name once it updates.
        TestApp.waitFor("Mine's new name", () -> "新昵称".equals(text(mine, R.id.tv_name)));
    }

    @Test
    public void phoneBoundWithTheLoggedCodeShowsOnTheProfile() {
        MineActivity mine = openMine();
        TestApp.click(mine, R.id.ll_set_use_info);
        UserActivity user = TestApp.next(mine, UserActivity.class);
        TestApp.waitFor("the profile form", () -> "13800000001".equals(text(user, R.id.tv_user_phone_num)));
        TestApp.click(user, R.id.user_tv_bind_phone);
        Intent bindIntent = TestApp.nextIntent(user);
        BindPhoneNumActivity bind = TestApp.launch(BindPhoneNumActivity.class, bindIntent);
        ((EditText) bind.findViewById(R.id.bind_et_phone_num)).setText("13900000009");
        // Asking for a code first is what lets smsCode return a code for 13900000009.
        TestApp.click(bind, R.id.bind_tv_code_btn);
        ((EditText) bind.findViewById(R.id.bind_et_code)).setText(TestApp.smsCode("13900000009"));
        TestApp.click(bind, R.id.bind_tv_bind_btn);
        TestApp.waitFor("the bind", bind::isFinishing);
        // Binding finishes with RESULT_OK, but UserActivity was started separately and never
        // receives it, so receiveResult hands it over using the same intent.
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        shadowOf(user).receiveResult(bindIntent, Activity.RESULT_OK, null);
        TestApp.waitFor("the new number", () -> "13900000009".equals(text(user, R.id.tv_user_phone_num)));
    }

    @Test
    public void buyingVipReachesTheBillingStandInAndStaysUnpaid() {
        MineActivity mine = openMine();
        TestApp.click(mine, R.id.ll_set_buy_vip);
        PayActivity pay = TestApp.next(mine, PayActivity.class);
        // The prices load asynchronously, and the year price reads 98.0.
        TestApp.waitFor("the prices", () -> "98.0".equals(text(pay, R.id.tv_year_price)));
        TestApp.click(pay, R.id.bt_pay);
        Dialog buy = ShadowDialog.getLatestDialog();
        clickIn(buy, R.id.buy_dialog_rb_alipay);
        clickIn(buy, R.id.buy_dialog_tv_pay);
        // The order is logged as unpaid and the billing error appears on PayActivity. The screen
        // stays open with its buy label, and Mine's VIP label does not change.
        TestApp.waitFor("the unpaid order", () -> logged("order VIP", "(unpaid)"));
        TestApp.waitFor("the billing answer", () -> TestApp.texts(pay).contains("支付异常"));
        assertFalse(pay.isFinishing());
        assertEquals("立即开通", text(pay, R.id.bt_pay));
        assertEquals("点亮你的专属会员", text(mine, R.id.tv_vip));
    }

    @Test
    public void signOutReturnsMineToLoggedOut() {
        MineActivity mine = openMine();
        TestApp.click(mine, R.id.bt_set_logout);
        // Confirming in the common dialog is what signs the user out.
        clickIn(ShadowDialog.getLatestDialog(), R.id.common_dialog_tv_confirm);
        TestApp.waitFor("the logged-out state", () -> "未登录".equals(text(mine, R.id.tv_name)));
        assertEquals("登录后可查看更多", text(mine, R.id.tv_vip));
        // Logged out, the collected count reads 0 and the logout button is gone.
        assertEquals("0", text(mine, R.id.mine_tv_release));
        assertEquals(View.GONE, mine.findViewById(R.id.bt_set_logout).getVisibility());
    }

    @Test
    public void entriesOpenWhatTheyShould() {
        MineActivity mine = openMine();
        TestApp.click(mine, R.id.ll_set_about);
        AboutActivity about = TestApp.next(mine, AboutActivity.class);
        // About shows the app_name string.
        assertTrue(TestApp.texts(about).contains(mine.getString(R.string.app_name)));
        backToMine();

        TestApp.click(mine, R.id.ll_set_share);
        TestApp.waitFor("the share sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.share_dialog_rv) != null);
        ShadowDialog.getLatestDialog().dismiss();

        // Without this wait, the support tap would land inside the double-click interval after the
        // share tap and be dropped.
        waitAMoment();
        TestApp.click(mine, R.id.ll_set_customer);
        TestApp.waitFor("the support sheet", () -> ShadowDialog.getLatestDialog().findViewById(R.id.mine_bottom_sheet_tv_wechat) != null);
        clickIn(ShadowDialog.getLatestDialog(), R.id.mine_bottom_sheet_tv_wechat);
        AddWeChatServiceActivity wx = TestApp.next(mine, AddWeChatServiceActivity.class);
        // The support screen shows the account names that come from ApiStub's data.
        TestApp.waitFor("the service accounts", () -> "stand-in-kefu".equals(text(wx, R.id.wx_tv_account))
                && "stand-in-teacher".equals(text(wx, R.id.wx_tv_teacher)));
        backToMine();

        TestApp.click(mine, R.id.ll_set_feedback);
        Intent feedback = TestApp.nextIntent(mine);
        assertEquals(WebViewActivity.class.getName(), feedback.getComponent().getClassName());
        // Feedback opens WebViewActivity with an address ending in the user's id 10001, and the
        // same happens from Settings below.
        assertTrue(feedback.getStringExtra("EXTRA_URL").endsWith("userId=10001"));

        TestApp.click(mine, R.id.mine_iv_setting);
        SettingActivity setting = TestApp.next(mine, SettingActivity.class);
        TestApp.click(setting, R.id.ll_set_feedback);
        assertTrue(TestApp.nextIntent(setting).getStringExtra("EXTRA_URL").endsWith("userId=10001"));
        backToMine();

        TestApp.click(mine, R.id.ll_set_clear);
        TestApp.waitFor("the cache message", () -> TestApp.texts(mine).contains("缓存已清除~"));
        // the session outlasts the cache: in Mine, and at the next start
        backToMine();
        assertEquals("剪辑达人", text(mine, R.id.tv_name));
        assertEquals(MainActivity.class.getName(), TestApp.nextIntent(TestApp.splash()).getComponent().getClassName());
    }

    @Test
    public void aWebPagePurchaseReachesTheStandInAndStaysUnpaid() throws Exception {
        MineActivity mine = openMine();
        TestApp.click(mine, R.id.ll_set_feedback);
        WebViewActivity web = TestApp.next(mine, WebViewActivity.class);
        // Robolectric's WebView runs no script: the page's call to window.android.buyVip(2, 1) is made here
        Object page = shadowOf((WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("android");
        // getMethod finds the public buyVip(int, int). setAccessible lets invoke work even when
        // the interface object's class is not public.
        Method buyVip = page.getClass().getMethod("buyVip", int.class, int.class);
        buyVip.setAccessible(true);
        buyVip.invoke(page, 2, 1);
        // The call buyVip(2, 1) leads to a vip/buy request carrying vipType=1.
        TestApp.waitFor("the order", () -> logged("POST vip/buy", "vipType=1"));
        TestApp.waitFor("the billing answer", () -> TestApp.texts(web).contains("支付异常"));
        // The purchase stays unpaid, so Mine's VIP label does not change.
        assertEquals("点亮你的专属会员", text(mine, R.id.tv_vip));
    }
}
