/*
 * Routes the launch screen's two requests, common data and customer-service info, through the
 * model to Api.enqueue, passing each answer bean to the matching view callback.
 */
package com.xj.bankruptcy.ui.main.presenter;

import com.xj.bankruptcy.api.Api;
import com.xj.bankruptcy.ui.main.contract.SplashContract;

import java.util.Map;

public class SplashPresenter extends SplashContract.Presenter {
    @Override
    public void getCommonData(Map<String, Object> params) {
        Api.enqueue(mModel.getCommonData(params), this, bean -> mView.returnCommonData(bean));
    }

    @Override
    public void getSysCustomerService(Map<String, Object> params) {
        Api.enqueue(mModel.getSysCustomerService(params), this, bean -> mView.returnGetSysCustomerService(bean));
    }
}
