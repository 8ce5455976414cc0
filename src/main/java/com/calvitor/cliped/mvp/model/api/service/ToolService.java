package com.calvitor.cliped.mvp.model.api.service;

import com.doushi.cliped.basic.network.BaseResponse;
import com.calvitor.cliped.mvp.model.entity.AdListMode;
import com.calvitor.cliped.mvp.model.entity.SchoolBannerBean;
import com.calvitor.cliped.mvp.model.entity.ToolDataBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Ads, ad statistics, the tools page and the customer-service contacts.
 */
public interface ToolService {

    /**
     * pos "1" is the home pop-up ad, "0" the splash ad.
     */
    @FormUrlEncoded
    @POST("banner/adList")
    Observable<BaseResponse<AdListMode>> getADList(@Field("pos") String pos);

    //不再弹出
    @FormUrlEncoded
    @POST("banner/noMorePop")
    Observable<BaseResponse> noMorePopAd(@Field("adId") String adId);

    /**
     * type 1 is a banner click, 2 a waterfall ad click.
     */
    @FormUrlEncoded
    @POST("statistics/clickAd")
    Observable<BaseResponse> statisticsClickAd(@Field("type") int type, @Field("id") int id);

    //工具页轮播
    @POST("tool/banners")
    Observable<BaseResponse<List<SchoolBannerBean>>> getToolBanner();

    //工具列表
    @POST("tool/list")
    Observable<BaseResponse<List<ToolDataBean>>> getToolData();

    //微信客服
    @POST("tool/wxKefu")
    Observable<BaseResponse<Map<String, String>>> getWxkefu();

    //老师微信
    @POST("tool/teacherWeixin")
    Observable<BaseResponse<Map<String, String>>> getTeacherWeixin();
}
