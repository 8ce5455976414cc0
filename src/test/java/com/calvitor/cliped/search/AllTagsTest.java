/*
 * Drives the all-tags screen under Robolectric from a logged-in home screen. In edit mode a
 * library tag is added and one of the user's tags removed, and the save is confirmed through
 * ApiStub's request log. The test then checks the home screen's tag tabs, a tap outside editing
 * and a reopened tags page. The helpers find a section's DragFlowLayout by adapter position, read
 * its chips' tv_text labels in child order and tap a chip by its label.
 */
package com.calvitor.cliped.search;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.cliped.R;
import com.calvitor.cliped.TestApp;
import com.calvitor.cliped.mvp.ui.activity.AllTagsActivity;
import com.calvitor.cliped.mvp.ui.activity.MainActivity;
import com.heaven7.android.dragflowlayout.DragFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apistub.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class AllTagsTest {

    /** The tag flow of the adapter position (0 is the "常用标签" header, 1 my tags, 2.. the library groups). */
    private static DragFlowLayout section(AllTagsActivity tags, int position) {
        RecyclerView list = tags.findViewById(R.id.rv_tags);
        // findViewHolderForAdapterPosition gives null when no holder is bound at that position, so
        // the row must already be laid out or this call throws.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.dfl_tag);
    }

    private static List<String> words(DragFlowLayout flow) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            out.add(((TextView) flow.getChildAt(i).findViewById(R.id.tv_text)).getText().toString());
        }
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void tap(AllTagsActivity tags, int position, String word) {
        DragFlowLayout flow = section(tags, position);
        // A label that is absent gives index -1, getChildAt(-1) gives null, and performClick then
        // throws.
        flow.getChildAt(words(flow).indexOf(word)).performClick();
        TestApp.settle();
    }

    private static AllTagsActivity open(MainActivity main) {
        TestApp.click(main, R.id.main_iv_all_tags);
        AllTagsActivity tags = TestApp.next(main, AllTagsActivity.class);
        RecyclerView list = tags.findViewById(R.id.rv_tags);
        // By the layout in section's comment, 8 rows are the header, my tags and six library
        // groups at positions 2 to 7.
        TestApp.waitFor("my tags and the library", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        return tags;
    }

    @Test
    public void editAddsAndRemovesTagsAndSaves() {
        MainActivity main = TestApp.login();
        AllTagsActivity tags = open(main);
        assertEquals(Arrays.asList("精选", "卡点", "生日", "旅行"), words(section(tags, 1)));

        TestApp.click(tags, R.id.tv_tag_title_desc);
        tap(tags, 5, "情人节");
        tap(tags, 1, "卡点");
        assertEquals(Arrays.asList("精选", "生日", "旅行", "情人节"), words(section(tags, 1)));
        TestApp.click(tags, R.id.mine_right);
        // ApiStub logs the form fields as a map, so the line holds tagIds=[0,2,3,5], four ids for
        // the four tags shown; tag/saveMyTags drops the 0 before storing.
        TestApp.waitFor("the save", () -> ApiStub.log().stream().anyMatch(l -> l.startsWith("POST tag/saveMyTags") && l.contains("tagIds=[0,2,3,5]")));
        // the home screen's tag tabs follow the saved tags
        List<String> tabs = new ArrayList<>();
        collectTexts(main.findViewById(R.id.magic_indicator), tabs);
        assertEquals(Arrays.asList("精选", "生日", "旅行", "情人节"), tabs);

        // outside editing a tag searches it; a new tag page shows the saved tags
        tap(tags, 1, "情人节");
        assertEquals("情人节", TestApp.nextIntent(tags).getStringExtra("searchKey"));
        assertEquals(Arrays.asList("精选", "生日", "旅行", "情人节"), words(section(open(main), 1)));
    }
}
