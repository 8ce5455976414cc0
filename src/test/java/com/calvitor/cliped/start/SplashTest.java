package com.calvitor.cliped.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import com.calvitor.cliped.R;
import com.calvitor.cliped.TestApp;
import com.calvitor.cliped.mvp.ui.activity.MainActivity;
import com.calvitor.cliped.mvp.ui.activity.NewSplashActivity;
import com.calvitor.cliped.mvp.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void freshInstallOpensWelcomeWithInit() {
        TestApp.boot();
        Intent next = TestApp.nextIntent(TestApp.splash());
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("init"));
    }

    @Test
    public void cachedSessionWithAdCountsDownThenOpensMain() {
        TestApp.login();
        TestApp.waitFor("the splash ad cached", () -> TestApp.adCached());
        NewSplashActivity splash = TestApp.splash();
        TextView jumpTime = splash.findViewById(R.id.tv_junp_time);
        TestApp.waitFor("the countdown", () -> jumpTime.getText().toString().endsWith("s 跳过"));
        Intent next = TestApp.nextIntent(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void skippingTheAdLeavesOneHomeScreen() throws Exception {
        TestApp.login();
        TestApp.waitFor("the splash ad cached", TestApp::adCached);
        ActivityController<NewSplashActivity> controller = Robolectric.buildActivity(NewSplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        NewSplashActivity splash = controller.get();
        TextView jumpTime = splash.findViewById(R.id.tv_junp_time);
        TestApp.waitFor("the countdown", () -> jumpTime.getText().toString().endsWith("s 跳过"));
        TestApp.click(splash, R.id.tv_junp_time);
        controller.pause();
        TestApp.settle();
        // the countdown, ended by the pause, starts the home screen again: that start reaches the one home screen
        Intent first = TestApp.nextIntent(splash);
        Intent second = TestApp.nextIntent(splash);
        assertEquals(MainActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), second.getComponent().getClassName());
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, splash.getPackageManager().getActivityInfo(first.getComponent(), 0).launchMode);
    }
}
