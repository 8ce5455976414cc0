/*
 * Wires the my-publish fragment. It binds MyPublishModel as the contract model and supplies three
 * objects per fragment scope: a two-column staggered grid layout manager, one HomeVideoBean list,
 * and a MyPublishAdapter that wraps that same list.
 */
package com.calvitor.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calvitor.cliped.R;
import com.calvitor.cliped.mvp.contract.MyPublishContract;
import com.calvitor.cliped.mvp.model.MyPublishModel;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.ui.adapter.MyPublishAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class MyPublishModule {

    @Binds
    abstract MyPublishContract.Model bindMyPublishModel(MyPublishModel model);

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager() {
        // Two spans with vertical orientation put the items in two columns that scroll up and
        // down.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    /**
     * One list per fragment component: the presenter fills it and the adapter shows it.
     */
    @FragmentScope
    @Provides
    static List<HomeVideoBean> provideMyPublishBeans() {
        return new ArrayList<>();
    }

    /**
     * This takes the fragment-scoped list, so the presenter and the adapter share one list object,
     * and a new component gets a new adapter over a new list.
     */
    @FragmentScope
    @Provides
    static RecyclerView.Adapter provideAdapter(List<HomeVideoBean> myPublishBeans) {
        return new MyPublishAdapter(R.layout.item_my_publish, myPublishBeans);
    }
}
