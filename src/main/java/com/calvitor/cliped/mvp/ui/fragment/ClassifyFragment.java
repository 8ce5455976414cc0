/*
 * Hosts one child page per tag in a ViewPager, with a MagicIndicator tab strip. initView creates
 * the pager adapter on the child fragment manager and a navigator adapter that is given the pager,
 * and ViewPagerHelper keeps the tabs and pages in step. Both adapters start empty. initData asks
 * the presenter for all tags, and setTagList feeds the same list to both adapters, so tabs and
 * pages line up by index.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseFragment;
import com.calvitor.cliped.di.component.DaggerClassifyComponent;
import com.calvitor.cliped.mvp.contract.ClassifyContract;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.presenter.ClassifyPresenter;
import com.calvitor.cliped.mvp.ui.adapter.MyCommonNavigatorAdapter;
import com.calvitor.cliped.mvp.ui.adapter.MyPagerAdapter;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ClassifyFragment extends BaseFragment<ClassifyPresenter> implements ClassifyContract.View {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    private MyPagerAdapter myPagerAdapter;
    private CommonNavigator commonNavigator;
    private MyCommonNavigatorAdapter myCommonNavigatorAdapter;

    public static ClassifyFragment newInstance() {
        return new ClassifyFragment();
    }

    @Override
    protected void initView() {
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(myPagerAdapter);
        commonNavigator = new CommonNavigator(getContext());
        myCommonNavigatorAdapter = new MyCommonNavigatorAdapter();
        commonNavigator.setAdapter(myCommonNavigatorAdapter);
        // The navigator adapter receives the pager, and ViewPagerHelper.bind forwards the pager's
        // scroll and selection events to the indicator.
        myCommonNavigatorAdapter.setViewPager(viewPager);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter here; initData calls the presenter, so injection must happen
        // first.
        DaggerClassifyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classify, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The tags come back through setTagList, which needs both adapters that initView creates.
        mPresenter.getAllTags();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public void killMyself() {

    }

    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    public void setTagList(List<TagBean> tagBeans) {
        // Both adapters get the same list, so tab i and page i refer to the same tag.
        myCommonNavigatorAdapter.setDatas(tagBeans);
        myPagerAdapter.setDatas(tagBeans);
    }
}
