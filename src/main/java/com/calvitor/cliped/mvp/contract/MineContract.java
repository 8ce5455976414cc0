/*
 * Declares the View and Model for MineActivity's presenter. The View both displays data and hands
 * back dialogs built from SettingsBean, ShareBean or a type and content, so dialog creation stays
 * in the View while the presenter decides when to show them. The Model mixes network calls
 * returning BaseResponse with an RxCache provider, tabNameForCache, that takes a source Observable
 * and an EvictProvider and emits a Reply.
 */
package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.mvp.model.BottomTabBarModel;
import com.calvitor.cliped.mvp.model.entity.MyCollectBean;
import com.calvitor.cliped.mvp.model.entity.MyReleaseListMode;
import com.calvitor.cliped.mvp.model.entity.QqKeFuBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ShareBean;
import com.calvitor.cliped.mvp.ui.activity.MineActivity;
import com.calvitor.cliped.widge.CommonDialog;
import com.calvitor.cliped.widge.MineBottomSheetDialog;
import com.calvitor.cliped.widge.ShareDialog;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.List;

public interface MineContract {

    //需要实现的功能
    interface View extends IView {

        void setUserData(DetailUserInfo data);

        void startLoginActivity();

        void logOut();

        void initDraftData();

        void setPublicSize(int size);

        void setReleaseSize(int size);

        MineActivity getActivity();

        /**
         * Returns the dialog rather than showing it; type is a plain int with no values defined
         * here.
         */
        CommonDialog getCommonDialog(int type, String content);

        MineBottomSheetDialog getBottomSheet(SettingsBean settings);

        ShareDialog getShareDialog(ShareBean shareData);

        /**
         * Takes the SettingsBean type that getSettings emits.
         */
        void updateImage(SettingsBean settingsBean);
    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        Observable<BaseResponse<DetailUserInfo>> logOut();

        /**
         * Takes the Observable to cache plus an EvictProvider, as RxCache providers do, and emits
         * a Reply wrapping the list rather than a BaseResponse.
         */
        Observable<Reply<List<BottomTabBarModel>>> tabNameForCache(Observable<List<BottomTabBarModel>> users, EvictProvider evictProvider);

        //后台获取个人详细资料
        Observable<BaseResponse<DetailUserInfo>> getUser();

        //获取个人详细资料
        Observable<BaseResponse<DetailUserInfo>> getUserForRxCache();

        //查询我的发布
        Observable<BaseResponse<MyReleaseListMode>> queryMyReleaseData(int pageNum, int pageSize);

        //获取收藏数据
        Observable<BaseResponse<MyCollectBean>> getMyPublishBean(String userKey, int pageNum, int pageSize);

        //获取基本设置
        Observable<BaseResponse<SettingsBean>> getSettings();

        /**
         * Takes no arguments and emits a QqKeFuBean inside a BaseResponse.
         */
        Observable<BaseResponse<QqKeFuBean>> getQqKeFu();

        //获取分享数据
        Observable<BaseResponse<ShareBean>> getShareData(int type);
    }

}
