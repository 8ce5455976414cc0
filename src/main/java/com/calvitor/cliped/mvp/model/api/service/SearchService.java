/*
 * Retrofit interface for search. It declares a hot-word list, requested with no parameters, and a
 * paged keyword search that is sent as a form-encoded POST.
 */
package com.calvitor.cliped.mvp.model.api.service;

import com.doushi.cliped.basic.network.BaseResponse;
import com.calvitor.cliped.mvp.model.entity.HomeWaterFallBean;
import com.calvitor.cliped.mvp.model.entity.TagSearchHotBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Search: hot words and keyword search. The search uses the same path and fields as
 * HomeService.search.
 */
public interface SearchService {

    //热门搜索
    @POST("index/hotWords")
    Observable<BaseResponse<List<TagSearchHotBean>>> getSearchHotTags();

    @FormUrlEncoded
    @POST("index/search")
    Observable<BaseResponse<HomeWaterFallBean>> getSearchData(@Field("pageNum") int pageNum,
                                                              @Field("pageSize") int pageSize,
                                                              @Field("keyword") String keyword);
}
