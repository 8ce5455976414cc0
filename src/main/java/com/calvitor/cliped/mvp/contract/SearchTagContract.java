/*
 * Declares a View that shows hot tags and a Model whose single call emits them as a list of
 * TagSearchHotBean inside a BaseResponse.
 */
package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.mvp.model.entity.TagSearchHotBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchTagContract {

    //需要实现的功能
    interface View extends IView {
        /**
         * Takes the list type that searchHotTag emits.
         */
        void showHotTag(List<TagSearchHotBean> data);
    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        Observable<BaseResponse<List<TagSearchHotBean>>> searchHotTag();
    }

}
