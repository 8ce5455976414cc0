/*
 * Opens the every-tag page from the home screen and checks the labels of its DragFlowLayout chips
 * in order. It then taps "复古" and checks that a SearchActivity starts with that word as its
 * searchKey extra.
 */
package com.calvitor.cliped.search;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.calvitor.cliped.R;
import com.calvitor.cliped.TestApp;
import com.calvitor.cliped.mvp.ui.activity.MainActivity;
import com.calvitor.cliped.mvp.ui.activity.SearchActivity;
import com.calvitor.cliped.mvp.ui.activity.TagAllDataActivity;
import com.heaven7.android.dragflowlayout.DragFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TagAllDataTest {

    @Test
    public void showsEveryTagAndSearchesATappedOne() {
        MainActivity main = TestApp.login();
        TestApp.click(main, R.id.main_tv_tag_all);
        TagAllDataActivity all = TestApp.next(main, TagAllDataActivity.class);
        DragFlowLayout flow = all.findViewById(R.id.dfl_tag_all_data);
        // The wait ends at the first chip, and the exact-list assertion then runs at once, so
        // chips that arrive later would fail the test rather than be waited for.
        TestApp.waitFor("the tags", () -> flow.getChildCount() > 0);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            words.add(((TextView) flow.getChildAt(i).findViewById(R.id.tv_text)).getText().toString());
        }
        assertEquals(Arrays.asList("卡点", "生日", "旅行", "春节", "情人节", "复古", "清新"), words);

        // indexOf is taken on the label list built just above, whose order matches the child
        // order.
        flow.getChildAt(words.indexOf("复古")).performClick();
        TestApp.settle();
        SearchActivity search = TestApp.next(all, SearchActivity.class);
        assertEquals("复古", search.getIntent().getStringExtra("searchKey"));
    }
}
