/*
 * Lists the signed-in user's collected videos in a two-column grid with pull-to-refresh and paged
 * loading. The user key comes from the "user" object in MemoryCacheDouCe, and every request
 * depends on it. Cover taps either open the template or toggle a selection in batch mode. Delete
 * marks confirm through a dialog before un-collecting. The top-bar button moves between normal and
 * batch mode. The presenter shares the injected adapter and list, and it reports results back
 * through updateData, setEmptyView, setMultiViewStatus, finishRefreshAndLoadMore and templateDo.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.di.component.DaggerAllCollectComponent;
import com.calvitor.cliped.mvp.contract.AllCollectContract;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.presenter.AllCollectPresenter;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.calvitor.cliped.mvp.ui.adapter.AllCollectAdapter;
import com.calvitor.cliped.widge.MineEmptyView;
import com.calvitor.cliped.widge.MultipleStatusView;
import com.calvitor.cliped.widge.decoration.GridSpacingItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * @description : 我的收藏. A tap opens the template (AEDetailActivity, request 700; its result opens
 * VideoPlayerActivity), the delete mark un-collects one, batch mode un-collects the selected ones.
 */
public class AllCollectActivity extends BaseActivity<AllCollectPresenter> implements AllCollectContract.View, View.OnClickListener {
    /**
     * onActivityResult matches this code to recognise the template screen's result.
     */
    private static final int REQUEST_AE_DETAIL = 700;

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.all_collect_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.all_collect_rv)
    RecyclerView rvContent;
    @BindView(R.id.all_collect_ll_all_cancel_area)
    LinearLayout llAllCancelArea;
    @BindView(R.id.all_collect_ll_all_cancel)
    LinearLayout llAllCancel;
    @BindView(R.id.all_collect_iv_all_cancel)
    ImageView ivAllCancel;
    @BindView(R.id.all_collect_tv_cancel)
    TextView tvAllCancel;
    @BindView(R.id.all_collect_multi_view)
    MultipleStatusView multipleView;
    /**
     * The adapter over mCollectList; the presenter gets the same two instances.
     */
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    List<HomeVideoBean> mCollectList;
    /**
     * Stays null when the cache has no user. In that case getData sends no request, and the empty
     * view's button goes to WelcomeActivity instead of MainActivity.
     */
    String userKey;
    /**
     * Decides whether a cover tap toggles a selection or opens a template, and whether the top-bar
     * button enters batch mode or commits it.
     */
    private boolean isBatchDelete = false;
    private TextView tvBatchDelete;
    /**
     * The last page requested, not the last page received. It is set in getData before the
     * response arrives.
     */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllCollectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_collect;
    }

    @Override
    protected void initView() {
        // Both the batch-delete text and the later "完成" button use the id mine_right, so onClick
        // handles them in one case.
        topBar.setBackgroundDividerEnabled(false);
        topBar.addLeftBackImageButton().setOnClickListener(view -> killMyself());
        topBar.addRightView(getTvBatchDelete(), R.id.mine_right);
        topBar.setTitle("更多收藏").getPaint().setFakeBoldText(true);
        llAllCancel.setOnClickListener(this);
        tvAllCancel.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1 has loaded, loading more requests page 2 and pageNum
                // becomes 2; a refresh then requests 1 and resets it.
                getData(pageNum + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(1);
            }
        });
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        // A finish duration of 0 lets the footer close immediately when a load ends.
        footer.setFinishDuration(0);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.setEnableScrollContentWhenRefreshed(true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read once when the screen opens, so a sign-in made later is not picked up until the
        // screen is opened again.
        DetailUserInfo userInfo = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
        if (userInfo != null && userInfo.getUserInfo() != null) {
            userKey = userInfo.getUserInfo().getUserKey();
        }
        rvContent.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.Dp2Px(this, 10), true));
        ArmsUtils.configRecyclerView(rvContent, new GridLayoutManager(getActivity(), 2));
        // The cast assumes the injected adapter is an AllCollectAdapter; the batch and empty-view
        // calls below make the same assumption.
        AllCollectAdapter adapter = (AllCollectAdapter) mAdapter;
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Guards against a position that no longer matches mCollectList, for example after the
            // list has been replaced.
            if (position < 0 || position >= mCollectList.size()) {
                return;
            }
            switch (view.getId()) {
                case R.id.item_all_collect_iv_cover:
                    if (isBatchDelete) {
                        adapter.toggleSelected(mCollectList.get(position));
                    } else {
                        // The presenter loads the template's details and answers through
                        // templateDo.
                        mPresenter.getTemplateDetail(mCollectList.get(position));
                    }
                    break;
                case R.id.item_all_collect_iv_cancel:
                    new QMUIDialog.MessageDialogBuilder(getActivity())
                            .setTitle("提示")
                            .setMessage(R.string.uncollect_dialog_title)
                            .addAction("取消", (dialog, index) -> dialog.dismiss())
                            .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                dialog.dismiss();
                                // The position captured when the dialog was built is passed to the
                                // presenter, together with the user key.
                                mPresenter.cancelCollect(userKey, position);
                            })
                            .create(R.style.DialogTheme2).show();
                    break;
            }
        });
        // Binding after the listener is set means the first rendered items already respond to
        // taps.
        adapter.bindToRecyclerView(rvContent);
        // Retrying from the status view restarts at page 1, as a pull-to-refresh does.
        multipleView.setOnRetryClickListener((view) -> getData(1));
        getData(1);
    }

    @Override
    public void getData(int page) {
        // Without a user key nothing is requested and pageNum is left unchanged.
        if (TextUtils.isEmpty(userKey)) {
            return;
        }
        pageNum = page;
        mPresenter.getData(userKey, page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The made video comes back from the template screen and is shown in the player.
        if (requestCode == REQUEST_AE_DETAIL && resultCode == Activity.RESULT_OK && data != null) {
            String path = data.getStringExtra("edit_result");
            if (path != null) {
                Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                intent.putExtra("视频路径", path);
                startActivity(intent);
            }
        }
    }

    @Override
    public void templateDo(HomeAEBean.TemplateBean templateBean, HomeVideoBean data) {
        // The template object from the detail is changed in place: it receives this video's URL
        // and audio before it is sent as an extra.
        AETemplateInfo aeTemplateInfo = templateBean.getUserAEInfo();
        aeTemplateInfo.setVideoUrl(data.getVideoUrl());
        aeTemplateInfo.setUserAudioUrl(data.getVideoAudio());
        // A static field on AEDetailActivity carries the clicked video to the next screen, outside
        // the Intent.
        AEDetailActivity.mHomeVideoBean = data;
        Intent intent = new Intent(getActivity(), AEDetailActivity.class);
        intent.putExtra("param_ae_info", aeTemplateInfo);
        // Started for a result so that onActivityResult can receive the finished video under
        // request 700.
        startActivityForResult(intent, REQUEST_AE_DETAIL);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public AllCollectActivity getActivity() {
        return this;
    }

    /**
     * mine_right enters batch mode; as "完成", like the delete text, it un-collects the selected items
     * and leaves batch mode. Select-all selects or clears every item.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_right:
                // With nothing collected, the button only shows a hint and does not enter batch
                // mode.
                if (!isBatchDelete && mCollectList.isEmpty()) {
                    showMessage("当前无收藏数据哦～");
                    break;
                }
                if (!isBatchDelete) {
                    setBatchDelete(true);
                    break;
                }
                // "完成" leaves batch mode the same way as the delete text.
            case R.id.all_collect_tv_cancel:
                if (isBatchDelete) {
                    mPresenter.batchUnCollect(userKey);
                    setBatchDelete(false);
                }
                break;
            case R.id.all_collect_ll_all_cancel:
                // Select-all is ignored on an empty list. Otherwise it flips the checkbox state
                // and applies that state to every item through the adapter.
                if (mCollectList.size() > 0) {
                    ivAllCancel.setSelected(!ivAllCancel.isSelected());
                    ivAllCancel.setImageResource(ivAllCancel.isSelected() ? R.mipmap.all_collect_all_select : R.mipmap.all_collect_all_not_select);
                    ((AllCollectAdapter) mAdapter).selectAll(ivAllCancel.isSelected());
                }
                break;
        }
    }

    /**
     * Switches the top bar between the cached batch-delete text and a fresh "完成" button, and shows
     * or hides the select-all area. It always clears the select-all checkbox and passes the mode
     * to the adapter. The old right views are removed first, so only one button is ever present.
     */
    private void setBatchDelete(boolean batchDelete) {
        isBatchDelete = batchDelete;
        topBar.removeAllRightViews();
        if (batchDelete) {
            Button btn = topBar.addRightTextButton("完成", R.id.mine_right);
            btn.setOnClickListener(this);
            btn.setTextColor(ArmsUtils.getColor(this, R.color.text_color_ff389f));
            btn.setTextSize(14);
            llAllCancelArea.setVisibility(View.VISIBLE);
        } else {
            topBar.addRightView(getTvBatchDelete(), R.id.mine_right);
            llAllCancelArea.setVisibility(View.GONE);
        }
        ivAllCancel.setSelected(false);
        ivAllCancel.setImageResource(R.mipmap.all_collect_all_not_select);
        ((AllCollectAdapter) mAdapter).setBatchDelete(batchDelete);
    }

    @Override
    public void setEmptyView() {
        MineEmptyView emptyView = new MineEmptyView(getActivity());
        // A signed-in user goes to MainActivity and this screen closes. Without a key,
        // WelcomeActivity is started in a new task and this screen stays open.
        emptyView.show("暂无更多收藏", "收藏我喜欢的特效模版", "去逛逛", view -> {
            if (!TextUtils.isEmpty(userKey)) {
                launchActivity(new Intent(getActivity(), MainActivity.class));
                killMyself();
            } else {
                Intent intent = new Intent(getActivity(), WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchActivity(intent);
            }
        });
        ((AllCollectAdapter) mAdapter).setEmptyView(emptyView);
    }

    @Override
    public void setMultiViewStatus(int status) {
        // Null-checked because the presenter may call back after the views are gone.
        if (multipleView != null) {
            multipleView.showViewByStatus(status);
        }
    }

    @Override
    public void finishRefreshAndLoadMore(int page, boolean hasMore) {
        if (refreshLayout != null) {
            // Resetting first clears an earlier no-more-data state, so after a refresh loading can
            // start again. The load is then closed either normally or as the final page, depending
            // on hasMore.
            refreshLayout.resetNoMoreData();
            refreshLayout.finishRefresh();
            if (hasMore) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void updateData(List<HomeVideoBean> list) {
        ((AllCollectAdapter) mAdapter).setNewData(list);
    }

    private TextView getTvBatchDelete() {
        // Built only once and re-added each time batch mode ends, so its style and click listener
        // are set just here.
        if (tvBatchDelete == null) {
            tvBatchDelete = new TextView(this);
            tvBatchDelete.setBackgroundResource(R.drawable.shape_border_1_2a2a2a_radius_5);
            tvBatchDelete.setText("批量删除");
            tvBatchDelete.setTextColor(ArmsUtils.getColor(this, R.color.text_color_2a2a2a));
            tvBatchDelete.setTextSize(12);
            tvBatchDelete.setPadding(QMUIDisplayHelper.dp2px(this, 8), QMUIDisplayHelper.dp2px(this, 6), QMUIDisplayHelper.dp2px(this, 8), QMUIDisplayHelper.dp2px(this, 6));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            tvBatchDelete.setLayoutParams(params);
            tvBatchDelete.setOnClickListener(this);
        }
        return tvBatchDelete;
    }
}
