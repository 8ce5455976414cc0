/*
 * Declares the Model and View pair for an Activity that signs users in by phone and verify code,
 * from a QqEntryBean or from Wx entry data, and then loads or clears user data. Every Model call
 * returns an Observable. Only getRefreshToken, getAccessToken and getWxEntry skip the BaseResponse
 * wrapper.
 */
package com.calvitor.cliped.mvp.contract;

import android.app.Activity;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.mvp.model.entity.LoginInfo;
import com.calvitor.cliped.mvp.model.entity.NewWxEntityBean;
import com.calvitor.cliped.mvp.model.entity.QqEntryBean;
import com.calvitor.cliped.mvp.model.entity.WxAccessTokenEntryBean;
import com.calvitor.cliped.mvp.model.entity.WxEntryBean;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;

public interface WelcomeContract {
    interface Model extends IModel {
        //登录
        Observable<BaseResponse<LoginInfo>> login(String phone, String verifyCode, String registrationId);

        //qq登录
        Observable<BaseResponse<LoginInfo>> qqLogin(QqEntryBean qqEntryBean) throws UnsupportedEncodingException;

        //wx登录
        Observable<BaseResponse<LoginInfo>> login(WxEntryBean wxEntry, String registrationId);

        //获取用户数据
        Observable<BaseResponse<DetailUserInfo>> getUserData(String userKey);

        /**
         * Despite the name, it yields a BaseResponse of DetailUserInfo like getUserData.
         */
        Observable<BaseResponse<DetailUserInfo>> clearUserCache();

        Observable<WxAccessTokenEntryBean> getRefreshToken(String refreshToken);

        Observable<WxAccessTokenEntryBean> getAccessToken(String code);

        Observable<BaseResponse<LoginInfo>> wxLogin(NewWxEntityBean newWxEntityBean, String registrationId);

        Observable<NewWxEntityBean> getWxEntry(String accessToken, String openId);
    }

    interface View extends IView {
        Activity getActivity();

        /**
         * Takes no arguments, so the View has to get the current user from elsewhere.
         */
        void updateUser();
    }
}
