/*
 * Declares a splash View that shows a video or image ad by URL, a jump timer or an empty state,
 * and a Model whose getUser emits DetailUserInfo directly, not inside a BaseResponse.
 */
package com.calvitor.cliped.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.basic.model.DetailUserInfo;

import io.reactivex.Observable;

public interface NewSplashContract {

    //需要实现的功能
    interface View extends IView {


        /**
         * Takes the timer text as a String.
         */
        void setJumpTime(String s);

        void showAdTypeVideo(String url);

        void showAdTypeImage(String url);

        void showJumpTime();

        FragmentActivity getActivity();

        void emptyAd();

    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        //获取用户详细资料
        Observable<DetailUserInfo> getUser();

    }

}
