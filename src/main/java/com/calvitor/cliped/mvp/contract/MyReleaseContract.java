/*
 * Declares a View that receives MyReleaseListMode.ListBean pages with status flags, and a Model
 * with one paged query returning an RxJava Observable of BaseResponse.
 */
package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.mvp.model.entity.MyReleaseListMode;

import io.reactivex.Observable;

import java.util.List;

public interface MyReleaseContract {

    //需要实现的功能
    interface View extends IView {

        /**
         * Three booleans follow the list, so argument order matters: success, noMore, then
         * isLoadMore.
         */
        void setData(List<MyReleaseListMode.ListBean> list, boolean success, boolean noMore, boolean isLoadMore);

        /**
         * Takes no list, so it is a separate path from setData.
         */
        void emptyView();

    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        //查询我的发布
        Observable<BaseResponse<MyReleaseListMode>> queryMyReleaseData(int pageNum, int pageSize);
    }

}
