/*
 * Shows the search screen's two tag areas: recent search words held by the hosting SearchActivity,
 * and hot words loaded through the presenter. initView gives each DragFlowLayout an adapter that
 * stores the bound item in the child view's tag and reads it back on click. initData then fills
 * the history area or hides it, and asks the presenter for hot words, which return through
 * showHotTag. Clicking any tag passes its word to the activity, which switches to its result
 * fragment and saves the word to history. getActivity() is cast to SearchActivity throughout, so
 * the fragment works only inside that activity.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseFragment;
import com.calvitor.cliped.di.component.DaggerSearchTagComponent;
import com.calvitor.cliped.mvp.contract.SearchTagContract;
import com.calvitor.cliped.mvp.model.entity.TagSearchHotBean;
import com.calvitor.cliped.mvp.presenter.SearchTagPresenter;
import com.calvitor.cliped.mvp.ui.activity.SearchActivity;

import java.util.List;

import timber.log.Timber;

public class SearchTagFragment extends BaseFragment<SearchTagPresenter> implements SearchTagContract.View {

    /**
     * Header row of the history area. initData hides it together with dflSearchTag when there is
     * no history, and setRefreshData shows it again.
     */
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    /**
     * History tag layout, reachable from outside the fragment; each child's tag holds the plain
     * String word.
     */
    @BindView(R.id.dfl_search_tag)
    public DragFlowLayout dflSearchTag;
    /**
     * Hot word layout; each child's tag holds a TagSearchHotBean.
     */
    @BindView(R.id.dfl_search_tag_hot)
    DragFlowLayout dflSearchTagHot;
    /**
     * Refresh button for the hot words; showHotTag makes it visible and a click requests a new
     * list.
     */
    @BindView(R.id.search_tag_lily_replace)
    LinearLayout lilyReplaceTag;

    public static SearchTagFragment newInstance() {
        SearchTagFragment fragment = new SearchTagFragment();
        return fragment;
    }

    /**
     * mPresenter stays null until this injection runs, so initData and the click handlers depend
     * on it having happened first.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchTagComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_tag, container, false);
    }

    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    protected void initView() {
        // onBindData puts the bean in the child's tag, and getData and the click listener recover
        // it from there instead of keeping a separate list.
        dflSearchTagHot.setDragAdapter(new DragAdapter<TagSearchHotBean>() {
            @Override
            public void onBindData(@NonNull View child, int dragState, @Nullable TagSearchHotBean data) {
                Timber.i("dragState:" + dragState + "data:" + data);
                // A null item leaves the child blank and untagged.
                if (data == null) {
                    return;
                }
                child.setTag(data);
                ((TextView) child.findViewById(R.id.tv_text)).setText(data.getHotWord());
            }

            @NonNull
            @Override
            public TagSearchHotBean getData(@NonNull View child) {
                //noinspection ConstantConditions
                return (TagSearchHotBean) child.getTag();
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.item_drag_flow_search;
            }
        });
        // The word goes to the result fragment first and is then recorded in history.
        dflSearchTagHot.setOnItemClickListener((dfl, child, touchX, dragState) -> {
            Timber.i("dragState:" + dragState + "child:" + child.getTag());
            ((SearchActivity) getActivity()).changeFragment(((SearchActivity) getActivity()).searchResultFragment, ((TagSearchHotBean) child.getTag()).getHotWord());
            ((SearchActivity) getActivity()).saveHistoryTags(((TagSearchHotBean) child.getTag()).getHotWord());
            return false;
        });
        dflSearchTagHot.setDraggable(true);
        dflSearchTagHot.beginDrag();
        // Same tag scheme as the hot words, but the tag holds the String itself.
        dflSearchTag.setDragAdapter(new DragAdapter<String>() {
            @Override
            public void onBindData(@NonNull View child, int dragState, @Nullable String data) {
                if (data == null) {
                    return;
                }
                child.setTag(data);
                ((TextView) child.findViewById(R.id.tv_text)).setText(data);
            }

            @NonNull
            @Override
            public String getData(@NonNull View child) {
                //noinspection ConstantConditions
                return (String) child.getTag();
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.item_drag_flow_search;
            }
        });
        dflSearchTag.setOnItemClickListener((dfl, child, touchX, dragState) -> {
            Timber.i("dragState:" + dragState + "child:" + child.getTag());
            ((SearchActivity) getActivity()).changeFragment(((SearchActivity) getActivity()).searchResultFragment, (String) child.getTag());
            ((SearchActivity) getActivity()).saveHistoryTags((String) child.getTag());
            return false;
        });
    }

    /**
     * A null or empty history list hides both the header and the tag area until setRefreshData is
     * called. The hot word request is sent in either case.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<String> historyTags = ((SearchActivity) getActivity()).historyTags;
        if(historyTags != null && historyTags.size() > 0) {
            dflSearchTag.getDragItemManager().addItems(historyTags);
        }else {
            llHistory.setVisibility(View.GONE);
            dflSearchTag.setVisibility(View.GONE);
        }
        mPresenter.getHotTag();
    }

    @Override
    public void setData(@Nullable Object data) {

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

    /**
     * Both views share this handler, which branches on the view id. Delete clears the activity's
     * history list in place and then calls saveHistoryTags with an empty string. The refresh
     * button asks the presenter for another hot list.
     */
    @OnClick({R.id.iv_search_delete, R.id.search_tag_lily_replace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_delete:
                ((SearchActivity) getActivity()).historyTags.clear();
                ((SearchActivity) getActivity()).saveHistoryTags("");
                break;
            case R.id.search_tag_lily_replace:
                mPresenter.getHotTag();
                break;
        }
    }

    /**
     * replaceAll drops the previous hot words, so each refresh swaps the whole set rather than
     * appending to it.
     */
    @Override
    public void showHotTag(List<TagSearchHotBean> hotTagBeans) {
        dflSearchTagHot.getDragItemManager().replaceAll(hotTagBeans);
        lilyReplaceTag.setVisibility(View.VISIBLE);
    }

    /**
     * Only re-shows the views hidden by initData; it adds no items itself.
     */
    public void setRefreshData() {
        llHistory.setVisibility(View.VISIBLE);
        dflSearchTag.setVisibility(View.VISIBLE);
    }
}
