/*
 * Describes a video ad placed among template videos: a title and description, video and cover URLs
 * with the video's size, an update time, and the click target that jumpType selects.
 */
package com.calvitor.cliped.mvp.model.entity;

/**
 * An ad inside the waterfall. jumpType 1 opens htmlUrl, 2 androidUrl.
 */
public class WaterFallAdBean {
    private int adId;
    private String adTitle;
    private String adDesc;
    private String videoProfile;
    private String videoCover;
    /**
     * videoWidth and videoHeight give the ad's aspect ratio; for example, 1080 by 1920 is about
     * 0.56 width per height.
     */
    private int videoWidth;
    private int videoHeight;
    private String updateTime;
    private int jumpType;
    private String htmlUrl;
    private String androidUrl;

    public int getAdId() {
        return adId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdDesc() {
        return adDesc;
    }

    public String getVideoProfile() {
        return videoProfile;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }
}
