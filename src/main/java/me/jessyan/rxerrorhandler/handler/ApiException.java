package me.jessyan.rxerrorhandler.handler;

import com.doushi.cliped.basic.network.BaseResponse;

/**
 * A response that is not a success, carried as an error. The message is the server's msg.
 */
public class ApiException extends RuntimeException {
    private final BaseResponse response;

    public ApiException(BaseResponse response) {
        super(response.getMsg());
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }

    public int getCode() {
        return response.getCode();
    }
}
