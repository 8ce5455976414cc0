/*
 * Binds each HomeVideoBean to a cell that shows only its video cover through Fresco. The caller
 * supplies the layout, which must contain iv_my_publish.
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

public class MyPublishAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {
    public MyPublishAdapter(int layoutResId, @Nullable List<HomeVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeVideoBean item) {
        SimpleDraweeView view = helper.itemView.findViewById(R.id.iv_my_publish);
        // Set on every bind, so any view the cell is given shows the cover center-cropped to fill
        // its bounds.
        view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        view.setImageURI(item.getVideoCover());
    }
}
