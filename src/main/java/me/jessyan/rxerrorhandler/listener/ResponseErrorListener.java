package me.jessyan.rxerrorhandler.listener;

import android.content.Context;

/**
 * Receives every error an ErrorHandleSubscriber does not handle itself.
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
