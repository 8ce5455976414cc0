/*
 * Drives the video player screen through VideoPlayerContract.View. It uploads a local video and
 * registers it, starts sharing, may show a comment prompt, and opens the feedback page or the
 * app-store page. An upload runs as a chain. getOssToken fetches temporary storage credentials
 * from the model. startUpload configures OssUtils and sends the file under a name built from the
 * time and a random number. On success the view's publish callback receives the public URL. The
 * progress dialog opened in getOssToken stays up across these steps and is closed by a failure at
 * any stage or by publish finishing. Network calls use the injected SchedulerProvider and report
 * errors to the injected RxErrorHandler.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.utils.OssUtils;
import com.calvitor.cliped.mvp.contract.VideoPlayerContract;
import com.calvitor.cliped.mvp.model.entity.OssBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ShareBean;
import com.calvitor.cliped.mvp.ui.activity.WebViewActivity;
import com.calvitor.cliped.utils.GoToMarketUtils;
import com.calvitor.cliped.utils.SDKUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class VideoPlayerPresenter extends BasePresenter<VideoPlayerContract.Model, VideoPlayerContract.View> {
    /**
     * These fields are set after construction by VideoPlayerPresenter_MembersInjector, so they are
     * still null inside the constructor. onDestroy clears four of them and leaves
     * schedulerProvider.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    public VideoPlayerPresenter(VideoPlayerContract.Model model, VideoPlayerContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Connectivity is checked against the view's activity first. With no network it only shows a
     * message and never opens the dialog. Otherwise it opens the progress dialog that later steps
     * close, requests credentials for userKey, and passes them with localPathFile to startUpload.
     */
    public void getOssToken(String userKey, final String localPathFile) {
        if (SDKUtils.isNetworkOk(mRootView.getActivity())) {
            mRootView.showProgressDialog();
            mModel.getOssToken(userKey)
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<OssBean>(mErrorHandler) {

                        @Override
                        public void onResult(OssBean ossBean) {
                            startUpload(localPathFile, ossBean);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // super.onError lets RxErrorHandler process the error first. The view
                            // then shows the message and closes the dialog, because no later step
                            // will run to close it.
                            super.onError(t);
                            mRootView.showMessage(t.getMessage());
                            mRootView.dismissProDialog();
                        }
                    });
        } else {
            mRootView.showMessage("请检查网络状态");
        }
    }

    public void startUpload(final String localPathFile, final OssBean ossBean) {
        // Configures OssUtils with the temporary key pair, endpoint and security token from the
        // token response. This has to happen before the uploadFile call below.
        OssUtils.initOss(mRootView.getActivity(), ossBean.getTempAccessKeyId(), ossBean.getTempAccessKeySecret(), ossBean.getEndpoint(), ossBean.getSecurityToken());
        // The name is the millisecond time followed by a four-digit number. Math.random()*9+1 lies
        // in [1,10), and times 1000 the int is 1000 to 9999. For example, time 123456789 and
        // random 0.5 give "123456789" + "5500" = "1234567895500".
        final String fileName = String.valueOf(System.currentTimeMillis()) + String.valueOf((int) ((Math.random() * 9 + 1) * 1000));
        // The same filePath + fileName string is reused in onUploadSucc to build the public URL,
        // so both must stay in step.
        OssUtils.uploadFile(ossBean.getBucketName(), ossBean.getFilePath() + fileName, localPathFile, new OssUtils.OnUploadListener() {
            // Progress updates are ignored, so the dialog shows no percentage.
            @Override
            public void onUploadProgress(PutObjectRequest request, long currentSize,
                                         long totalSize) {

            }

            @Override
            public void onUploadSucc(String result) {
                // The view is touched only inside runOnUiThread. mRootView is checked again inside
                // the runnable because it may have become null between posting and running.
                if (mRootView != null) {
                    mRootView.getActivity().runOnUiThread(() -> {
                        if (mRootView != null) {
                            // The URL is hostname + filePath + fileName, so hostname H, path P and
                            // name N give H+P+N. The dialog is left open here for the publish
                            // step.
                            mRootView.publish(ossBean.getHostname() + ossBean.getFilePath() + fileName);
                        }
                    });
                }
            }

            @Override
            public void onUploadFail(String result) {
                if (mRootView != null) {
                    mRootView.getActivity().runOnUiThread(() -> {
                        if (mRootView != null) {
                            // A failed upload ends the chain here, so this is where the dialog
                            // opened in getOssToken is closed.
                            mRootView.dismissProDialog();
                            mRootView.showMessage("上传失败！");
                        }
                    });
                }
            }
        });
    }

    /**
     * This is the last step of getOssToken → startUpload → publish. On success or failure it
     * closes the progress dialog shown since the token request.
     */
    public void publish(String userKey, int templateId, String templateName, String videoUrl, String localPath) {
        mModel.publish(userKey, templateId, templateName, videoUrl)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onResult(String mg) {
                        mRootView.dismissProDialog();
                        mRootView.showMessage("视频上传成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure RxErrorHandler handles the error and the dialog closes, with
                        // no message of its own.
                        super.onError(t);
                        mRootView.dismissProDialog();
                    }
                });
    }

    /**
     * Does nothing when CommonUtils.isDoubleClick reports a repeat tap. Otherwise it fetches
     * SettingsBean fresh on each call and hands it, with the chosen platform and listener, to
     * CommonUtils.share. Errors reach only RxErrorHandler.
     */
    public void getSettings(SHARE_MEDIA shareMedia, UMShareListener listener) {
        if (CommonUtils.isDoubleClick()) return;
        mModel.getSettings()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {
                    @Override
                    public void onResult(SettingsBean settingsBean) {
                        CommonUtils.share(mRootView.getActivity(), shareMedia, settingsBean, listener);
                    }
                });
    }

    /**
     * Requests share data with argument 1. Unlike the other calls, it has no double-click guard
     * and applies only the SchedulerProvider transformer. A null payload shows a string-resource
     * message instead of sharing.
     */
    public void getShareData(SHARE_MEDIA shareMedia, UMShareListener listener) {
        mModel.getShareData(1)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareBean>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<ShareBean> response) {
                        if (response.getData() != null) {
                            CommonUtils.settingShare(mRootView.getActivity(), shareMedia, response.getData(), listener);
                        } else {
                            mRootView.showMessage(ArmsUtils.getString(mRootView.getActivity(), R.string.not_support_cup_arch));
                        }
                    }
                });
    }

    /**
     * Decides whether the view's comment dialog appears, comparing pubCount with the server's
     * comment setting.
     */
    public void getSettingForComment(int pubCount) {
        if (CommonUtils.isDoubleClick()) return;
        mModel.getSettings()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {
                    @Override
                    public void onResult(SettingsBean settingsBean) {
                        // A missing comment setting counts as "1", so in that case the dialog
                        // shows once pubCount is at least 1.
                        int count=Integer.parseInt(settingsBean.getComment()==null? "1" :settingsBean.getComment());
                        // A setting of 0 turns the prompt off, and returning here also avoids
                        // dividing by zero below.
                        if (count == 0) return;
                        // Integer division, so for a positive count the dialog shows exactly when
                        // pubCount >= count. For example, with count 3, pubCount 2 gives 0 and
                        // stays hidden, while 3 or 7 give 1 or 2 and show it.
                        boolean show=(pubCount / count)<1?false:true;
                        if (show) {
                            mRootView.getCommentDialog().show();
                        }
                    }
                });
    }

    /**
     * Reads the current user from the memory cache under the key "user". With no cached user or no
     * user info it does nothing.
     */
    public void gotoFeedBack(){
        DetailUserInfo userData= MemoryCacheDouCe.getObject("user",DetailUserInfo.class);
        if(userData!=null&&userData.getUserInfo()!=null){
            toFeedBack(userData);
        }
    }
    /**
     * Opens WebViewActivity through the view. The feedback URL, which carries the user id as a
     * query parameter, goes in EXTRA_URL and a fixed title in EXTRA_TITLE.
     */
    private void toFeedBack(DetailUserInfo userData){
        String url = "https://feedback.example/suggestAndroid.html?appId=demo&userId=" + userData.getUserInfo().getUserId();
        Intent intent = new Intent(mRootView.getActivity(), WebViewActivity.class);
        Bundle bd = new Bundle();
        bd.putString("EXTRA_URL", url);
        bd.putString("EXTRA_TITLE", "网页");
        intent.putExtras(bd);
        mRootView.launchActivity(intent);
    }

    /**
     * 打开应用市场中本应用的页面
     */
    public void gotoMarket() {
        // Uses App's singleton context and package name rather than the view, so it does not touch
        // mRootView.
        GoToMarketUtils.goToMarket(App.getInstance().getApplicationContext(), App.getInstance().getPackageName());
    }

    /**
     * Builds an ACTION_VIEW intent for uri and asks PackageManager, with flags 0, for activities
     * able to handle it. It returns true when at least one exists. Being static, it needs no
     * presenter instance.
     */
    public static boolean isIntentSafe(Activity activity, Uri uri) {
        Intent mapCall = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager packageManager = activity.getPackageManager();
        List activities = packageManager.queryIntentActivities(mapCall, 0);
        return activities.size() > 0;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the injected collaborators are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
