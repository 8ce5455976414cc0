/*
 * Declares a View that shows WaterFallBean lists and a Model whose calls load data by tagId, each
 * wrapped in an RxJava Observable of BaseResponse. setDatas takes an isLoadMore flag alongside the
 * list, and getWaterFall takes an updateTime string together with the tagId.
 */
package com.calvitor.cliped.mvp.contract;

import android.content.Context;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.WaterFallBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for the child classify page.
 */
public interface ClassifyChildContract {

    //需要实现的功能
    interface View extends IView {
        void setDatas(List<WaterFallBean> list, boolean isLoadMore);

        /**
         * Takes a list position, not an ad id as clickAd does.
         */
        void AdTurn(int position);

        void disableLoadMore();

        /**
         * Returns a plain Context, unlike contracts that return a concrete activity.
         */
        Context getActivity();

    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {
        //查询Tag下的视频
        Observable<BaseResponse<List<WaterFallBean>>> getWaterFall(String updateTime, int tagId);
        /**
         * Raw BaseResponse; no typed payload comes back.
         */
        Observable<BaseResponse> clickAd(int id);

        //获取模板详情
        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId);
        //获取标签的置顶视频
        Observable<BaseResponse<List<HomeVideoBean>>> getTagPublicity(int tagId);



    }

}
