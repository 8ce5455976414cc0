package com.calvitor.cliped.mvp.model.entity;

import java.util.List;

/**
 * One page of published videos (read through MyPublishService).
 */
public class MyPublishBean {
    private int total;
    private List<HomeVideoBean> list;

    public int getTotal() {
        return total;
    }

    public List<HomeVideoBean> getList() {
        return list;
    }
}
