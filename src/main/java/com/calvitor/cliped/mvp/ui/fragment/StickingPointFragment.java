/*
 * Shows a pull-to-refresh list of video groups under a banner header. initView builds the adapter,
 * adds the header made by getHeaderView, and asks the presenter for banner data; the presenter
 * answers through setBannerData, setListData and setSettings. A pull to refresh asks the presenter
 * for the list again, and setListData ends the refresh indicator. Banner taps are reported to the
 * presenter and then act by banner type. List taps either open a dialog with two app shortcuts or
 * pass the chosen HomeVideoBean to the presenter's goTemplate.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseFragment;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.di.component.DaggerStickingPointComponent;
import com.calvitor.cliped.mvp.contract.StickingPointContract;
import com.calvitor.cliped.mvp.model.entity.ClassifyVideo;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.SchoolBannerBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.presenter.StickingPointPresenter;
import com.calvitor.cliped.mvp.ui.activity.WebViewActivity;
import com.calvitor.cliped.mvp.ui.adapter.NewHomeAdpater;
import com.calvitor.cliped.mvp.ui.dialog.JumpDyKsDialog;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

public class StickingPointFragment extends BaseFragment<StickingPointPresenter> implements StickingPointContract.View,BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * Also holds the SettingsBean that decides whether item positions are shifted in onItemClick.
     */
    private NewHomeAdpater homeAdpater;
    /**
     * Assigned in getHeaderView; setBannerData uses it, so it depends on initView having run.
     */
    private XBanner banner;
    /**
     * Built on the first adJunp and reused afterwards. Its callbacks read the adapter's settings
     * at click time, so later setSettings calls are seen.
     */
    private JumpDyKsDialog jumpDyKsDialog;
    private View headView;

    public static StickingPointFragment newInstance() {
        StickingPointFragment fragment = new StickingPointFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStickingPointComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sticking_point, container, false);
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
    protected View onCreateView() {
        return null;
    }

    /**
     * getHeaderView runs before getBannerData is called, so banner is already assigned when the
     * reply arrives.
     */
    @Override
    protected void initView() {
        homeAdpater = new NewHomeAdpater();
        homeAdpater.setOnItemClickListener(this);
        list.setAdapter(homeAdpater);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        homeAdpater.addHeaderView(getHeaderView());
        mPresenter.getBannerData();
        smart.setOnRefreshListener(this);
    }

    /**
     * Banner height is half of the screen width minus 48dp. For example, on a 1080px screen at 3x
     * density this gives (1080 - 144) / 2 = 468px. The header view gets 18dp side margins and 5dp
     * top and bottom margins.
     */
    private View getHeaderView() {
        headView = getLayoutInflater().inflate(R.layout.school_hot_head, null, false);
        banner = headView.findViewById(R.id.banner);
        int headWidth = QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dp2px(getContext(), 48);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, headWidth / 2);
        banner.setLayoutParams(lp);
        FrameLayout.LayoutParams headLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        headLp.setMargins(QMUIDisplayHelper.dp2px(getContext(), 18), QMUIDisplayHelper.dp2px(getContext(), 5), QMUIDisplayHelper.dp2px(getContext(), 18), QMUIDisplayHelper.dp2px(getContext(), 5));
        headView.setLayoutParams(headLp);
        banner.setIsClipChildrenMode(true);
        // Each page inflated from layout_banner_imageview is treated as a SimpleDraweeView and
        // stretched with FIT_XY to show getBannerImg.
        banner.loadImage((banner, model, view, position) -> {
            SimpleDraweeView cardView = (SimpleDraweeView) view;
            cardView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            cardView.setImageURI(((SchoolBannerBean) model).getBannerImg());
        });
        banner.setOnItemClickListener((banner1, model, view, position) -> { //设置点击监听
            SchoolBannerBean schoolBannerBean = (SchoolBannerBean) model;
            // The click is reported before the switch, so every type is counted, including 0,
            // which does nothing else.
            mPresenter.statisticsClickBanner(schoolBannerBean);
            /**
             * 0无任何动作，1-跳转h5，2-打开androidurl，3-跳转加群（androidurl）
             */
            switch (schoolBannerBean.getBannerType()) {
                case  0:
                    break;
                case  1:
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_URL", schoolBannerBean.getBannerLink());
                    bundle.putString("EXTRA_TITLE", "网页");
                    intent.putExtras(bundle);
                    launchActivity(intent);
                    break;
                // Starts the view intent only if some activity can handle getAndroidUrl; otherwise
                // startActivity would throw ActivityNotFoundException.
                case 2:
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(schoolBannerBean.getAndroidUrl()));
                    if (!getActivity().getPackageManager().queryIntentActivities(viewIntent, 0).isEmpty()) {
                        startActivity(viewIntent);
                    }
                    break;
                // joinQQGroup returns false when it could not hand off the link, and the user is
                // then shown a message.
                case 3:
                    boolean isJoin = CommonUtils.joinQQGroup(getActivity(), schoolBannerBean.getAndroidUrl());
                    if (!isJoin)
                        showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                    break;
            }
        });
        return headView;
    }

    /**
     * A single banner hides the indicator dots and turns autoplay off. Two or more turn autoplay
     * on. An empty list leaves the dots unchanged and also turns autoplay off.
     */
    @Override
    public void setBannerData(List<SchoolBannerBean> schoolBannerBeans) {
        if (schoolBannerBeans.size() == 1)
            banner.setPointsIsVisible(false);
        banner.setAutoPlayAble(schoolBannerBeans.size() > 1);
        banner.setBannerData(R.layout.layout_banner_imageview, schoolBannerBeans);
    }

    /**
     * This is the only place that stops the refresh indicator started by onRefresh.
     */
    @Override
    public void setListData(List<ClassifyVideo> data) {
        homeAdpater.setNewData(data);
        smart.finishRefresh();
    }

    @Override
    public void setSettings(SettingsBean bean) {
        homeAdpater.setSettings(bean);
    }

    /**
     * Position is read from the clicked adapter's data. When settings exist and the click came
     * from the adapter returned by getHoderBannerType3, position 0 opens the dialog and later
     * positions shift down by one; for example, position 3 reads item 2. Otherwise the position is
     * used as is.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            if (homeAdpater.getSettingsBean() != null) {
                if (homeAdpater.getHoderBannerType3() == adapter) {
                    adJunp();
                    return;
                }
            }
        }
        int jumpPostion = position;
        if (homeAdpater.getSettingsBean() != null)
            if (homeAdpater.getHoderBannerType3() == adapter)
                jumpPostion = position - 1;
        HomeVideoBean videoBean = (HomeVideoBean) adapter.getData().get(jumpPostion);
        mPresenter.goTemplate(videoBean);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Each callback opens an app by package name, copies the matching URL from the adapter's
     * settings to the clipboard, and shows a toast.
     */
    private void adJunp() {
        if (jumpDyKsDialog == null) jumpDyKsDialog = new JumpDyKsDialog.DialogBuilder(getActivity()).setCallback(new JumpDyKsDialog.Callback() {
            @Override
            public void onKuaiShow() {
                DeviceUtils.openApp(getActivity(), "com.smile.gifmaker");
                DeviceUtils.copyTextToBoard(getActivity(), homeAdpater.getSettingsBean().getKuaishouUrl());
                ArmsUtils.makeText(getActivity(), "复制快手官方链接成功");
            }

            @Override
            public void onTikTok() {
                DeviceUtils.openApp(getActivity(), "com.ss.android.ugc.aweme");
                DeviceUtils.copyTextToBoard(getActivity(), homeAdpater.getSettingsBean().getDouyinUrl());
                ArmsUtils.makeText(getActivity(), "复制抖音官方链接成功");
            }
        }).build();
        jumpDyKsDialog.show();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Pull to refresh reloads only the list; the banner is not requested again.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadList();
    }
}
