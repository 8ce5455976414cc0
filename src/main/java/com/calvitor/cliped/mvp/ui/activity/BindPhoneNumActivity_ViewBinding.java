/*
 * Binds BindPhoneNumActivity's views and clicks. Construction finds the layout, top bar, code
 * button and both edit fields in a source view and assigns them to the activity. It also routes
 * clicks on the code and bind buttons to onViewClicked. unbind undoes all of this and may run only
 * once.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitor.cliped.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class BindPhoneNumActivity_ViewBinding implements Unbinder {

    private BindPhoneNumActivity target;

    /**
     * Kept so unbind can detach the listeners; the activity has a field for the code button but
     * none for the bind button.
     */
    private View getCodeView;
    private View bindBtnView;

    @UiThread
    public BindPhoneNumActivity_ViewBinding(BindPhoneNumActivity target) {
        // Without a source, views are searched in the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneNumActivity_ViewBinding(BindPhoneNumActivity target, View source) {
        this.target = target;

        target.llFull = Utils.findRequiredViewAsType(source, R.id.bind_ll_full, "field 'llFull'", LinearLayout.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
        // findRequiredView followed by castView throws if the id is missing or the view is not a
        // TextView, naming both the field and the method in the message.
        View get_code = Utils.findRequiredView(source, R.id.bind_tv_code_btn, "field 'getCode' and method 'onViewClicked'");
        target.getCode = Utils.castView(get_code, R.id.bind_tv_code_btn, "field 'getCode'", TextView.class);
        this.getCodeView = get_code;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a fast double tap reaches onViewClicked once.
        get_code.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.bind_et_phone_num, "field 'etPhoneNum'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.bind_et_code, "field 'etCode'", EditText.class);
        // The bind button only gets a click listener, with no activity field.
        View bind_btn = Utils.findRequiredView(source, R.id.bind_tv_bind_btn, "method 'onViewClicked'");
        this.bindBtnView = bind_btn;
        bind_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneNumActivity target = this.target;
        // The first unbind nulls target, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.llFull = null;
        target.topBar = null;
        target.getCode = null;
        target.etPhoneNum = null;
        target.etCode = null;

        // Listeners are removed so these views no longer call into the activity after unbinding.
        this.getCodeView.setOnClickListener(null);
        this.getCodeView = null;
        this.bindBtnView.setOnClickListener(null);
        this.bindBtnView = null;

    }
}
