/*
 * Fragment-scoped model behind MyPublishContract that turns each contract call into a Retrofit
 * service call obtained from the repository manager. The publish list and template detail go
 * through MyCollectService, and collecting and the large home feed go through HomeService. Each
 * method returns the service's Observable unchanged, so the caller subscribes and picks the
 * thread. onDestroy clears the injected Gson and Application after the base teardown.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.mvp.contract.MyPublishContract;
import com.calvitor.cliped.mvp.model.api.service.HomeService;
import com.calvitor.cliped.mvp.model.api.service.MyCollectService;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.MyCollectBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MyPublishModel extends BaseModel implements MyPublishContract.Model {
	@Inject
	Gson mGson;
	@Inject
	Application mApplication;

	@Inject
	public MyPublishModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// None of the request methods read these two fields, so clearing them does not stop the
		// methods from building calls.
		this.mGson = null;
		this.mApplication = null;
	}

	@Override
	public Observable<BaseResponse<MyCollectBean>> getMyPublishBean(String userKey, int pageNum, int pageSize) {
		return mRepositoryManager.obtainRetrofitService(MyCollectService.class).getMyCollect(userKey, pageNum, pageSize);
	}

	@Override
	public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId) {
		return mRepositoryManager.obtainRetrofitService(MyCollectService.class).getTemplateDetail(templateId);
	}

	@Override
	public Observable<BaseResponse<Boolean>> collect(String userKey, int tpVideoId, int status) {
		return mRepositoryManager.obtainRetrofitService(HomeService.class).collect(userKey, tpVideoId, status);
	}

	/**
	 * Forwards to getNewLarge, so the contract name and the endpoint name differ. The token and
	 * topTime are passed as given.
	 */
	@Override
	public Observable<BaseResponse<List<HomeVideoBean>>> getHomeLarge(String token, String topTime) {
		return mRepositoryManager.obtainRetrofitService(HomeService.class).getNewLarge(token, topTime);
	}
}
