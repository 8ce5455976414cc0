/*
 * Connects MineActivity to its layout. Eight views are stored in the activity's fields, and a
 * click listener is installed on each clickable view, which is also kept in a private field here.
 * Every lookup is required, so the constructor can only run after the layout has been set. unbind
 * undoes both steps: it nulls the activity's fields and detaches every listener, and it can run
 * only once.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitor.cliped.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the profile header views and routes the eighteen click targets to onViewClicked.
 */
public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;
  /**
   * These hold the clicked views only so unbind can detach their listeners. Seven of them are also
   * activity fields; the other eleven have no reference anywhere else.
   */
  private View view_mine_iv_back;
  private View view_iv_banner_join_qq;
  private View view_ll_set_group;
  private View view_bt_set_logout;
  private View view_ll_set_use_info;
  private View view_ll_set_feedback;
  private View view_ll_set_about;
  private View view_tv_name;
  private View view_ll_set_customer;
  private View view_mine_tv_pub;
  private View view_mine_tv_pub_title;
  private View view_mine_tv_release;
  private View view_mine_tv_release_title;
  private View view_ll_set_clear;
  private View view_ll_set_buy_vip;
  private View view_ll_set_share;
  private View view_tv_vip;
  private View view_iv_avatar;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // vipStatus is bound but gets no listener. It is the only activity field here without a paired
    // click view.
    target.vipStatus = Utils.findRequiredViewAsType(source, R.id.iv_vip_status, "field 'vipStatus'", ImageView.class);
    // A combined description lets a missing id report both the field and the method. castView then
    // checks the type separately.
    view = Utils.findRequiredView(source, R.id.mine_iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.mine_iv_back, "field 'ivBack'", ImageView.class);
    view_mine_iv_back = view;
    // A debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a fast double tap reaches onViewClicked once. The clicked view is passed on, so
    // the single handler must tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click. It has no activity field, so view_iv_banner_join_qq
    // is the only handle unbind has for it.
    view = Utils.findRequiredView(source, R.id.iv_banner_join_qq, "method 'onViewClicked'");
    view_iv_banner_join_qq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_group, "method 'onViewClicked'");
    view_ll_set_group = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // loginOut is typed as Button. If the layout changes it to another widget type, castView fails
    // at bind time, not at first use.
    view = Utils.findRequiredView(source, R.id.bt_set_logout, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.bt_set_logout, "field 'loginOut'", Button.class);
    view_bt_set_logout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_use_info, "method 'onViewClicked'");
    view_ll_set_use_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_feedback, "method 'onViewClicked'");
    view_ll_set_feedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_about, "method 'onViewClicked'");
    view_ll_set_about = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvName is both a label the activity writes to and a click target, so it appears both in the
    // field-clearing list and in the listener-clearing list of unbind.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view_tv_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_customer, "method 'onViewClicked'");
    view_ll_set_customer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text view and its title view each get their own listener. Taps on either land in the
    // same handler with different view ids.
    view = Utils.findRequiredView(source, R.id.mine_tv_pub, "field 'tvPub' and method 'onViewClicked'");
    target.tvPub = Utils.castView(view, R.id.mine_tv_pub, "field 'tvPub'", TextView.class);
    view_mine_tv_pub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_pub_title, "method 'onViewClicked'");
    view_mine_tv_pub_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pairing as the pub views: mine_tv_release and mine_tv_release_title both route to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.mine_tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.mine_tv_release, "field 'tvRelease'", TextView.class);
    view_mine_tv_release = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_release_title, "method 'onViewClicked'");
    view_mine_tv_release_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_clear, "method 'onViewClicked'");
    view_ll_set_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_buy_vip, "method 'onViewClicked'");
    view_ll_set_buy_vip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_share, "method 'onViewClicked'");
    view_ll_set_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvVip is a field and a click target; vipStatus, bound at the top, is only a field.
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onViewClicked'");
    target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
    view_tv_vip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar must be a SimpleDraweeView in the layout. Any other type makes castView throw
    // here.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    view_iv_avatar = view;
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
    MineActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the activity's own references to its views. The listeners below are
    // handled separately, because each one captured target.
    target.ivBack = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvVip = null;
    target.loginOut = null;
    target.tvPub = null;
    target.tvRelease = null;
    target.vipStatus = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target. Each removal must come before its field is nulled, or the call would hit
    // null.
    view_mine_iv_back.setOnClickListener(null);
    view_mine_iv_back = null;
    view_iv_banner_join_qq.setOnClickListener(null);
    view_iv_banner_join_qq = null;
    view_ll_set_group.setOnClickListener(null);
    view_ll_set_group = null;
    view_bt_set_logout.setOnClickListener(null);
    view_bt_set_logout = null;
    view_ll_set_use_info.setOnClickListener(null);
    view_ll_set_use_info = null;
    view_ll_set_feedback.setOnClickListener(null);
    view_ll_set_feedback = null;
    view_ll_set_about.setOnClickListener(null);
    view_ll_set_about = null;
    view_tv_name.setOnClickListener(null);
    view_tv_name = null;
    view_ll_set_customer.setOnClickListener(null);
    view_ll_set_customer = null;
    view_mine_tv_pub.setOnClickListener(null);
    view_mine_tv_pub = null;
    view_mine_tv_pub_title.setOnClickListener(null);
    view_mine_tv_pub_title = null;
    view_mine_tv_release.setOnClickListener(null);
    view_mine_tv_release = null;
    view_mine_tv_release_title.setOnClickListener(null);
    view_mine_tv_release_title = null;
    view_ll_set_clear.setOnClickListener(null);
    view_ll_set_clear = null;
    view_ll_set_buy_vip.setOnClickListener(null);
    view_ll_set_buy_vip = null;
    view_ll_set_share.setOnClickListener(null);
    view_ll_set_share = null;
    view_tv_vip.setOnClickListener(null);
    view_tv_vip = null;
    // The avatar is the last of the eighteen pairs. Any click view added in the constructor needs
    // a matching removal here.
    view_iv_avatar.setOnClickListener(null);
    view_iv_avatar = null;
  }
}
