/*
 * Declares the Model and View pair for a tool screen. The Model fetches tool entries, settings and
 * banners as Observables of BaseResponse, and the View receives the tool and banner lists.
 */
package com.calvitor.cliped.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.mvp.model.entity.SchoolBannerBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ToolDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface ToolContract {
    interface Model extends IModel {
        Observable<BaseResponse<List<ToolDataBean>>> getToolData();

        Observable<BaseResponse<SettingsBean>> getSettings();

        Observable<BaseResponse<List<SchoolBannerBean>>> getBanners();
    }

    interface View extends IView {
        void setToolData(List<ToolDataBean> data);

        Activity getActivity();

        void setBannerData(List<SchoolBannerBean> data);

        /**
         * Exposes a Context beside getActivity's Activity, so implementers have to supply both.
         */
        Context getContext();
    }
}
