/*
 * Connects a ReLoginActivity to its layout. The top bar and the terms checkbox are stored on the
 * activity. The WeChat, phone, agreement and privacy views send debounced clicks to onViewClicked.
 * Those four views are kept here only so that unbind can remove their listeners. unbind also nulls
 * the two activity fields and throws if it is called twice.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitor.cliped.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ReLoginActivity_ViewBinding implements Unbinder {
  private ReLoginActivity target;

  private View wxLoginView;

  private View phoneLoginView;

  private View agreementView;

  private View privacyView;

  @UiThread
  public ReLoginActivity_ViewBinding(ReLoginActivity target) {
    // Uses the window decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReLoginActivity_ViewBinding(final ReLoginActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    // These are click-only views: a missing id throws at bind time, and the activity tells them
    // apart by id in onViewClicked.
    view = Utils.findRequiredView(source, R.id.login_wx_login, "method 'onViewClicked'");
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_login, "method 'onViewClicked'");
    phoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.checkBox = null;

    // Removing each listener drops the reference it captured to the activity.
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
