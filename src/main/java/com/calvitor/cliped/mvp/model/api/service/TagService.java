package com.calvitor.cliped.mvp.model.api.service;

import com.doushi.cliped.basic.network.BaseResponse;
import com.calvitor.cliped.mvp.model.entity.ClassifyVideo;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.model.entity.TagGroupBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Tags: the user's own tags, the whole tag library by group, and the home feed rows.
 */
public interface TagService {

    //我的标签
    @POST("tag/myTags")
    Observable<BaseResponse<List<TagBean>>> getMyTag();

    //全部标签（分组）
    @POST("tag/allTags")
    Observable<BaseResponse<List<TagGroupBean>>> getAllTags();

    //标签推荐视频
    @FormUrlEncoded
    @POST("tag/publicity")
    Observable<BaseResponse<List<HomeVideoBean>>> tagPublicity(@Field("tagId") int tagId);

    /**
     * The callers pass the user key first and the tag ids second, as a JSON array text like "[3,7]".
     */
    @FormUrlEncoded
    @POST("tag/saveMyTags")
    Observable<BaseResponse> saveTag(@Field("userKey") String userKey, @Field("tagIds") String tagIds);

    //首页分类视频
    @POST("tag/classifyVideos")
    Observable<BaseResponse<List<ClassifyVideo>>> classifyVideos();
}
