/*
 * Sends the home screen's three requests (update info, application info, question info) through
 * the model and Api.enqueue. Each answer bean goes to its own view callback, and nothing is kept
 * between calls.
 */
package com.xj.bankruptcy.ui.main.presenter;

import com.xj.bankruptcy.api.Api;
import com.xj.bankruptcy.ui.main.contract.HomeContract;

import java.util.Map;

public class HomePresenter extends HomeContract.Presenter {
    @Override
    public void getAppUpdateInfo(Map<String, Object> params) {
        Api.enqueue(mModel.getAppUpdateInfo(params), this, bean -> mView.returnAppUpdateInfo(bean));
    }

    @Override
    public void putApplicationInfo(Map<String, Object> params) {
        Api.enqueue(mModel.putApplicationInfo(params), this, bean -> mView.returnApplicationInfo(bean));
    }

    @Override
    public void getQuestionInfo(Map<String, Object> params) {
        Api.enqueue(mModel.getQuestionInfo(params), this, bean -> mView.returnQuestionInfo(bean));
    }
}
