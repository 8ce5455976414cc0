/*
 * Declares a View that shows a MsgBean page and handles a tapped MsgBean.Msg, and a Model with a
 * paged getData and a readMsg call keyed by a long id.
 */
package com.calvitor.cliped.mvp.contract;

import android.app.Activity;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.mvp.model.entity.MsgBean;

import io.reactivex.Observable;

public interface MessageContract {

    //需要实现的功能
    interface View extends IView {

        Activity getActivity();

        void setData(MsgBean data);

        /**
         * Plain int status; no values are defined here.
         */
        void setMultiViewStatus(int status);

        void onClickItem(MsgBean.Msg msg);

    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        //查看全部消息
        Observable<BaseResponse<MsgBean>> getData(int page);

        /**
         * Raw BaseResponse; the id is a long, unlike the int ids in other contracts.
         */
        Observable<BaseResponse> readMsg(long msgId);

    }

}
