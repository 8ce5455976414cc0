/*
 * Shows tag sections as headers followed by drag-and-drop flow layouts of tags, and lets the user
 * edit which tags are selected. The list given to the constructor acts as the shared model:
 * section index 1 holds the selected tags, and setNewData flags tags in the odd sections from
 * index 3 on as added when their id appears there. In edit mode a section whose first tag is
 * focused can be dragged. In that mode, clicking a selected tag removes it from section 1, and
 * clicking an unselected tag appends a copy to section 1 and rebinds. Outside edit mode a click
 * opens SearchActivity with the tag name.
 */
package com.calvitor.cliped.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.calvitor.cliped.R;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.model.entity.TagSection;
import com.calvitor.cliped.mvp.ui.activity.SearchActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import timber.log.Timber;

/**
 * 描述： 标签列表适配器
 */
public class TagAdapter extends BaseSectionQuickAdapter<TagSection, BaseViewHolder> {

    /**
     * Edit mode flag, read on every bind and click; setDrag does not rebind, so views reflect a
     * change only after the adapter is notified.
     */
    private boolean isDrag;
    /**
     * Attached only to the description view of headers whose isDesc() is true.
     */
    private View.OnClickListener mClickListener;
    /**
     * The same list object passed to the constructor; setNewData does not replace it, so the click
     * and drag handlers keep editing section 1 of this list.
     */
    private List<TagSection> tagSectionList;
    public void setDrag(boolean drag) {
        isDrag = drag;
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public TagAdapter(int layoutResId, int sectionHeadResId, List<TagSection> data) {
        super(layoutResId, sectionHeadResId, data);
        tagSectionList = data;
    }


    /**
     * Recomputes each tag's add flag before handing data to the base adapter. Sections 3, 5, 7 and
     * so on are scanned, and a tag is flagged when a tag in section 1 has the same id. For
     * example, with six sections, sections 3 and 5 are checked against section 1; with fewer than
     * four sections no flag is set or cleared.
     */
    @Override
    public void setNewData(@Nullable List<TagSection> data) {

        if(data.size() >= 4){
            for (int i = 3; i < data.size(); i++) {
                if (i % 2 == 1) {
                    List<TagBean> tags = data.get(i).t;
                    for (TagBean bean : tags) {
                        // Reset first so a tag dropped from the selection since the last call
                        // loses its flag.
                        bean.setAdd(false);
                        // 遍历 已选择 标签list
                        List<TagBean> selectedTags = data.get(1).t;
                        for (TagBean selected : selectedTags) {
                            if (bean.getTagId() == selected.getTagId()) {
                                bean.setAdd(true);
                                break;
                            }
                        }
                    }
                }
            }
        }

        super.setNewData(data);
    }

    /**
     * Top padding is set only while it is still 0, so a recycled header keeps what it had: 30dp
     * above for description headers, 20dp otherwise, and 10dp below.
     */
    @Override
    protected void convertHead(BaseViewHolder helper, TagSection item) {
        TextView title = helper.getView(R.id.tv_tag_title);
        if (title.getPaddingTop() == 0) {
            if (item.isDesc()) {
                title.setPadding(0, QMUIDisplayHelper.dpToPx(30), 0, QMUIDisplayHelper.dpToPx(10));
            } else {
                title.setPadding(0, QMUIDisplayHelper.dpToPx(20), 0, QMUIDisplayHelper.dpToPx(10));
            }
        }
        title.setText(item.header);

        helper.setVisible(R.id.tv_tag_title_desc, item.isDesc());
        if (item.isDesc() && mClickListener != null) {
            TextView desc = helper.getView(R.id.tv_tag_title_desc);
            desc.setOnClickListener(mClickListener);
            // An Integer stored in the view's tag overrides the visibility that setVisible just
            // applied.
            if (desc.getTag() instanceof Integer) {
                desc.setVisibility((Integer) desc.getTag());
            }
        }
    }

    /**
     * Rebuilds the section's flow layout on every bind: a new DragAdapter, dragging started if
     * applicable, all children replaced by the section's tags, and drag and click listeners that
     * write into section 1 of the shared list.
     */
    @Override
    protected void convert(final BaseViewHolder helper, TagSection item) {
        if (item == null) {
            return;
        }

        final DragFlowLayout view = helper.getView(R.id.dfl_tag);
        view.setDragAdapter(new DragAdapter<TagBean>() {
            @Override
            public void onBindData(View itemView, int position, TagBean t) {
                itemView.setTag(t);
                // The close icon shows only for a focused, draggable tag while edit mode is on;
                // INVISIBLE keeps its space in the layout.
                if (t.isFocus()) {
                    itemView.findViewById(R.id.iv_close).setVisibility(t.isDraggable() && isDrag ? View.VISIBLE : View.INVISIBLE);
                } else {
                    itemView.findViewById(R.id.iv_close).setVisibility(View.INVISIBLE);
                }

                TextView textView = itemView.findViewById(R.id.tv_text);
                textView.setText(t.getTagName());
                // Highlighted style, with focus background and white text, marks a tag that can
                // still be added: edit mode on, not added and not focused.
                textView.setBackgroundResource((isDrag && !t.isAdd() && !t.isFocus()) ? R.drawable.shape_tag_focus_bg : R.drawable.shape_tag_bg);
                textView.setTextColor(mContext.getResources().getColor((isDrag && !t.isAdd() && !t.isFocus()) ? R.color.white : R.color.text_color_999999));
            }

            @NonNull
            @Override
            public TagBean getData(View itemView) {
                // Relies on onBindData storing the bean in the item view's tag.
                return (TagBean) itemView.getTag();
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.item_drag_flow;
            }
        });

        // A section counts as the selected one when its first tag is focused; only then, and only
        // in edit mode, does dragging start. An empty section skips the check.
        if (item.t.size()>0 && item.t.get(0).isFocus()){
            if (isDrag) {
                view.setDraggable(true);
                //开始拖动
                view.beginDrag();
            }
        }

        // Clearing first stops a recycled holder from stacking the previous section's tag views
        // under the new ones.
        view.removeAllViews();
        view.getDragItemManager().addItems(item.t);


        final List<TagBean> tags = item.t;
        if (tags != null && tags.size() > 0 && tags.get(0).isFocus()) {
            view.setOnDragStateChangeListener((flowLayout, dragState) -> {
                Timber.i("on drag state change : dragState = " + dragState);

               // When the state reaches DRAG_STATE_DRAGGABLE, section 1 is refilled in place with
               // the layout's current item order, so the new order survives later rebinds.
               if (dragState == DragFlowLayout.DRAG_STATE_DRAGGABLE){    // 拖动状态为3时保存数据
                   tagSectionList.get(1).t.clear();  //  先清空 里面的数据
                   tagSectionList.get(1).t.addAll(flowLayout.getDragItemManager().getItems()); // 这里保存 排序后的数据
               }
            });
        }

        // Three independent checks run in order. A focused, draggable tag in edit mode is removed
        // from the layout and from section 1, where removal matches by equals on the bean.
        view.setOnItemClickListener((flowLayout, child, e, position) -> {
            TagBean t = (TagBean) child.getTag();
            Timber.i(t.getTagName());
            if(t.isFocus() && t.isDraggable() && isDrag){    // 已选
                // 在 已选择的数据 移除
                view.getDragItemManager().removeItem(child);

                // 同时 在已选择的数据列表中也要移除该bean
                tagSectionList.get(1).t.remove(t);
            }

            // Duplicates are found by tag id; a match shows a toast and returns before adding.
            // Otherwise a new focused bean copying id, name and draggable flag is appended, and
            // the whole adapter rebinds to show it.
            if(!t.isFocus() && isDrag){     // 非选择中，同时编辑中

                // ---把选择的数据放进第1组的数据列表
                // 先遍历列表
                for (TagBean bean: tagSectionList.get(1).t){
                    if(bean.getTagId() == t.getTagId()){
                        Toast.makeText(mContext,"已有该标签",Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }



                TagBean bean = new TagBean(t.getTagId(),t.getTagName(),true,t.isDraggable(),isDrag);
                tagSectionList.get(1).t.add(bean);

                notifyDataSetChanged();
            }

            // Outside edit mode, any tag click opens a search with the tag name under the
            // searchKey extra.
            if(!isDrag){
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("searchKey",t.getTagName());
                mContext.startActivity(intent);
            }
            return false;
        });
    }
}
