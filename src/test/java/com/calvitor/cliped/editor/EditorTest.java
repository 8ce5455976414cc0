package com.calvitor.cliped.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.cliped.R;
import com.calvitor.cliped.TestApp;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.ui.activity.MainActivity;
import com.calvitor.cliped.mvp.ui.activity.MineActivity;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.AlbumActivity;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.DialogActivity;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rd.veuisdk.AEPreviewActivity;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.SelectMediaActivity;
import com.rd.veuisdk.ae.model.AETemplateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Issue 8: from a template to a video. MainActivity has no template list of its own yet, so a template is opened
 * from it the way the home lists' presenters do (template/detail, the tapped video as AEDetailActivity.mHomeVideoBean,
 * gotoAEDetail for request 700), and the host's answer to "edit_result" (VideoPlayerActivity with "视频路径") is
 * made by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private static final OkHttpClient HTTP = new OkHttpClient();

    // J12 + J21: the template's custom audio and package are downloaded, three photos come from the album, the export
    // comes back as "edit_result".
    @Test
    public void templateBecomesVideo() throws Exception {
        MainActivity main = TestApp.login();
        AEDetailActivity detail = openTemplate(main, 101);
        TestApp.waitFor("the same-template pages", () -> pager(detail).getAdapter() != null);
        assertEquals(5, pager(detail).getAdapter().getCount());

        String video = makeVideo(detail);
        AETemplateInfo audio = new AETemplateInfo();
        audio.setUserAudioUrl(video(101).getVideoAudio());
        assertTrue(new File(AEDetailActivity.getAEUserAudioPath(audio)).isFile());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals(video, shadowOf(detail).getResultIntent().getStringExtra("edit_result"));
        assertTrue(new File(video).isFile());
    }

    // J13: the collect button toggles the collection on the server.
    @Test
    public void collectTogglesOnServer() throws Exception {
        MainActivity main = TestApp.login();
        AEDetailActivity detail = openTemplate(main, 103);
        TestApp.waitFor("the pages", () -> pager(detail).getAdapter() != null);
        TextView collect = page(detail).findViewById(R.id.ae_play_collect);

        collect.performClick();
        TestApp.waitFor("collected", () -> "已收藏".contentEquals(collect.getText()));
        assertTrue(collected().contains("103 "));

        collect.performClick();
        TestApp.waitFor("uncollected", () -> "收藏".contentEquals(collect.getText()));
        assertTrue(!collected().contains("103 "));
    }

    // J14: with the server's pretend flag 0 (read at the app's start) sharing asks setting/share type 2 and offers the
    // share platforms; the share stand-in reports that WeChat is not installed.
    @Test
    public void shareOffersPlatforms() throws Exception {
        MainActivity main = TestApp.login();
        AEDetailActivity detail = openTemplate(main, 102);
        TestApp.click(detail, R.id.btnDraft);
        TestApp.waitFor("the share dialog", () -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(logged("POST setting/share {type=2}"));
    }

    // J15 + J22 + S8/S9: a template with a video slot and no custom audio; the video is trimmed through the app's
    // dialog, played, uploaded to OSS and published under its template.
    @Test
    public void exportedVideoIsUploadedAndPublished() throws Exception {
        MainActivity main = TestApp.login();
        AEDetailActivity detail = openTemplate(main, 103);
        String video = makeVideo(detail);

        Intent play = new Intent(main, VideoPlayerActivity.class).putExtra(VideoPlayerActivity.ACTION_PATH, video);
        VideoPlayerActivity player = TestApp.launch(VideoPlayerActivity.class, play);
        TestApp.waitFor("the upload toast", () -> "视频上传成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject published = null;
        for (JsonElement e : api("user/publishList", "userKey", userKey(), "pageNum", "1", "pageSize", "30")
                .getAsJsonObject().getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("videoUrl").getAsString().contains("/oss/")) {
                published = e.getAsJsonObject();
            }
        }
        assertTrue("nothing published", published != null);
        assertEquals(3, published.get("templateId").getAsInt());
        try (Response r = HTTP.newCall(new Request.Builder().url(published.get("videoUrl").getAsString()).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(new File(video).toPath()), r.body().bytes());
        }
        assertTrue(player.findViewById(R.id.svpriview) != null);
    }

    // J10 + S10: a draft saved in the editor is listed under Mine; a long press asks to delete it without opening the
    // editor, and deleting empties the list.
    @Test
    public void draftIsListedAndDeletedOnLongPress() throws Exception {
        MainActivity main = TestApp.login();
        AEDetailActivity detail = openTemplate(main, 102);
        AEPreviewActivity preview = pickMedia(detail);
        TestApp.click(preview, R.id.rd_preview_draft);
        assertEquals(1, SdkEntry.getDraftList(main).size());

        MineActivity mine = TestApp.launch(MineActivity.class, new Intent(main, MineActivity.class));
        TestApp.waitFor("the draft list", () -> drafts(mine) != null && drafts(mine).getChildCount() == 1
                && drafts(mine).getChildAt(0).findViewById(R.id.tvCreateTime) != null);
        while (shadowOf(mine).getNextStartedActivity() != null) {
        }
        longPress(drafts(mine).getChildAt(0));
        assertNull("the editor opened too", shadowOf(mine).getNextStartedActivity());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        clickText(dialog.getWindow().getDecorView(), "删除");
        TestApp.settle();
        assertEquals(0, SdkEntry.getDraftList(main).size());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- the path through the editor

    /** Opens the template of the video as the home lists do and returns the detail screen. */
    private static AEDetailActivity openTemplate(Activity host, int tpVideoId) throws IOException {
        HomeVideoBean bean = video(tpVideoId);
        JsonElement template = api("template/detail", "templateId", "" + bean.getTemplateId());
        AETemplateInfo info = new Gson().fromJson(template, HomeAEBean.TemplateBean.class).getUserAEInfo();
        info.setVideoUrl(bean.getVideoUrl());
        info.setUserAudioUrl(bean.getVideoAudio());
        AEDetailActivity.mHomeVideoBean = bean;
        AEDetailActivity.gotoAEDetail(host, info, 700);
        return TestApp.next(host, AEDetailActivity.class);
    }

    /** The template video as the lists carry it. */
    private static HomeVideoBean video(int tpVideoId) throws IOException {
        for (int templateId = 1; templateId <= 3; templateId++) {
            for (JsonElement e : api("template/sameList", "templateId", "" + templateId, "userKey", userKey()).getAsJsonArray()) {
                if (e.getAsJsonObject().get("tpVideoId").getAsInt() == tpVideoId) {
                    return new Gson().fromJson(e, HomeVideoBean.class);
                }
            }
        }
        throw new AssertionError("no video " + tpVideoId);
    }

    /** "Preview": downloads, fills every media slot through the app's album (and trim) screens, opens the editor. */
    private static AEPreviewActivity pickMedia(AEDetailActivity detail) throws IOException {
        TestApp.click(detail, R.id.btnPreview);
        Intent request = TestApp.nextIntent(detail);
        if (request.getComponent().getClassName().equals(SelectMediaActivity.class.getName())) {
            SelectMediaActivity select = TestApp.launch(SelectMediaActivity.class, request);
            while (!select.isFinishing()) {
                TestApp.click(select, R.id.rd_select_add);
                AlbumActivity album = TestApp.next(select, AlbumActivity.class);
                Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
                boolean video = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.equals(pick.getData());
                File file = mediaFile(video ? ".mp4" : ".png");
                shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                TestApp.settle();
                if (video) {
                    DialogActivity trim = TestApp.next(select, DialogActivity.class);
                    TestApp.click(trim, R.id.btnTrimVideo);
                }
            }
            shadowOf(detail).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
            TestApp.settle();
            request = TestApp.nextIntent(detail);
        }
        assertEquals(AEPreviewActivity.class.getName(), request.getComponent().getClassName());
        return TestApp.launch(AEPreviewActivity.class, request);
    }

    /** The whole path to an exported video; returns its path. */
    private static String makeVideo(AEDetailActivity detail) throws IOException {
        AEPreviewActivity preview = pickMedia(detail);
        Intent started = preview.getIntent();
        TestApp.click(preview, R.id.rd_preview_export);
        shadowOf(detail).receiveResult(started, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        TestApp.settle();
        return shadowOf(detail).getResultIntent().getStringExtra("edit_result");
    }

    private static File mediaFile(String ext) throws IOException {
        File file = File.createTempFile("media", ext);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("media " + file.getName()).getBytes("UTF-8"));
        }
        return file;
    }

    // ---------------------------------------------------------------- screen and server helpers

    private static androidx.viewpager.widget.ViewPager pager(AEDetailActivity detail) {
        return detail.findViewById(R.id.vp_play);
    }

    private static View page(AEDetailActivity detail) {
        return pager(detail).findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + pager(detail).getCurrentItem());
    }

    private static RecyclerView drafts(MineActivity mine) {
        androidx.fragment.app.Fragment f = mine.getSupportFragmentManager().findFragmentById(R.id.mine_fl_draft);
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView);
    }

    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout()
                + ViewConfiguration.getTapTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String userKey() {
        return MemoryCacheDouCe.getObject("user", DetailUserInfo.class).getUserInfo().getUserKey();
    }

    /** tpVideoIds the user has collected, as text. */
    private static String collected() {
        try {
            JsonArray list = api("user/collectList", "userKey", userKey(), "pageNum", "1", "pageSize", "100")
                    .getAsJsonObject().getAsJsonArray("list");
            StringBuilder sb = new StringBuilder();
            list.forEach(e -> sb.append(e.getAsJsonObject().get("tpVideoId").getAsInt()).append(' '));
            return sb.toString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean logged(String line) {
        for (String l : apistub.ApiStub.log()) {
            if (l.contains(line)) {
                return true;
            }
        }
        return false;
    }

    /** A call to the API stand-in; returns the reply's data. */
    private static JsonElement api(String route, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url("http://127.0.0.1:18089/" + route).post(form.build()).build();
        try (Response r = HTTP.newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(r.body().string()).getAsJsonObject();
            assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
            return reply.get("data");
        }
    }
}
