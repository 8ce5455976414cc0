/*
 * Shows the user's tag categories as sections, with a search button and a drag mode whose tag
 * order is saved. initData binds TagAdapter with this activity as its click listener, reads the
 * user key from the cache and asks the presenter for the tags, which arrive through upDateUI.
 * Tapping the header's tv_tag_title_desc enters drag mode and swaps the search icon for "确定".
 * Tapping "确定" saves section 1's tag ids in display order and returns to normal mode. notifyEven
 * posts section 1's tags under the event tag "main_tab_update".
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.di.component.DaggerAllTagsComponent;
import com.calvitor.cliped.mvp.contract.AllTagsContract;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.model.entity.TagSection;
import com.calvitor.cliped.mvp.presenter.AllTagsPresenter;
import com.calvitor.cliped.mvp.ui.adapter.TagAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class AllTagsActivity extends BaseActivity<AllTagsPresenter> implements AllTagsContract.View, View.OnClickListener {

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.rv_tags)
    RecyclerView rvTags;

    private TagAdapter tagAdapter;
    /**
     * The adapter's backing list, refilled in place by upDateUI; section 1 holds the tags that are
     * saved and posted.
     */
    private List<TagSection> tagSectionList = new ArrayList<>();
    private String userKey;
    /**
     * Decides whether a mine_right tap saves the order or opens search.
     */
    private boolean isDrag = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllTagsComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_tags;
    }

    @Override
    protected void initView() {
        topBar.setTitle("分类");
        topBar.setBackgroundDividerEnabled(true);
        topBar.addLeftBackImageButton().setOnClickListener((v) -> {
            killMyself();
        });
        // The search icon uses the id mine_right, which the "确定" button also uses, so both reach
        // the same case in onClick.
        topBar.addRightImageButton(R.mipmap.all_tag_search, R.id.mine_right).setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvTags.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tagAdapter = new TagAdapter(R.layout.item_tag, R.layout.item_tag_head, tagSectionList);
        tagAdapter.setClickListener(this);
        tagAdapter.bindToRecyclerView(rvTags);
        DetailUserInfo userInfo = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
        if (userInfo != null && userInfo.getUserInfo() != null) {
            userKey = userInfo.getUserInfo().getUserKey();
        }
        // userKey stays null when no user is cached and is passed to the presenter as it is.
        mPresenter.getMyTag(userKey);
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
    public void upDateUI(List<TagSection> data) {
        tagSectionList.clear();
        tagSectionList.addAll(data);
        tagAdapter.setNewData(tagSectionList);
    }

    @Override
    public void notifyEven() {
        // This reads index 1, so at least two sections must be loaded when it is called.
        EventBus.getDefault().post(tagSectionList.get(1).t, "main_tab_update");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_right:
                if (tagSectionList.size() > 0) {
                    // The header row at position 0 must have a view in the list; if it has none,
                    // the tap does nothing.
                    View edit = tagAdapter.getViewByPosition(0, R.id.tv_tag_title_desc);
                    if (edit != null) {
                        if (isDrag) {
                            // The save request goes out before the UI resets and carries the ids
                            // in their current order.
                            mPresenter.saveMyTag(userKey, getTagIds());
                            topBar.removeAllRightViews();
                            topBar.addRightImageButton(R.mipmap.templete_search, R.id.mine_right).setOnClickListener(this);
                            // setTag only stores VISIBLE as the view's tag object; it does not
                            // change the view's visibility.
                            edit.setTag(View.VISIBLE);
                            isDrag = !isDrag;
                            updateData(isDrag);
                        } else {
                            Intent intent = new Intent(this, SearchActivity.class);
                            // Outside drag mode the same button opens search in a new task.
                            launchActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    }
                }
                break;
            case R.id.tv_tag_title_desc:
                if (tagAdapter.getViewByPosition(0, R.id.tv_tag_title_desc) != null) {
                    // The header's tag is set to INVISIBLE on entering drag mode, and set back to
                    // VISIBLE when the order is saved.
                    tagAdapter.getViewByPosition(0, R.id.tv_tag_title_desc).setTag(View.INVISIBLE);
                    topBar.removeAllRightViews();
                    Button btn = topBar.addRightTextButton("确定", R.id.mine_right);
                    btn.setOnClickListener(this);
                    btn.setTextColor(ArmsUtils.getColor(this, R.color.text_color_ff389f));
                    btn.setTextSize(15);
                    // Always into drag mode: a header tapped again keeps the "确定" button saving.
                    isDrag = true;
                    updateData(isDrag);
                }
                break;
        }
    }

    /**
     * The ids of section 1's tags are serialized in display order; ids 3 then 7 give "[3,7]".
     */
    private String getTagIds() {
        List<Integer> list = new ArrayList<>();
        for (TagBean bean : tagSectionList.get(1).t) {
            list.add(bean.getTagId());
        }
        return App.getGson().toJson(list);
    }

    /**
     * The copy is needed because upDateUI clears tagSectionList before addAll; passing
     * tagSectionList directly would leave it empty.
     */
    private void updateData(boolean isShowDrag) {
        List<TagSection> list = new ArrayList<>();
        list.addAll(tagSectionList);
        tagAdapter.setDrag(isShowDrag);
        upDateUI(list);
    }
}
