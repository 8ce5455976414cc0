/*
 * Declares a View that receives a TagBean list and a Model with two tag calls and one PretendBean
 * call, each returning an RxJava Observable of BaseResponse.
 */
package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.mvp.model.entity.PretendBean;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.model.entity.TagGroupBean;

import io.reactivex.Observable;

import java.util.List;

public interface ClassifyContract {

    //需要实现的功能
    interface View extends IView {
        /**
         * Takes the flat TagBean list type that getMyTags emits, not the grouped type from
         * getAllTags.
         */
        void setTagList(List<TagBean> data);
    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

        //请求所有标签
        Observable<BaseResponse<List<TagGroupBean>>> getAllTags();

        //用户自定义搜索标签
        Observable<BaseResponse<List<TagBean>>> getMyTags();

        Observable<BaseResponse<PretendBean>> getPretend();

    }

}
