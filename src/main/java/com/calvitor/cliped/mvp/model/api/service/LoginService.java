package com.calvitor.cliped.mvp.model.api.service;

import com.doushi.cliped.basic.network.BaseResponse;
import com.calvitor.cliped.mvp.model.entity.LoginInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Declares the login endpoints: sending a verification code, phone login, WeChat login and QQ
 * login. The two login methods are overloads that Java tells apart by parameter count. Five
 * strings select login/phone and seven select login/weixin, and WelcomeModel calls both. Every
 * method is a form-encoded POST returning a BaseResponse Observable.
 */
public interface LoginService {
    //普通用户
    @FormUrlEncoded
    @POST("login/sendCode")
    Observable<BaseResponse> getVCode(@Field("phone") String phone);


    /**
     * The verification code is sent under the field name code, along with channel, package and
     * push registration id.
     */
    @FormUrlEncoded
    @POST("login/phone")
    Observable<BaseResponse<LoginInfo>> login(@Field("phone") String phone, @Field("code") String verifyCode
            , @Field("channelName") String channelName, @Field("packageName") String packageName, @Field("registrationId") String registrationId);

    //wx登录
    @FormUrlEncoded
    @POST("login/weixin")
    Observable<BaseResponse<LoginInfo>> login(@Field("unionid") String unionid
            , @Field("openid") String openid, @Field("name") String name, @Field("iconurl") String iconurl, @Field("channelName") String channelName, @Field("packageName") String packageName, @Field("registrationId") String registrationId);

    //qq登录
    @FormUrlEncoded
    @POST("login/qq")
    Observable<BaseResponse<LoginInfo>> qqLogin(@Field("openid") String openid,@Field("name") String name,@Field("iconurl") String iconurl,@Field("channelName") String channelName,@Field("packageName") String packageName,@Field("parentId") String parentId);
}
