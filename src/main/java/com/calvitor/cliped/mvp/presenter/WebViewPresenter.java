/*
 * Backs a web page screen with VIP purchase and a refresh of the user profile. buyVip reads the
 * cached user key and asks the model for payment parameters for the given type and id. For type 2
 * it runs PayTask.payV2 on a new thread and hands the result map to the view. For any other type
 * it builds a PayReq from the JSON reply and sends it through IWXAPI. getUserData reloads the
 * user's details, caches them through LoginCacheUtils and updates the view. Payment steps and
 * failures are reported through MobclickAgent.reportError.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.utils.LoginCacheUtils;
import com.calvitor.cliped.mvp.contract.WebViewContract;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WebViewPresenter extends BasePresenter<WebViewContract.Model, WebViewContract.View> {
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
    Gson gson=new Gson();
    @Inject
    public WebViewPresenter(WebViewContract.Model model, WebViewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * type 2 selects the PayTask branch, and every other value takes the PayReq branch. The labels
     * in the reported messages follow the same split.
     */
    public void buyVip(int type,int id){
        DetailUserInfo userData= MemoryCacheDouCe.getObject("user",DetailUserInfo.class);
        // If the cached user, its user info or its user key is missing, it reports whether the
        // user or the info was null and returns. No request is made and no view message is shown.
        if(userData==null||userData.getUserInfo()==null||userData.getUserInfo().getUserKey()==null){
            MobclickAgent.reportError(App.getInstance(),"request "+ (type==2?"zhifubao":"wechat")+" pay faild : userkey==null ?"+(userData==null||userData.getUserInfo()==null));
            return;
        }
      final String finalUserKey = userData.getUserInfo().getUserKey();
        mModel.buyVip(finalUserKey, type,id)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onResult(String payInfo) {
                        if(type==2){
                            MobclickAgent.reportError(App.getInstance(),"request zhifubao pay info received");
                            // The PayTask call runs on a newly started thread, and
                            // mRootView.payResult is called from that same thread. It may receive
                            // a null map, and it must move any UI work to the main thread itself.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(mRootView.getActivity());
                                Map<String, String> result = alipay.payV2(payInfo, true);
                                if(result!=null){
                                  // resultStatus is only logged here; reading the outcome is left
                                  // to the view's payResult.
                                  String result_status=result.get("resultStatus");
                                    MobclickAgent.reportError(App.getInstance(),"request zhifubao pay result : "+result_status);
                                }else{
                                    MobclickAgent.reportError(App.getInstance(),"request zhifubao pay result faild 0x1");
                                }
                                mRootView.payResult(result);
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }else{
                            MobclickAgent.reportError(App.getInstance(),"request wechat pay info received");
                            Gson gson=new Gson();
                            // payInfo is parsed as a JSON object into a raw Map. Each field read
                            // below is cast to String, so partnerid, prepayid, noncestr, timestamp
                            // and sign must arrive as JSON strings or the cast throws.
                            Map pay=gson.fromJson(payInfo, Map.class);
                            IWXAPI mWxApi = WXAPIFactory.createWXAPI(mApplication,null);
                            // The same property value is registered with the API object and placed
                            // in req.appId, so both use one id.
                            mWxApi.registerApp(CommonUtils.getWXIDProperties("ID_WEIXIN"));
                            PayReq req = new PayReq();
                            req.appId			= CommonUtils.getWXIDProperties("ID_WEIXIN");
                            req.partnerId		= (String) pay.get("partnerid");
                            req.prepayId		= (String) pay.get("prepayid");
                            req.nonceStr		= (String) pay.get("noncestr");
                            req.timeStamp		= (String) pay.get("timestamp");
                            req.packageValue	= "Sign=WXPay";
                            req.sign			= (String) pay.get("sign");
                            // The returned flag is only logged. Nothing here waits for or reports
                            // the payment outcome.
                            boolean sent=mWxApi.sendReq(req);
                            MobclickAgent.reportError(App.getInstance(),"request wechat pay result :"+sent);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // RxErrorHandler processes the error, the view shows its message, and both
                        // a text summary naming the payment type and the throwable itself are
                        // reported.
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                        MobclickAgent.reportError(App.getInstance(),"request"+(type==2?"zhifubao":"wechat")+"pay result :"+t.getMessage());
                        MobclickAgent.reportError(App.getInstance(),t);
                    }
                });
    }

    /**
     * Returns without a request when no user or user info is cached. A null user key is still
     * sent.
     */
    public void getUserData(){
        DetailUserInfo userData= MemoryCacheDouCe.getObject("user",DetailUserInfo.class);
        if(userData==null||userData.getUserInfo()==null){
            return;
        }
        String userKey=userData.getUserInfo().getUserKey();
        mModel.getUserData(userKey)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<DetailUserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(DetailUserInfo accountInfo) {
                        // The reply is cached through LoginCacheUtils before the view is updated
                        // with it.
                        LoginCacheUtils.cacheUserInfo(accountInfo,mApplication);
                        mRootView.updateUI(accountInfo);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then four injected references are cleared. schedulerProvider
        // and gson are kept.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
