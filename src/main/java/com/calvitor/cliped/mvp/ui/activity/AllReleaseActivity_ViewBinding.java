/*
 * Connects AllReleaseActivity's eight @BindView fields to views found under a source view, and
 * clears them again. The one-argument constructor uses the window's decor view as the source, so
 * the layout must already be set. Each lookup requires a view with that id and type, and the
 * quoted field name appears in the error when one is missing. unbind works once: it drops the
 * target reference and then nulls every bound field.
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

public class AllReleaseActivity_ViewBinding implements Unbinder {
  private AllReleaseActivity target;

  @UiThread
  public AllReleaseActivity_ViewBinding(AllReleaseActivity target) {
    // getDecorView covers the whole window, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllReleaseActivity_ViewBinding(AllReleaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null, so every one of these fields is
    // non-null after construction.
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
    AllReleaseActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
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
