package com.calvitor.cliped.basic.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user as user/info2 carries it: the user record under "base" plus the third-party bind state.
 */
public class DetailUserInfo {
    @SerializedName("base")
    private UserInfo userInfo;
    private BindInfo bindInfo;

    public DetailUserInfo() {
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public BindInfo getBindInfo() {
        return bindInfo;
    }

    /**
     * QQ and WeChat bind state; 0 means not bound.
     */
    public static class BindInfo {
        private int qqBind;
        private String qqName;
        private int wxBind;
        private String wxName;

        public int getQqBind() {
            return qqBind;
        }

        public String getQqName() {
            return qqName;
        }

        public int getWxBind() {
            return wxBind;
        }

        public String getWxName() {
            return wxName;
        }
    }
}
