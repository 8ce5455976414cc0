/*
 * Holds no data calls of its own. It takes the repository manager through its constructor,
 * receives Gson and Application by field injection, and nulls both in onDestroy after the base
 * teardown.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.mvp.contract.DraftContract;

import javax.inject.Inject;

@FragmentScope
public class DraftModel extends BaseModel implements DraftContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DraftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
