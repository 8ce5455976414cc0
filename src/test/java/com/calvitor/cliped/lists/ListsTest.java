/*
 * Robolectric tests of the lists the seeded user reaches from Mine. They cover published videos
 * (play, delete one, delete two in edit mode), the two grids on Mine itself, collected templates
 * (open, uncollect) and messages (open, mark as read). Each test logs in and builds Mine with an
 * ActivityController kept in mineScreen, so Mine can be paused and resumed later. RecyclerViews
 * are laid out by hand and driven by clicking views inside their rows. Results are read from
 * adapter counts, Mine's count labels, ApiStub's log and the intents Robolectric records.
 */
package com.calvitor.cliped.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.cliped.R;
import com.calvitor.cliped.TestApp;
import com.calvitor.cliped.mvp.model.entity.MsgBean;
import com.calvitor.cliped.mvp.ui.activity.AllCollectActivity;
import com.calvitor.cliped.mvp.ui.activity.AllReleaseActivity;
import com.calvitor.cliped.mvp.ui.activity.MainActivity;
import com.calvitor.cliped.mvp.ui.activity.MessageActivity;
import com.calvitor.cliped.mvp.ui.activity.MessageDetailActivity;
import com.calvitor.cliped.mvp.ui.activity.MineActivity;
import com.calvitor.cliped.mvp.ui.activity.MyReleasePlayActivity;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiStub;

/**
 * The published and collected lists and the messages, opened from Mine as the seeded user 10001 (7 published
 * videos, 2 collected templates, 3 messages of which the oldest is read).
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Kept so that backToMine() can pause and resume the same MineActivity instance that
     * openMine() built.
     */
    private ActivityController<MineActivity> mineScreen;

    private MineActivity openMine() {
        MainActivity main = TestApp.login();
        // The intent comes from tapping Mine on the home screen. setup() takes the activity
        // through create, start and resume.
        mineScreen = Robolectric.buildActivity(MineActivity.class, TestApp.tapMine(main)).setup();
        MineActivity mine = mineScreen.get();
        // The published count reaching 7 shows that Mine's data for the seeded user has loaded.
        TestApp.waitFor("the counts", () -> "7".equals(text(mine, R.id.mine_tv_pub)));
        return mine;
    }

    /** Back in Mine: it refetches its counts from the stand-in. */
    private void backToMine() {
        // The controller calls onPause and then onResume on the same instance, the same callbacks
        // a return from another screen produces.
        mineScreen.pause().resume();
        TestApp.settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int rows(RecyclerView list) {
        // Returns -1 instead of throwing while the list or its adapter is missing, so waitFor can
        // poll before the adapter is set.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Taps a child of the row, as the row is laid out on screen. */
    private static void tapInRow(RecyclerView list, int position, int id) {
        // Measuring and laying out the list binds view holders for the rows that fit. Without
        // this, findViewHolderForAdapterPosition can return null. The width is exactly 1080 px and
        // the height at most 5000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // An id of 0 taps the row's own itemView instead of a child.
        View target = id == 0 ? holder.itemView : holder.itemView.findViewById(id);
        target.performClick();
        TestApp.settle();
    }

    /** The screen started for a result, past the screens started before it. */
    private static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> screen) {
        // A one-element array lets the lambda keep the match, because a lambda may only capture
        // effectively final locals.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        TestApp.waitFor(screen.getSimpleName() + " started for a result", () -> {
            ShadowActivity.IntentForResult next;
            // Each poll drains started-for-result intents one by one and skips those for other
            // screens. The stored match ends the loop on later polls. Skipped intents are
            // consumed, so later calls do not see them.
            while (started[0] == null && (next = shadowOf(from).getNextStartedActivityForResult()) != null) {
                if (screen.getName().equals(next.intent.getComponent().getClassName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** Presses the dialog's action with this text. */
    private static void pressInDialog(String action) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Searches the whole view tree of the latest dialog and fails the test when nothing with
        // this exact text was clicked.
        assertTrue("no action " + action, clickText(dialog.getWindow().getDecorView(), action));
        TestApp.settle();
    }

    private static boolean clickText(View view, String text) {
        // Stops at the first matching text and returns performClick()'s result. That result is
        // true only if a click listener ran, so a matching label with no listener still counts as
        // not found.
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

    @Test
    public void publishedVideosPlayAndAreDeletedOneAndTwoAtATime() {
        MineActivity mine = openMine();
        TestApp.click(mine, R.id.mine_tv_pub);
        AllReleaseActivity release = TestApp.next(mine, AllReleaseActivity.class);
        RecyclerView list = release.findViewById(R.id.all_collect_rv);
        TestApp.waitFor("the 7 published videos", () -> rows(list) == 7);

        // Outside edit mode, tapping a cover opens playback.
        tapInRow(list, 0, R.id.item_all_collect_iv_cover);
        MyReleasePlayActivity play = TestApp.next(release, MyReleasePlayActivity.class);
        // The play screen gets the video's address in its url extra and shows the my_release
        // string.
        assertTrue(play.getIntent().getStringExtra("url").endsWith(".mp4"));
        assertTrue(TestApp.texts(play).contains(play.getString(R.string.my_release)));

        // A row's cancel icon asks for confirmation in a dialog, and confirming there takes the
        // list from 7 rows to 6.
        tapInRow(list, 0, R.id.item_all_collect_iv_cancel);
        pressInDialog("删除");
        TestApp.waitFor("one deleted", () -> rows(list) == 6);

        // mine_right turns on edit mode, where tapping a cover selects the row instead of playing
        // it. all_collect_tv_cancel then deletes both selected rows, which leaves 4.
        TestApp.click(release, R.id.mine_right);
        tapInRow(list, 0, R.id.item_all_collect_iv_cover);
        tapInRow(list, 1, R.id.item_all_collect_iv_cover);
        TestApp.click(release, R.id.all_collect_tv_cancel);
        TestApp.waitFor("two more deleted", () -> rows(list) == 4);

        backToMine();
        // The count on Mine comes back after the resume, so it reflects the deletes that ApiStub
        // received and not only the local list.
        TestApp.waitFor("the stand-in's count", () -> "4".equals(text(mine, R.id.mine_tv_pub)));
    }

    @Test
    public void mineShowsMyPublishedGridAndTheLargeFeed() {
        MineActivity mine = openMine();
        // Mine hosts two fragments from its layout: mine_fg_release holds a RecyclerView with id
        // recyclerView, and mine_fg_publish's root is itself the grid.
        Fragment releaseFragment = mine.getSupportFragmentManager().findFragmentById(R.id.mine_fg_release);
        RecyclerView releases = releaseFragment.getView().findViewById(R.id.recyclerView);
        TestApp.waitFor("my 7 published videos", () -> rows(releases) == 7);
        tapInRow(releases, 0, 0);
        // Tapping a row of the published grid opens MyReleasePlayActivity.
        assertEquals(MyReleasePlayActivity.class.getName(), TestApp.nextIntent(mine).getComponent().getClassName());

        Fragment publishFragment = mine.getSupportFragmentManager().findFragmentById(R.id.mine_fg_publish);
        // the fragment tag's id replaces the id of the fragment's root, the grid itself
        RecyclerView feed = (RecyclerView) publishFragment.getView();
        TestApp.waitFor("the large feed", () -> rows(feed) > 0);
        tapInRow(feed, 0, 0);
        // Opening a template from the feed starts AEDetailActivity for a result with request code
        // 700.
        assertEquals(700, startedForResult(mine, AEDetailActivity.class).requestCode);
    }

    @Test
    public void collectedTemplatesOpenAndAreUncollected() {
        MineActivity mine = openMine();
        // mine_tv_release shows the collected count and opens AllCollectActivity.
        TestApp.click(mine, R.id.mine_tv_release);
        AllCollectActivity collect = TestApp.next(mine, AllCollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.all_collect_rv);
        TestApp.waitFor("the 2 collected templates", () -> rows(list) == 2);

        tapInRow(list, 0, R.id.item_all_collect_iv_cover);
        ShadowActivity.IntentForResult detail = startedForResult(collect, AEDetailActivity.class);
        assertEquals(700, detail.requestCode);
        // The template travels in the param_ae_info extra.
        assertTrue(detail.intent.hasExtra("param_ae_info"));

        // The log size before the uncollect, so that only the requests after it are checked below.
        int before = ApiStub.log().size();
        tapInRow(list, 0, R.id.item_all_collect_iv_cancel);
        pressInDialog("确定");
        // Once the row is gone, the new POST lines are cut down to their route, which is the
        // second word of each line. The three home routes must each appear; distinct() counts
        // repeats of a route once.
        TestApp.waitFor("one uncollected", () -> rows(list) == 1);
        // the home screen below asks for its feed, templates and tag waterfalls again
        TestApp.waitFor("the home pages asked again", () -> ApiStub.log().subList(before, ApiStub.log().size()).stream()
                .filter(l -> l.startsWith("POST ")).map(l -> l.split(" ")[1]).filter(r -> r.matches("tag/classifyVideos|index/newWaterfall|index/waterfall2"))
                .distinct().count() == 3);

        // This enters edit mode, selects the last template and presses mine_right again. The list
        // then shows its empty message, and Mine's collected count drops to 0.
        TestApp.click(collect, R.id.mine_right);
        tapInRow(list, 0, R.id.item_all_collect_iv_cover);
        TestApp.click(collect, R.id.mine_right);
        TestApp.waitFor("the empty list", () -> TestApp.texts(collect).contains("暂无更多收藏"));

        backToMine();
        TestApp.waitFor("the stand-in's count", () -> "0".equals(text(mine, R.id.mine_tv_release)));
    }

    @Test
    public void anOpenedMessageShowsItsTextAndIsRead() {
        MineActivity mine = openMine();
        TestApp.click(mine, R.id.ll_set_msg);
        MessageActivity messages = TestApp.next(mine, MessageActivity.class);
        ListView list = messages.findViewById(R.id.message_lv);
        // The ListView's adapter is polled until all 3 seeded messages are in.
        TestApp.waitFor("the 3 messages", () -> list.getAdapter().getCount() == 3);
        // newest first: "活动通知" (id 3) is unread
        MsgBean.Msg newest = (MsgBean.Msg) list.getAdapter().getItem(0);
        // A status of 0 means unread; the last wait shows that reading changes it to 1.
        assertEquals(0, newest.getMsgStatus());

        // performItemClick calls the list's item click listener for position 0 with a null view,
        // the same path a tap takes.
        list.performItemClick(null, 0, 0);
        TestApp.settle();
        MessageDetailActivity detail = TestApp.next(messages, MessageDetailActivity.class);
        assertEquals("活动通知", text(detail, R.id.mine_msg_detail_tv_title));
        assertEquals("五月创作活动进行中。", text(detail, R.id.mine_msg_detail_tv_content));
        // Opening the message sends user/readOne with id 3, and the list's first item then reports
        // the read status.
        assertTrue(ApiStub.log().stream().anyMatch(l -> l.startsWith("POST user/readOne") && l.contains("id=3")));
        TestApp.waitFor("the read state in the list", () -> ((MsgBean.Msg) list.getAdapter().getItem(0)).getMsgStatus() == 1);
    }
}
