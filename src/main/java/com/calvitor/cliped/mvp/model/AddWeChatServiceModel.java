/*
 * Implements AddWeChatServiceContract.Model by passing both calls straight to ToolService from the
 * IRepositoryManager. Each call returns a BaseResponse whose payload is a String-to-String Map.
 * mGson and mApplication are field-injected after construction and cleared in onDestroy.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.mvp.contract.AddWeChatServiceContract;
import com.calvitor.cliped.mvp.model.api.service.ToolService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AddWeChatServiceModel extends BaseModel implements AddWeChatServiceContract.Model {
    /**
     * Package-visible so that AddWeChatServiceModel_MembersInjector can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddWeChatServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> getWxService() {
        // Maps to ToolService.getWxkefu, whose name differs from this method's name.
        return mRepositoryManager.obtainRetrofitService(ToolService.class).getWxkefu();
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> getTeacherWeixin() {
        return mRepositoryManager.obtainRetrofitService(ToolService.class).getTeacherWeixin();
    }
}
