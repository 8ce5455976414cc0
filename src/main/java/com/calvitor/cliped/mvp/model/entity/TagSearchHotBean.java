package com.calvitor.cliped.mvp.model.entity;

/**
 * A hot search word.
 */
public class TagSearchHotBean {
    private String hotWord;

    public String getHotWord() {
        return hotWord;
    }
}
