/*
 * Fragment-scoped model that forwards search and template-detail requests to the Retrofit
 * SearchService and HomeService obtained from the repository manager. Each call asks
 * mRepositoryManager for the service and returns its Observable without transforming it. The
 * injected Gson and Application are held here and cleared in onDestroy.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.mvp.contract.SearchResultContract;
import com.calvitor.cliped.mvp.model.api.service.HomeService;
import com.calvitor.cliped.mvp.model.api.service.SearchService;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeWaterFallBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SearchResultModel extends BaseModel implements SearchResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * pageNum, pageSize and keyword reach getSearchData unchanged. Nothing here checks page bounds
     * or an empty query.
     */
    @Override
    public Observable<BaseResponse<HomeWaterFallBean>> search(int pageNum, int pageSize, String keyword) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getSearchData(pageNum, pageSize, keyword);
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id) {
        // The id goes unchanged to HomeService.getTemplateDetail, and the response keeps the
        // BaseResponse wrapper for the caller to unpack.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTemplateDetail(id);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
