/*
 * Holds a QQ user's nickname and three avatar URLs from the profile reply. Only openid and
 * currentMaxAvatar have setters, so the caller fills them after parsing, and everything else stays
 * as it was parsed.
 */
package com.calvitor.cliped.mvp.model.entity;

/**
 * QQ get_user_info reply, plus the openid and chosen avatar kept by the app.
 */
public class QqEntryBean {
    private String nickname;
    private String figureurl_qq;
    private String figureurl_qq_1;
    private String figureurl_qq_2;
    private String openid;
    private String currentMaxAvatar;

    public String getNickname() {
        return nickname;
    }

    public String getFigureurl_qq() {
        return figureurl_qq;
    }

    public String getFigureurl_qq_1() {
        return figureurl_qq_1;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getCurrentMaxAvatar() {
        return currentMaxAvatar;
    }

    public void setCurrentMaxAvatar(String currentMaxAvatar) {
        this.currentMaxAvatar = currentMaxAvatar;
    }
}
