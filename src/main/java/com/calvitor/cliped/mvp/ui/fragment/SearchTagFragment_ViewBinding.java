/*
 * Connects SearchTagFragment's annotated fields to views in its inflated layout, and routes the
 * delete and refresh clicks to onViewClicked. The constructor finds each required view by id and
 * casts it to the field's type. It also keeps the two clickable views so unbind can detach their
 * listeners. unbind clears every field and listener; a second call throws because target is
 * already null.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.calvitor.cliped.R;

public class SearchTagFragment_ViewBinding implements Unbinder {
  private SearchTagFragment target;

  /**
   * Kept only so unbind can remove the listener, since the fragment's own field is nulled first.
   */
  private View ivSearchDeleteView;

  private View lilyReplaceTagView;

  @UiThread
  public SearchTagFragment_ViewBinding(final SearchTagFragment target, View source) {
    this.target = target;

    View view;
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'onViewClicked'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    ivSearchDeleteView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dflSearchTag = Utils.findRequiredViewAsType(source, R.id.dfl_search_tag, "field 'dflSearchTag'", DragFlowLayout.class);
    target.dflSearchTagHot = Utils.findRequiredViewAsType(source, R.id.dfl_search_tag_hot, "field 'dflSearchTagHot'", DragFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.search_tag_lily_replace, "field 'lilyReplaceTag' and method 'onViewClicked'");
    target.lilyReplaceTag = Utils.castView(view, R.id.search_tag_lily_replace, "field 'lilyReplaceTag'", LinearLayout.class);
    lilyReplaceTagView = view;
    // Same handler as the delete button; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHistory = null;
    target.ivSearchDelete = null;
    target.dflSearchTag = null;
    target.dflSearchTagHot = null;
    target.lilyReplaceTag = null;

    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
    lilyReplaceTagView.setOnClickListener(null);
    lilyReplaceTagView = null;
  }
}
