// Stand-in for Aliyun OSS: a running asynchronous request.
package com.alibaba.sdk.android.oss.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import okhttp3.Call;

public class OSSAsyncTask<T> {

    private final Call call;
    private Future<?> future;

    public OSSAsyncTask(Call call) {
        this.call = call;
    }

    public void setFuture(Future<?> future) {
        this.future = future;
    }

    public void cancel() {
        call.cancel();
    }

    public boolean isCanceled() {
        return call.isCanceled();
    }

    public boolean isCompleted() {
        return future != null && future.isDone();
    }

    /**
     * Blocks until the request and its callback have finished.
     */
    public void waitUntilFinished() {
        try {
            future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            // the callback already got the failure
        }
    }
}
