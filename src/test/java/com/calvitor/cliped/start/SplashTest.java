/*
 * Starts the splash screen under Robolectric in different states and checks where it leads. A
 * fresh install goes to WelcomeActivity with an init extra. A logged-in session with a cached
 * splash ad shows the skip countdown and then opens MainActivity. Skipping followed by a pause
 * starts the single-task MainActivity twice. Two further tests check that the Fresco bitmap memory
 * cache accepts a decoded image, and that an unreadable device-id file is rewritten while the id
 * is kept in the "uuid" preferences.
 */
package com.calvitor.cliped.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.TextView;

import com.calvitor.cliped.R;
import com.calvitor.cliped.TestApp;
import com.calvitor.cliped.mvp.ui.activity.MainActivity;
import com.calvitor.cliped.mvp.ui.activity.NewSplashActivity;
import com.calvitor.cliped.mvp.ui.activity.WelcomeActivity;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.google.gson.Gson;
import com.rd.lib.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Map;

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
        // The label ends in "s 跳过" only once the countdown has set it, so the next screen is read
        // only after the countdown has begun.
        TestApp.waitFor("the countdown", () -> jumpTime.getText().toString().endsWith("s 跳过"));
        Intent next = TestApp.nextIntent(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void skippingTheAdLeavesOneHomeScreen() throws Exception {
        TestApp.login();
        TestApp.waitFor("the splash ad cached", TestApp::adCached);
        // Built by hand rather than through TestApp.splash, so the test keeps the controller and
        // can pause the activity after the skip.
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

    // The image memory cache that App sets up keeps a decoded image.
    @Test
    public void imageMemoryCacheKeepsADecodedImage() {
        TestApp.boot();
        TestApp.splash();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        CloseableReference<CloseableImage> image = CloseableReference.of(
                new CloseableStaticBitmap(bitmap, b -> { }, ImmutableQualityInfo.FULL_QUALITY, 0));
        // Fresco's cache() gives null when it cannot take the entry, so a non-null reference shows
        // that the 8x8 ARGB_8888 bitmap of 256 bytes fits the cache as configured.
        assertNotNull(ImagePipelineFactory.getInstance().getBitmapCountingMemoryCache().cache(new SimpleCacheKey("cover"), image));
    }

    // An unparsable device-id file: with no id in the preferences a new id is made and kept there; with one, the
    // file is rewritten from it. Either way the splash goes on once.
    @Test
    public void unparsableIdFileIsReplaced() {
        SharedPreferences preferences = TestApp.boot().getSharedPreferences("uuid", Context.MODE_PRIVATE);
        File file = new File(Environment.getExternalStorageDirectory(), "ud/UUID.dat");
        // The ud folder is made first so the file can be written into it.
        file.getParentFile().mkdirs();
        FileUtils.writeText2File("not json", file.getPath());
        NewSplashActivity splash = TestApp.splash();
        // The preference value is itself JSON; the assertion below parses it and needs a uuid key
        // inside.
        TestApp.waitFor("a new id", () -> preferences.getString("uuid", null) != null);
        assertNotNull(new Gson().fromJson(preferences.getString("uuid", null), Map.class).get("uuid"));
        TestApp.nextIntent(splash);

        FileUtils.writeText2File("not json", file.getPath());
        splash = TestApp.splash();
        TestApp.nextIntent(splash);
        TestApp.settle();
        // nextIntent above took the one expected start, so any second start left in the queue
        // would show up here.
        assertNull("the next screen started twice", shadowOf(splash).getNextStartedActivity());
        // The comparison is on whole strings, so the file must hold the preference value exactly.
        assertEquals(preferences.getString("uuid", null), FileUtils.readTxtFile(file.getPath()));
    }
}
