/*
 * Declares the Model and View pair for VideoPlayerActivity. The Model fetches an OssBean,
 * publishes a finished video, and loads settings and share data. The View offers a comment dialog,
 * control of the progress dialog, and a publish step that takes only the video URL.
 */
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
         * The request and result match UserContract's getOssToken.
         */
        Observable<OssBean> getOssToken(String userKey);

        /**
         * Three strings share this signature, so keep the argument order in step with the
         * implementing model.
         */
        Observable<BaseResponse<String>> publish(String userKey, int templateId, String templateName, String videoUrl);

        Observable<BaseResponse<SettingsBean>> getSettings();

        Observable<BaseResponse<ShareBean>> getShareData(int id);
    }

    interface View extends IView {
        CommentDialog getCommentDialog();

        /**
         * Takes just the URL, so the userKey, templateId and templateName that Model.publish also
         * needs have to come from elsewhere.
         */
        void publish(String videoUrl);

        VideoPlayerActivity getActivity();

        void showProgressDialog();

        void dismissProDialog();
    }
}
