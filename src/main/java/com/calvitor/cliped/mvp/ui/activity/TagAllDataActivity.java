/*
 * Shows all tags in a DragFlowLayout, and a tap opens SearchActivity with that tag's name as
 * "searchKey". The presenter is injected by DaggerTagAllDataComponent and loads the tags in
 * initData and on retry. It answers through setTagList and setMultiViewStatus. Each item view
 * keeps its TagBean as its view tag, which the adapter and the click listener both read.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.di.component.DaggerTagAllDataComponent;
import com.calvitor.cliped.mvp.contract.TagAllDataContract;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.presenter.TagAllDataPresenter;
import com.calvitor.cliped.widge.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

/**
 * Every tag of every group in one flat list. A tap on a tag searches it, as a tag tap does on the
 * tag page.
 */
public class TagAllDataActivity extends BaseActivity<TagAllDataPresenter> implements TagAllDataContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.tag_all_data_multi)
    MultipleStatusView mMultiView;
    @BindView(R.id.dfl_tag_all_data)
    DragFlowLayout dflTags;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTagAllDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tag_all_data;
    }

    @Override
    protected void initView() {
        // The back button and the presenter both close this screen through killMyself.
        topBar.setTitle("全部标签");
        topBar.addLeftBackImageButton().setOnClickListener(v -> killMyself());
        // The adapter tells the layout how to fill an item view from a TagBean and how to get the
        // bean back from a view.
        dflTags.setDragAdapter(new DragAdapter<TagBean>() {
            @Override
            public void onBindData(@NonNull View child, int dragState, @Nullable TagBean data) {
                // A null item leaves the child's text and tag as they were.
                if (data == null) {
                    return;
                }
                // The bean is stored before the text is set; getData and the click listener both
                // rely on this tag.
                child.setTag(data);
                ((TextView) child.findViewById(R.id.tv_text)).setText(data.getTagName());
            }

            @NonNull
            @Override
            public TagBean getData(@NonNull View child) {
                // Reads back the bean that onBindData stored, so the view tag is the only link
                // from a view to its data.
                return (TagBean) child.getTag();
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.item_drag_flow_search;
            }
        });
        // The tapped child's tag gives the name. For a tag named "news", SearchActivity opens with
        // searchKey "news". Returning true consumes the tap.
        dflTags.setOnItemClickListener((dfl, child, event, dragState) -> {
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("searchKey", ((TagBean) child.getTag()).getTagName());
            launchActivity(intent);
            return true;
        });
        // Retry repeats the same load as initData; the presenter reports the result through
        // setMultiViewStatus.
        mMultiView.setOnRetryClickListener(v -> mPresenter.getAllTags());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.getAllTags();
    }

    @Override
    public void setTagList(List<TagBean> data) {
        // replaceAll swaps out the whole list, and each item is then filled through onBindData
        // above.
        dflTags.getDragItemManager().replaceAll(data);
    }

    /**
     * 0 content, 1 loading, 2 empty, 3 error.
     */
    @Override
    public void setMultiViewStatus(int state) {
        // The presenter picks the state and this only forwards it to the status view.
        mMultiView.showViewByStatus(state);
    }

    @Override
    public TagAllDataActivity getActivity() {
        return this;
    }

    /**
     * Left empty: this screen's progress goes through setMultiViewStatus instead.
     */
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
        // A null intent throws here before any start is tried.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
