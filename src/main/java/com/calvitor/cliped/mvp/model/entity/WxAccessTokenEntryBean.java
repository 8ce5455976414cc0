/*
 * Carries the tokens and ids of a WeChat token reply. access_token and openid feed
 * WxAboutService.getWxEntry, and refresh_token feeds getRefreshToken.
 */
package com.calvitor.cliped.mvp.model.entity;

/**
 * WeChat oauth2 access_token / refresh_token reply.
 */
public class WxAccessTokenEntryBean {
    private String access_token;
    private String refresh_token;
    private String openid;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
