/*
 * Binds DownlineNotifyWindowActivity's description text and its three buttons. Construction finds
 * them in a source view and stores the text view in the activity. It also sends clicks on copy_id,
 * call_server and cancle to the activity's onClick. unbind clears the field and the listeners and
 * may run only once.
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

public class DownlineNotifyWindowActivity_ViewBinding implements Unbinder {
  private DownlineNotifyWindowActivity target;

  /**
   * Holds the copy_id view so unbind can detach its listener; the next two fields do the same for
   * call_server and cancle.
   */
  private View view7f09013b;

  private View view7f0900f9;

  private View view7f090101;

  @UiThread
  public DownlineNotifyWindowActivity_ViewBinding(DownlineNotifyWindowActivity target) {
    // With no source, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownlineNotifyWindowActivity_ViewBinding(final DownlineNotifyWindowActivity target,
      View source) {
    this.target = target;

    // One local is reused for each button lookup before being stored in its own field.
    View view;
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // findRequiredView throws, naming onClick in the message, if the id is not in the source view.
    view = Utils.findRequiredView(source, R.id.copy_id, "method 'onClick'");
    this.view7f09013b = view;
    // Debouncing drops further clicks until this one is handled, so a fast double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_server, "method 'onClick'");
    this.view7f0900f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle, "method 'onClick'");
    this.view7f090101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownlineNotifyWindowActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;

    // Removing each listener stops the buttons from calling into the activity after unbinding.
    this.view7f09013b.setOnClickListener(null);
    this.view7f09013b = null;
    this.view7f0900f9.setOnClickListener(null);
    this.view7f0900f9 = null;
    this.view7f090101.setOnClickListener(null);
    this.view7f090101 = null;
  }
}
