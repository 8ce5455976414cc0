/*
 * setupFragmentComponent injects the presenter. initData then asks it for banners, tool groups and
 * settings, and the banner and tool answers come back through setBannerData and setToolData. Both
 * callbacks use mAdapter and banner, so initView must already have built them. Tool groups are
 * flattened into one section list, and a span lookup lets headers take the full row. Banner taps
 * are routed by type in onBannerClick.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseFragment;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.di.component.DaggerToolComponent;
import com.calvitor.cliped.mvp.contract.ToolContract;
import com.calvitor.cliped.mvp.model.entity.SchoolBannerBean;
import com.calvitor.cliped.mvp.model.entity.ToolBean;
import com.calvitor.cliped.mvp.model.entity.ToolDataBean;
import com.calvitor.cliped.mvp.model.entity.ToolSection;
import com.calvitor.cliped.mvp.presenter.ToolPresenter;
import com.calvitor.cliped.mvp.ui.adapter.ToolAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * The tools page: a banner over the tool groups, each group a header and a three-column grid.
 */
public class ToolFragment extends BaseFragment<ToolPresenter> implements ToolContract.View {

    private RecyclerView mRecyclerView;
    private ToolAdapter mAdapter;
    /**
     * Set by getHeaderView; setBannerData feeds it later.
     */
    private XBanner banner;

    public static ToolFragment newInstance() {
        return new ToolFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerToolComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tool, container, false);
    }

    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    protected void initView() {
        mRecyclerView = rootView.findViewById(R.id.tool_rv_content);
        // Starts empty; setToolData replaces the data once the presenter replies.
        mAdapter = new ToolAdapter(R.layout.item_tool, R.layout.item_tool_head, new ArrayList<>());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // Each tool takes 1 of the 3 spans, and the banner header and group titles take all 3. For
        // example, a group of 4 tools shows its title, then a row of 3 and a row of 1.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = mAdapter.getItemViewType(position);
                return type == BaseQuickAdapter.HEADER_VIEW || type == BaseSectionQuickAdapter.SECTION_HEADER_VIEW ? 3 : 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The banner is added as the adapter's header, ahead of every section, which is why the
        // span lookup also checks HEADER_VIEW.
        mAdapter.addHeaderView(getHeaderView());
    }

    private View getHeaderView() {
        View headView = getLayoutInflater().inflate(R.layout.school_hot_head, null, false);
        banner = headView.findViewById(R.id.banner);
        // The banner keeps the parent's width, and half of headWidth becomes its height. For
        // example, a 1080 px screen at 3x density gives 1080 − 108 = 972, so the banner is 486 px
        // tall.
        int headWidth = QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dp2px(getContext(), 36);
        banner.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, headWidth / 2));
        // Runs for each page. The casts need setBannerData to pass SchoolBannerBean models and a
        // page layout whose root is a SimpleDraweeView.
        banner.loadImage((xBanner, model, view, position) -> {
            SimpleDraweeView image = (SimpleDraweeView) view;
            image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            image.setImageURI(((SchoolBannerBean) model).getBannerImg());
        });
        banner.setOnItemClickListener((xBanner, model, view, position) -> onBannerClick((SchoolBannerBean) model));
        return headView;
    }

    /**
     * Same banner types as the home feed: 1 web page, 2 androidUrl, 3 QQ group, others nothing.
     */
    private void onBannerClick(SchoolBannerBean bean) {
        switch (bean.getBannerType()) {
            case 1:
                // Opens the in-app web page with the banner link as EXTRA_URL and a fixed title.
                Intent intent = new Intent(getContext(), com.calvitor.cliped.mvp.ui.activity.WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_URL", bean.getBannerLink());
                bundle.putString("EXTRA_TITLE", "网页");
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case 2:
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getAndroidUrl()));
                // The view intent is started only if some activity resolves it, so an androidUrl
                // nothing can handle does nothing instead of throwing.
                if (!getActivity().getPackageManager().queryIntentActivities(viewIntent, 0).isEmpty()) {
                    startActivity(viewIntent);
                }
                break;
            case 3:
                // When joinQQGroup returns false, the user is told to install or update QQ.
                if (!CommonUtils.joinQQGroup(getActivity(), bean.getAndroidUrl()))
                    showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Three separate requests; the order of their replies is not fixed by this code.
        mPresenter.getBanners();
        mPresenter.getToolData();
        mPresenter.getSettings();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setToolData(List<ToolDataBean> data) {
        // Each group becomes a title section followed by one section per tool. Null data gives an
        // empty list, and a group with a null tool list gives its title alone. For example, groups
        // A with 2 tools and B with none yield A, t1, t2, B.
        List<ToolSection> sections = new ArrayList<>();
        if (data != null) {
            for (ToolDataBean group : data) {
                sections.add(new ToolSection(true, group.getTitle()));
                if (group.getTools() != null) {
                    for (ToolBean tool : group.getTools()) {
                        sections.add(new ToolSection(tool));
                    }
                }
            }
        }
        // setNewData replaces the whole list, so a repeated reply rebuilds it rather than
        // appending.
        mAdapter.setNewData(sections);
    }

    @Override
    public void setBannerData(List<SchoolBannerBean> data) {
        // With one image the dots are hidden and auto-play is off; with two or more, auto-play is
        // on. An empty list turns auto-play off but leaves the dots as they were.
        if (data.size() == 1)
            banner.setPointsIsVisible(false);
        banner.setAutoPlayAble(data.size() > 1);
        banner.setBannerData(R.layout.layout_banner_imageview, data);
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
}
