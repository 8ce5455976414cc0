/*
 * Declares the View and Model for MainActivity's presenter: the View shows an ad window and an
 * update dialog, and the Model offers thirteen calls, each returning an RxJava Observable of
 * BaseResponse. Several Model methods repeat signatures found in ClassifyContract and
 * ClassifyChildContract, such as getMyTags, getAllTags, getPretend, getTemplateDetail and
 * getTagPublicity.
 */
package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.basic.model.UserInfo;
import com.calvitor.cliped.mvp.model.entity.AdListMode;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.PretendBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.model.entity.TagGroupBean;
import com.calvitor.cliped.mvp.model.entity.UpdateBean;
import com.calvitor.cliped.mvp.ui.activity.MainActivity;

import io.reactivex.Observable;

import java.util.List;

public interface MainContract {

    //需要实现的功能
    interface View extends IView {

        /**
         * Takes the AdListMode type that getADList emits.
         */
        void showAdWindow(AdListMode adList);

        /**
         * The show flag travels separately from the UpdateBean, so a caller can pass an update and
         * still hide the dialog.
         */
        void showUpdateDialog(boolean show, UpdateBean update);

        /**
         * Returns the concrete MainActivity type.
         */
        MainActivity getContext();
    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        //获取版本更新
        Observable<BaseResponse<UpdateBean>> getUpdate();

        //获取基本设置
        Observable<BaseResponse<SettingsBean>> getSettings();

        //获取个人中心未读消息
        Observable<BaseResponse<Boolean>> isQuery();

        //极光推送 后台推送
        Observable<BaseResponse<String>> jPushNotify(String registration_id);

        //清空用户信息接口（公共）
        Observable<BaseResponse<UserInfo>> clearUserCache();

        //获取广告列表
        Observable<BaseResponse<AdListMode>> getADList(String pos);

        //用户点击广告 列表不再弹出
        Observable<BaseResponse> noMorePopAd(String id);

        //后台获取个人详细资料
        Observable<BaseResponse<UserInfo>> getUser();

        //用户自定义搜索标签
        Observable<BaseResponse<List<TagBean>>> getMyTags();

        //请求所有标签
        Observable<BaseResponse<List<TagGroupBean>>> getAllTags();

        //获取显示的内容
        Observable<BaseResponse<PretendBean>> getPretend();

        //获取模板详情
        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId);

        //查询Tag下的视频
        Observable<BaseResponse<List<HomeVideoBean>>> getTagPublicity(int tagId);
    }

}
