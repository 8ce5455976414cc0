/*
 * Connects a SafeCodeActivity to four views of its layout. The one-argument constructor searches
 * the activity window's decor view. The two-argument one looks up the top bar, verification-code
 * view, text view and image view by id, checks that each is present and of the stated type, and
 * stores it in the activity's field. unbind() nulls those fields and the held target, so a second
 * call throws IllegalStateException.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitor.cliped.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tuo.customview.VerificationCodeView;

public class SafeCodeActivity_ViewBinding implements Unbinder {
  private SafeCodeActivity target;

  @UiThread
  public SafeCodeActivity_ViewBinding(SafeCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeCodeActivity_ViewBinding(SafeCodeActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.icv = Utils.findRequiredViewAsType(source, R.id.icv, "field 'icv'", VerificationCodeView.class);
    target.safeCode = Utils.findRequiredViewAsType(source, R.id.safeCode, "field 'safeCode'", TextView.class);
    target.login_code = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'login_code'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.icv = null;
    target.safeCode = null;
    target.login_code = null;
  }
}
