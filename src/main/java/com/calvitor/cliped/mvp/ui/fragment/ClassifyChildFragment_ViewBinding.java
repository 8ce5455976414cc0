/*
 * Butter Knife binding. On construction, it finds the list, the refresh layout and the empty view
 * under the given root and assigns them to the fragment's fields; unbind sets them back to null.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitor.cliped.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyChildFragment_ViewBinding implements Unbinder {
  private ClassifyChildFragment target;

  @UiThread
  public ClassifyChildFragment_ViewBinding(ClassifyChildFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong view type, so the layout
    // must contain all three views.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.reflash = Utils.findRequiredViewAsType(source, R.id.reflash, "field 'reflash'", SmartRefreshLayout.class);
    target.enpty_view = Utils.findRequiredViewAsType(source, R.id.enpty_view, "field 'enpty_view'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyChildFragment target = this.target;
    // A second unbind is rejected. The target reference is dropped before the fields are cleared,
    // so this binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.reflash = null;
    target.enpty_view = null;
  }
}
