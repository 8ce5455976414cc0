/*
 * Shows collected items as cover cells. In batch mode each cell also shows a selection mark, and
 * its state comes from mSelected rather than from the beans. Every change of mode or selection
 * calls notifyDataSetChanged, so each row rebinds through convert. The host reads getSelected to
 * act on the chosen items.
 */
package com.calvitor.cliped.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calvitor.cliped.R;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of my collected templates, on the same item layout as the published list. The entity has no
 * selection flag, so batch mode keeps the selected items here.
 */
public class AllCollectAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {
    /**
     * Decides which of the two overlay icons convert shows.
     */
    private boolean isBatchDelete = false;
    /**
     * Lookups here go through HomeVideoBean's equals, so contains and remove match beans by that
     * equality.
     */
    private final List<HomeVideoBean> mSelected = new ArrayList<>();

    public AllCollectAdapter(int layoutResId, @Nullable List<HomeVideoBean> data) {
        super(layoutResId, data);
    }

    /**
     * Entering or leaving batch mode starts with nothing selected.
     */
    public void setBatchDelete(boolean batchDelete) {
        isBatchDelete = batchDelete;
        mSelected.clear();
        notifyDataSetChanged();
    }

    public boolean isBatchDelete() {
        return isBatchDelete;
    }

    public void toggleSelected(HomeVideoBean bean) {
        // remove returns false only when the bean was not selected, so one call deselects a
        // selected bean or selects an unselected one and never adds a second copy.
        if (!mSelected.remove(bean)) {
            mSelected.add(bean);
        }
        notifyDataSetChanged();
    }

    public void selectAll(boolean select) {
        // Clearing first means selectAll(true) yields exactly the current data rather than adding
        // to earlier picks, and selectAll(false) empties the selection.
        mSelected.clear();
        if (select) {
            mSelected.addAll(getData());
        }
        notifyDataSetChanged();
    }

    /**
     * A copy, in selection order.
     */
    public List<HomeVideoBean> getSelected() {
        return new ArrayList<>(mSelected);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeVideoBean item) {
        SimpleDraweeView cover = helper.getView(R.id.item_all_collect_iv_cover);
        cover.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        cover.setImageURI(item.getVideoCover());
        // The mark is visible only in batch mode and the cancel button only outside it. Cover and
        // cancel clicks go to the adapter's child click listener, where the host tells them apart
        // by view id.
        helper.setGone(R.id.item_all_collect_iv_select, isBatchDelete)
                .setImageResource(R.id.item_all_collect_iv_select, mSelected.contains(item) ? R.mipmap.all_collect_select : R.mipmap.all_collect_not_select)
                .setGone(R.id.item_all_collect_iv_cancel, !isBatchDelete)
                .addOnClickListener(R.id.item_all_collect_iv_cover)
                .addOnClickListener(R.id.item_all_collect_iv_cancel);
    }
}
