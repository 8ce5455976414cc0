package com.calvitor.cliped.mvp.model.api.service;

import com.doushi.cliped.basic.network.BaseResponse;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.HomeWaterFallBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeService {


    // 获取模板数据
    @POST("template/list")
    Observable<BaseResponse<List<HomeAEBean>>> getAEData();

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
     * Posts to index/newLarge and returns HomeVideoBean items, where HomeAETemplateService posts
     * to index/large2.
     */
    @FormUrlEncoded
    @POST("index/newLarge")
    Observable<BaseResponse<List<HomeVideoBean>>> getNewLarge(@Field("userKey") String userKey , @Field("topTime") String topTime);

    /**
     * Same path and fields as HomeAETemplateService.collect.
     */
    @FormUrlEncoded
    @POST("template/collect")
    Observable<BaseResponse<Boolean>> collect(@Field("userKey") String userKey ,
                                              @Field("tpVideoId") int tpVideoId ,  @Field("status") int status );
    /**
     * Same path and fields as HomeAETemplateService.publish.
     */
    @FormUrlEncoded
    @POST("template/publish")
    Observable<BaseResponse<String>> publish(@Field("userKey") String userKey ,
                                              @Field("templateId") int templateId ,  @Field("templateName") String templateName,  @Field("videoUrl") String videoUrl);

    /**
     * All ids travel in the single field tpVideoIds, so the caller must join them into one string
     * before the call.
     */
    @FormUrlEncoded
    @POST("template/unCollects")
    Observable<BaseResponse<Boolean>> batchUnCollect(@Field("userKey") String userKey ,
                                              @Field("tpVideoIds") String pVideoIds );
    /**
     * Posts to index/newWaterfall, where HomeAETemplateService posts to index/waterfall2 and reads
     * a different item type.
     */
    @FormUrlEncoded
    @POST("index/newWaterfall")
    Observable<BaseResponse<List<HomeVideoBean>>> getHomeWaterFall(@Field("updateTime") String updateTime , @Field("tagId") int tagId);

    /**
     * The publications to delete are passed together as one ids string.
     */
    @FormUrlEncoded
    @POST("template/delPublish")
    Observable<BaseResponse<Boolean>> batchDelPublish(@Field("userKey") String userKey ,
                                                        @Field("ids") String ids );

    /**
     * Returns a single HomeWaterFallBean page rather than a list, which is the same shape as
     * HomeAETemplateService.search.
     */
    @FormUrlEncoded
    @POST("index/search")
    Observable<BaseResponse<HomeWaterFallBean>> search(@Field("pageNum") int pageNum ,
                                       @Field("pageSize") int pageSize ,
                                       @Field("keyword") String keyword);

    // 首页数据
    @FormUrlEncoded
    @POST("template/indexList")
    Observable<BaseResponse<List<HomeVideoBean>>> getHomeVideo(@Field("userKey") String userKey);

    // 首页大图
    @FormUrlEncoded
    @POST("index/large")
    Observable<BaseResponse<List<HomeVideoBean>>> getHomeLarge(@Field("userKey") String userKey);

}
