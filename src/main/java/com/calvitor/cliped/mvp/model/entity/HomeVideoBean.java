/*
 * Carries one template video for the lists and the detail screen: ids for the video and its
 * template, media URLs, cover size, author and a collect flag. Every field is read-only except
 * collect, which setCollect changes so a shown item can take a new collect state without reloading
 * the list.
 */
package com.calvitor.cliped.mvp.model.entity;

/**
 * One template video as the lists carry it. collect 0 means not collected by the user.
 */
public class HomeVideoBean {
    private int tpVideoId;
    private int templateId;
    private String templateName;
    private String content;
    private String videoUrl;
    private String videoAudio;
    private String videoCover;
    /**
     * coverWidth and coverHeight give the cover's aspect ratio; for example, 720 by 1280 is 0.5625
     * width per height.
     */
    private int coverWidth;
    private int coverHeight;
    private String userName;
    private String userProfile;
    private String updateTime;
    private int collect;

    public int getTpVideoId() {
        return tpVideoId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getContent() {
        return content;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoAudio() {
        return videoAudio;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }
}
