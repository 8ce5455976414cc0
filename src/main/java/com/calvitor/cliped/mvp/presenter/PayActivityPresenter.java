/*
 * Drives the pay screen. It loads a short list of home videos and the VIP price list into lists
 * the caller owns, refreshes the cached user, opens template detail or web pages, and starts VIP
 * purchases through Alipay or WeChat. Each network call comes from mModel and passes through both
 * scheduler transformers before an ErrorHandleSubscriber hands its result to mRootView. The
 * in-memory cache entry "user" is shared with buyVip and getUserData: getUserData overwrites it,
 * and buyVip reads the user key from it. Payment requests and outcomes are reported to
 * MobclickAgent with the user key attached.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.calvitor.cliped.mvp.contract.PayActivityContract;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.VipPriceBean;
import com.calvitor.cliped.mvp.ui.activity.WebViewActivity;
import com.calvitor.cliped.mvp.ui.activity.WelcomeActivity;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Lives for one activity. The four injected fields are filled after the constructor runs, so they
 * are still null inside the constructor.
 */
@ActivityScope
public class PayActivityPresenter extends BasePresenter<PayActivityContract.Model, PayActivityContract.View> {
    /**
     * Every subscriber in this class is built with this handler, and super.onError hands failures
     * to it. It is set to null in onDestroy.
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
     * Each request applies this provider's transformer, bound to mRootView, and then
     * RxUtils.applySchedulers(), always in that order.
     */
    SchedulerProvider schedulerProvider=new SchedulerProvider();
    /**
     * Serializes the Alipay result map for logging. The WeChat branch declares its own local Gson,
     * which hides this field.
     */
    Gson gson=new Gson();

    @Inject
    public PayActivityPresenter(PayActivityContract.Model model, PayActivityContract.View rootView) {
        super(model, rootView);
    }
    /**
     * Fills the caller's homeVideoBeans in place and tells the view through setData. A non-empty
     * page replaces the list with at most its first 8 items; for example, 25 returned items leave
     * items 0 to 7. A null or empty page leaves the list unchanged but still calls setData. A
     * failure calls mRootView.onError. The first model argument is always an empty string.
     */
    public void getData(List<HomeVideoBean> homeVideoBeans, int page){
        mModel.getWaterFall("",page)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<HomeVideoBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<HomeVideoBean> beanBeans) {
                        if(beanBeans!=null&&beanBeans.size()>0){
                            // The list is cleared only after a non-empty response arrives, so a
                            // failed or empty load keeps what was already shown.
                            homeVideoBeans.clear();
                            // only the first 8 items are shown
                            if(beanBeans.size()>8){
                                // subList is a view of the response list; addAll below copies its
                                // elements into homeVideoBeans.
                                beanBeans=beanBeans.subList(0,8);
                            }
                            homeVideoBeans.addAll(beanBeans);
                            if(beanBeans.size()<20){
                                mRootView.setData();
                            }else {
                                mRootView.setData();
                            }
                        }else {
                            mRootView.setData();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler sees the error first, then the view is told the load
                        // failed.
                        super.onError(t);
                        mRootView.onError();
                    }
                });
    }

    /**
     * Fetches the template for bean's template id and fills its AETemplateInfo with the bean's
     * video URL and audio before opening AEDetailActivity. A failed fetch goes only to
     * mErrorHandler, and nothing is opened.
     */
    public void goTemplate(HomeVideoBean bean) {
        mModel.getTemplateDetail(bean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeAEBean.TemplateBean aeBean) {
                        AETemplateInfo aeInfo = aeBean.getUserAEInfo();
                        aeInfo.setVideoUrl(bean.getVideoUrl());
                        aeInfo.setUserAudioUrl(bean.getVideoAudio());
                        // The bean reaches the detail screen through a static field instead of the
                        // Intent. It is assigned before the activity starts.
                        AEDetailActivity.mHomeVideoBean=bean;
                        Intent intent = new Intent(mRootView.getActivity(),AEDetailActivity.class);
                        intent.putExtra("param_ae_info", aeInfo);
                        // Request code 700 lets the host activity recognize this result in
                        // onActivityResult.
                        mRootView.getActivity().startActivityForResult(intent,700);
                    }
                });
    }

    /**
     * type 2 pays through Alipay, and any other value through WeChat; priceId is passed to the
     * server unchanged. With no cached user or user info, it opens WelcomeActivity and returns
     * before any request. An empty key triggers a second cache read, and if that is still empty an
     * error report with the pay type is sent.
     */
    public void buyVip(int type, int priceId) {
        DetailUserInfo object = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
        // userKey may be reassigned, so the anonymous subscriber and the Alipay lambda cannot
        // capture it; they use this copy.
        final String finalUserKey;
        String userKey;
        if (object != null&&object.getUserInfo()!=null) {
            userKey=object.getUserInfo().getUserKey();
            if(TextUtils.isEmpty(userKey)){
                DetailUserInfo object1 = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
                if(object1!=null&&object1.getUserInfo()!=null&&object1.getUserInfo().getUserKey()!=null&&!TextUtils.isEmpty(object1.getUserInfo().getUserKey())){
                    userKey=object1.getUserInfo().getUserKey();
                }else {
                    //上传错误日志
                    StringBuilder sb = new StringBuilder();
                    String typeStr=type==2?"zhifubao":"wechat";
                    sb.append("request ").append(typeStr).append(" pay faild : userkey==null ?").append(userKey==null).append(" userKey: ").append(userKey);
                    MobclickAgent.reportError(App.getInstance(), sb.toString());
                }
            }
            finalUserKey=userKey;
        }else {
            mRootView.launchActivity(new Intent(mRootView.getActivity(), WelcomeActivity.class));
            return;
        }
        // The server's string is an Alipay order string for type 2, or for WeChat a JSON object
        // holding the fields copied into PayReq below.
        mModel.buyVip(userKey,type,priceId).compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onResult(String resultStr) {
                        if(type==2){
                            MobclickAgent.reportError(App.getInstance(),"request zhifubao pay info :"+resultStr+" userKey:"+finalUserKey);
                            // PayTask blocks, so it runs off the main thread
                            Runnable payRunnable = () -> {
                                // payV2 runs on payThread, so mRootView.payResult is also called
                                // on that thread, not the main thread. It receives null when the
                                // SDK returns null.
                                final Map<String, String> result = new PayTask(mRootView.getActivity()).payV2(resultStr, true);
                                if(result!=null){
                                    String json = gson.toJson(result);
                                    MobclickAgent.reportError(App.getInstance(),"request zhifubao pay result : "+json +" userKey:"+finalUserKey);
                                }else {
                                    MobclickAgent.reportError(App.getInstance(),"request zhifubao pay result faild 0x1"+" userKey:"+finalUserKey);
                                }
                                mRootView.payResult(result);
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }else {
                            MobclickAgent.reportError(App.getInstance(),"request wechat pay info :"+resultStr+" userKey:"+finalUserKey);
                            Gson gson = new Gson();
                            // The JSON is parsed into a raw Map. Keys partnerid, prepayid,
                            // noncestr, timestamp and sign are copied into the request.
                            Map<String, String> mapResult = gson.fromJson(resultStr, Map.class);
                            // The API object is created with a null app id and then registered
                            // with the ID_WEIXIN property, the same value used for req.appId.
                            IWXAPI api = WXAPIFactory.createWXAPI(mApplication, null);
                            api.registerApp(CommonUtils.getWXIDProperties("ID_WEIXIN"));
                            PayReq req = new PayReq();
                            req.appId=CommonUtils.getWXIDProperties("ID_WEIXIN");
                            req.partnerId=mapResult.get("partnerid");
                            req.prepayId=mapResult.get("prepayid");
                            req.nonceStr=mapResult.get("noncestr");
                            req.timeStamp=mapResult.get("timestamp");
                            // A fixed package value for WeChat app payment; it does not come from
                            // the server.
                            req.packageValue="Sign=WXPay";
                            req.sign=mapResult.get("sign");
                            // req is serialized before sendReq so the report below records exactly
                            // what was sent.
                            String json = gson.toJson(req);
                            api.sendReq(req);
                            MobclickAgent.reportError(App.getInstance(),"request wechat pay result :"+json +" userKey:"+finalUserKey);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The message is shown to the user, then reported twice: once as text with
                        // the pay type and once as the Throwable itself.
                        mRootView.showMessage(t.getMessage());
                        String textType=type==2?"zhifubao":"wechat";
                        MobclickAgent.reportError(App.getInstance(),"request"+textType+ "pay result :"+t.getMessage());
                        MobclickAgent.reportError(App.getInstance(),t);
                    }
                });
    }

    /**
     * Refreshes the cached user from the server. With no cached user or user info it opens
     * WelcomeActivity and sends no request. On success the "user" cache entry is replaced before
     * the UI update, so a later buyVip reads the new key. Failures go only to mErrorHandler.
     */
    public void getUserData() {
        DetailUserInfo object = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
        if(object==null||object.getUserInfo()==null){
            mRootView.launchActivity(new Intent(mRootView.getActivity(), WelcomeActivity.class));
            return;
        }
        String userKey = object.getUserInfo().getUserKey();
        mModel.getUserData(userKey)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<DetailUserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(DetailUserInfo detailUserInfo) {
                        MemoryCacheDouCe.put("user",detailUserInfo);
                        mRootView.updateUI(detailUserInfo);
                    }
                });
    }

    /**
     * Replaces the list contents only on success; after a failure the previous prices remain.
     * "calvitor" is passed as a fixed argument.
     */
    public void getVipList(List<VipPriceBean> vipPriceBeans) {
        mModel.getVipList("calvitor")
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<VipPriceBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<VipPriceBean> beans) {
                        vipPriceBeans.clear();
                        vipPriceBeans.addAll(beans);
                        mRootView.setPriceList();
                    }
                });
    }
    /**
     * typeStr is appended as the path of a fixed base URL and passed to WebViewActivity as
     * EXTRA_URL. FLAG_ACTIVITY_NEW_TASK is set on the intent before it goes through
     * mRootView.launchActivity.
     */
    public void go2AgreementOrPrivacy(String typeStr) {
        Intent intent = new Intent(mRootView.getActivity(), WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL","https://www.videoapp.example/"+typeStr);
        intent.putExtras(bundle);
        mRootView.launchActivity(intent);
    }
    /**
     * Base teardown runs first, then the injected references are dropped, so no method here can be
     * used after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
