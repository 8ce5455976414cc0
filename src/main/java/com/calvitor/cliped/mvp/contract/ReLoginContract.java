/*
 * Declares a View hosted by ReLoginActivity and a Model for logging in again through Wx tokens.
 * Model calls chain by type: getAccessToken and getRefreshToken emit WxAccessTokenEntryBean,
 * getWxEntry emits the NewWxEntityBean that wxLogin takes, and both wxLogin and login emit
 * LoginInfo.
 */
package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.mvp.model.entity.LoginInfo;
import com.calvitor.cliped.mvp.model.entity.NewWxEntityBean;
import com.calvitor.cliped.mvp.model.entity.WxAccessTokenEntryBean;
import com.calvitor.cliped.mvp.model.entity.WxEntryBean;
import com.calvitor.cliped.mvp.ui.activity.ReLoginActivity;

import io.reactivex.Observable;

public interface ReLoginContract {

    //需要实现的功能
    interface View extends IView {

        void updateUser();

        ReLoginActivity getActivity();
    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        /**
         * Takes a WxEntryBean, while wxLogin takes a NewWxEntityBean.
         */
        Observable<BaseResponse<LoginInfo>> login(WxEntryBean wxEntry, String registrationId);

        /**
         * Returns a bare Observable, not a BaseResponse, like the two token calls.
         */
        Observable<NewWxEntityBean> getWxEntry(String accessToken, String openId);

        Observable<WxAccessTokenEntryBean> getRefreshToken(String refreshToken);

        Observable<BaseResponse<LoginInfo>> wxLogin(NewWxEntityBean newWxEntityBean, String registrationId);

        /**
         * Takes a token string and emits DetailUserInfo.
         */
        Observable<BaseResponse<DetailUserInfo>> getUserData(String token);

        Observable<WxAccessTokenEntryBean> getAccessToken(String code);

    }

}
