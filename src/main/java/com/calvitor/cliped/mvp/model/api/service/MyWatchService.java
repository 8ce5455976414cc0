package com.calvitor.cliped.mvp.model.api.service;

import com.doushi.cliped.basic.network.BaseResponse;
import com.calvitor.cliped.mvp.model.entity.SchoolVideoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Fetches the viewing history for a user key as a list.
 */
public interface MyWatchService {


    /**
     * No paging fields are sent, so the server returns the whole history list in one response.
     */
    @FormUrlEncoded
    @POST("business/history")
    Observable<BaseResponse<List<SchoolVideoBean>>> getWatchHistory(@Field("userKey") String userKey);


}
