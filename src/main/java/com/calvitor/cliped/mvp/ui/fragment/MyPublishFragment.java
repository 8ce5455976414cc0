/*
 * Shows the current user's published videos in a two-column staggered grid, and opens the template
 * editor for a tapped video. The adapter, layout manager and video list arrive by injection.
 * initView makes homeVideoBeans the injected list and casts the adapter. initData and
 * onFragmentResume read the cached user and ask the presenter to load that user's videos into the
 * list. Through the view contract, the presenter then calls setData() to show the list,
 * setEmptyView() for the empty state, and templateDo once a tapped video's template details are
 * ready.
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

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseFragment;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.di.component.DaggerMyPublishComponent;
import com.calvitor.cliped.mvp.contract.MyPublishContract;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.presenter.MyPublishPresenter;
import com.calvitor.cliped.mvp.ui.activity.MineActivity;
import com.calvitor.cliped.mvp.ui.activity.ReLoginActivity;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.calvitor.cliped.mvp.ui.adapter.MyPublishAdapter;
import com.calvitor.cliped.widge.MineEmptyView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.rd.veuisdk.ae.model.AETemplateInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyPublishFragment extends BaseFragment<MyPublishPresenter> implements MyPublishContract.View {

    @BindView(R.id.rv_my_publish)
    RecyclerView rvMyPublish;

    /**
     * Must be a MyPublishAdapter, because initView and setEmptyView cast it; any other adapter
     * type throws ClassCastException.
     */
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Becomes homeVideoBeans in initView, so it is the list handed to the presenter and then to
     * the adapter.
     */
    @Inject
    List<HomeVideoBean> myPublishBeans;
    private MyPublishAdapter myPublishAdapter;
    /**
     * Replaced by the injected list in initView; the initial empty list is never shown.
     */
    private List<HomeVideoBean> homeVideoBeans = new ArrayList<>();
    private DetailUserInfo user;
    public static MyPublishFragment newInstance() {
        return new MyPublishFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyPublishComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_publish, container, false);
    }

    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    protected void initView() {
        // Two columns laid out vertically, so items of different heights stagger instead of
        // aligning in rows.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvMyPublish.setLayoutManager(staggeredGridLayoutManager);
        rvMyPublish.setItemAnimator(new DefaultItemAnimator());
        // The injected adapter over the injected list is the one the presenter fills and clears.
        homeVideoBeans = myPublishBeans;
        myPublishAdapter = (MyPublishAdapter) mAdapter;
        myPublishAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes homeVideoBeans, so that list has to match what the adapter
            // shows; setData keeps the two in step by replacing the adapter's data with it.
            mPresenter.getTemplateDetail(homeVideoBeans.get(position));
        });
        rvMyPublish.setAdapter(myPublishAdapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the user cached under "user"; nothing is requested when there is no user or no
        // user info.
        user = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
        if (user!=null && user.getUserInfo()!=null){
            mPresenter.getLarge(homeVideoBeans,user.getUserInfo().getUserKey());
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        user = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
        // Repeats the initData load on every return to this fragment, and also checks that the
        // presenter has been injected.
        if (user!=null && mPresenter!=null && user.getUserInfo()!=null){
            mPresenter.getLarge(homeVideoBeans,user.getUserInfo().getUserKey());
        }


    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shows messages as a snackbar.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public MyPublishFragment getFragment() {
        return this;
    }

    @Override
    public void setEmptyView() {
        MineEmptyView mineEmptyView = new MineEmptyView(getContext());
        mineEmptyView.getRoot().setPadding(QMUIDisplayHelper.dp2px(getActivity(), -28), 0,
                QMUIDisplayHelper.dp2px(getActivity(), -8), 0);
        mineEmptyView.show("暂无更多收藏", "收藏我喜欢的特效模版", "去逛逛", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MineActivity) getActivity()).killMyself();
            }
        });

        ((MyPublishAdapter) mAdapter).setEmptyView(mineEmptyView);
    }

    /**
     * Forwards to the presenter, and does nothing before the presenter is injected.
     */
    public void cleanData() {
        //清空
        if (mPresenter!=null)
            mPresenter.cleanData();
    }

    @Override
    public void templateDo(HomeAEBean.TemplateBean bean, HomeVideoBean videoBean) {
        // Copies the video URL and audio of the tapped video into the template info. It sets
        // AEDetailActivity.mHomeVideoBean, a static field, and starts the detail screen from the
        // activity with request code 700, so the result goes to the activity rather than to this
        // fragment.
        AETemplateInfo aeTemplateInfo = bean.getUserAEInfo();
        //设置素材的路径
        aeTemplateInfo.setVideoUrl(videoBean.getVideoUrl());
        aeTemplateInfo.setUserAudioUrl(videoBean.getVideoAudio());
        AEDetailActivity.mHomeVideoBean=videoBean;
        Intent i = new Intent(getActivity(), AEDetailActivity.class);
        i.putExtra("param_ae_info", aeTemplateInfo);
        getActivity().startActivityForResult(i, 700);
    }

    @Override
    public void setData() {
        // Replaces the adapter's rows with the current contents of homeVideoBeans.
        myPublishAdapter.replaceData(homeVideoBeans);
    }

    private void startLoginActivity() {
        // NEW_TASK lets the login screen start in a new task; launchActivity rejects a null intent
        // first.
        Intent intent = new Intent(mContext, ReLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.launchActivity(intent);
    }
}
