/*
 * Shows one tag's items in a two-column staggered grid with pull-to-refresh and load-more, and
 * routes taps to the presenter or to a dialog. initView restores the tag, builds the
 * TagListAdpater with the tag's id and starts the first refresh. onRefresh and onLoadMore ask the
 * presenter for data, which setDatas receives. A refresh result is added at once, while a
 * load-more page is added only after the footer has hidden. When the adapter reports the official
 * ad entry, list position 0 opens JumpDyKsDialog and every later position is shifted down by one
 * before the item lookup.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.BaseFragment;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.di.component.DaggerClassifyChildComponent;
import com.calvitor.cliped.mvp.contract.ClassifyChildContract;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.model.entity.WaterFallAdBean;
import com.calvitor.cliped.mvp.model.entity.WaterFallBean;
import com.calvitor.cliped.mvp.presenter.ClassifyChildPresenter;
import com.calvitor.cliped.mvp.ui.adapter.TagListAdpater;
import com.calvitor.cliped.mvp.ui.dialog.JumpDyKsDialog;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.LoadMoreViewHideCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import timber.log.Timber;

public class ClassifyChildFragment extends BaseFragment<ClassifyChildPresenter> implements ClassifyChildContract.View
        , OnRefreshListener, OnLoadMoreListener {

    /**
     * Cached root view. initView reuses it when the view is requested again, first detaching it
     * from the container so it can be added anew.
     */
    View rootView;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.reflash)
    SmartRefreshLayout reflash;

    private TagListAdpater adapter;
    private TagBean tagBean;
    private JumpDyKsDialog jumpDyKsDialog;

    @BindView(R.id.enpty_view)
    QMUIEmptyView enpty_view;

    public static ClassifyChildFragment newInstance() {
        ClassifyChildFragment fragment = new ClassifyChildFragment();
        return fragment;
    }

    /**
     * The tag is kept in a field and, as JSON, in the arguments, from which initView reads it back
     * when the system has re-created the fragment. initView reads it for the adapter's tag id, and
     * every getDatas call sends it.
     */
    public static Fragment newInstance(TagBean tagBean) {
        ClassifyChildFragment fragment = newInstance();
        fragment.setTagBean(tagBean);
        return fragment;
    }

    /**
     * Stores the tag under the same "tag_bean" key that initView's fromJson call reads back.
     */
    private void setTagBean(TagBean tagBean) {
        this.tagBean = tagBean;
        Bundle args = new Bundle();
        args.putString("tag_bean", App.getGson().toJson(tagBean));
        setArguments(args);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger sets mPresenter through ClassifyChildFragment_MembersInjector; the refresh,
        // load-more and click handlers below all depend on it.
        DaggerClassifyChildComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_classify_child, container, false);
        } else {
            container.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Refreshes again on resume only when the adapter exists but holds no items; reflash is
        // null until the views have been bound.
        if (reflash != null && adapter != null && adapter.getItemCount() <= 0) {
            reflash.autoRefresh();
        }
        Timber.e("reflash " + (reflash == null));
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        if (adapter != null) {
            adapter.notifyPause();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    public TagBean getTagBean() {
        return tagBean;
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
    protected View onCreateView() {
        return null;
    }

    @Override
    protected void initView() {
        enpty_view.setTitleText("暂无数据~");
        reflash.setEnableLoadMore(true);
        reflash.setOnRefreshListener(this);
        reflash.setOnLoadMoreListener(this);
        // With a finish duration of 0, the footer leaves its finished state at once, so the onHide
        // callback in setDatas, which adds load-more items, is not held back.
        ClassicsFooter footer = new ClassicsFooter(getContext());
        footer.setAccentColor(getResources().getColor(R.color.white));
        footer.setPrimaryColor(getResources().getColor(R.color.colorPrimary));
        footer.setFinishDuration(0);
        reflash.setRefreshFooter(footer);
        // The content is not scrolled automatically after a refresh or load completes, so the list
        // keeps its current position.
        reflash.setEnableScrollContentWhenLoaded(false);
        reflash.setEnableScrollContentWhenRefreshed(false);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
        // Falls back to the JSON in the arguments when the field is empty, as it is after the
        // system re-creates the fragment. With no arguments, the tag stays null.
        if (tagBean == null && getArguments() != null) {
            tagBean = App.getGson().fromJson(getArguments().getString("tag_bean"), TagBean.class);
        }
        int tagId = -1;
        if (tagBean != null) {
            tagId = tagBean.getTagId();
        }
        adapter = new TagListAdpater(tagId, new TagListAdpater.WaterFallListener() {
            @Override
            public void scrollTo(int position) {
            }
        });
        list.setAdapter(adapter);
        // Starts the first load; autoRefresh leads to onRefresh through the listener set above.
        reflash.autoRefresh();
        adapter.setOnItemClickListener(new TagListAdpater.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                boolean showOfficialAd = adapter.isShowOfficialAd();
                // Position 0 is the official ad entry only while the adapter says it is shown. The
                // dialog is built on the first such tap and reused after that.
                if (position == 0 && showOfficialAd) {
                    if (jumpDyKsDialog == null) {
                        jumpDyKsDialog = new JumpDyKsDialog.DialogBuilder(getActivity()).setCallback(new JumpDyKsDialog.Callback() {
                            @Override
                            public void onKuaiShow() {
                                // Opens the app by its package name, copies the URL from the
                                // adapter's settings bean to the clipboard, then shows a toast.
                                DeviceUtils.openApp(getActivity(), "com.smile.gifmaker");
                                DeviceUtils.copyTextToBoard(getActivity(), adapter.getSettingsBean().getKuaishouUrl());
                                ArmsUtils.makeText(getActivity(), "复制快手官方链接成功");
                            }

                            @Override
                            public void onTikTok() {
                                DeviceUtils.openApp(getActivity(), "com.ss.android.ugc.aweme");
                                DeviceUtils.copyTextToBoard(getActivity(), adapter.getSettingsBean().getDouyinUrl());
                                ArmsUtils.makeText(getActivity(), "复制抖音官方链接成功");
                            }
                        }).build();
                    }
                    jumpDyKsDialog.show();
                } else {
                    if (adapter.isShowOfficialAd()) {
                        // Turns the list position into a data index. With the ad entry at 0,
                        // tapped position 3 reads item 2.
                        --position;
                    }
                    WaterFallBean bean = adapter.getItem(position);
                    // Type 0 items open a template through the presenter. Any other type is
                    // treated as an ad and reports the click with its ad id, passing the shifted
                    // data index, the same kind of index AdTurn uses with getItem.
                    if (bean.getType() == 0) {
                        mPresenter.goTemplate(bean.getVideo());
                    } else {
                        mPresenter.statisticsClickBanner(position, bean.getAdVideo().getAdId());
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The boolean is the load-more flag: false here and true in onLoadMore. setDatas branches
        // on a flag of the same meaning to choose which indicator to finish.
        mPresenter.getDatas(tagBean, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getDatas(tagBean, true);
    }

    @Override
    public void setDatas(final List<WaterFallBean> homeVideoBeans, boolean isLoadMore) {
        // Refresh result: the adapter receives the list at once, the header finishes, and the
        // no-more-data state is cleared so load-more works again after an earlier disableLoadMore.
        if (!isLoadMore) {
            if (adapter != null) {
                adapter.addVideoAll(homeVideoBeans, isLoadMore);
            }
            if (reflash != null) {
                reflash.finishRefresh();
                reflash.setNoMoreData(false);
            }
            // A null or empty result shows the empty view; any item hides it.
            if (homeVideoBeans != null && homeVideoBeans.size() > 0) {
                if (enpty_view != null) {
                    enpty_view.setVisibility(View.GONE);
                }
            } else {
                if (enpty_view != null) {
                    enpty_view.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (reflash != null) {
                reflash.finishLoadMore();
                // For load-more, the new items are added only in onHide, once the footer has
                // disappeared, so the list changes only after the footer is gone.
                reflash.finishLoadMore(new LoadMoreViewHideCallback() {
                    @Override
                    public void onHide() {
                        if (adapter != null) {
                            adapter.addVideoAll(homeVideoBeans, isLoadMore);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void disableLoadMore() {
        if (reflash != null) {
            reflash.setNoMoreData(true);
        }
    }

    @Override
    public void AdTurn(int position) {
        WaterFallBean item = adapter.getItem(position);
        WaterFallAdBean adVideo = item.getAdVideo();
        CommonUtils.bannerTurn(getContext(), adVideo.getJumpType(), adVideo.getHtmlUrl(), adVideo.getAndroidUrl());
    }
}
