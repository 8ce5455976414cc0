/*
 * Declares an empty View and a Model with two calls, each an RxJava Observable of BaseResponse;
 * here clearUserCache emits DetailUserInfo, whereas MainContract's version declares UserInfo.
 */
package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;

import io.reactivex.Observable;

public interface DownlineNotifyWindowContract {

    //需要实现的功能
    interface View extends IView {

    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        //获取基本设置
        Observable<BaseResponse<SettingsBean>> getSettings();

        //清空用户信息接口（公共）
        Observable<BaseResponse<DetailUserInfo>> clearUserCache();
    }

}
