/*
 * Declares the app's general Retrofit endpoints as Observables. The paths are relative to the base
 * URL of the Retrofit that creates the service. Every method that sends @Field values is marked
 * @FormUrlEncoded, because Retrofit rejects @Field without it. The methods with no parameters omit
 * the annotation, because Retrofit also rejects a form-encoded method that has no fields.
 */
package com.calvitor.cliped.mvp.model.api.service;

import com.doushi.cliped.basic.network.BaseResponse;
import com.calvitor.cliped.mvp.model.BottomTabBarModel;
import com.calvitor.cliped.mvp.model.entity.OssBean;
import com.calvitor.cliped.mvp.model.entity.PretendBean;
import com.calvitor.cliped.mvp.model.entity.QqKeFuBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ShareBean;
import com.calvitor.cliped.mvp.model.entity.UpdateBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description RxRetrofit专用：和页面逻辑无关，仅提供Api相关的请求方法
 */
public interface CommonService {

    /**
     * Sends the push registration id in the body as registrationId.
     */
    @FormUrlEncoded
    @POST("login/jPush")
    Observable<BaseResponse<String>> jPushNotify(@Field("registrationId") String registrationId);

    /**
     * The response is an OssBean itself, not one wrapped in BaseResponse.
     */
    @FormUrlEncoded
    @POST("user/getOssToken")
    Observable<OssBean> getOssToken(@Field("userKey") String userKey);

    @POST("setting/all")
    Observable<BaseResponse<SettingsBean>> getSettings();

    //QQ客服获取
    @POST("setting/qqkefu")
    Observable<BaseResponse<QqKeFuBean>> getQqKeFu();
    //是否冒充微信
    @POST("setting/pretend")
    Observable<BaseResponse<PretendBean>> getPretend();
    //检查升级
    @FormUrlEncoded
    @POST("setting/getVersion")
    Observable<BaseResponse<UpdateBean>> getUpdate(@Field("packageName") String packageName  , @Field("channelName") String channelName , @Field("versionCode") String versionCode);
    //分享
    @FormUrlEncoded
    @POST("setting/share")
    Observable<BaseResponse<ShareBean>> getShareData(@Field("type") int type);
    //查询热更新
    @POST("setting/hotUpdate")
    Observable<BaseResponse<Boolean>> isQuery();

    /**
     * Returns the raw ResponseBody because the body is encrypted; WelcomeModel.getUserData
     * decrypts it before any JSON parsing.
     */
    @FormUrlEncoded
    @POST("user/info2")
    Observable<ResponseBody> getUserInfo(@Field("userKey") String userKey);

    //底部tab bar
    @POST("setting/tabBars")
    Observable<BaseResponse<List<BottomTabBarModel>>> tabBarsHome();
}
