package com.calvitor.cliped.mvp.model.entity;

/**
 * A third-party account as the older WeChat login overloads pass it.
 */
public class WxEntryBean {
    private String uid;
    private String openid;
    private String name;
    private String iconurl;

    public String getUid() {
        return uid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getName() {
        return name;
    }

    public String getIconurl() {
        return iconurl;
    }
}
