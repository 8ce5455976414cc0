/*
 * Shows search results for a keyword in a two-column staggered grid with pull-down refresh,
 * pull-up paging and a status view for loading, error and empty states. The keyword arrives
 * through setData(Object) and is kept in searchStr. Refresh, load-more and retry all call
 * mPresenter.search with the shared mData object, a load-more flag and searchStr. setData(sucess,
 * isNoMore, isLoadMore) then reads the results back from mData.getList(). A keyword set before
 * initView is searched when initView runs; one set later starts a refresh at once.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseFragment;
import com.calvitor.cliped.di.component.DaggerSearchResultComponent;
import com.calvitor.cliped.mvp.contract.SearchResultContract;
import com.calvitor.cliped.mvp.model.entity.HomeWaterFallBean;
import com.calvitor.cliped.mvp.presenter.SearchResultPresenter;
import com.calvitor.cliped.mvp.ui.adapter.TempleteSubAdapter;
import com.calvitor.cliped.widge.MultipleStatusView;
import com.calvitor.cliped.widge.TopSmoothScroller;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class SearchResultFragment extends BaseFragment<SearchResultPresenter> implements SearchResultContract.View {

    public static SearchResultFragment newInstance() {
        SearchResultFragment fragment = new SearchResultFragment();
        return fragment;
    }

    TempleteSubAdapter mAdapter;


    /**
     * Never reassigned; the same object goes to every presenter search call and is read back in
     * setData and in the item click handler.
     */
    private HomeWaterFallBean mData=new HomeWaterFallBean();

    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefresh;

    @BindView(R.id.search_result_multi)
    MultipleStatusView mMultiView;
    private String searchStr;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchResultComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result, container, false);
    }


    @Override
    protected View onCreateView() {
        return null;
    }

    /**
     * 设置搜索关键字并刷新
     *
     * @param keyword 搜索关键字
     */
    @Override
    public void setData(@Nullable Object keyword) {
        // A non-String argument throws ClassCastException here; null is stored as is.
        searchStr=(String)keyword;
        // mRefresh is null before the views are bound, so the refresh waits for the searchStr
        // check at the end of initView.
        if (mRefresh!=null){
            mRefresh.autoRefresh();
        }
    }

    @Override
    protected void initView() {
        // Pull-down requests the first page (false) and pull-up the next page (true), both for the
        // current searchStr.
        mRefresh.setOnRefreshListener(refreshLayout -> mPresenter.search(mData,false,searchStr));
        mRefresh.setOnLoadMoreListener(refreshLayout -> mPresenter.search(mData,true,searchStr));

        ClassicsFooter mFooter = new ClassicsFooter(getActivity());
        // A zero finish duration makes the footer go back immediately after each load.
        mFooter.setFinishDuration(0);
        mRefresh.setRefreshFooter(mFooter);

        mRefresh.setEnableScrollContentWhenLoaded(true);//最后1页滚动的时候，直接滚动到最后1项
        mRefresh.setEnableScrollContentWhenRefreshed(true);//刷新完成滚动到第1个位置

        final StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter calls back with a position, and the grid's layout manager smooth-scrolls to
        // it with a TopSmoothScroller.
        mAdapter = new TempleteSubAdapter(position -> {
            RecyclerView.SmoothScroller scroller = new TopSmoothScroller(getActivity());
            scroller.setTargetPosition(position);
            manager.startSmoothScroll(scroller); //平滑滚动到指定位置
        });
        mAdapter.setOnItemClickListener(position -> {
            // Only opens a template for a position inside the current list, e.g. with 4 results a
            // click at position 4 is ignored.
            if (mData!=null&&mData.getList().size()>0){
                if (mData.getList().size()>position) {
                    mPresenter.goTemplate(mData.getList().get(position));
                }
            }

        });
        mMultiView.setOnRetryClickListener(v -> {
            // Retry shows the loading state and searches again from the first page.
            mMultiView.showLoading();
            mPresenter.search(mData,false,searchStr);
        });
        mRecyclerView.setAdapter(mAdapter);
        if (!TextUtils.isEmpty(searchStr)){
            mRefresh.autoRefresh();
        }
    }

    /**
     * 显示loading
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void onError() {
        // Locks the footer into no-more-data and shows the error state whether the failed load was
        // a refresh or a load-more.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMoreWithNoMoreData();
        mMultiView.showError();
    }

    @Override
    public void setData(boolean sucess, boolean isNoMore, boolean isLoadMore) {
        // Only a first-page request started a refresh, so only it is finished here.
        if (!isLoadMore) {
            mRefresh.finishRefresh();
        }
        if (sucess){
            // The adapter takes the whole current list from mData, with isLoadMore passed along.
            mAdapter.addVideoAll(mData.getList(),isLoadMore);
            if (isNoMore) {
                mRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mRefresh.finishLoadMore();
            }
            mMultiView.showContent();
        }else {
            // On failure further paging is locked. The empty state is shown only for a first page,
            // so a failed load-more leaves earlier results visible.
            mRefresh.finishLoadMoreWithNoMoreData();
            if (!isLoadMore) {
                mMultiView.showEmpty();
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 隐藏loading
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 显示消息
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
