/*
 * Supplies a MagicIndicator CommonNavigator with one tab title per TagBean, and returns no
 * indicator. Each title shifts color and grows or shrinks as pages are swiped. Tapping a title
 * moves the attached ViewPager to that index. setDatas replaces the tags and asks the navigator to
 * rebuild. setViewPager has to be called before any title is tapped, because the click handler
 * reads the field only at tap time.
 */
package com.calvitor.cliped.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 切换
 */

public class MyCommonNavigatorAdapter extends CommonNavigatorAdapter {
    ViewPager viewPager;
    /**
     * Owned by the adapter. setDatas copies the caller's entries into it and does not keep the
     * caller's list.
     */
    List<TagBean> datas = new ArrayList<>();
    public void setDatas(List<TagBean> datas){
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context){
            // The title scales between 0.75, when not selected, and 1.0, when fully selected.
            private float mMinScale = 0.75f;
            private boolean canScale = true;
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                super.onEnter(index, totalCount, enterPercent, leftToRight);
                if (canScale) {
                    // The scale grows linearly with enterPercent. For example, 0 gives 0.75, 0.5
                    // gives 0.875 and 1 gives 1.0.
                    setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
                    setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
                }
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                super.onLeave(index, totalCount, leavePercent, leftToRight);
                if (canScale) {
                    // This mirrors onEnter. A leavePercent of 0 keeps 1.0, 0.5 gives 0.875 and 1
                    // returns to 0.75.
                    setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
                    setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
                }
            }
        };
        final TagBean tagBean = datas.get(index);
        // 10dp of horizontal padding on each side, converted to pixels for this context.
        colorTransitionPagerTitleView.setPadding(QMUIDisplayHelper.dp2px(context,10),0,QMUIDisplayHelper.dp2px(context,10),0);
        // ColorTransitionPagerTitleView blends between this gray and red as the page offset
        // changes.
        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#656565"));
        colorTransitionPagerTitleView.setSelectedColor(Color.RED);
        colorTransitionPagerTitleView.setText(tagBean.getTagName());
        colorTransitionPagerTitleView.setTextSize(16);
        colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is the captured tab position. This only works if setViewPager was called
                // first.
                viewPager.setCurrentItem(index);
            }
        });
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
