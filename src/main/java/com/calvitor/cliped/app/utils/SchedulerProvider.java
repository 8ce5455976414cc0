package com.calvitor.cliped.app.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import java.io.IOException;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on io and delivers it on the main thread. The view shows its loading state from
 * subscription until the stream ends, and the stream ends with the view's lifecycle.
 */
public class SchedulerProvider {
    /**
     * How often applySchedulers repeats a request that failed with a network error.
     */
    private static final int RETRY_COUNT = 2;

    @Inject
    public SchedulerProvider() {
    }

    /**
     * Like applySchedulersNoRetry, but a request that fails with an IOException is sent again up to
     * RETRY_COUNT times.
     */
    public <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        return upstream -> schedule(upstream.subscribeOn(Schedulers.io())
                .retry(RETRY_COUNT, t -> t instanceof IOException), view);
    }

    public <T> ObservableTransformer<T, T> applySchedulersNoRetry(IView view) {
        return upstream -> schedule(upstream.subscribeOn(Schedulers.io()), view);
    }

    private static <T> Observable<T> schedule(Observable<T> observable, IView view) {
        return observable
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }
}
