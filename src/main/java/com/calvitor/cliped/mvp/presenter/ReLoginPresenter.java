/*
 * Drives the WeChat re-login screen by turning a SendAuth response into a signed-in app user.
 * getAccessToken is the entry point: it exchanges the auth code for a token, refreshes that token
 * and fetches the WeChat profile. It then hands the profile to wxLogin, which logs in to the
 * backend and loads the full user data. On success the user is cached, the view is told to update
 * and the screen closes. go2AgreementOrPrivacy stands apart and only opens a web page. Every
 * request goes through the model, is composed with the injected SchedulerProvider bound to the
 * view, and is subscribed with an ErrorHandleSubscriber built on mErrorHandler.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.utils.LoginCacheUtils;
import com.calvitor.cliped.mvp.contract.ReLoginContract;
import com.calvitor.cliped.mvp.model.entity.LoginInfo;
import com.calvitor.cliped.mvp.model.entity.NewWxEntityBean;
import com.calvitor.cliped.mvp.model.entity.WxAccessTokenEntryBean;
import com.calvitor.cliped.mvp.ui.activity.WebViewActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ReLoginPresenter extends BasePresenter<ReLoginContract.Model, ReLoginContract.View> {

    /**
     * Every ErrorHandleSubscriber created here shares this handler; onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Supplies the transformer, bound to mRootView, that each request chain is composed with;
     * unlike the other injected fields, onDestroy does not clear it.
     */
    @Inject
    SchedulerProvider schedulerProvider;


    /**
     * Model and view arrive by constructor injection; the annotated fields are filled only
     * afterwards by the factory or ReLoginPresenter_MembersInjector, so they are still null inside
     * this constructor.
     */
    @Inject
    public ReLoginPresenter(ReLoginContract.Model model, ReLoginContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base presenter's cleanup runs before the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * A null response, or one whose code is denied or cancelled, ends with a message and hidden
     * loading. Every other code, success included, sends resp.code through three chained requests:
     * access token, refresh token, then WeChat user info.
     */
    public void getAccessToken(SendAuth.Resp resp) {
        if (resp == null) {
            mRootView.showMessage("登录失败~");
            mRootView.hideLoading();
            return;
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                mRootView.showMessage("授权失败~");
                mRootView.hideLoading();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                mRootView.showMessage("授权取消~");
                mRootView.hideLoading();
                break;
            case BaseResp.ErrCode.ERR_OK:
                mRootView.hideLoading();
                // falls through to the token request
            default:
                // Codes not matched above land here as well, so they also attempt the exchange
                // with whatever resp.code holds.
                mModel.getAccessToken(resp.code).flatMap(new Function<WxAccessTokenEntryBean, ObservableSource<WxAccessTokenEntryBean>>() {
                    @Override
                    public ObservableSource<WxAccessTokenEntryBean> apply(WxAccessTokenEntryBean wxAccessTokenEntryBean) throws Exception {
                        // A null token bean throws, and the error reaches onError below; an empty
                        // unionid is only reported to analytics, and the chain continues with the
                        // refresh request.
                        if (wxAccessTokenEntryBean == null)
                            throw new Exception("登录失败");
                        else if (TextUtils.isEmpty(wxAccessTokenEntryBean.getUnionid())) {
                            MobclickAgent.reportError(App.getInstance(),
                                    "微信登录getAccessToken时unionid为null");
                        }
                        // The refreshed bean, not this first one, supplies the access token and
                        // openid for the profile request.
                        return mModel.getRefreshToken(wxAccessTokenEntryBean.getRefresh_token());
                    }
                }).flatMap(new Function<WxAccessTokenEntryBean, ObservableSource<NewWxEntityBean>>() {
                    @Override
                    public ObservableSource<NewWxEntityBean> apply(WxAccessTokenEntryBean wxAccessTokenEntryBean) throws Exception {
                        // These are the same checks as the first step, reported under a different
                        // analytics message.
                        if (wxAccessTokenEntryBean == null)
                            throw new Exception("登录失败");
                        else if (TextUtils.isEmpty(wxAccessTokenEntryBean.getUnionid())) {
                            MobclickAgent.reportError(App.getInstance(),
                                    "微信登录refreshAccessToken时unionid为null");
                        }
                        return mModel.getWxEntry(wxAccessTokenEntryBean.getAccess_token(), wxAccessTokenEntryBean.getOpenid());

                    }
                })
                        .compose(schedulerProvider.applySchedulers(mRootView))
                        .subscribe(new ErrorHandleSubscriber<NewWxEntityBean>(mErrorHandler) {
                            @Override
                            public void onResult(NewWxEntityBean wxEntityBean) {
                                // A profile with an empty head-image URL gets a fixed default
                                // avatar before login; a null profile passes through unchanged and
                                // is rejected in wxLogin.
                                if (wxEntityBean != null
                                        && TextUtils.isEmpty(wxEntityBean.getHeadimgurl())) {
                                    wxEntityBean.setHeadimgurl("https://static.shortvideo.example/oss/headPortrait/default.png");
                                }
                                wxLogin(wxEntityBean);
                            }

                            // Besides the handler's own reporting, loading is hidden so the screen
                            // does not stay busy after a failed token or profile step.
                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                mRootView.hideLoading();
                            }
                        });
                break;
        }
    }


    /**
     * Requires a profile with a non-null unionid; otherwise it reports to analytics, shows a
     * failure message and sends nothing. The check is for null only, so an empty but non-null
     * unionid still goes to the backend.
     */
    private void wxLogin(NewWxEntityBean wxEntityBean) {
        if (wxEntityBean == null || wxEntityBean.getUnionid() == null) {
            MobclickAgent.reportError(App.getInstance(), "微信登录获取微信用户信息unionid为null");
            mRootView.showMessage("微信授权失败");
            return;
        }
        // The push registration id is read from the view's activity, so the view must still be
        // attached when this runs.
        mModel.wxLogin(wxEntityBean, CommonUtils.getJpushRegistrationId(mRootView.getActivity()))
                .flatMap(new Function<BaseResponse<LoginInfo>, ObservableSource<BaseResponse<DetailUserInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<DetailUserInfo>> apply(BaseResponse<LoginInfo> response) throws Exception {
                        // Both success() and a code of 0 are required; otherwise the server
                        // message becomes the exception text that the error handler receives. On
                        // success the returned user key drives the user-data request.
                        if (!response.success() || response.getCode() != 0) {
                            throw new Exception(response.getMsg());
                        }
                        return mModel.getUserData(response.getData().getUserKey());
                    }
                })
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<DetailUserInfo>(mErrorHandler) {
                    // The subscriber is typed on DetailUserInfo, so RxUtils.applySchedulers is
                    // what converts the BaseResponse into its payload before this runs.
                    @Override
                    public void onResult(DetailUserInfo detailUserInfo) {
                        MobclickAgent.onProfileSignIn( "wechat", String.valueOf(detailUserInfo.getUserInfo().getUserId()));
                        // The user is cached before updateUser and killMyself, so the view
                        // refreshes against the new login and the screen closes last.
                        LoginCacheUtils.cacheUserInfo(detailUserInfo, mApplication);
                        mRootView.updateUser();
                        mRootView.killMyself();
                    }
                });
    }

    /**
     * Builds the URL by appending type to a fixed site base and passes it to WebViewActivity under
     * the EXTRA_URL key; for example, a type of "privacy" yields the base followed by "privacy".
     */
    public void go2AgreementOrPrivacy(String type) {
        Intent in = new Intent(mRootView.getActivity(), WebViewActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        String url = "https://www.shortvideo.example/" + type;
        bundle.putString("EXTRA_URL", url);
        in.putExtras(bundle);
        mRootView.launchActivity(in);
    }

}
