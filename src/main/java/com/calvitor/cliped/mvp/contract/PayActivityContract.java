/*
 * Declares a View that shows user info, a price list and a payment result, and a Model with calls
 * for user data, VIP prices, a waterfall page, a template lookup and buyVip, each an RxJava
 * Observable of BaseResponse.
 */
package com.calvitor.cliped.mvp.contract;

import android.app.Activity;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.VipPriceBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PayActivityContract {

    //需要实现的功能
    interface View extends IView {

        Activity getActivity();

        /**
         * Takes no arguments, as does setPriceList.
         */
        void setData();

        void setPriceList();

        void updateUI(DetailUserInfo userInfo);

        void onError();

        /**
         * The result comes as a String-to-String map, so its keys are set by the caller.
         */
        void payResult(Map<String, String> result);
    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        Observable<BaseResponse<DetailUserInfo>> getUserData(String token);

        Observable<BaseResponse<List<VipPriceBean>>> getVipList(String token);

        //查询Tag下的视频
        Observable<BaseResponse<List<HomeVideoBean>>> getWaterFall(String tag_id, int page);

        //获取模板详情
        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int template_id);

        /**
         * Emits a String payload; its two int arguments are positional and can be swapped without
         * a compile error.
         */
        Observable<BaseResponse<String>> buyVip(String goodId,int payType,int tenMonths);

    }

}
