/*
 * Declares the Model and View pair for an Activity-backed screen that places orders and reloads
 * user data.
 */
package com.calvitor.cliped.mvp.contract;

import android.app.Activity;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.basic.model.DetailUserInfo;

import io.reactivex.Observable;

import java.util.Map;

public interface WebViewContract {
    interface Model extends IModel {
        //下单
        Observable<BaseResponse<String>> buyVip(String orderNumber, int payWay, int distributionId);

        Observable<BaseResponse<DetailUserInfo>> getUserData(String userKey);
    }

    interface View extends IView {
        /**
         * Receives the payment result as a String-to-String map; its keys depend on whatever
         * produces it.
         */
        void payResult(Map<String, String> result);

        Activity getActivity();

        void updateUI(DetailUserInfo data);
    }
}
