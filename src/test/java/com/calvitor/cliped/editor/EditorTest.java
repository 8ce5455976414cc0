/*
 * Drives the template-to-video flow under Robolectric by launching each screen by hand: a test
 * logs in through TestApp, finds a template cell in the home grid by its shown name, and launches
 * AEDetailActivity with the Intent that tap started. The album, trim and preview screens are
 * reached the same way, and their results are fed back with receiveResult, so each screen sees the
 * reply to the exact Intent it started. Server effects are checked in two ways: direct form POSTs
 * to the API_URL routes through one shared OkHttpClient, and substring searches of
 * apistub.ApiStub.log().
 */
package com.calvitor.cliped.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.ui.activity.MainActivity;
import com.calvitor.cliped.mvp.ui.activity.MineActivity;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.AlbumActivity;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.DialogActivity;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.calvitor.cliped.mvp.ui.adapter.NewHomeAdpater;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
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
 * From a template to a video. Each test starts at the app's launch: a template is tapped in the home grid,
 * AEDetailActivity's result goes back to MainActivity, which opens VideoPlayerActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * One client serves every direct server call here: api() posts its forms through it, and the
     * publish test downloads the uploaded video with it.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    // The template's custom audio and package are downloaded, three photos come from the album, the export
    // comes back as "edit_result" and the home screen plays it.
    @Test
    public void templateBecomesVideo() throws Exception {
        MainActivity main = TestApp.login();
        AEDetailActivity detail = openTemplate(main, "动感卡点");
        // Captured before makeVideo so that the audio URL checked below is the one that came with
        // the tapped template.
        HomeVideoBean tapped = AEDetailActivity.mHomeVideoBean;
        TestApp.waitFor("the same-template pages", () -> pager(detail).getAdapter() != null);
        // The pager's adapter appears only after the same-template request returns, hence the
        // wait; 5 is the number of pages expected for this template.
        assertEquals(5, pager(detail).getAdapter().getCount());

        String video = makeVideo(detail);
        // An AETemplateInfo that carries only the tapped template's audio URL is what
        // getAEUserAudioPath is given to name the downloaded audio's path, so the isFile check
        // shows that the download landed there.
        AETemplateInfo audio = new AETemplateInfo();
        audio.setUserAudioUrl(tapped.getVideoAudio());
        assertTrue(new File(AEDetailActivity.getAEUserAudioPath(audio)).isFile());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The same path must come back from the detail screen under "edit_result" and later reach
        // the player under the "视频路径" extra.
        assertEquals(video, shadowOf(detail).getResultIntent().getStringExtra("edit_result"));
        assertTrue(new File(video).isFile());
        Intent play = backHome(main, detail);
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video, play.getStringExtra("视频路径"));
    }

    // The collect button toggles the collection on the server.
    @Test
    public void collectTogglesOnServer() throws Exception {
        MainActivity main = TestApp.login();
        AEDetailActivity detail = openTemplate(main, "复古旅行");
        // The trailing space matches the separator that collected() appends after each id, so the
        // id is matched up to its end: for example, "12 " is not found in "123 ".
        String id = AEDetailActivity.mHomeVideoBean.getTpVideoId() + " ";
        TestApp.waitFor("the pages", () -> pager(detail).getAdapter() != null);
        // The button is looked up in the current page only, because each page of the pager has its
        // own collect button.
        TextView collect = page(detail).findViewById(R.id.ae_play_collect);

        collect.performClick();
        // The label changes only after the server replies, so the test waits for the text before
        // it reads the server's collect list.
        TestApp.waitFor("collected", () -> "已收藏".contentEquals(collect.getText()));
        assertTrue(collected().contains(id));

        collect.performClick();
        TestApp.waitFor("uncollected", () -> "收藏".contentEquals(collect.getText()));
        assertTrue(!collected().contains(id));
    }

    // With the server's pretend flag 0 (read at the app's start) sharing asks setting/share type 2 and offers the
    // share platforms; the share stand-in reports that WeChat is not installed.
    @Test
    public void shareOffersPlatforms() throws Exception {
        MainActivity main = TestApp.login();
        AEDetailActivity detail = openTemplate(main, "生日快乐");
        TestApp.click(detail, R.id.btnDraft);
        // Both checks are needed, because the latest dialog can be a bottom sheet that has been
        // built but is not yet shown.
        TestApp.waitFor("the share dialog", () -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // Log lines have the form "POST route {fields}", and logged() matches them by substring.
        assertTrue(logged("POST setting/share {type=2}"));
    }

    // A template with a video slot and no custom audio; the video is trimmed through the app's
    // dialog, played, uploaded to OSS and published under its template, once: a player opened again without a new
    // export doesn't upload.
    @Test
    public void exportedVideoIsUploadedAndPublished() throws Exception {
        MainActivity main = TestApp.login();
        AEDetailActivity detail = openTemplate(main, "复古旅行");
        String video = makeVideo(detail);

        Intent play = backHome(main, detail);
        VideoPlayerActivity player = TestApp.launch(VideoPlayerActivity.class, play);
        TestApp.waitFor("the upload toast", () -> "视频上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second launch with the same Intent, and no new export in between, must not publish
        // again; that is why the count below is exactly 1.
        TestApp.launch(VideoPlayerActivity.class, play);
        assertEquals(1, apistub.ApiStub.log().stream().filter(l -> l.contains("POST template/publish")).count());

        JsonObject published = null;
        // Only an entry whose videoUrl contains "/oss/" counts as this test's upload; if the first
        // page of 30 holds several, the loop keeps the last one.
        for (JsonElement e : api("user/publishList", "userKey", userKey(), "pageNum", "1", "pageSize", "30")
                .getAsJsonObject().getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("videoUrl").getAsString().contains("/oss/")) {
                published = e.getAsJsonObject();
            }
        }
        assertTrue("nothing published", published != null);
        // The upload must be published under the tapped template's id, which is expected to be 3
        // for this template.
        assertEquals(3, published.get("templateId").getAsInt());
        try (Response r = HTTP.newCall(new Request.Builder().url(published.get("videoUrl").getAsString()).build()).execute()) {
            // Byte equality between the exported file and the downloaded body shows that the
            // upload carried the file unchanged.
            assertArrayEquals(Files.readAllBytes(new File(video).toPath()), r.body().bytes());
        }
        assertTrue(player.findViewById(R.id.svpriview) != null);
    }

    // A draft saved in the editor is listed under Mine; a long press asks to delete it without opening the
    // editor, and deleting empties the list.
    @Test
    public void draftIsListedAndDeletedOnLongPress() throws Exception {
        MainActivity main = TestApp.login();
        AEDetailActivity detail = openTemplate(main, "生日快乐");
        AEPreviewActivity preview = pickMedia(detail);
        TestApp.click(preview, R.id.rd_preview_draft);
        // Saving from the editor adds exactly one draft to the SDK's list; main is passed only as
        // the Context.
        assertEquals(1, SdkEntry.getDraftList(main).size());

        MineActivity mine = TestApp.launch(MineActivity.class, TestApp.tapMine(main));
        // Waiting for tvCreateTime as well as the row count ensures the row is bound to its draft
        // before it is pressed.
        TestApp.waitFor("the draft list", () -> drafts(mine) != null && drafts(mine).getChildCount() == 1
                && drafts(mine).getChildAt(0).findViewById(R.id.tvCreateTime) != null);
        // Drains every activity started so far, so the null check after the long press sees only
        // what the press itself started.
        while (shadowOf(mine).getNextStartedActivity() != null) {
        }
        longPress(drafts(mine).getChildAt(0));
        assertNull("the editor opened too", shadowOf(mine).getNextStartedActivity());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // clickText searches the dialog's whole view tree for a TextView whose text matches
        // exactly, then clicks it.
        clickText(dialog.getWindow().getDecorView(), "删除");
        TestApp.settle();
        assertEquals(0, SdkEntry.getDraftList(main).size());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    // A draft of one template, exported from Mine after another template was opened: the draft list asks whether to
    // delete the draft, then plays the video, which is published under no template.
    @Test
    public void exportedDraftIsOfferedForDeletionThenPlayedUnpublished() throws Exception {
        MainActivity main = TestApp.login();
        AEPreviewActivity draft = pickMedia(openTemplate(main, "动感卡点"));
        TestApp.click(draft, R.id.rd_preview_draft);
        // Drains main's queue of started activities so that the next openTemplate's
        // nextIntent(main) returns the new tap's Intent, not one left over from the first
        // template.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        // The second template gets its media picked but is never saved, so the list below must
        // still hold one draft, the first template's.
        pickMedia(openTemplate(main, "生日快乐"));
        MineActivity mine = TestApp.launch(MineActivity.class, TestApp.tapMine(main));
        TestApp.waitFor("the draft list", () -> drafts(mine) != null && drafts(mine).getChildCount() == 1);
        while (shadowOf(mine).getNextStartedActivity() != null) {
        }
        drafts(mine).getChildAt(0).performClick();
        // The draft row starts the editor for a result; that same Intent is then used in
        // receiveResult so that MineActivity matches the reply to its request.
        Intent edit = shadowOf(mine).getNextStartedActivityForResult().intent;
        AEPreviewActivity preview = TestApp.launch(AEPreviewActivity.class, edit);
        TestApp.click(preview, R.id.rd_preview_export);
        // Marks where this export's requests begin in the log, so the check at the end looks only
        // at requests made after it.
        int before = apistub.ApiStub.log().size();
        shadowOf(mine).receiveResult(edit, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        TestApp.settle();

        // The deletion prompt comes before the player starts; clickText returns false when no view
        // shows that text, which fails the assertion.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        TestApp.settle();
        assertEquals(0, SdkEntry.getDraftList(main).size());
        Intent play = TestApp.nextIntent(mine);
        assertEquals(shadowOf(preview).getResultIntent().getStringExtra("edit_result"), play.getStringExtra(VideoPlayerActivity.ACTION_PATH));
        TestApp.launch(VideoPlayerActivity.class, play);
        // With no ProgressDialog and no publish request after the mark, the player shows that it
        // did nothing for a video exported from a draft.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(apistub.ApiStub.log().subList(before, apistub.ApiStub.log().size()).stream().noneMatch(l -> l.contains("template/publish")));
    }

    // The detail screen re-created (a configuration change) has no tapped video for its first page; the user swipes
    // to the next page and back, and the screen stays.
    @Test
    public void recreatedDetailSwipesBackToItsFirstPage() {
        MainActivity main = TestApp.login();
        // setup() takes the screen through create, start and resume; recreate() then rebuilds it
        // as a configuration change would, keeping the tap's Intent.
        ActivityController<AEDetailActivity> screen = Robolectric.buildActivity(AEDetailActivity.class, tapTemplate(main, "动感卡点")).setup();
        screen.recreate();
        AEDetailActivity detail = screen.get();
        TestApp.waitFor("the same-template pages", () -> pager(detail).getAdapter() != null);
        swipeTo(detail, 1);
        // Swiping away and back makes the pager bind page 0 again in the re-created screen; the
        // screen must then still be on page 0 and not finishing.
        swipeTo(detail, 0);
        assertEquals(0, pager(detail).getCurrentItem());
        assertFalse(detail.isFinishing());
    }

    // An album pick that the provider can't resolve to a file closes the album screen; the template still waits
    // for its photos.
    @Test
    public void unresolvedAlbumPickClosesTheAlbum() {
        MainActivity main = TestApp.login();
        AEDetailActivity detail = openTemplate(main, "动感卡点");
        TestApp.click(detail, R.id.btnPreview);
        SelectMediaActivity select = TestApp.next(detail, SelectMediaActivity.class);
        TestApp.click(select, R.id.rd_select_add);
        AlbumActivity album = TestApp.next(select, AlbumActivity.class);
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        Uri document = Uri.parse("content://com.android.providers.media.documents/document/image%3A1");
        // The pick comes back RESULT_OK with a media-documents URI instead of a file URI; the test
        // expects the album to finish while the select screen stays open.
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(document));
        TestApp.settle();
        assertTrue(album.isFinishing());
        assertFalse(select.isFinishing());
    }

    // ---------------------------------------------------------------- the path through the editor

    /** Taps the template's cell in the home grid and returns the Intent for the detail screen. */
    private static Intent tapTemplate(MainActivity main, String templateName) {
        View[] cell = new View[1];
        // The one-element array lets the lambda pass the found cell out, because a lambda can
        // capture only effectively final locals; the search is repeated until the grid has been
        // bound and shown.
        TestApp.waitFor("the template in the home grid", () -> (cell[0] = cell(main.getWindow().getDecorView(), templateName)) != null);
        cell[0].performClick();
        return TestApp.nextIntent(main);
    }

    private static AEDetailActivity openTemplate(MainActivity main, String templateName) {
        return TestApp.launch(AEDetailActivity.class, tapTemplate(main, templateName));
    }

    /** The shown cell of the home grid (NewHomeAdpater's four-cell row) that shows the text. */
    private static View cell(View view, String text) {
        // Hidden subtrees are skipped, so a cell on a page that is not shown cannot match.
        if (!view.isShown()) {
            return null;
        }
        // Only children of the grid row's adapter are compared by name; the match must be exact,
        // not a prefix.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof NewHomeAdpater.HoderBannerType3) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                View child = ((RecyclerView) view).getChildAt(i);
                TextView name = child.findViewById(R.id.item_home_four_tv_name);
                if (text.contentEquals(name.getText())) {
                    return child;
                }
            }
        }
        // Depth-first search in child order, so the first matching cell is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cell(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Hands AEDetailActivity's result back to MainActivity and returns the Intent the home screen starts with it. */
    private static Intent backHome(MainActivity main, AEDetailActivity detail) {
        // detail.getIntent() is the Intent MainActivity started, so it serves as the request that
        // the result answers.
        shadowOf(main).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        TestApp.settle();
        return TestApp.nextIntent(main);
    }

    /** "Preview": downloads, fills every media slot through the app's album (and trim) screens, opens the editor. */
    private static AEPreviewActivity pickMedia(AEDetailActivity detail) throws IOException {
        TestApp.click(detail, R.id.btnPreview);
        Intent request = TestApp.nextIntent(detail);
        // Preview leads either straight to AEPreviewActivity or first to SelectMediaActivity when
        // the template needs media; in the second case the select screen's result is fed back and
        // the next Intent is read again.
        if (request.getComponent().getClassName().equals(SelectMediaActivity.class.getName())) {
            SelectMediaActivity select = TestApp.launch(SelectMediaActivity.class, request);
            // Each pass fills one slot, and the select screen finishes once it has what it needs,
            // so the number of passes equals the template's slot count.
            while (!select.isFinishing()) {
                TestApp.click(select, R.id.rd_select_add);
                AlbumActivity album = TestApp.next(select, AlbumActivity.class);
                Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
                // The pick's data URI shows whether the album asked for a video or an image, and
                // the temp file's extension follows from it.
                boolean video = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.equals(pick.getData());
                File file = mediaFile(video ? ".mp4" : ".png");
                shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                TestApp.settle();
                if (video) {
                    // A video pick opens a trim screen from the select screen; tapping trim
                    // completes that slot before the next pass.
                    DialogActivity trim = TestApp.next(select, DialogActivity.class);
                    TestApp.click(trim, R.id.btnTrimVideo);
                }
            }
            // Handing the select result to the detail screen makes it start the editor, which is
            // why request is read again afterwards.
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
        // preview.getIntent(), read before the export, is the request the detail screen started,
        // so its result is matched to it.
        shadowOf(detail).receiveResult(started, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        TestApp.settle();
        // The export path is what the detail screen passes on in its own result, not the editor's.
        return shadowOf(detail).getResultIntent().getStringExtra("edit_result");
    }

    private static File mediaFile(String ext) throws IOException {
        // Each file holds its own name as text, so no two media files have the same bytes; that
        // keeps the byte comparison in the publish test meaningful.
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
        // Pages are found by a tag made of the fixed prefix plus their position; for example,
        // current item 1 gives the tag "ENCHANTED_VIEWPAGER_POSITION1".
        return pager(detail).findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + pager(detail).getCurrentItem());
    }

    /** Swipes the pages to the given one and lets the scroll settle. */
    private static void swipeTo(AEDetailActivity detail, int page) {
        // A smooth scroll runs through posted frames, so the main looper is advanced one second
        // before settling; otherwise the page could still be moving.
        pager(detail).setCurrentItem(page, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
    }

    private static RecyclerView drafts(MineActivity mine) {
        androidx.fragment.app.Fragment f = mine.getSupportFragmentManager().findFragmentById(R.id.mine_fl_draft);
        // Returns null until the draft fragment and its view exist, so waitFor can poll it before
        // the page is built.
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView);
    }

    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        // The press lands at (5,5) in the view; the clock then moves past the long-press and tap
        // timeouts plus 100 ms so the posted long-press check fires before the up event. For
        // example, timeouts of 500 and 100 ms move the clock 700 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout()
                + ViewConfiguration.getTapTimeout() + 100));
        // The up event keeps the down time of the press, so the view treats both events as one
        // gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean clickText(View view, String text) {
        // contentEquals compares with any CharSequence, including spanned text, and only an exact
        // match counts.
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
        // Reads the user cached in memory under "user" at login; every server query here is keyed
        // by that user.
        return MemoryCacheDouCe.getObject("user", DetailUserInfo.class).getUserInfo().getUserKey();
    }

    /** tpVideoIds the user has collected, as text. */
    private static String collected() {
        try {
            JsonArray list = api("user/collectList", "userKey", userKey(), "pageNum", "1", "pageSize", "100")
                    .getAsJsonObject().getAsJsonArray("list");
            StringBuilder sb = new StringBuilder();
            // Each id is followed by one space, for example "3 7 "; an id that is not an integer
            // makes getAsInt throw.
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
        // The fields come as name/value pairs; an odd count throws on the last name when its value
        // is read.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // The base URL comes from the same API_URL property the app reads, so these calls reach
        // the same server as the app does.
        Request request = new Request.Builder().url(CommonUtils.getPropertiesValue("API_URL") + route).post(form.build()).build();
        try (Response r = HTTP.newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(r.body().string()).getAsJsonObject();
            // A reply with a nonzero code fails the test, and the whole reply is used as the
            // failure message.
            assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
            return reply.get("data");
        }
    }
}
