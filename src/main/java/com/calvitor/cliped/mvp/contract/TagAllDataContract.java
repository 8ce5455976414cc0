/*
 * Declares the Model and View pair for a tag listing screen backed by TagAllDataActivity.
 */
package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.mvp.model.entity.PretendBean;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.model.entity.TagGroupBean;
import com.calvitor.cliped.mvp.ui.activity.TagAllDataActivity;

import io.reactivex.Observable;

import java.util.List;

public interface TagAllDataContract {
    interface Model extends IModel {
        Observable<BaseResponse<List<TagGroupBean>>> getAllTags();

        Observable<BaseResponse<PretendBean>> getPretend();
    }

    interface View extends IView {
        /**
         * Takes flat TagBean items while getAllTags yields TagGroupBean groups, so the list has to
         * be rebuilt between the two.
         */
        void setTagList(List<TagBean> data);

        /**
         * state is a bare int; its valid values are defined by the View implementation.
         */
        void setMultiViewStatus(int state);

        TagAllDataActivity getActivity();
    }
}
