/*
 * Declares a View hosted by NewLoginActivity and a Model with two login overloads, a user lookup
 * by token and a code request.
 */
package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.basic.model.UserInfo;
import com.calvitor.cliped.mvp.model.entity.LoginInfo;
import com.calvitor.cliped.mvp.model.entity.WxEntryBean;
import com.calvitor.cliped.mvp.ui.activity.NewLoginActivity;

import io.reactivex.Observable;

public interface NewLoginContract {

    //需要实现的功能
    interface View extends IView {

        NewLoginActivity getActivity();

    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        /**
         * Phone-and-code overload; both login overloads take a registrationId and emit LoginInfo.
         */
        Observable<BaseResponse<LoginInfo>> login(String phone, String code, String registrationId);

        Observable<BaseResponse<LoginInfo>> login(WxEntryBean wxResult, String registrationId);

        /**
         * Takes a token string and emits UserInfo.
         */
        Observable<BaseResponse<UserInfo>> getUserData(String token);

        /**
         * Raw BaseResponse; no typed payload comes back.
         */
        Observable<BaseResponse> getVCode(String phone);
    }

}
