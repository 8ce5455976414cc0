package com.calvitor.cliped.basic.model;

/**
 * One user record. vipStatus 1 means VIP, vipDate is the text of its end date.
 */
public class UserInfo {
    /**
     * While a signed-in user is cached, GlobalHttpHandlerImpl sends this value as the "userKey"
     * request header.
     */
    private String userKey;
    /**
     * Gson fills fields by their JSON names. Numbers missing from the JSON stay 0 and strings stay
     * null.
     */
    private int userId;
    private String userName;
    private String userPhone;
    private String userProfile;
    private int vipStatus;
    private String vipDate;

    public UserInfo() {
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public String getVipDate() {
        return vipDate;
    }
}
