package com.calvitor.cliped.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calvitor.cliped.R;
import com.calvitor.cliped.mvp.model.entity.MyReleaseListMode;

import java.util.List;

/**
 * Grid of my published videos. Outside batch mode each cover has a delete button; in batch mode the
 * delete button is hidden and a selection mark shows each item's selectCancel flag.
 */
public class AllReleaseAdapter extends BaseQuickAdapter<MyReleaseListMode.ListBean, BaseViewHolder> {
    private boolean isBatchDelete = false;

    public AllReleaseAdapter(int layoutResId, @Nullable List<MyReleaseListMode.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Takes effect on the next bind; the caller refreshes the rows after changing it.
     */
    public void setBatchDelete(boolean batchDelete) {
        isBatchDelete = batchDelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyReleaseListMode.ListBean item) {
        SimpleDraweeView cover = helper.getView(R.id.item_all_collect_iv_cover);
        cover.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        cover.setImageURI(item.getVideoCover());
        helper.setGone(R.id.item_all_collect_iv_select, isBatchDelete)
                .setImageResource(R.id.item_all_collect_iv_select, item.isSelectCancel() ? R.mipmap.all_collect_select : R.mipmap.all_collect_not_select)
                .setGone(R.id.item_all_collect_iv_cancel, !isBatchDelete)
                .addOnClickListener(R.id.item_all_collect_iv_cover)
                .addOnClickListener(R.id.item_all_collect_iv_cancel);
    }
}
