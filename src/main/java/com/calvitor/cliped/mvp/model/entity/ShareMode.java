/*
 * Pairs an int image reference with a label for one share target; both are fixed at construction.
 */
package com.calvitor.cliped.mvp.model.entity;

/**
 * A share target shown by ShareAdapter.
 */
public class ShareMode {
    private int imgview;
    private String name;

    public ShareMode(int imgview, String name) {
        this.imgview = imgview;
        this.name = name;
    }

    public int getImgview() {
        return imgview;
    }

    public String getName() {
        return name;
    }
}
