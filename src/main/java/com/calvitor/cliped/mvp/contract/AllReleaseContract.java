/*
 * Declares a paged list View over MyReleaseListMode.ListBean items and a Model with a paged query
 * and a batch call, each emitting an RxJava Observable of BaseResponse. queryMyReleaseData takes
 * no user key, unlike batchUnCollect.
 */
package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.mvp.model.entity.MyReleaseListMode;
import com.calvitor.cliped.mvp.ui.activity.AllReleaseActivity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for the release list.
 */
public interface AllReleaseContract {

    //需要实现的功能
    interface View extends IView {

        //设置空布局
        void setEmptyView();

        //刷新或加载更多
        void finishRefreshAndLoadMore(int page, boolean show);

        //更新数据
        void updateData(List<MyReleaseListMode.ListBean> list);

        //请求数据
        void getData(int pager);

        /**
         * Returns the concrete AllReleaseActivity type.
         */
        AllReleaseActivity getActivity();

        /**
         * Takes a plain int status; its valid values are not defined here.
         */
        void setMultiViewStatus(int status);

    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        //查询我的发布
        Observable<BaseResponse<MyReleaseListMode>> queryMyReleaseData(int pageNum, int pageSize);

        //批量取消收藏接口
        Observable<BaseResponse<Boolean>> batchUnCollect(String userKey, String collect_ids);

    }

}
