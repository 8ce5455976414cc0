package com.calvitor.cliped.mvp.contract;

import android.app.Activity;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;

import io.reactivex.Observable;

import java.util.List;

public interface TempleteSubContract {
    interface Model extends IModel {
        Observable<BaseResponse<List<HomeVideoBean>>> getWaterFall(String updateTime, int tagId);

        Observable<BaseResponse<DetailUserInfo>> getUser();

        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id);
    }

    interface View extends IView {
        /**
         * noMoreData tells the view that no further page follows. isLoadMore marks a later page
         * rather than a reload of the first page.
         */
        void setData(boolean isSuccess, boolean noMoreData, boolean isLoadMore);

        Activity getActivity();

        void onError();
    }
}
