/*
 * Declares the two sides of a screen built on the framework's MVP types: a View the presenter
 * calls with results, and a Model whose six methods each return an RxJava Observable of
 * BaseResponse, so callers subscribe and read the payload out of the wrapper. Several View methods
 * take exactly the types the Model emits, which lets a presenter pass results through unchanged.
 */
package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.basic.model.UserInfo;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ShareBean;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;

import io.reactivex.Observable;

import java.util.List;

public interface AEDetailContract {

    //需要实现的功能
    interface View extends IView {
        /**
         * Takes the ShareBean type that getShareData emits.
         */
        void showShareDialog(ShareBean shareData);
        void showLoopVideo();
        /**
         * Receives the collect state as an int, not a boolean; this contract sets no range for it.
         */
        void upDateUI(int isCollect);
        /**
         * Takes the TemplateBean type that getTemplateDetail emits.
         */
        void templateDo(HomeAEBean.TemplateBean templateBean);
        AEDetailActivity getActivity();
    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        //收藏与取消收藏
        Observable<BaseResponse<Boolean>> collect(String userKey, int tpVideoId, int favoriteStatus);

        //获取分享界面所数据
        Observable<BaseResponse<ShareBean>> getShareData();

        //获取模板详情
        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId);

        //获取同类列表
        Observable<BaseResponse<List<HomeVideoBean>>> getSameList(int templateId);

        //获取基本设置
        Observable<BaseResponse<SettingsBean>> getSettings();

        //获取个人详细资料
        Observable<BaseResponse<UserInfo>> getUser();

    }

}
