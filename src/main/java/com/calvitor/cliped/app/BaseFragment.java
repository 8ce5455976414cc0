package com.calvitor.cliped.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calvitor.cliped.R;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

/**
 * Base fragment. Its view comes from onCreateView() or, when that gives null, from
 * initView(inflater, container, state); ButterKnife is bound to it, then initView() and initData
 * run. Injection and EventBus registration are done by the framework when the fragment is created.
 * onFragmentResume/onFragmentPause follow whether the fragment is shown to the user (resumed,
 * current page of a pager, not hidden).
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IFragment, FragmentLifecycleable {
    protected final String TAG = getClass().getSimpleName();
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;
    private boolean mShownToUser;
    protected Context mContext;
    protected View rootView;
    @Inject
    @Nullable
    protected P mPresenter;

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * A view made by the subclass itself; null lets initView(inflater, container, state) make it.
     */
    protected abstract View onCreateView();

    /**
     * Runs once the view is bound.
     */
    protected abstract void initView();

    /**
     * With useQMUITopBar(), the R.id.top_bar is grown by the status bar height, for a status bar
     * drawn over the content.
     */
    protected boolean useTranslucent() {
        return true;
    }

    protected boolean useQMUITopBar() {
        return false;
    }

    /**
     * The fragment became visible to the user.
     */
    public void onFragmentResume() {
    }

    /**
     * The fragment is no longer visible to the user.
     */
    public void onFragmentPause() {
    }

    /**
     * A result for a request started from this fragment.
     */
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = onCreateView();
        if (view == null) {
            view = initView(inflater, container, savedInstanceState);
        }
        rootView = view;
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (useTranslucent() && useQMUITopBar()) {
            QMUITopBar topBar = view.findViewById(R.id.top_bar);
            if (topBar != null) {
                int statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(view.getContext());
                ViewGroup.LayoutParams layoutParams = topBar.getLayoutParams();
                layoutParams.height = QMUIResHelper.getAttrDimen(view.getContext(), R.attr.qmui_topbar_height) + statusBarHeight;
                topBar.setLayoutParams(layoutParams);
                topBar.setPadding(0, statusBarHeight, 0, 0);
            }
        }
        initView();
        initData(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchShown(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void onPause() {
        dispatchShown(false);
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchShown(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchShown(!hidden && getUserVisibleHint());
        }
    }

    private void dispatchShown(boolean shown) {
        if (shown == mShownToUser) {
            return;
        }
        mShownToUser = shown;
        if (shown) {
            onFragmentResume();
        } else {
            onFragmentPause();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }
}
