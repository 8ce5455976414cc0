package me.jessyan.rxerrorhandler.handler;

import androidx.annotation.NonNull;

import com.doushi.cliped.basic.network.DownlineCallback;
import com.doushi.cliped.basic.network.DownlineUserMode;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Observer whose values go to onResult. An error whose response says the account was logged in
 * elsewhere (code 4001) goes to the registered DownlineCallback; every other error goes to the
 * RxErrorHandler.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    /**
     * Response code of a request whose userKey was replaced by a newer login.
     */
    public static final int CODE_DOWNLINE = 4001;

    private static DownlineCallback sDownlineCallback;

    private final RxErrorHandler mErrorHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mErrorHandler = rxErrorHandler;
    }

    public static void setDownlineCallback(DownlineCallback downlineCallback) {
        sDownlineCallback = downlineCallback;
    }

    public abstract void onResult(T t);

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull T t) {
        onResult(t);
    }

    @Override
    public void onError(@NonNull Throwable t) {
        t.printStackTrace();
        if (t instanceof ApiException && ((ApiException) t).getCode() == CODE_DOWNLINE && sDownlineCallback != null) {
            sDownlineCallback.onError(toDownlineUserMode((ApiException) t));
            return;
        }
        if (mErrorHandler != null) {
            mErrorHandler.handleError(t);
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * The response is re-read as a DownlineUserMode, so data.userId comes along when the response
     * carried it. Null when it cannot be read.
     */
    private static DownlineUserMode toDownlineUserMode(ApiException e) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson(e.getResponse()), DownlineUserMode.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Screens that close when the account is logged out elsewhere.
     */
    public interface UserDownlineCloseActivity {
    }
}
