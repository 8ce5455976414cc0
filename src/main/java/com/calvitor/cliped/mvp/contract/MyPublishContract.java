/*
 * Declares a View hosted by MyPublishFragment and a Model with a paged collect query, a collect
 * toggle, a template lookup and a getHomeLarge call, each returning an RxJava Observable of
 * BaseResponse. templateDo takes the fetched TemplateBean together with a HomeVideoBean.
 */
package com.calvitor.cliped.mvp.contract;

import android.content.Context;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.MyCollectBean;
import com.calvitor.cliped.mvp.ui.fragment.MyPublishFragment;

import io.reactivex.Observable;

import java.util.List;

public interface MyPublishContract {

    //需要实现的功能
    interface View extends IView {

        /**
         * Takes no arguments, so the View reads what it shows from state outside this call.
         */
        void setData();

        void setEmptyView();

        void templateDo(HomeAEBean.TemplateBean templateBean, HomeVideoBean data);

        Context getContext();

        /**
         * Returns the fragment, while getContext returns a plain Context.
         */
        MyPublishFragment getFragment();

    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        /**
         * Same shape as getMyPublishBean in AllCollectContract and MineContract: a user key plus
         * page number and page size.
         */
        Observable<BaseResponse<MyCollectBean>> getMyPublishBean(String userKey, int pageNum, int pageSize);

        //收藏与取消收藏
        Observable<BaseResponse<Boolean>> collect(String userKey, int tpVideoId, int favoriteStatus);

        //获取模板详情
        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId);

        //获取该标签下的视频
        Observable<BaseResponse<List<HomeVideoBean>>> getHomeLarge(String userKey, String topTime);

    }

}
