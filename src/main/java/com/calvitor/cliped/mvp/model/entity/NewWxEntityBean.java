/*
 * Holds the WeChat profile fields the app reads: unionid and openid identify the account, and
 * nickname and headimgurl give its name and avatar.
 */
package com.calvitor.cliped.mvp.model.entity;

/**
 * WeChat sns userinfo reply.
 */
public class NewWxEntityBean {
    private String unionid;
    private String openid;
    private String nickname;
    private String headimgurl;

    public String getUnionid() {
        return unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    /**
     * headimgurl is the only field with a setter, so the avatar URL can be replaced after parsing.
     */
    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
