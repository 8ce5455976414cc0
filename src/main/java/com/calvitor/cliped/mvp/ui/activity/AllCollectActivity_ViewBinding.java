/*
 * Binds the views of AllCollectActivity's layout to its fields and clears them again. The
 * one-argument constructor searches under the window's decor view, and the two-argument one
 * searches under any given root. Each lookup uses Butter Knife's required-view helper, which fails
 * when an id is missing or the view has another type, and its message names the field. unbind
 * nulls the same eight fields and works once per binding.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitor.cliped.R;
import com.calvitor.cliped.widge.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllCollectActivity_ViewBinding implements Unbinder {
  private AllCollectActivity target;

  @UiThread
  public AllCollectActivity_ViewBinding(AllCollectActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must already
    // be set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCollectActivity_ViewBinding(AllCollectActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.all_collect_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.all_collect_rv, "field 'rvContent'", RecyclerView.class);
    target.llAllCancelArea = Utils.findRequiredViewAsType(source, R.id.all_collect_ll_all_cancel_area, "field 'llAllCancelArea'", LinearLayout.class);
    target.llAllCancel = Utils.findRequiredViewAsType(source, R.id.all_collect_ll_all_cancel, "field 'llAllCancel'", LinearLayout.class);
    target.ivAllCancel = Utils.findRequiredViewAsType(source, R.id.all_collect_iv_all_cancel, "field 'ivAllCancel'", ImageView.class);
    target.tvAllCancel = Utils.findRequiredViewAsType(source, R.id.all_collect_tv_cancel, "field 'tvAllCancel'", TextView.class);
    target.multipleView = Utils.findRequiredViewAsType(source, R.id.all_collect_multi_view, "field 'multipleView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCollectActivity target = this.target;
    // A second unbind throws, because the first one set target to null. Clearing this.target
    // before the fields marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.refreshLayout = null;
    target.rvContent = null;
    target.llAllCancelArea = null;
    target.llAllCancel = null;
    target.ivAllCancel = null;
    target.tvAllCancel = null;
    target.multipleView = null;
  }
}
