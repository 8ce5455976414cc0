/*
 * Connects a PayActivity to its layout. The constructor looks up each required view under the
 * given root and stores on the activity the views it exposes as fields. It also sends clicks on
 * seven views to the activity's single onViewClicked method. The clickable views are kept here as
 * well, so that unbind can detach their listeners. unbind clears both the activity's fields and
 * these references, and it may run only once per binding.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.calvitor.cliped.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Clickable views are kept here and not only on the activity, because three of them (tv_user,
   * tv_private, iv_pay_close) have no activity field and unbind still needs every one of them to
   * remove its listener.
   */
  private View llMonthView;

  private View llSeasonView;

  private View llYearView;

  private View btPayView;

  private View tvUserView;

  private View tvPrivateView;

  private View ivPayCloseView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Binds against the window's decor view, so lookups search the whole activity layout; the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field if the id is missing or the view
    // has a different type, so a layout change shows up here at bind time and not later as a null
    // field.
    target.ablPay = Utils.findRequiredViewAsType(source, R.id.abl_pay, "field 'ablPay'", AppBarLayout.class);
    target.monthReduce = Utils.findRequiredViewAsType(source, R.id.tv_month_reduce, "field 'monthReduce'", TextView.class);
    target.seasonReduce = Utils.findRequiredViewAsType(source, R.id.tv_season_reduce, "field 'seasonReduce'", TextView.class);
    target.yearReduce = Utils.findRequiredViewAsType(source, R.id.tv_year_reduce, "field 'yearReduce'", TextView.class);
    target.realMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_month, "field 'realMonthPrice'", TextView.class);
    target.realSeasonPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_season, "field 'realSeasonPrice'", TextView.class);
    target.realYearPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_year, "field 'realYearPrice'", TextView.class);
    target.monthPrice = Utils.findRequiredViewAsType(source, R.id.tv_month_price, "field 'monthPrice'", TextView.class);
    target.seasonPrice = Utils.findRequiredViewAsType(source, R.id.tv_season_price, "field 'seasonPrice'", TextView.class);
    target.yearPrice = Utils.findRequiredViewAsType(source, R.id.tv_year_price, "field 'yearPrice'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, remembered
    // for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'll_month' and method 'onViewClicked'");
    target.ll_month = Utils.castView(view, R.id.ll_month, "field 'll_month'", LinearLayout.class);
    llMonthView = view;
    // The debouncing listener filters rapid repeat clicks before passing the clicked view on, and
    // every source shares one handler, so onViewClicked must tell sources apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_season, "field 'll_season' and method 'onViewClicked'");
    target.ll_season = Utils.castView(view, R.id.ll_season, "field 'll_season'", LinearLayout.class);
    llSeasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_year, "field 'll_year' and method 'onViewClicked'");
    target.ll_year = Utils.castView(view, R.id.ll_year, "field 'll_year'", LinearLayout.class);
    llYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'recommend'", RecyclerView.class);
    target.rgVipList = Utils.findRequiredViewAsType(source, R.id.rg_vip_list, "field 'rgVipList'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views only get a click listener; the activity holds no field for them, so this
    // class holds the only reference.
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onViewClicked'");
    tvUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onViewClicked'");
    tvPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pay_close, "method 'onViewClicked'");
    ivPayCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Runs at most once per binding; a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind call hit the check above
    // instead of touching the views again.
    this.target = null;

    target.ablPay = null;
    target.monthReduce = null;
    target.seasonReduce = null;
    target.yearReduce = null;
    target.realMonthPrice = null;
    target.realSeasonPrice = null;
    target.realYearPrice = null;
    target.monthPrice = null;
    target.seasonPrice = null;
    target.yearPrice = null;
    target.ll_month = null;
    target.ll_season = null;
    target.ll_year = null;
    target.recommend = null;
    target.rgVipList = null;
    target.btPay = null;

    // Listeners are removed as well as the references, because each anonymous listener captures
    // the activity and would otherwise keep it reachable from its view.
    llMonthView.setOnClickListener(null);
    llMonthView = null;
    llSeasonView.setOnClickListener(null);
    llSeasonView = null;
    llYearView.setOnClickListener(null);
    llYearView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
    tvUserView.setOnClickListener(null);
    tvUserView = null;
    tvPrivateView.setOnClickListener(null);
    tvPrivateView = null;
    ivPayCloseView.setOnClickListener(null);
    ivPayCloseView = null;
  }
}
