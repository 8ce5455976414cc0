/*
 * Shows the signed-in user's published items in a two-column grid with pull-to-refresh, paging and
 * a batch-delete mode. The injected presenter does the loading and calls back into updateData,
 * finishRefreshAndLoadMore, setMultiViewStatus and setEmptyView. initData reads the user key from
 * the memory cache, builds the adapter over mReleaseList and asks for page 1. The isBatchDelete
 * flag is shared by the top-bar button, the bottom cancel area and the item click handler. When it
 * is off, tapping a cover opens playback. When it is on, the tap toggles that item's selection,
 * and leaving the mode sends batchCancelPub and redraws the list without selection marks.
 */
package com.calvitor.cliped.mvp.ui.activity;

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
import com.calvitor.cliped.di.component.DaggerAllReleaseComponent;
import com.calvitor.cliped.mvp.contract.AllReleaseContract;
import com.calvitor.cliped.mvp.model.entity.MyReleaseListMode;
import com.calvitor.cliped.mvp.presenter.AllReleasePresenter;
import com.calvitor.cliped.mvp.ui.adapter.AllReleaseAdapter;
import com.calvitor.cliped.mvp.ui.fragment.DraftFragment;
import com.calvitor.cliped.widge.MineEmptyView;
import com.calvitor.cliped.widge.MultipleStatusView;
import com.calvitor.cliped.widge.decoration.GridSpacingItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 更多发布
 */
public class AllReleaseActivity extends BaseActivity<AllReleasePresenter> implements AllReleaseContract.View, View.OnClickListener {
    /**
     * The adapter is built over mReleaseList, so the adapter and the click handlers read the same
     * list object.
     */
    public AllReleaseAdapter mAdapter;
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
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * updateData refills this list in place and never replaces it, which keeps it shared with the
     * adapter.
     */
    List<MyReleaseListMode.ListBean> mReleaseList = new ArrayList<>();
    /**
     * Set only in initData, so a user cached later is not seen by getData; while it is empty,
     * getData sends no request.
     */
    String userKey;
    /**
     * Chooses what a cover tap does and which view the top bar shows; only onClick flips it.
     */
    private boolean isBatchDelete = false;
    /**
     * Built once by getTvBatchDelete and reused, so re-adding it after removeAllRightViews keeps
     * the same view and listener.
     */
    private TextView tvBatchDelete;
    /**
     * The last page requested; refresh and retry reset it through getData(1).
     */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Binds this activity as the contract View and injects the presenter before initView and
        // initData use mPresenter.
        DaggerAllReleaseComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_release;
    }

    @Override
    protected void initView() {
        topBar.setBackgroundDividerEnabled(false);
        topBar.addLeftBackImageButton().setOnClickListener(view -> killMyself());
        // addRightView gives the text the id mine_right, so its click reaches the mine_right case
        // in onClick.
        topBar.addRightView(getTvBatchDelete(), R.id.mine_right);
        topBar.setTitle("更多发布").getPaint().setFakeBoldText(true);
        llAllCancel.setOnClickListener(this);
        tvAllCancel.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment changes the field first: with pageNum 1, load-more requests
                // page 2 and the field already holds 2 when getData runs.
                getData(++pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(1);
            }
        });
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        // A finish duration of 0 makes the footer close as soon as loading ends.
        footer.setFinishDuration(0);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.setEnableScrollContentWhenRefreshed(true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        DetailUserInfo userInfo = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
        if (userInfo != null && userInfo.getUserInfo() != null) {
            userKey = userInfo.getUserInfo().getUserKey();
        }
        // Spacing for 2 columns with 10dp gaps, edges included; the 2 must match the
        // GridLayoutManager span count below.
        rvContent.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.Dp2Px(this, 10), true));
        mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mAdapter = new AllReleaseAdapter(R.layout.item_all_collect, mReleaseList);
        ArmsUtils.configRecyclerView(rvContent, mLayoutManager);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.item_all_collect_iv_cover:
                    if (mReleaseList.size() > 0) {
                        if (!isBatchDelete) {
                            List<MyReleaseListMode.ListBean> list = mAdapter.getData();
                            // The position comes from the adapter, so it is checked against the
                            // adapter's data before the item is read.
                            if (list != null && position > -1 && position < list.size()) {
                                MyReleaseListMode.ListBean listBean = list.get(position);
                                Intent intent = new Intent(getActivity(), MyReleasePlayActivity.class);
                                intent.putExtra("url", listBean.getVideoUrl());
                                intent.putExtra("title", getString(R.string.my_release));
                                startActivity(intent);
                            }
                        } else {
                            MyReleaseListMode.ListBean listBean = mReleaseList.get(position);
                            // The icon is updated on the visible view before the flag flips: an
                            // unselected bean gets the select icon and then becomes selected.
                            ImageView iv = (ImageView) mAdapter.getViewByPosition(position, R.id.item_all_collect_iv_select);
                            iv.setImageDrawable(getResources().getDrawable(listBean.isSelectCancel() ? R.mipmap.all_collect_not_select : R.mipmap.all_collect_select));
                            listBean.setSelectCancel(!listBean.isSelectCancel());
                        }
                    }
                    break;
                case R.id.item_all_collect_iv_cancel:
                    // Only the "删除" action runs cancelCollect, with the user key and the tapped
                    // adapter position; "取消" does nothing else.
                    onAlertDelete(R.string.collect_dialog_title, new DraftFragment.IDialog() {
                        @Override
                        public void onDialogPos() {
                            mPresenter.cancelCollect(userKey, position);
                        }

                        @Override
                        public void onDialogNeg() {

                        }
                    });
                    break;
            }
        });
        // Binding attaches the adapter to the RecyclerView that was configured above;
        // getViewByPosition in the click handler looks views up through this binding.
        mAdapter.bindToRecyclerView(rvContent);
        multipleView.setOnRetryClickListener((view) -> getData(1));
        getData(1);
    }

    /**
     * With no user key this ends any refresh or load-more and returns without a request, leaving
     * pageNum as it was. Otherwise the page is stored after the request is issued.
     */
    @Override
    public void getData(int pageNum) {
        if (TextUtils.isEmpty(userKey)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        mPresenter.getData(pageNum);
        // Storing the page after the request makes later load-more count on from it; a refresh
        // puts it back to 1.
        this.pageNum = pageNum;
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
    public AllReleaseActivity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        // Serves the top-bar button (batch-delete text or "完成", both id mine_right), the bottom
        // cancel text and the select-all row.
        switch (v.getId()) {
            case R.id.mine_right:
                if (mReleaseList.size() > 0) {
                    isBatchDelete = !isBatchDelete;
                    topBar.removeAllRightViews();
                    if (!isBatchDelete) {
                        // On leaving batch mode the delete request goes out first; then the
                        // batch-delete text returns and the bottom area hides.
                        mPresenter.batchCancelPub(userKey);
                        topBar.addRightView(getTvBatchDelete(), R.id.mine_right);
                        llAllCancelArea.setVisibility(View.GONE);
                        // The select-all state is reset so the next batch session starts with
                        // nothing selected.
                        ivAllCancel.setSelected(false);
                        ivAllCancel.setImageDrawable(getResources().getDrawable(R.mipmap.all_collect_all_not_select));
                        updateFromBatchDelete(isBatchDelete);
                    } else {
                        // "完成" reuses the id mine_right, so the next tap comes back to this case
                        // and leaves the mode.
                        Button btn = topBar.addRightTextButton("完成", R.id.mine_right);
                        btn.setOnClickListener(this);
                        btn.setTextColor(ArmsUtils.getColor(this, R.color.text_color_ff389f));
                        btn.setTextSize(14);
                        llAllCancelArea.setVisibility(View.VISIBLE);
                        updateFromBatchDelete(isBatchDelete);
                    }
                } else {
                    showMessage("当前无收藏数据哦～");
                }
                break;
            // The area holding this text is shown only on entering batch mode, so here the toggle
            // turns the mode off and follows the same exit path as "完成".
            case R.id.all_collect_tv_cancel:
                if (mReleaseList.size() > 0) {
                    isBatchDelete = !isBatchDelete;
                    topBar.removeAllRightViews();
                    if (!isBatchDelete) {
                        mPresenter.batchCancelPub(userKey);
                        topBar.addRightView(getTvBatchDelete(), R.id.mine_right);
                        llAllCancelArea.setVisibility(View.GONE);
                        ivAllCancel.setSelected(false);
                        ivAllCancel.setImageDrawable(getResources().getDrawable(R.mipmap.all_collect_all_not_select));
                        updateFromBatchDelete(isBatchDelete);
                    }
                }
                break;
            case R.id.all_collect_ll_all_cancel://全選
                if (mReleaseList.size() > 0) {
                    // The icon state flips first and is then copied to every bean, so all items
                    // end up matching it rather than each item being inverted; with 2 of 5 items
                    // selected, the first tap selects all 5.
                    ivAllCancel.setSelected(!ivAllCancel.isSelected());
                    ivAllCancel.setImageDrawable(getResources().getDrawable(ivAllCancel.isSelected() ? R.mipmap.all_collect_all_select : R.mipmap.all_collect_all_not_select));
                    for (MyReleaseListMode.ListBean bean : mReleaseList) {
                        bean.setSelectCancel(ivAllCancel.isSelected());
                    }
                    // The whole range is notified so every visible select icon redraws from its
                    // bean's flag.
                    mAdapter.notifyItemRangeChanged(0, mReleaseList.size());
                }
                break;
        }
    }


    @Override
    public void setEmptyView() {
        MineEmptyView emptyView = new MineEmptyView(getActivity());
        emptyView.show("暂无更多发布", "发布我的特效模版", "去制作", view -> {
            // The cache is read again at tap time rather than taken from userKey. "去制作" opens
            // MainActivity and closes this screen only when a non-empty key is cached; otherwise
            // it opens WelcomeActivity.
            DetailUserInfo userInfo = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
            if (userInfo != null && userInfo.getUserInfo() != null) {
                String userKey = userInfo.getUserInfo().getUserKey();
                if (userKey != null && !userKey.isEmpty()) {
                    try {
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        launchActivity(intent);
                        killMyself();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    startLoginActivity();
                }
            } else {
                startLoginActivity();
            }
        });
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void setMultiViewStatus(int status) {
        if (multipleView != null) {
            multipleView.showViewByStatus(status);
        }
    }

    @Override
    public void finishRefreshAndLoadMore(int page, boolean hasMore) {
        if (refreshLayout != null && mAdapter != null) {
            // resetNoMoreData clears an earlier no-more state first, so a refresh after reaching
            // the end can load more again.
            refreshLayout.resetNoMoreData();
            refreshLayout.finishRefresh();
            if (hasMore) {
                refreshLayout.finishLoadMore();
            } else {
                // With no further pages the footer shows its no-more state and stops triggering
                // onLoadMore.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void updateData(List<MyReleaseListMode.ListBean> result) {
        // Refilled in place so the adapter and handlers keep the same list; result must not be
        // null, because addAll would throw.
        mReleaseList.clear();
        mReleaseList.addAll(result);
        mAdapter.setNewData(mReleaseList);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private TextView getTvBatchDelete() {
        if (tvBatchDelete == null) {
            tvBatchDelete = new TextView(this);
            tvBatchDelete.setBackgroundResource(R.drawable.shape_border_1_2a2a2a_radius_5);
            tvBatchDelete.setText("批量删除");
            tvBatchDelete.setTextColor(ArmsUtils.getColor(this, R.color.text_color_2a2a2a));
            tvBatchDelete.setTextSize(12);
            tvBatchDelete.setPadding(QMUIDisplayHelper.dp2px(this, 8), QMUIDisplayHelper.dp2px(this, 6), QMUIDisplayHelper.dp2px(this, 8), QMUIDisplayHelper.dp2px(this, 6));
            // CENTER_VERTICAL centers the text vertically inside the top bar's RelativeLayout.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            tvBatchDelete.setLayoutParams(params);
            tvBatchDelete.setOnClickListener(this);
        }
        return tvBatchDelete;
    }

    private void updateFromBatchDelete(boolean isShowSelected) {
        // The copy is needed because updateData clears mReleaseList before addAll; passing
        // mReleaseList itself would add from the list it had just emptied.
        ArrayList<MyReleaseListMode.ListBean> list = new ArrayList<>(mReleaseList);
        mAdapter.setBatchDelete(isShowSelected);
        updateData(list);
    }

    //删除弹窗
    private void onAlertDelete(int title, DraftFragment.IDialog callback) {
        // Each action dismisses the dialog before calling back. "取消" calls onDialogNeg and "删除",
        // styled as a negative action, calls onDialogPos; a null callback is skipped.
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提示")
                .setMessage(title)
                .addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                    if (callback != null) callback.onDialogNeg();
                })
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                    if (callback != null) callback.onDialogPos();
                })
                .create(R.style.DialogTheme2).show();
    }

    private void startLoginActivity() {
        Intent intent = new Intent(getActivity(), WelcomeActivity.class);
        // The welcome screen is started with FLAG_ACTIVITY_NEW_TASK, and this activity stays open.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchActivity(intent);
    }
}
