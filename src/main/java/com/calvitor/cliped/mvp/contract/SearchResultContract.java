package com.calvitor.cliped.mvp.contract;

import android.app.Activity;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeWaterFallBean;

import io.reactivex.Observable;

public interface SearchResultContract {

    //需要实现的功能
    interface View extends IView {

        void onError();

        /**
         * Three booleans by position: success, noMore, isLoadMore.
         */
        void setData(boolean success, boolean noMore, boolean isLoadMore);

        Activity getActivity();

    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        /**
         * Takes pageNum, then pageSize, then keyWord; the two ints can be swapped without a compile
         * error.
         */
        Observable<BaseResponse<HomeWaterFallBean>> search(int pageNum, int pageSize, String keyWord);

        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int template_id);
    }

}
