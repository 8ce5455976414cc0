/*
 * Declares the activity-scoped graph that injects VideoPlayerActivity from VideoPlayerModule,
 * AppComponent and a VideoPlayerContract.View supplied to the Builder.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.VideoPlayerModule;
import com.calvitor.cliped.mvp.contract.VideoPlayerContract;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoPlayerModule.class, dependencies = AppComponent.class)
public interface VideoPlayerComponent {
    void inject(VideoPlayerActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The passed object itself answers every request for VideoPlayerContract.View in this
         * graph; a null argument fails at this call.
         */
        @BindsInstance
        VideoPlayerComponent.Builder view(VideoPlayerContract.View view);

        VideoPlayerComponent.Builder appComponent(AppComponent appComponent);

        VideoPlayerComponent build();
    }
}
