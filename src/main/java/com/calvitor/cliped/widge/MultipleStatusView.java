/*
 * Keeps a list of content children and three status views created on demand, all siblings in the
 * same RelativeLayout, and switches visibility among them. Each status method records the status,
 * hides the content and the other status views, then shows its own; showContent does the reverse.
 * The content list is first taken in onFinishInflate. Children added in code later become content
 * only after setViewAgain.
 */
package com.calvitor.cliped.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvitor.cliped.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a content view (its children from XML) and switches between content, loading, empty and
 * error. The status views are inflated on first use and fill the whole view. A tap on the error
 * view runs the retry listener.
 */
public class MultipleStatusView extends RelativeLayout {

    private static final int STATUS_CONTENT = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_EMPTY = 2;
    private static final int STATUS_ERROR = 3;

    private final List<View> mContentViews = new ArrayList<>();
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private OnClickListener mOnRetryClickListener;
    /**
     * Starts as content, so setViewAgain before any show call shows the content again.
     */
    private int mViewStatus = STATUS_CONTENT;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // No status view exists yet at this point, so every XML child becomes content.
        collectContentViews();
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
    }

    public void showContent() {
        mViewStatus = STATUS_CONTENT;
        for (View view : mContentViews) {
            view.setVisibility(View.VISIBLE);
        }
        // A null keep matches none, so every status view created so far is hidden.
        hideStatusViewsExcept(null);
    }

    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = addStatusView(R.layout.view_multiple_status_loading);
        }
        showStatusView(STATUS_LOADING, mLoadingView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = addStatusView(R.layout.view_multiple_status_empty);
        }
        showStatusView(STATUS_EMPTY, mEmptyView);
    }

    public void showError() {
        if (mErrorView == null) {
            mErrorView = addStatusView(R.layout.view_multiple_status_error);
            // The listener is attached once, when the view is created, and reads the field at tap
            // time, so a retry listener set later still takes effect.
            mErrorView.setOnClickListener(v -> {
                if (mOnRetryClickListener != null) {
                    mOnRetryClickListener.onClick(v);
                }
            });
        }
        showStatusView(STATUS_ERROR, mErrorView);
    }

    /**
     * 0 content, 1 loading, 2 empty, 3 error; other values are ignored.
     */
    public void showViewByStatus(int status) {
        switch (status) {
            case STATUS_CONTENT:
                showContent();
                break;
            case STATUS_LOADING:
                showLoading();
                break;
            case STATUS_EMPTY:
                showEmpty();
                break;
            case STATUS_ERROR:
                showError();
                break;
        }
    }

    /**
     * Takes the current children (other than the status views) as the content again and shows the
     * current status once more, for content added or re-shown after inflation.
     */
    public void setViewAgain() {
        collectContentViews();
        // Re-applying the current status hides the newly collected content again while a status
        // view is up.
        showViewByStatus(mViewStatus);
    }

    private void collectContentViews() {
        mContentViews.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Status views are children too, so they are filtered out by identity. A status view
            // not created yet is null and matches no child.
            if (child != mLoadingView && child != mEmptyView && child != mErrorView) {
                mContentViews.add(child);
            }
        }
    }

    private View addStatusView(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        // Added last, so the status view is drawn above the content. The MATCH_PARENT params
        // replace whatever size the layout's root declared.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private void showStatusView(int status, View statusView) {
        mViewStatus = status;
        for (View view : mContentViews) {
            view.setVisibility(View.GONE);
        }
        hideStatusViewsExcept(statusView);
        // The hide step skips the kept view, and this line makes it visible, including on its
        // first showing.
        statusView.setVisibility(View.VISIBLE);
    }

    private void hideStatusViewsExcept(View keep) {
        if (mLoadingView != null && mLoadingView != keep) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (mEmptyView != null && mEmptyView != keep) {
            mEmptyView.setVisibility(View.GONE);
        }
        if (mErrorView != null && mErrorView != keep) {
            mErrorView.setVisibility(View.GONE);
        }
    }
}
