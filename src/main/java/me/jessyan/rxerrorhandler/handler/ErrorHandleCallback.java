/*
 * Single-method callback that lets implementers inspect a BaseResponse and return a boolean
 * result.
 */
package me.jessyan.rxerrorhandler.handler;

import com.doushi.cliped.basic.network.BaseResponse;

/**
 * 正对返回值错误码
 *
 */
public interface ErrorHandleCallback {
	boolean onError(BaseResponse response);
}
