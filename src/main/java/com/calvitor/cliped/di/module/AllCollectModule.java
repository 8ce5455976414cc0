/*
 * Wires the collect screen. It binds AllCollectModel as the contract model and supplies one
 * HomeVideoBean list per activity scope, plus an AllCollectAdapter built over that list.
 */
package com.calvitor.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.cliped.R;
import com.calvitor.cliped.mvp.contract.AllCollectContract;
import com.calvitor.cliped.mvp.model.AllCollectModel;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.ui.adapter.AllCollectAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class AllCollectModule {

    @Binds
    abstract AllCollectContract.Model bindAllCollectModel(AllCollectModel model);

    /**
     * One list per activity component: the presenter edits it, the adapter shows it.
     */
    @ActivityScope
    @Provides
    static List<HomeVideoBean> provideCollectList() {
        return new ArrayList<>();
    }

    /**
     * This binding is scoped like the list, so the component builds one adapter, and that adapter
     * wraps the same list instance that provideCollectList returned.
     */
    @ActivityScope
    @Provides
    static RecyclerView.Adapter provideAdapter(List<HomeVideoBean> collectList) {
        return new AllCollectAdapter(R.layout.item_all_collect, collectList);
    }
}
