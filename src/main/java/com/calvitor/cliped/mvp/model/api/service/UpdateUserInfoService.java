package com.calvitor.cliped.mvp.model.api.service;

import com.doushi.cliped.basic.network.BaseResponse;
import com.calvitor.cliped.basic.model.DetailUserInfo;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Profile and account binding. The fields follow the values the callers pass, in their order.
 */
public interface UpdateUserInfoService {

    /**
     * Returns the raw body: like user/info2 it is encrypted and the caller decrypts it.
     */
    @FormUrlEncoded
    @POST("user/update")
    Observable<ResponseBody> updateUserInfo(@Field("userKey") String userKey, @Field("userName") String userName,
                                            @Field("userProfile") String userProfile);

    /**
     * Not encrypted, unlike user/info2.
     */
    @FormUrlEncoded
    @POST("user/detail")
    Observable<BaseResponse<DetailUserInfo>> getDetailUser(@Field("userKey") String userKey);

    //绑定手机
    @FormUrlEncoded
    @POST("user/bindPhone")
    Observable<BaseResponse> bindPhone(@Field("userKey") String userKey, @Field("phone") String phone, @Field("code") String code);

    /**
     * type 1 is WeChat, 2 QQ. partId is the WeChat unionid or the QQ openid.
     */
    @FormUrlEncoded
    @POST("user/bindPart")
    Observable<BaseResponse> bindPart(@Field("userKey") String userKey, @Field("partId") String partId, @Field("type") int type,
                                      @Field("name") String name, @Field("openid") String openid);
}
