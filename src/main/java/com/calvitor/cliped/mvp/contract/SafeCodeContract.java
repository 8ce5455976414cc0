/*
 * Declares a View with a timeCount hook and a Model for an sms-code login, a code request and a
 * user lookup by token.
 */
package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.mvp.model.entity.LoginInfo;

import io.reactivex.Observable;

public interface SafeCodeContract {

    //需要实现的功能
    interface View extends IView {


        void timeCount();

    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        /**
         * Three Strings by position, so their order is not checked at compile time.
         */
        Observable<BaseResponse<LoginInfo>> login(String mobile, String sms_code,String equipment_token);

        /**
         * Raw BaseResponse; no typed payload comes back.
         */
        Observable<BaseResponse> getVCode(String mobile);

        Observable<BaseResponse<DetailUserInfo>> getUserData(String token);
    }

}
