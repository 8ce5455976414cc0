// Stand-in for XBanner (androidx): BaseBannerInfo, what one banner item is.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
}
