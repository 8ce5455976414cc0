/*
 * Looks up the four views of the message list screen under a root view and stores them in the
 * activity's fields. unbind later sets those fields back to null. The one-argument constructor
 * uses the activity's decor view as that root, so it only works once the layout has been set.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitor.cliped.R;
import com.calvitor.cliped.widge.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted string
    // names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.message_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.message_lv, "field 'listView'", ListView.class);
    target.multipleView = Utils.findRequiredViewAsType(source, R.id.message_multi_view, "field 'multipleView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind stops at the check above instead of
    // touching the activity again.
    this.target = null;

    target.topBar = null;
    target.refreshLayout = null;
    target.listView = null;
    target.multipleView = null;
  }
}
