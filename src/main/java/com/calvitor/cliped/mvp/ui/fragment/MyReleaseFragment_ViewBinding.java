/*
 * Connects MyReleaseFragment's recyclerView and smartRefreshLayout fields to the views with ids
 * recyclerView and refresh_layout in the inflated layout, and clears them again on unbind.
 * findRequiredViewAsType fails at bind time if an id is absent or of the wrong type, rather than
 * leaving a null field.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitor.cliped.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyReleaseFragment_ViewBinding implements Unbinder {
  private MyReleaseFragment target;

  @UiThread
  public MyReleaseFragment_ViewBinding(MyReleaseFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
