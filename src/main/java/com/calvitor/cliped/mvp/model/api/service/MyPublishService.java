package com.calvitor.cliped.mvp.model.api.service;

import com.doushi.cliped.basic.network.BaseResponse;
import com.calvitor.cliped.mvp.model.entity.MyPublishBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Fetches one page of a user's published items from user/publishList.
 */
public interface MyPublishService {


    /**
     * Uses fixed fields, where MineService.queryMyReleaseData sends a caller-built map to the same
     * path.
     */
    @FormUrlEncoded
    @POST("user/publishList")
    Observable<BaseResponse<MyPublishBean>> getMyPublish(@Field("userKey") String userKey , @Field("pageNum") int pageNum , @Field("pageSize") int pageSize);

}
