package com.calvitor.cliped.mvp.model.entity;

/**
 * A tag. add, draggable and focus are the tag editor's flags: added to "my tags", may be dragged
 * or removed, and belongs to the user's own section. Tags from the server are draggable.
 */
public class TagBean {
    private int tagId;
    private String tagName;
    private boolean add;
    private boolean draggable = true;
    private boolean focus;

    public TagBean() {
    }

    public TagBean(int tagId, String tagName, boolean add, boolean draggable, boolean focus) {
        this.tagId = tagId;
        this.tagName = tagName;
        this.add = add;
        this.draggable = draggable;
        this.focus = focus;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }
}
