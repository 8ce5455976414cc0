/*
 * Connects AddWeChatServiceActivity to its layout. The constructor looks up four required views
 * and assigns them to the activity's fields. It then wires the two copy buttons to onViewClicked
 * through debouncing listeners and keeps those buttons so unbind can detach them. unbind clears
 * every field and listener, and it can run only once per binding.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitor.cliped.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the top bar, the two account texts and the QR code, and routes both copy buttons to
 * onViewClicked.
 */
public class AddWeChatServiceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind is detected through this field.
   */
  private AddWeChatServiceActivity target;

  private View view_wx_tv_copy_account;

  private View view_wx_tv_copy_teacher;

  @UiThread
  public AddWeChatServiceActivity_ViewBinding(AddWeChatServiceActivity target) {
    // The decor view is used as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWeChatServiceActivity_ViewBinding(final AddWeChatServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // string names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.wx_tv_account, "field 'tvAccount'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.wx_tv_teacher, "field 'tvTeacher'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.wx_iv_qrcode, "field 'ivQrcode'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.wx_tv_copy_account, "method 'onViewClicked'");
    view_wx_tv_copy_account = view;
    // A debouncing listener drops a rapid second click before forwarding to the activity, so one
    // tap copies once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_tv_copy_teacher, "method 'onViewClicked'");
    view_wx_tv_copy_teacher = view;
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
    AddWeChatServiceActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvAccount = null;
    target.tvTeacher = null;
    target.ivQrcode = null;

    // Removing the listeners drops the buttons' references to the anonymous classes that hold
    // target.
    view_wx_tv_copy_account.setOnClickListener(null);
    view_wx_tv_copy_account = null;
    view_wx_tv_copy_teacher.setOnClickListener(null);
    view_wx_tv_copy_teacher = null;
  }
}
