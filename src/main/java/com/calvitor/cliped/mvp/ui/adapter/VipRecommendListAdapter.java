/*
 * Shows each HomeVideoBean as a single cover image. The row layout passed to the constructor must
 * contain the iv_my_publish view, which receives the video cover URI.
 */
package com.calvitor.cliped.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calvitor.cliped.R;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;

import java.util.List;

public class VipRecommendListAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {

    public VipRecommendListAdapter(int layoutResId, @Nullable List<HomeVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeVideoBean item) {
        SimpleDraweeView cover = helper.itemView.findViewById(R.id.iv_my_publish);
        // CENTER_CROP is set again on every bind, so the cover always fills the view and any
        // overflow is cropped, whatever scale type the layout declares.
        cover.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        cover.setImageURI(item.getVideoCover());
    }
}
