package com.doushi.cliped.basic.network;

/**
 * The "logged in elsewhere" reply: code 4001, data {"userId":"..."}.
 */
public class DownlineUserMode {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}
