/*
 * Looks up rv_my_publish in the fragment's root view and stores it in rvMyPublish; unbind clears
 * that field again.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitor.cliped.R;

public class MyPublishFragment_ViewBinding implements Unbinder {
  private MyPublishFragment target;

  @UiThread
  public MyPublishFragment_ViewBinding(MyPublishFragment target, View source) {
    this.target = target;

    // Throws if the root view has no view with this id or the view is not a RecyclerView.
    target.rvMyPublish = Utils.findRequiredViewAsType(source, R.id.rv_my_publish, "field 'rvMyPublish'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyPublish = null;
  }
}
