/*
 * Static helpers for screen tests that walk the view tree from a root and keep only views that are
 * shown. They find a list by its adapter type and tap text the way a user would, and they search
 * ApiStub's request log for substrings. all() feeds both listOf() and tapText(), and the log
 * helpers read ApiStub.log() afresh on each call.
 */
package com.calvitor.cliped.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.cliped.TestApp;

import java.util.ArrayList;
import java.util.List;

/** Looks up views of the home screen the way a person sees them. */
final class HomeViews {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private HomeViews() {
    }

    /**
     * Views come out in depth-first pre-order, each parent before its children, so the first match
     * is the earliest in tree order.
     */
    static <V extends View> List<V> all(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> out) {
        // A view that is not shown cuts off its whole subtree. isShown() is false when the view or
        // any ancestor is not visible, so nothing under it is collected.
        if (!view.isShown()) {
            return;
        }
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** The shown RecyclerView whose adapter is of the given type. */
    static RecyclerView listOf(Activity activity, Class<?> adapterType) {
        // Only the activity window's decor view is scanned, so lists inside dialog windows are not
        // found. With several matches the first in tree order wins, and null means none is shown.
        for (RecyclerView list : all(activity.getWindow().getDecorView(), RecyclerView.class)) {
            if (adapterType.isInstance(list.getAdapter())) {
                return list;
            }
        }
        return null;
    }

    /** Taps the shown text (a bottom tab, a tag tab). */
    static void tapText(Activity activity, String text) {
        for (TextView view : all(activity.getWindow().getDecorView(), TextView.class)) {
            // contentEquals compares characters, so styled or spanned text matches too, but only
            // when it is exactly equal.
            if (text.contentEquals(view.getText())) {
                View target = view;
                // A label inside a tab is often not clickable itself, so the loop climbs to the
                // nearest clickable ancestor that owns the listener. If no ancestor is clickable,
                // it clicks the root view.
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                TestApp.settle();
                return;
            }
        }
        // Reached only when no shown TextView matched; it fails the test and names the text it
        // could not find.
        assertTrue("no text " + text, false);
    }

    static boolean logged(String part) {
        for (String line : apistub.ApiStub.log()) {
            // This is a plain substring match anywhere in the line, and it returns true on the
            // first hit.
            if (line.contains(part)) {
                return true;
            }
        }
        return false;
    }

    static int countLogged(String part) {
        int n = 0;
        for (String line : apistub.ApiStub.log()) {
            if (line.contains(part)) {
                // Each matching line counts, so a request sent twice gives 2. Callers use this to
                // check that a request went out only once.
                n++;
            }
        }
        return n;
    }
}
