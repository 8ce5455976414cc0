package com.calvitor.cliped.mvp.model.api.service;

import com.doushi.cliped.basic.network.BaseResponse;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoAdBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.HomeWaterFallBean;
import com.calvitor.cliped.mvp.model.entity.WaterFallBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Declares the form-encoded POST endpoints for template details, same-style lists, home feeds,
 * search, sharing, collecting, publishing and ad views. template/detail, sameList, collect,
 * publish and index/search match HomeService in path and signature. The feeds here use
 * index/large2 and index/waterfall2 and return HomeVideoAdBean and WaterFallBean lists, where
 * HomeService's newLarge and newWaterfall return HomeVideoBean lists.
 */
public interface HomeAETemplateService {
    // 获取模板内容
    @FormUrlEncoded
    @POST("template/detail")
    Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(@Field("templateId") int id);

    //获取同款列表
    @FormUrlEncoded
    @POST("template/sameList")
    Observable<BaseResponse<List<HomeVideoBean>>> getSameList(@Field("app") String app ,
                                                              @Field("templateId") int templateId);
    /**
     * topTime is sent as a string and passed through unchanged.
     */
    @FormUrlEncoded
    @POST("index/large2")
    Observable<BaseResponse<List<HomeVideoAdBean>>> getNewLarge(@Field("userKey") String userKey, @Field("topTime") String topTime);

    /**
     * Reports a share of one template video, identified by tpVideoId.
     */
    @FormUrlEncoded
    @POST("statistics/share")
    Observable<BaseResponse<Boolean>> share(@Field("tpVideoId") int tpVideoId);

    /**
     * status is sent as a plain int, so the caller must pass one of the values the server accepts.
     */
    @FormUrlEncoded
    @POST("template/collect")
    Observable<BaseResponse<Boolean>> collect(@Field("userKey") String userKey ,
                                              @Field("tpVideoId") int tpVideoId ,  @Field("status") int status );
    /**
     * Returns a String payload once the video URL and template are submitted.
     */
    @FormUrlEncoded
    @POST("template/publish")
    Observable<BaseResponse<String>> publish(@Field("userKey") String userKey ,
                                              @Field("templateId") int templateId ,  @Field("templateName") String templateName,  @Field("videoUrl") String videoUrl);

    /**
     * tagId filters the feed; updateTime is sent as a string.
     */
    @FormUrlEncoded
    @POST("index/waterfall2")
    Observable<BaseResponse<List<WaterFallBean>>> getHomeWaterFall(@Field("updateTime") String updateTime, @Field("tagId") int tagId);
    /**
     * pageNum and pageSize are sent as given, with no checks on the client side.
     */
    @FormUrlEncoded
    @POST("index/search")
    Observable<BaseResponse<HomeWaterFallBean>> search(@Field("pageNum") int pageNum ,
                                                             @Field("pageSize") int pageSize ,
                                                             @Field("keyword") String keyword);
    //   观看广告
    @FormUrlEncoded
    @POST("banner/adVideoRead")
    Observable<BaseResponse> readAd(@Field("adId") int id);
}
