/*
 * Backs the phone binding screen with two network calls. getVCode requests a verification code for
 * a mobile number through LoginService. bindPhone submits a user key, a phone number and a code to
 * UpdateUserInfoService. Both return raw BaseResponse Observables without changing them.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.mvp.contract.BindPhoneNumContract;
import com.calvitor.cliped.mvp.model.api.service.LoginService;
import com.calvitor.cliped.mvp.model.api.service.UpdateUserInfoService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindPhoneNumModel extends BaseModel implements BindPhoneNumContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindPhoneNumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getVCode(String mobile) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getVCode(mobile);
    }

    @Override
    public Observable<BaseResponse> bindPhone(String userKey, String phone, String vcode) {
        // Nothing is checked here. userKey, phone and vcode reach the service exactly as given,
        // including empty or null values.
        return mRepositoryManager.obtainRetrofitService(UpdateUserInfoService.class).bindPhone(userKey,phone,vcode);
    }
}
