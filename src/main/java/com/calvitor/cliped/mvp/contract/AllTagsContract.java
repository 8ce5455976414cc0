/*
 * Declares a View that receives TagSection lists and a Model with three tag calls, each returning
 * an RxJava Observable.
 */
package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.model.entity.TagGroupBean;
import com.calvitor.cliped.mvp.model.entity.TagSection;

import io.reactivex.Observable;

import java.util.List;

public interface AllTagsContract {

    //需要实现的功能
    interface View extends IView {
        void upDateUI(List<TagSection> data);

        void notifyEven();
    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        /**
         * Uses the raw BaseResponse type, so no payload type is checked; the tag ids travel as one
         * String.
         */
        Observable<BaseResponse> saveMyTag(String userKey, String tagIds);

        /**
         * Emits groups of tags, while getMyTagData emits a flat TagBean list.
         */
        Observable<BaseResponse<List<TagGroupBean>>> getTagData();

        Observable<BaseResponse<List<TagBean>>> getMyTagData();

    }

}
