package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.DownlineNotifyWindowContract;
import com.calvitor.cliped.mvp.model.DownlineNotifyWindowModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DownlineNotifyWindowModule {
    private DownlineNotifyWindowContract.View view;

    /**
     * The view is handed in when the module is built, so the component can give it to the presenter.
     */
    public DownlineNotifyWindowModule(DownlineNotifyWindowContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DownlineNotifyWindowContract.View provideDownlineNotifyWindowView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DownlineNotifyWindowContract.Model provideDownlineNotifyWindowModel(DownlineNotifyWindowModel model) {
        return model;
    }
}
