package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.PlayContract;
import com.calvitor.cliped.mvp.model.PlayModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PlayModule {
    private PlayContract.View view;

    /**
     * The view is handed in when the module is built, so the component can give it to the presenter.
     */
    public PlayModule(PlayContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PlayContract.View providePlayView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    PlayContract.Model providePlayModel(PlayModel model) {
        return model;
    }
}
