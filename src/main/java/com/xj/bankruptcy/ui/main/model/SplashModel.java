/*
 * Creates, without starting, the Calls for the common-data and customer-service endpoints.
 * SplashActivity requests the common data at launch through its presenter.
 */
package com.xj.bankruptcy.ui.main.model;

import com.xj.bankruptcy.api.Api;
import com.xj.bankruptcy.bean.BaseDataBean;
import com.xj.bankruptcy.ui.main.contract.SplashContract;

import java.util.Map;

import retrofit2.Call;

public class SplashModel implements SplashContract.Model {
    @Override
    public Call<BaseDataBean> getCommonData(Map<String, Object> params) {
        return Api.getService().getCommonData(params);
    }

    @Override
    public Call<BaseDataBean> getSysCustomerService(Map<String, Object> params) {
        return Api.getService().getSysCustomerService(params);
    }
}
