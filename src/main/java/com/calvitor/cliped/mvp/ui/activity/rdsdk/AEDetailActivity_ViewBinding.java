/*
 * Connects an AEDetailActivity to its layout's views. The constructor looks up each required view
 * by id and casts it into an activity field. Clicks on the draft, preview and left buttons go to
 * the activity's onViewClicked. unbind reverses this once: it nulls the fields and detaches the
 * listeners. The three clickable views are held here only so unbind can reach them.
 */
package com.calvitor.cliped.mvp.ui.activity.rdsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvitor.cliped.R;
import com.rd.lib.ui.ExtButton;

public class AEDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, which uses null as its already-cleared
   * marker.
   */
  private AEDetailActivity target;

  private View btnDraftView;

  private View btnPreviewView;

  private View btnLeftView;

  @UiThread
  public AEDetailActivity_ViewBinding(AEDetailActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AEDetailActivity_ViewBinding(final AEDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source. The description string only names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.btnDraft, "field 'btnDraft' and method 'onViewClicked'");
    target.btnDraft = Utils.castView(view, R.id.btnDraft, "field 'btnDraft'", ImageView.class);
    btnDraftView = view;
    // The debouncing listener drops rapid repeat clicks. It forwards the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvIcon'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAeContent = Utils.findRequiredViewAsType(source, R.id.tv_ae_content, "field 'tvAeContent'", TextView.class);
    target.tvAETitle = Utils.findRequiredViewAsType(source, R.id.aeTvTitle, "field 'tvAETitle'", TextView.class);
    target.tvAEMedia = Utils.findRequiredViewAsType(source, R.id.aeMedia, "field 'tvAEMedia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPreview, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btnPreview, "field 'mBtnNext'", ExtButton.class);
    btnPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPlayPage = Utils.findRequiredViewAsType(source, R.id.vp_play, "field 'mPlayPage'", ViewPager.class);
    // btnLeft has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onViewClicked'");
    btnLeftView = view;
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
    AEDetailActivity target = this.target;
    // A second unbind throws instead of running again on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDraft = null;
    target.mTvTitle = null;
    target.rlUserInfo = null;
    target.sdvIcon = null;
    target.tvUserName = null;
    target.tvAeContent = null;
    target.tvAETitle = null;
    target.tvAEMedia = null;
    target.mBtnNext = null;
    target.mPlayPage = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    btnDraftView.setOnClickListener(null);
    btnDraftView = null;
    btnPreviewView.setOnClickListener(null);
    btnPreviewView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
