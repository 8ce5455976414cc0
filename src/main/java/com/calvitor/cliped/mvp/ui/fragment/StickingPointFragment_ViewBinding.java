/*
 * Fills StickingPointFragment's list and smart fields from the given root view by id, and nulls
 * both in unbind. The fragment passes its inflated layout as source, and unbind may run only once
 * per binding.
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

public class StickingPointFragment_ViewBinding implements Unbinder {
  private StickingPointFragment target;

  @UiThread
  public StickingPointFragment_ViewBinding(StickingPointFragment target, View source) {
    this.target = target;

    // Throws if the root lacks this id or the view there has another type, so the layout must
    // contain both views.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickingPointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.smart = null;
  }
}
