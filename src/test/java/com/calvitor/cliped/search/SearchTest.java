/*
 * Drives the search page under Robolectric from a logged-in home screen. A typed keyword sent with
 * the keyboard's search key, a tapped hot tag and a tapped history tag each fill the input, load
 * results into rv_content and record the word in the history. Results are read through the
 * adapter's item count and requests through ApiStub's log. The history is read both from the
 * activity's historyTags and from the list SPUtils stores under "tag_search_history".
 */
package com.calvitor.cliped.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.cliped.R;
import com.calvitor.cliped.TestApp;
import com.calvitor.cliped.mvp.ui.activity.MainActivity;
import com.calvitor.cliped.mvp.ui.activity.SearchActivity;
import com.caijin.CommentUtil.SPUtils;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apistub.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Set by openSearch; historyKeepsTheTenNewestWithoutRepeats reuses it to open a second search
     * page from the same home screen.
     */
    private MainActivity main;

    private SearchActivity openSearch() {
        main = TestApp.login();
        TestApp.click(main, R.id.main_tv_search);
        return TestApp.next(main, SearchActivity.class);
    }

    /** Types the word and presses the keyboard's search key. */
    private static void search(SearchActivity search, String word) {
        AutoCompleteTextView input = search.findViewById(R.id.search_auto_input);
        input.setText(word);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.settle();
    }

    private static int results(SearchActivity search) {
        RecyclerView list = search.findViewById(R.id.rv_content);
        // Gives 0 while no adapter is set, so the waitFor checks can poll before the first answer
        // arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static List<String> words(DragFlowLayout flow) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            out.add(((TextView) flow.getChildAt(i).findViewById(R.id.tv_text)).getText().toString());
        }
        return out;
    }

    @Test
    public void keywordShowsMatchingTemplatesPagedAndKeepsHistory() {
        SearchActivity search = openSearch();
        // An empty word only brings the toast; the history assertion at the end of this test shows
        // it is not stored either.
        search(search, "");
        assertEquals("请输入关键字！", ShadowToast.getTextOfLatestToast());

        // all 14 of the stand-in's templates are numbered "第n款": page 1 brings 10, load-more the other 4
        search(search, "款");
        TestApp.waitFor("the first page", () -> results(search) == 10);
        ((SmartRefreshLayout) search.findViewById(R.id.refresh_layout)).autoLoadMore();
        TestApp.waitFor("the second page", () -> results(search) == 14);
        assertTrue(ApiStub.log().stream().anyMatch(l -> l.startsWith("POST index/search") && l.contains("pageNum=2") && l.contains("keyword=款")));
        assertEquals(Arrays.asList("款"), SPUtils.getObj(search, "tag_search_history"));
    }

    @Test
    public void tappingHotTagSearchesIt() {
        SearchActivity search = openSearch();
        DragFlowLayout hot = search.findViewById(R.id.dfl_search_tag_hot);
        // The wait ends once all five hot-word chips exist, so indexOf below can find "卡点".
        TestApp.waitFor("the hot tags", () -> hot.getChildCount() == 5);
        View tag = hot.getChildAt(words(hot).indexOf("卡点"));
        tag.performClick();
        TestApp.settle();
        // five of the stand-in's templates are named "动感卡点"
        TestApp.waitFor("the results of 卡点", () -> results(search) == 5);
        assertEquals("卡点", ((TextView) search.findViewById(R.id.search_auto_input)).getText().toString());
        assertEquals(Arrays.asList("卡点"), search.historyTags);
    }

    @Test
    public void historyKeepsTheTenNewestWithoutRepeats() {
        SearchActivity search = openSearch();
        // There are eleven searches, w0 to w10, then w5 again. Newest first, the list would run
        // from w10 down to w0; the cap of ten drops w0, and the repeated w5 moves to the front
        // instead of appearing twice, which gives the expected list.
        for (int i = 0; i <= 10; i++) {
            search(search, "w" + i);
        }
        search(search, "w5");
        List<String> expected = Arrays.asList("w5", "w10", "w9", "w8", "w7", "w6", "w4", "w3", "w2", "w1");
        assertEquals(expected, SPUtils.getObj(search, "tag_search_history"));

        // a new search page reads the stored history back
        TestApp.click(main, R.id.main_tv_search);
        SearchActivity again = TestApp.next(main, SearchActivity.class);
        // The second page shows the stored list as chips of dfl_search_tag, in the same order.
        assertEquals(expected, words(again.findViewById(R.id.dfl_search_tag)));

        // tapping a history tag searches that word and moves it to the front
        DragFlowLayout history = again.findViewById(R.id.dfl_search_tag);
        history.getChildAt(words(history).indexOf("w3")).performClick();
        TestApp.settle();
        assertEquals("w3", ((TextView) again.findViewById(R.id.search_auto_input)).getText().toString());
        assertEquals("w3", again.historyTags.get(0));
    }
}
