package com.calvitor.cliped.mvp.model.entity;

/**
 * The QQ users-group link.
 */
public class QqKeFuBean {
    private String jumpLink;

    public String getJumpLink() {
        return jumpLink;
    }
}
