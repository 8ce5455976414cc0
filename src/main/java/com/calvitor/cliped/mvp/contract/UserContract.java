/*
 * Declares the Model and View pair for a user screen backed by UserActivity. The Model mixes
 * BaseResponse-wrapped calls for user data, profile updates and binding with calls that return
 * bare OssBean, WxAccessTokenEntryBean and NewWxEntityBean entities. The View covers progress and
 * tip dialogs plus updates to the user it shows.
 */
package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.mvp.model.entity.NewWxEntityBean;
import com.calvitor.cliped.mvp.model.entity.OssBean;
import com.calvitor.cliped.mvp.model.entity.WxAccessTokenEntryBean;
import com.calvitor.cliped.mvp.ui.activity.UserActivity;

import io.reactivex.Observable;

public interface UserContract {
    interface Model extends IModel {
        Observable<BaseResponse<DetailUserInfo>> getDetailUserInfo(String userId);

        Observable<BaseResponse<DetailUserInfo>> getUser();

        /**
         * Returns OssBean directly rather than inside a BaseResponse, as do the three token and
         * entry calls below.
         */
        Observable<OssBean> getOssToken(String userKey);

        Observable<WxAccessTokenEntryBean> getRefreshToken(String refreshToken);

        Observable<WxAccessTokenEntryBean> getAccessToken(String code);

        Observable<NewWxEntityBean> getWxEntry(String accessToken, String openId);

        Observable<BaseResponse<DetailUserInfo>> updateUserData(String userKey, String userName, String userProfile);

        /**
         * The Strings are positional, so swapping two of them still compiles. type is the only
         * int.
         */
        Observable<BaseResponse> bindPart(String userKey, String partId, int type, String name, String openid);
    }

    interface View extends IView {
        /**
         * Returns UserActivity rather than a general Context, despite the method name.
         */
        UserActivity getContext();

        void updateUser(String url);

        void showProgressDialog();

        void dismissProDialog();

        void notifyMine();

        void showInitDialog();

        /**
         * The isSelf flag tells the View whether the given DetailUserInfo belongs to the signed-in
         * user.
         */
        void setUserInfo(DetailUserInfo detailUserInfo, boolean isSelf);

        void showBindTipDialog();
    }
}
