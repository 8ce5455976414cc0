package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.NewSplashContract;
import com.calvitor.cliped.mvp.model.NewSplashModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NewSplashModule {
    private NewSplashContract.View view;

    /**
     * The splash screen hands itself in, so the presenter gets it as its view.
     */
    public NewSplashModule(NewSplashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewSplashContract.View provideNewSplashView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NewSplashContract.Model provideNewSplashModel(NewSplashModel model) {
        return model;
    }
}
