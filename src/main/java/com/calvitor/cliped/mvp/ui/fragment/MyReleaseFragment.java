/*
 * Shows the signed-in user's released videos as a two-column grid of cover images with pull-up
 * paging, and opens a player screen for a tapped item. initData and onLoadMore both read the
 * cached "user" object first. Without user info they call emptyView; otherwise they ask the
 * presenter for the first page or the next one. setData(list, isSuss, isNoMore, isLoadMore) takes
 * each page result into mData, the list handed to the adapter. An "updateUser" event reruns
 * initData once the adapter and refresh layout exist.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseFragment;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.di.component.DaggerMyReleaseComponent;
import com.calvitor.cliped.di.module.MyReleaseModule;
import com.calvitor.cliped.mvp.contract.MyReleaseContract;
import com.calvitor.cliped.mvp.model.entity.MyReleaseListMode;
import com.calvitor.cliped.mvp.presenter.MyReleasePresenter;
import com.calvitor.cliped.mvp.ui.activity.MyReleasePlayActivity;
import com.calvitor.cliped.mvp.ui.activity.ReLoginActivity;
import com.calvitor.cliped.widge.MineEmptyView;
import com.calvitor.cliped.widge.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyReleaseFragment extends BaseFragment<MyReleasePresenter> implements MyReleaseContract.View, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created in initView; null until then, which is why emptyView and getUserData check it.
     */
    private MyReleaseAdpater myReleaseAdpater;
    /**
     * Backing list for the adapter: setData replaces its contents for a first page and appends for
     * a load-more, then passes this same list to setNewData.
     */
    private List<MyReleaseListMode.ListBean> mData = new ArrayList<>();
    /**
     * Re-read from the memory cache on every initData and onLoadMore, so a sign-out between pages
     * is noticed on the next load.
     */
    private DetailUserInfo user;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyReleaseComponent
                .builder()
                .appComponent(appComponent)
                .myReleaseModule(new MyReleaseModule(this))
                .build()
                .inject(this);
    }

    public static MyReleaseFragment newInstance() {
        MyReleaseFragment fragment = new MyReleaseFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_release, container, false);
    }

    @Override
    protected void initView() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Two spans with a 12dp gap converted to pixels for the current density.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.Dp2Px(mContext, 12), true));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        myReleaseAdpater = new MyReleaseAdpater();
        recyclerView.setAdapter(myReleaseAdpater);
        //初始化上拉加载框
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        smartRefreshLayout.setRefreshFooter(footer);
        //屏蔽下啦刷新
        smartRefreshLayout.setEnableRefresh(false);
        // The fragment itself is the listener, so each pull-up lands in onLoadMore.
        smartRefreshLayout.setOnLoadMoreListener(this);
        //点击item事件
        myReleaseAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyReleaseListMode.ListBean> data = myReleaseAdpater.getData();
                // Ignores clicks whose position is outside 0..size-1, e.g. a stale position 5
                // arriving after the list shrank to 3 items.
                if (null == data || !(position > -1) || !(position < data.size())) {
                    return;
                }
                MyReleaseListMode.ListBean listBean = data.get(position);
                Intent intent = new Intent(getActivity(), MyReleasePlayActivity.class);
                // The player receives the item's video url plus the "my release" string as its
                // title.
                intent.putExtra("url", listBean.getVideoUrl());
                intent.putExtra("title", getString(R.string.my_release));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        user = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
        // A missing cache entry or one without user info counts as signed out and shows the empty
        // state instead of loading.
        if (user == null || user.getUserInfo() == null) {
            emptyView();
        } else {
            mPresenter.initData();
        }
    }

    @Override
    public void emptyView() {
        if (myReleaseAdpater != null) {
            // Clears the adapter's items in place and adds nothing, so the list becomes empty and
            // the MineEmptyView with the release image is shown.
            myReleaseAdpater.getData().clear();
            myReleaseAdpater.addData(new ArrayList<>());
            MineEmptyView view = new MineEmptyView(getContext());
            view.getIvImg().setImageResource(R.mipmap.mine_empty_release);
            myReleaseAdpater.setEmptyView(view);
        }
        // Marking no more data stops further pull-up loads until setData calls resetNoMoreData.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void setData(List<MyReleaseListMode.ListBean> list, boolean isSuss, boolean isNoMore, boolean isLoadMore) {
        // Called for every result, because pull-down refresh is disabled and only the footer's
        // state matters.
        smartRefreshLayout.finishRefresh();
        if (isSuss) {
            // A first page replaces mData; a load-more appends, e.g. 10 items plus a page of 10
            // gives 20. On failure mData and the grid are left unchanged.
            if (!isLoadMore) {
                mData.clear();
                mData.addAll(list);
                myReleaseAdpater.setNewData(mData);
            } else {
                mData.addAll(list);
                myReleaseAdpater.setNewData(mData);
            }
        }
        if (isNoMore) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Clears any earlier no-more-data state, such as one set by emptyView, so pull-up
            // works again.
            smartRefreshLayout.resetNoMoreData();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected View onCreateView() {
        // Returns null; the layout comes from initView(inflater, container, savedInstanceState).
        return null;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        user = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
        if (user == null || user.getUserInfo() == null) {
            emptyView();
        } else {
            mPresenter.loadMore();
        }
    }

    /**
     * 跳转到重新登录页面
     */
    private void startLoginActivity() {
        Intent intent = new Intent(mContext, ReLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchActivity(intent);
    }

    /**
     * Each item uses item_draft_layout; the adapter starts with an empty list until setNewData.
     */
    public class MyReleaseAdpater extends BaseQuickAdapter<MyReleaseListMode.ListBean, BaseViewHolder> {

        public MyReleaseAdpater() {
            super(R.layout.item_draft_layout, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, MyReleaseListMode.ListBean item) {
            //封面
            SimpleDraweeView imageView = helper.getView(R.id.ivCover);
            GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
            // Covers are cropped to fill the cell, keeping the grid uniform whatever the cover's
            // aspect ratio.
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            imageView.setImageURI(item.getVideoCover());
        }
    }

    /**
     * Runs on an "updateUser" event; isEdit is ignored. It reloads only after initView has created
     * the adapter and views.
     */
    @Subscriber(tag = "updateUser")
    private void getUserData(boolean isEdit) {
        if (myReleaseAdpater != null && smartRefreshLayout != null) {
            initData(null);
        }
    }
}
