/*
 * Holds one offer's type code and two prices as doubles, vipRealPrice and vipPrice, which callers
 * format as they need.
 */
package com.calvitor.cliped.mvp.model.entity;

/**
 * One VIP offer. vipType 0 year, 1 season, 2 month.
 */
public class VipPriceBean {
    private int vipType;
    private double vipRealPrice;
    private double vipPrice;

    public int getVipType() {
        return vipType;
    }

    public double getVipRealPrice() {
        return vipRealPrice;
    }

    public double getVipPrice() {
        return vipPrice;
    }
}
