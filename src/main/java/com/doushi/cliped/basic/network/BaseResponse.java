package com.doushi.cliped.basic.network;

import java.io.Serializable;

/**
 * The server's reply envelope: {"code":0,"msg":"...","data":...}; code 0 is success.
 */
public class BaseResponse<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public BaseResponse() {
    }

    /**
     * A success placeholder whose data is a fresh instance of the class.
     */
    public BaseResponse(Class<T> clazz) {
        this.code = 0;
        try {
            this.data = clazz.newInstance();
        } catch (Exception e) {
            this.data = null;
        }
    }

    public boolean success() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
