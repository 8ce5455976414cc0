/*
 * Binds a sectioned list of tools. Header rows show the section's header text. Each ordinary row
 * shows the wrapped ToolBean's name and loads its image into a SimpleDraweeView from the URI the
 * bean returns.
 */
package com.calvitor.cliped.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calvitor.cliped.R;
import com.calvitor.cliped.mvp.model.entity.ToolBean;
import com.calvitor.cliped.mvp.model.entity.ToolSection;

import java.util.List;

public class ToolAdapter extends BaseSectionQuickAdapter<ToolSection, BaseViewHolder> {
    public ToolAdapter(int layoutResId, int sectionHeadResId, List<ToolSection> data) {
        super(layoutResId,sectionHeadResId,data);
    }

    //默认设置SectionHead的布局
    @Override
    protected void convertHead(BaseViewHolder helper, ToolSection item) {
        helper.setText(R.id.tv_school_header,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolSection item) {
        // The base section adapter calls convert only for non-header rows, where item.t holds the
        // ToolBean; header rows go to convertHead instead.
        ToolBean toolBean = item.t;
        helper.setText(R.id.item_vip_rights_tv_name,toolBean.getToolName());
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.item_vip_rights_iv_img);
        simpleDraweeView.setImageURI(toolBean.getToolImg());
    }
}
