/*
 * Shows one tag's template videos as a two-column staggered grid with pull-to-refresh and
 * load-more, as one page of a parent ViewPager. Refresh, load-more and the status view's retry all
 * call the presenter's getData with the shared homeVideoBeans list, the tag id and a load-more
 * flag. The view callbacks setData(result, noMoreData, isLoadMore) and onError close the refresh
 * or load animations, pass the list to the adapter and switch the status view between content,
 * empty and error. Tag id and page position come from the arguments. The adapter's image check can
 * return true only after the parent pager has been supplied through setParentViewPager.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseFragment;
import com.calvitor.cliped.di.component.DaggerTempleteSubComponent;
import com.calvitor.cliped.mvp.contract.TempleteSubContract;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.presenter.TempleteSubPresenter;
import com.calvitor.cliped.mvp.ui.adapter.TempleteSubAdapter;
import com.calvitor.cliped.widge.MultipleStatusView;
import com.calvitor.cliped.widge.TopSmoothScroller;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class TempleteSubFragment extends BaseFragment<TempleteSubPresenter> implements TempleteSubContract.View {
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.templete_sub_multi)
    MultipleStatusView mMultiView;

    /**
     * Null until initView creates it; setData and onFragmentResume/onFragmentPause check it, so
     * calls that arrive before initView has run do nothing.
     */
    TempleteSubAdapter mAdapter;
    /**
     * Sent with every getData call; stays 0 when the fragment was built without arguments.
     */
    private int tagId;
    /**
     * This page's index in the parent ViewPager, compared with the pager's current item in the
     * adapter's image check. The adapter click and scroll lambdas declare their own position
     * parameter, which hides this field inside them.
     */
    private int position;
    private ViewPager mPager;
    /**
     * The same list object is passed to getData on every refresh and load-more and handed to the
     * adapter in setData. Item clicks index into it by adapter position, so its order has to match
     * what the adapter shows.
     */
    private List<HomeVideoBean> homeVideoBeans = new ArrayList<>();


    /**
     * Values go into the arguments bundle rather than fields so they are still there when the
     * system re-creates the fragment; onCreateView reads them back.
     */
    public static TempleteSubFragment newInstance(int tagId, int position) {
        TempleteSubFragment fragment = new TempleteSubFragment();
        Bundle args = new Bundle();
        args.putInt("tagId", tagId);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTempleteSubComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_templete_sub, container, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read on every view creation; without arguments tagId and position both stay 0.
        if (getArguments() != null) {
            tagId = getArguments().getInt("tagId");
            position = getArguments().getInt("position");
        }
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // mMultiView is looked up directly on rootView here so the retry listener can be attached
        // as soon as the base class returns the view.
        mMultiView = rootView.findViewById(R.id.templete_sub_multi);
        // Retry shows the loading state and reloads from the first page (isLoadMore false), the
        // same as pull-to-refresh.
        mMultiView.setOnRetryClickListener(v -> {
            mMultiView.showLoading();
            mPresenter.getData(homeVideoBeans, false, tagId);
        });
        mMultiView.setViewAgain();
        return rootView;
    }

    @Override
    protected void initView() {
        mRefresh.setEnableLoadMore(true);
        // Refresh and load-more differ only in the isLoadMore flag; both share homeVideoBeans and
        // tagId.
        mRefresh.setOnRefreshListener(refreshLayout -> mPresenter.getData(homeVideoBeans, false, tagId));
        mRefresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getData(homeVideoBeans, true, tagId));
        ClassicsFooter refreshFooter = new ClassicsFooter(getActivity());
        // A finish duration of 0 clears the footer's finished state with no delay after each
        // load-more.
        refreshFooter.setFinishDuration(0);
        mRefresh.setRefreshFooter(refreshFooter);
        mRefresh.setEnableScrollContentWhenLoaded(true);
        mRefresh.setEnableScrollContentWhenRefreshed(true);

        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter asks for a scroll to an adapter position, and TopSmoothScroller drives the
        // staggered layout manager to it; a request for 5 scrolls item 5 into view.
        mAdapter = new TempleteSubAdapter(position -> {
            RecyclerView.SmoothScroller linearSmoothScroller = new TopSmoothScroller(getActivity());
            linearSmoothScroller.setTargetPosition(position);
            mLayoutManager.startSmoothScroll(linearSmoothScroller);
        });
        // Images are shown only once setParentViewPager has supplied the pager and that pager is
        // on this page. With position 2, current item 2 gives true and current item 1 gives false.
        mAdapter.setIsShowImage(() -> {
            if (mPager == null) {
                return false;
            }
            return mPager.getCurrentItem() == position;
        });
        // The clicked adapter position selects the bean from homeVideoBeans, and that bean is
        // passed to the presenter's goTemplate.
        mAdapter.setOnItemClickListener(position -> {
            mPresenter.goTemplate(homeVideoBeans.get(position));
        });
        mRecyclerView.setAdapter(mAdapter);
        // Starts the first load through the refresh listener, which calls getData with isLoadMore
        // false.
        mRefresh.autoRefresh();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Closes both indicators and marks load-more as exhausted so no further paging is attempted.
     * It then shows the error view, whose retry listener reloads from the start.
     */
    @Override
    public void onError() {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMoreWithNoMoreData();
        mMultiView.showError();
    }

    @Override
    public void setData(boolean result, boolean noMoreData, boolean isLoadMore) {
        // Returns quietly if the views or adapter are not set up yet.
        if (mRefresh == null || mAdapter == null) {
            return;
        }

        // A refresh closes the header. A load-more clears any earlier no-more-data state so the
        // footer can be set again below.
        if (!isLoadMore) {
            mRefresh.finishRefresh();
        } else {
            mRefresh.resetNoMoreData();
        }

        // On success the adapter receives the whole list along with isLoadMore; noMoreData then
        // decides whether the footer stops paging.
        if (result) {
            mAdapter.addVideoAll(homeVideoBeans, isLoadMore);
            if (noMoreData) {
                mRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mRefresh.finishLoadMore();
            }
            mMultiView.showContent();
        } else {
            // On failure paging stops. Only a failed refresh replaces the grid with the empty
            // view; a failed load-more leaves the loaded items visible.
            mRefresh.finishLoadMoreWithNoMoreData();
            if (!isLoadMore) {
                mMultiView.showEmpty();
            }
        }
    }

    /**
     * Returning to this page reloads when nothing is loaded yet, and in every case rebinds all
     * items.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (mAdapter != null) {
            if (mAdapter.getItemCount() <= 0) {
                if (mRefresh != null) {
                    mRefresh.autoRefresh();
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFragmentPause() {
        // Pause also triggers a full rebind of the adapter, matching onFragmentResume.
        super.onFragmentPause();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean useTranslucent() {
        return false;
    }


    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Needed for the adapter's image check; until this is called that check returns false.
     */
    public void setParentViewPager(ViewPager mPager) {
        this.mPager = mPager;
    }
}
