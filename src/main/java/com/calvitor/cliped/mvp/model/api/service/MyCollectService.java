package com.calvitor.cliped.mvp.model.api.service;

import com.doushi.cliped.basic.network.BaseResponse;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.MyCollectBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Fetches a user's collected templates one page at a time and loads template details. The detail
 * call duplicates the template/detail declaration in HomeService and HomeAETemplateService.
 */
public interface MyCollectService {



    /**
     * pageNum and pageSize are sent as given; the server decides the paging.
     */
    @FormUrlEncoded
    @POST("user/collectList")
    Observable<BaseResponse<MyCollectBean>> getMyCollect(@Field("userKey") String userKey , @Field("pageNum") int pageNum , @Field("pageSize") int pageSize);

    // 获取模板内容
    @FormUrlEncoded
    @POST("template/detail")
    Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(@Field("templateId") int id);


}
