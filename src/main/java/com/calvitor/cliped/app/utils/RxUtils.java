package com.calvitor.cliped.app.utils;

import com.doushi.cliped.basic.network.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import me.jessyan.rxerrorhandler.handler.ApiException;

/**
 * Turns API responses into stream values. A response that is not a success becomes an
 * ApiException carrying it (message = the server's msg).
 */
public class RxUtils {

    /**
     * Emits the response's data. A success without data is an error too, since a stream cannot
     * carry null.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> applySchedulers() {
        return upstream -> upstream.flatMap(response -> {
            if (!response.success()) {
                return Observable.error(new ApiException(response));
            }
            if (response.getData() == null) {
                return Observable.error(new NullPointerException("The response has no data"));
            }
            return Observable.just(response.getData());
        });
    }

    /**
     * Emits the response itself when it is a success.
     */
    public static ObservableTransformer<BaseResponse, BaseResponse> applyDataSchedulers() {
        return upstream -> upstream.flatMap(response -> response.success()
                ? Observable.just(response)
                : Observable.<BaseResponse>error(new ApiException(response)));
    }
}
