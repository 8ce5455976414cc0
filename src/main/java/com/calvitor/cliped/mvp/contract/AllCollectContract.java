/*
 * Declares a paged list View and a Model for collect data: View methods take a page number, a list
 * of HomeVideoBean or a status int, and each Model call returns an RxJava Observable of
 * BaseResponse. Paging reaches getMyPublishBean as pageNum and pageSize, and batchUnCollect takes
 * the ids as one String rather than a list.
 */
package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.MyCollectBean;
import com.calvitor.cliped.mvp.ui.activity.AllCollectActivity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for the collection list.
 */
public interface AllCollectContract {

    //需要实现的功能
    interface View extends IView {

        //设置空布局
        void setEmptyView();

        //刷新或加载更多
        void finishRefreshAndLoadMore(int page, boolean show);

        //更新数据
        void updateData(List<HomeVideoBean> list);

        //请求数据
        void getData(int page);

        //模板的一些操作
        void templateDo(HomeAEBean.TemplateBean templateBean, HomeVideoBean data);

        /**
         * Returns the concrete AllCollectActivity type, which ties this View to that class.
         */
        AllCollectActivity getActivity();

        /**
         * Takes a plain int status; this contract defines no values for it.
         */
        void setMultiViewStatus(int status);

    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        //获取收藏数据
        Observable<BaseResponse<MyCollectBean>> getMyPublishBean(String userKey, int pageNum, int pageSize);

        //收藏与取消收藏
        Observable<BaseResponse<Boolean>> collect(String userKey, int tpVideoId, int favoriteStatus);

        //获取模板详情
        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId);

        //批量取消收藏接口
        Observable<BaseResponse<Boolean>> batchUnCollect(String userKey, String collect_ids);

    }

}
