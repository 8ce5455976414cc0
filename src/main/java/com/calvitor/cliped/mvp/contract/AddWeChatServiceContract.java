/*
 * Declares a View fed with settings and three strings, and a Model whose two calls each emit a
 * BaseResponse wrapping a String-to-String map; the map has no typed fields, so the keys read from
 * it are fixed by the caller, not by this contract.
 */
package com.calvitor.cliped.mvp.contract;

import android.app.Activity;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;

import io.reactivex.Observable;

import java.util.Map;

public interface AddWeChatServiceContract {

    //需要实现的功能
    interface View extends IView {

        Activity getActivity();

        void setData(SettingsBean settings);

        void setTitle(String notice);

        void setWxAccount(String content);

        void setWxQrcode(String url);

    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        //获取老师微信以及二维码
        Observable<BaseResponse<Map<String, String>>> getTeacherWeixin();

        /**
         * Same return shape as getTeacherWeixin.
         */
        Observable<BaseResponse<Map<String, String>>> getWxService();

    }

}
