/*
 * Declares a View and a Model for binding a phone number with an sms code, both Model calls
 * emitting raw BaseResponse values.
 */
package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.mvp.ui.activity.BindPhoneNumActivity;

import io.reactivex.Observable;

public interface BindPhoneNumContract {

    //需要实现的功能
    interface View extends IView {
        void timeCount();

        void setBindResult();

        BindPhoneNumActivity getContext();

    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {
        Observable<BaseResponse> bindPhone(String userKey, String phone, String sms_code);

        /**
         * Takes only the phone; the raw BaseResponse carries no typed payload.
         */
        Observable<BaseResponse> getVCode(String phone);

    }

}
