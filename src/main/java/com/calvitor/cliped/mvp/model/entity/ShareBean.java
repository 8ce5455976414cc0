/*
 * Holds the title, message, link and image of a share. Only shareMsg and shareLink can change
 * after loading, so a caller can adjust the text and link while the title and image stay as the
 * server sent them.
 */
package com.calvitor.cliped.mvp.model.entity;

/**
 * Share texts from setting/share.
 */
public class ShareBean {
    private String shareTitle;
    private String shareMsg;
    private String shareLink;
    private String shareImg;

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareMsg() {
        return shareMsg;
    }

    public void setShareMsg(String shareMsg) {
        this.shareMsg = shareMsg;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getShareImg() {
        return shareImg;
    }
}
