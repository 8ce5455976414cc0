/*
 * Carries the app-wide settings as plain strings: the customer-service and QQ contact values, the
 * rating prompt text, two video-platform account URLs and an official account image.
 */
package com.calvitor.cliped.mvp.model.entity;

/**
 * App settings from setting/all (customer-service fields, official accounts, rating prompt).
 */
public class SettingsBean {
    private String kefu;
    private String qq;
    private String comment;
    private String kuaishouUrl;
    private String douyinUrl;
    private String officialImg;

    public String getKefu() {
        return kefu;
    }

    public String getQq() {
        return qq;
    }

    public String getComment() {
        return comment;
    }

    public String getKuaishouUrl() {
        return kuaishouUrl;
    }

    public String getDouyinUrl() {
        return douyinUrl;
    }

    public String getOfficialImg() {
        return officialImg;
    }
}
