package com.calvitor.cliped.mvp.model.entity;

/**
 * Whether author names and avatars are hidden (isPretend 1) and the publish notice.
 */
public class PretendBean {
    private int isPretend;
    private String publishMsg;

    public int getIsPretend() {
        return isPretend;
    }

    public String getPublishMsg() {
        return publishMsg;
    }
}
