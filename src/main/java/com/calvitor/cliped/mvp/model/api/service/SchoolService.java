package com.calvitor.cliped.mvp.model.api.service;

import com.doushi.cliped.basic.network.BaseResponse;
import com.calvitor.cliped.mvp.model.entity.SchoolBannerBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

/**
 * Home banners.
 */
public interface SchoolService {

    //首页轮播
    @POST("banner/list")
    Observable<BaseResponse<List<SchoolBannerBean>>> getBannerList();
}
