/*
 * Pairs the count of all collected templates with the videos of the current page, reusing
 * HomeVideoBean.
 */
package com.calvitor.cliped.mvp.model.entity;

import java.util.List;

/**
 * One page of collected templates.
 */
public class MyCollectBean {
    private int total;
    private List<HomeVideoBean> list;

    public int getTotal() {
        return total;
    }

    public List<HomeVideoBean> getList() {
        return list;
    }
}
