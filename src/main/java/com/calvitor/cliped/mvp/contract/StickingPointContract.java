/*
 * Declares the Model and View pair for a screen that shows ClassifyVideo lists, settings and
 * banners. Model calls return Observables of BaseResponse, and each setter on the View takes the
 * payload type of one of those calls.
 */
package com.calvitor.cliped.mvp.contract;

import android.content.Context;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.mvp.model.entity.ClassifyVideo;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.SchoolBannerBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;

import io.reactivex.Observable;

import java.util.List;

public interface StickingPointContract {
    interface Model extends IModel {
        Observable<BaseResponse<List<ClassifyVideo>>> classifyVideos();

        Observable<BaseResponse<SettingsBean>> getSettings();

        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id);

        /**
         * Declared with a raw BaseResponse, so its payload comes back untyped.
         */
        Observable<BaseResponse> clickBanner(int id);

        Observable<BaseResponse<List<SchoolBannerBean>>> getBannerList();
    }

    interface View extends IView {
        void setListData(List<ClassifyVideo> data);

        void setSettings(SettingsBean data);

        void setBannerData(List<SchoolBannerBean> bannerBeans);

        /**
         * Returns a plain Context rather than an Activity type, so only Context methods are
         * available through it.
         */
        Context getActivity();
    }
}
