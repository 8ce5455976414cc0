/*
 * Fills MyPublishFragment's injected members from four providers: the presenter through
 * BaseFragment_MembersInjector, then the layout manager, the adapter and the video list through
 * this class's static setters.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.cliped.app.BaseFragment_MembersInjector;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.presenter.MyPublishPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MyPublishFragment_MembersInjector implements MembersInjector<MyPublishFragment> {
    /**
     * One provider per injected member; get() on each is called only inside injectMembers.
     */
    private final Provider<MyPublishPresenter> mPresenterProvider;
    private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;
    private final Provider<RecyclerView.Adapter> mAdapterProvider;
    private final Provider<List<HomeVideoBean>> myPublishBeansProvider;

    public MyPublishFragment_MembersInjector(Provider<MyPublishPresenter> mPresenterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<RecyclerView.Adapter> mAdapterProvider, Provider<List<HomeVideoBean>> myPublishBeansProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.myPublishBeansProvider = myPublishBeansProvider;
    }

    /**
     * Static factory with the same argument order as the constructor: presenter, layout manager,
     * adapter, then list.
     */
    public static MembersInjector<MyPublishFragment> create(Provider<MyPublishPresenter> mPresenterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<RecyclerView.Adapter> mAdapterProvider, Provider<List<HomeVideoBean>> myPublishBeansProvider) {
        return new MyPublishFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, myPublishBeansProvider);
    }

    @Override
    public void injectMembers(MyPublishFragment instance) {
        // The presenter goes in first, followed by the layout manager, adapter and list. Each
        // value is taken fresh from its provider on every call.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMLayoutManager(instance, mLayoutManagerProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMyPublishBeans(instance, myPublishBeansProvider.get());
    }

    public static void injectMLayoutManager(MyPublishFragment instance, RecyclerView.LayoutManager mLayoutManager) {
        instance.mLayoutManager = mLayoutManager;
    }

    public static void injectMAdapter(MyPublishFragment instance, RecyclerView.Adapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMyPublishBeans(MyPublishFragment instance, List<HomeVideoBean> myPublishBeans) {
        instance.myPublishBeans = myPublishBeans;
    }
}
