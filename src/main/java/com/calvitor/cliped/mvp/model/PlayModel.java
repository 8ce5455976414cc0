/*
 * Model of the play page, built with a repository manager and then given a Gson and the
 * Application by field injection. It adds no data calls of its own and drops both references when
 * destroyed.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.mvp.contract.PlayContract;

import javax.inject.Inject;

/**
 * Model of the play page. PlayContract.Model declares no data methods.
 */
@FragmentScope
public class PlayModel extends BaseModel implements PlayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
