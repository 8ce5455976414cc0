package com.calvitor.cliped.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.ui.fragment.ClassifyChildFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the tag tabs: page i is a ClassifyChildFragment for tag i. The tag list is copied, so the
 * page count always equals the tab count given to MyCommonNavigatorAdapter by the same setDatas.
 */
public class MyPagerAdapter extends FragmentStatePagerAdapter {
    private final List<TagBean> datas = new ArrayList<>();

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setDatas(List<TagBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ClassifyChildFragment.newInstance(datas.get(position));
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    /**
     * A new tag list rebuilds every page, since page i may now stand for another tag.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return datas.get(position).getTagName();
    }
}
