package com.calvitor.cliped.mvp.contract;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calvitor.cliped.mvp.model.entity.OssBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ShareBean;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.calvitor.cliped.widge.CommentDialog;

import io.reactivex.Observable;

public interface VideoPlayerContract {
    interface Model extends IModel {
        /**
         * The result type matches UserContract's getOssToken, but here the request is keyed by a
         * type string.
         */
        Observable<OssBean> getOssToken(String type);

        /**
         * Two URL strings and a path share this signature, so keep the argument order in step with
         * the implementing model.
         */
        Observable<BaseResponse<String>> publish(String videoUrl, int locationId, String path, String videoUrl2);

        Observable<BaseResponse<SettingsBean>> getSettings();

        Observable<BaseResponse<ShareBean>> getShareData(int id);
    }

    interface View extends IView {
        CommentDialog getCommentDialog();

        /**
         * This takes a String, the same payload type that Model.publish returns.
         */
        void publish(String id);

        VideoPlayerActivity getActivity();

        void showProgressDialog();

        void dismissProDialog();
    }
}
