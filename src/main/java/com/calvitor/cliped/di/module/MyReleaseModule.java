package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.MyReleaseContract;
import com.calvitor.cliped.mvp.model.MyReleaseModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyReleaseModule {
    private MyReleaseContract.View view;

    /**
     * The view is handed in when the module is built, so the component can give it to the presenter.
     */
    public MyReleaseModule(MyReleaseContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyReleaseContract.View provideMyReleaseView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MyReleaseContract.Model provideMyReleaseModel(MyReleaseModel model) {
        return model;
    }
}
