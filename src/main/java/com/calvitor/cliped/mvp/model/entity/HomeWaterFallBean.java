/*
 * Holds the total hit count and the videos of the current page.
 */
package com.calvitor.cliped.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of search results.
 */
public class HomeWaterFallBean {
    private int total;
    /**
     * Starts as an empty list, so a bean built without a list still has one to iterate.
     */
    private List<HomeVideoBean> list = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public List<HomeVideoBean> getList() {
        return list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
