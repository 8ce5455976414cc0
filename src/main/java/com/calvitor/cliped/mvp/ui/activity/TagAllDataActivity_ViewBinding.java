/*
 * Finds TagAllDataActivity's top bar, status view and tag flow layout under the given root, or its
 * decor view, and stores them in its fields. No listeners are attached, so unbind only sets the
 * three fields back to null, and it throws if called a second time.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitor.cliped.R;
import com.calvitor.cliped.widge.MultipleStatusView;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class TagAllDataActivity_ViewBinding implements Unbinder {
  private TagAllDataActivity target;

  @UiThread
  public TagAllDataActivity_ViewBinding(TagAllDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagAllDataActivity_ViewBinding(TagAllDataActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type, naming the field in the error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.mMultiView = Utils.findRequiredViewAsType(source, R.id.tag_all_data_multi, "field 'mMultiView'", MultipleStatusView.class);
    target.dflTags = Utils.findRequiredViewAsType(source, R.id.dfl_tag_all_data, "field 'dflTags'", DragFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagAllDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.topBar = null;
    target.mMultiView = null;
    target.dflTags = null;
  }
}
