/*
 * Binds the views of an AllTagsActivity. Construction looks up the top bar and the tags list in a
 * source view and stores them in the activity's fields, and unbind clears those fields again.
 * Construction must therefore come before unbind, and unbind may run only once.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitor.cliped.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AllTagsActivity_ViewBinding implements Unbinder {
    private AllTagsActivity target;

    @UiThread
    public AllTagsActivity_ViewBinding(AllTagsActivity target) {
        // With no source given, the search covers the whole window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllTagsActivity_ViewBinding(AllTagsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
        // another type.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
        target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllTagsActivity target = this.target;
        // The first unbind nulls target, so a second call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.rvTags = null;
    }
}
