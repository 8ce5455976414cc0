/*
 * Declares the three WeChat sign-in calls as Retrofit GET requests whose arguments go out as query
 * parameters. The token replies from the first two calls carry the access_token and openid that
 * getWxEntry takes, so a caller exchanges a code, or refreshes, before asking for the profile.
 */
package com.calvitor.cliped.mvp.model.api.service;

import com.calvitor.cliped.mvp.model.entity.NewWxEntityBean;
import com.calvitor.cliped.mvp.model.entity.WxAccessTokenEntryBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * WeChat's own web API, base https://api.weixin.qq.com/sns/. Its replies are plain JSON, not
 * wrapped in BaseResponse.
 */
public interface WxAboutService {

    /**
     * Exchanges the sign-in code for tokens; grantType is sent exactly as the caller passes it.
     */
    @GET("oauth2/access_token")
    Observable<WxAccessTokenEntryBean> getAccessToken(@Query("appid") String appid, @Query("secret") String secret,
                                                      @Query("grant_type") String grantType, @Query("code") String code);

    /**
     * Renews tokens from a refresh_token the caller kept; the reply has the same shape as
     * getAccessToken's.
     */
    @GET("oauth2/refresh_token")
    Observable<WxAccessTokenEntryBean> getRefreshToken(@Query("appid") String appid, @Query("refresh_token") String refreshToken,
                                                       @Query("grant_type") String grantType);

    @GET("userinfo")
    Observable<NewWxEntityBean> getWxEntry(@Query("access_token") String accessToken, @Query("openid") String openid);
}
