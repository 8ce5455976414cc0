/*
 * Connects a SettingActivity to its top bar and eight clickable views. The two-argument
 * constructor finds each required view by id, failing if one is missing. It routes every click
 * through a DebouncingOnClickListener to the activity's single onViewClicked, which tells the
 * views apart by id. unbind() nulls the top bar, removes each listener and drops the view
 * references and the target, so a second call throws IllegalStateException.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitor.cliped.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each clickable view is held in a field so that unbind() can remove its listener later.
   */
  private View view2131296402;

  private View view2131297004;

  private View view2131297002;

  private View view2131297003;

  private View view2131297000;

  private View view2131296997;

  private View view2131297001;

  private View view2131296999;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The top bar is only assigned to the activity's field; it gets no click binding here.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.ll_set_use_info, "method 'onViewClicked'");
    view2131297004 = view;
    // The listener forwards through doClick and passes the clicked view, so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_group, "method 'onViewClicked'");
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_share, "method 'onViewClicked'");
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_customer, "method 'onViewClicked'");
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_about, "method 'onViewClicked'");
    view2131296997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_feedback, "method 'onViewClicked'");
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_clear, "method 'onViewClicked'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout button is bound last but goes to the same handler as the rows.
    view = Utils.findRequiredView(source, R.id.bt_set_logout, "method 'onViewClicked'");
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Each removed listener holds the target activity. Once unbind has run, the views no longer
   * forward clicks and no longer reach the activity through their listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;

    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
