/*
 * Checks the home screen and its four tabs after login under Robolectric. Each test finds the list
 * it needs by its adapter class with HomeViews.listOf, waits until the server data is bound, and
 * then asserts on the adapter's data, the shown texts, or the request lines that HomeViews.logged
 * searches. Taps go through TestApp and HomeViews.tapText, and each wait repeats its condition
 * until the data arrives.
 */
package com.calvitor.cliped.home;

import static com.calvitor.cliped.home.HomeViews.listOf;
import static com.calvitor.cliped.home.HomeViews.logged;
import static com.calvitor.cliped.home.HomeViews.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvitor.cliped.R;
import com.calvitor.cliped.TestApp;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.mvp.model.entity.ClassifyVideo;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.ui.activity.MainActivity;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.calvitor.cliped.mvp.ui.adapter.NewHomeAdpater;
import com.calvitor.cliped.mvp.ui.adapter.TagListAdpater;
import com.calvitor.cliped.mvp.ui.adapter.TempleteSubAdapter;
import com.calvitor.cliped.mvp.ui.adapter.ToolAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Test
    public void homeOpensWithTabsBannerAndRows() {
        MainActivity main = TestApp.login();
        TestApp.waitFor("the home rows", () -> listOf(main, NewHomeAdpater.class) != null
                && listOf(main, NewHomeAdpater.class).getAdapter().getItemCount() > 1);
        List<String> rows = new ArrayList<>();
        for (ClassifyVideo row : ((NewHomeAdpater) listOf(main, NewHomeAdpater.class).getAdapter()).getData()) {
            rows.add(row.getCName());
        }
        // The row names must come back in the order the server returns them, and there must be
        // exactly these four.
        assertEquals(List.of("热门推荐", "卡点精选", "旅行记忆", "生日派对"), rows);
        assertTrue(TestApp.texts(main).containsAll(List.of("首页", "模板", "分类", "工具", "我的")));
        XBanner banner = main.findViewById(R.id.banner);
        // The XBanner's first child is its ViewPager, and the two banner pages show up as that
        // pager's page count.
        assertTrue(banner.getChildCount() > 0 && banner.getChildAt(0) instanceof ViewPager
                && ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 2);
    }

    @Test
    public void templateTapOpensEditorForThatTemplate() {
        MainActivity main = TestApp.login();
        TestApp.waitFor("the grid row", () -> listOf(main, NewHomeAdpater.HoderBannerType3.class) != null
                && listOf(main, NewHomeAdpater.HoderBannerType3.class).getChildCount() > 1);
        RecyclerView grid = listOf(main, NewHomeAdpater.HoderBannerType3.class);
        NewHomeAdpater.HoderBannerType3 adapter = (NewHomeAdpater.HoderBannerType3) grid.getAdapter();
        // with settings loaded, cell 0 is the official image and cell 1 shows video 0
        HomeVideoBean first = adapter.getData().get(0);
        // Given the mapping described above, tapping child 1 must request the detail of the first
        // video's template.
        grid.getChildAt(1).performClick();
        Intent next = TestApp.nextIntent(main);
        assertEquals(AEDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(logged("POST template/detail {templateId=" + first.getTemplateId() + "}"));
    }

    @Test
    public void changeBatchKeepsEveryVideoOnce() {
        MainActivity main = TestApp.login();
        TestApp.waitFor("the grid row", () -> listOf(main, NewHomeAdpater.HoderBannerType3.class) != null);
        NewHomeAdpater.HoderBannerType3 adapter = (NewHomeAdpater.HoderBannerType3) listOf(main, NewHomeAdpater.HoderBannerType3.class).getAdapter();
        int total = adapter.getFullData().size();
        assertTrue(total > 4);
        // Each of the five batch changes must show exactly four distinct videos, and the full list
        // keeps its size with no duplicates, so a change only picks a different four from the same
        // videos.
        for (int i = 0; i < 5; i++) {
            TestApp.click(main, R.id.refresh);
            assertEquals(4, new HashSet<>(adapter.getData()).size());
        }
        assertEquals(total, adapter.getFullData().size());
        assertEquals(total, new HashSet<>(adapter.getFullData()).size());
    }

    @Test
    public void changeBatchChangesTheGridItBelongsTo() {
        MainActivity main = TestApp.login();
        TestApp.waitFor("the grid row", () -> listOf(main, NewHomeAdpater.HoderBannerType3.class) != null);
        // the user scrolls down to the last grid, then back up to the first
        RecyclerView feed = listOf(main, NewHomeAdpater.class);
        // Scrolling 10000 pixels reaches the bottom of the feed, so listOf then finds the last
        // grid's adapter; scrolling back up finds the first grid's.
        feed.scrollBy(0, 10000);
        TestApp.settle();
        NewHomeAdpater.HoderBannerType3 last = (NewHomeAdpater.HoderBannerType3) listOf(main, NewHomeAdpater.HoderBannerType3.class).getAdapter();
        List<HomeVideoBean> lastShown = new ArrayList<>(last.getData());
        feed.scrollBy(0, -10000);
        TestApp.settle();
        NewHomeAdpater.HoderBannerType3 first = (NewHomeAdpater.HoderBannerType3) listOf(main, NewHomeAdpater.HoderBannerType3.class).getAdapter();
        // Each grid row has its own adapter instance, and the test needs two different ones.
        assertTrue(first != last);
        List<HomeVideoBean> firstShown = new ArrayList<>(first.getData());
        TestApp.click(main, R.id.refresh);
        // The refresh button must change the first grid, the one on screen, and leave the last
        // grid's videos as they were.
        assertNotEquals(firstShown, first.getData());
        assertEquals(lastShown, last.getData());
    }

    @Test
    public void tagTabsShowWaterfallsThatRefreshAndPage() {
        MainActivity main = TestApp.login();
        tapText(main, "分类");
        TestApp.waitFor("the tag tabs and first waterfall", () -> TestApp.texts(main).containsAll(List.of("卡点", "生日", "旅行"))
                && listOf(main, TagListAdpater.class) != null && listOf(main, TagListAdpater.class).getAdapter().getItemCount() > 0);
        RecyclerView list = listOf(main, TagListAdpater.class);
        // tag 1 has 5 videos and 1 ad on the stand-in
        assertEquals(6, list.getAdapter().getItemCount());
        // The waterfall sits directly inside a SmartRefreshLayout, which drives both loading the
        // next page and refreshing.
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        refresh.autoLoadMore();
        // Loading more must ask the server for the page after the oldest shown item, identified by
        // its updateTime.
        TestApp.waitFor("the next page asked from the oldest item", () -> logged("updateTime=2024-05-01"));
        refresh.autoRefresh();
        TestApp.settle();
        // A refresh replaces the loaded pages instead of adding to them, so the count returns to
        // the first page's 6.
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void tagPageKeepsItsTagWhenTheHomeScreenIsRecreated() {
        MainActivity main = TestApp.login();
        tapText(main, "分类");
        TestApp.waitFor("the first waterfall", () -> listOf(main, TagListAdpater.class) != null
                && listOf(main, TagListAdpater.class).getAdapter().getItemCount() == 6);
        // a configuration change: the system re-creates the screen and its pages
        main.recreate();
        TestApp.settle();
        // The re-created home screen is the MainActivity in App's activity list that is not main.
        Activity again = App.getActivitys().stream().filter(a -> a instanceof MainActivity && a != main).findFirst().get();
        TestApp.waitFor("the same waterfall", () -> listOf(again, TagListAdpater.class) != null
                && listOf(again, TagListAdpater.class).getAdapter().getItemCount() == 6);
    }

    @Test
    public void templatesTabLoadsMoreOnTheNextPage() {
        MainActivity main = TestApp.login();
        tapText(main, "模板");
        TestApp.waitFor("the first page", () -> listOf(main, TempleteSubAdapter.class) != null
                && listOf(main, TempleteSubAdapter.class).getAdapter().getItemCount() == 10);
        RecyclerView list = listOf(main, TempleteSubAdapter.class);
        ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        TestApp.waitFor("the second page", () -> list.getAdapter().getItemCount() == 14);
    }

    @Test
    public void toolsPageShowsGroupsAndTools() {
        MainActivity main = TestApp.login();
        tapText(main, "工具");
        // Both group names and tool names must be shown, so the groups and their tools are all
        // bound.
        TestApp.waitFor("the tools", () -> listOf(main, ToolAdapter.class) != null
                && TestApp.texts(main).containsAll(List.of("剪辑工具", "视频裁剪", "照片卡点", "素材", "背景音乐")));
    }
}
