/*
 * Keeps only what a history entry shows: the template video id to open, its cover image and the
 * template name.
 */
package com.calvitor.cliped.mvp.model.entity;

/**
 * One watched template video (business/history).
 */
public class SchoolVideoBean {
    private int tpVideoId;
    private String videoCover;
    private String templateName;

    public int getTpVideoId() {
        return tpVideoId;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getTemplateName() {
        return templateName;
    }
}
