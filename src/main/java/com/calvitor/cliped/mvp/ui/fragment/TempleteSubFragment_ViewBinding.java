/*
 * Binds TempleteSubFragment's three view fields to views found under a given root. The constructor
 * looks up refresh_layout, rv_content and templete_sub_multi and casts each one, failing if a view
 * is missing or has another type. unbind nulls those fields again.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitor.cliped.R;
import com.calvitor.cliped.widge.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TempleteSubFragment_ViewBinding implements Unbinder {
  private TempleteSubFragment target;

  @UiThread
  public TempleteSubFragment_ViewBinding(TempleteSubFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultiView = Utils.findRequiredViewAsType(source, R.id.templete_sub_multi, "field 'mMultiView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempleteSubFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mMultiView = null;
  }
}
