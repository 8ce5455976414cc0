/*
 * Connects NewSplashActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each id under the given root, casts the view to the field's type and stores
 * it on the activity. The skip label and the video container also get debounced click listeners
 * that both forward to the same onClick. unbind reverses all of this and may run only once.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitor.cliped.R;

public class NewSplashActivity_ViewBinding implements Unbinder {
    private NewSplashActivity target;

    private View junpTimeView;
    private View videoContentView;

    @UiThread
    public NewSplashActivity_ViewBinding(NewSplashActivity target) {
        // With no root given, lookups start from the window's decor view, so the required ids must
        // already be in the content view, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewSplashActivity_ViewBinding(final NewSplashActivity target, View source) {
        this.target = target;

        View view;
        target.relySplash = Utils.findRequiredViewAsType(source, R.id.splash_rely, "field 'relySplash'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_junp_time, "field 'tv_junp_time' and method 'onClick'");
        target.tv_junp_time = Utils.castView(view, R.id.tv_junp_time, "field 'tv_junp_time'", TextView.class);
        junpTimeView = view;
        // The debouncing listener suppresses rapid repeated clicks, so a double tap runs onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_content, "field 'video_content' and method 'onClick'");
        target.video_content = Utils.castView(view, R.id.video_content, "field 'video_content'", FrameLayout.class);
        videoContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewSplashActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relySplash = null;
        target.tv_junp_time = null;
        target.video_content = null;

        // The listeners reach the activity through target, so they are removed to drop those
        // references after unbinding.
        junpTimeView.setOnClickListener(null);
        junpTimeView = null;
        videoContentView.setOnClickListener(null);
        videoContentView = null;
    }
}
