/*
 * Declares the Model and View pair that the jess.arms MVP base types expect for a screen whose
 * View hands back a SettingActivity. Every Model call yields an RxJava Observable of BaseResponse.
 * The View pairs navigation calls with factories for the dialogs that show fetched SettingsBean
 * and ShareBean data.
 */
package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.mvp.model.entity.QqKeFuBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ShareBean;
import com.calvitor.cliped.mvp.ui.activity.SettingActivity;
import com.calvitor.cliped.widge.CommonDialog;
import com.calvitor.cliped.widge.MineBottomSheetDialog;
import com.calvitor.cliped.widge.ShareDialog;

import io.reactivex.Observable;

public interface SettingContract {
    interface Model extends IModel {
        Observable<BaseResponse<DetailUserInfo>> logOut();

        Observable<BaseResponse<SettingsBean>> getSettings();

        Observable<BaseResponse<DetailUserInfo>> getUser();

        /**
         * Has the same return type as getUser; which source each one reads is up to the
         * implementing model.
         */
        Observable<BaseResponse<DetailUserInfo>> getUserForRxCache();

        Observable<BaseResponse<QqKeFuBean>> getQqKeFu();

        Observable<BaseResponse<ShareBean>> getShareData(int id);
    }

    interface View extends IView {
        SettingActivity getActivity();

        void logOut();

        void startLoginActivity();

        /**
         * type is a bare int, so the values it accepts are set by the View implementation, not by
         * this signature.
         */
        CommonDialog getCommonDialog(int type, String info);

        MineBottomSheetDialog getBottomSheet(SettingsBean data);

        ShareDialog getShareDialog(ShareBean bean);
    }
}
