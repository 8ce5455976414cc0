/*
 * Butter Knife binding for WelcomeActivity. The constructor looks up each view in the given root,
 * stores six of them in the activity's fields, and attaches debounced click listeners that call
 * onViewClicked or gotohome. Views that are clicked but not stored as fields are kept here only so
 * unbind can detach their listeners. unbind reverses both steps and can run only once per binding.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitor.cliped.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View dcWxloginView;
  private View dcPhoneloginView;
  private View junpTimeView;
  private View gotohomeView;
  private View tvAgreementView;
  private View tvPrivacyView;
  private View dcQqView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type raises an error that quotes the field or method
    // description, rather than leaving a field null.
    target.welcomeVideo = Utils.findRequiredViewAsType(source, R.id.welcome_video, "field 'welcomeVideo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.dc_wxlogin, "field 'dcWxlogin' and method 'onViewClicked'");
    target.dcWxlogin = Utils.castView(view, R.id.dc_wxlogin, "field 'dcWxlogin'", LinearLayout.class);
    dcWxloginView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not send two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dc_phonelogin, "field 'dcPhonelogin' and method 'onViewClicked'");
    target.dcPhonelogin = Utils.castView(view, R.id.dc_phonelogin, "field 'dcPhonelogin'", LinearLayout.class);
    dcPhoneloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // tv_junp_time is both a field and a click target, so it gets the combined description and a
    // listener that calls gotohome.
    view = Utils.findRequiredView(source, R.id.tv_junp_time, "field 'tv_junp_time' and method 'gotohome'");
    target.tv_junp_time = Utils.castView(view, R.id.tv_junp_time, "field 'tv_junp_time'", TextView.class);
    junpTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome(p0);
      }
    });
    // gotohome, tv_agreement, tv_privacy and dc_qq get listeners only; no activity field is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.gotohome, "method 'gotohome'");
    gotohomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dc_qq, "method 'onViewClicked'");
    dcQqView = view;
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
    WelcomeActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; clearing the listeners
    // below drops the views' references to the activity.
    target.welcomeVideo = null;
    target.dcWxlogin = null;
    target.dcPhonelogin = null;
    target.checkBox = null;
    target.back = null;
    target.tv_junp_time = null;

    dcWxloginView.setOnClickListener(null);
    dcWxloginView = null;
    dcPhoneloginView.setOnClickListener(null);
    dcPhoneloginView = null;
    junpTimeView.setOnClickListener(null);
    junpTimeView = null;
    gotohomeView.setOnClickListener(null);
    gotohomeView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    dcQqView.setOnClickListener(null);
    dcQqView = null;
  }
}
