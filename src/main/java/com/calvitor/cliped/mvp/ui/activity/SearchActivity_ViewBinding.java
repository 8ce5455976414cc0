package com.calvitor.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitor.cliped.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.ivDeleteTxt = Utils.findRequiredViewAsType(source, R.id.search_iv_delete, "field 'ivDeleteTxt'", TextView.class);
    target.autoInput = Utils.findRequiredViewAsType(source, R.id.search_auto_input, "field 'autoInput'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDeleteTxt = null;
    target.autoInput = null;
  }
}
