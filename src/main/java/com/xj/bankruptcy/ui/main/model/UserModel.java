/*
 * Supplies the account requests (register, login, login check, logout, account deletion) as
 * Retrofit calls from the shared API service, passing each parameter map straight through. No
 * request runs here: the presenter enqueues the returned call.
 */
package com.xj.bankruptcy.ui.main.model;

import com.xj.bankruptcy.api.Api;
import com.xj.bankruptcy.bean.BaseDataBean;
import com.xj.bankruptcy.ui.main.contract.UserContract;

import java.util.Map;

import retrofit2.Call;

/**
 * Holds no state, so one instance can serve every request in any order.
 */
public class UserModel implements UserContract.Model {
    @Override
    public Call<BaseDataBean> userRegistered(Map<String, Object> params) {
        return Api.getService().userRegistered(params);
    }

    @Override
    public Call<BaseDataBean> userLogin(Map<String, Object> params) {
        return Api.getService().userLogin(params);
    }

    @Override
    public Call<BaseDataBean> userLoginCheck(Map<String, Object> params) {
        return Api.getService().userLoginCheck(params);
    }

    @Override
    public Call<BaseDataBean> userLogout(Map<String, Object> params) {
        return Api.getService().userLogout(params);
    }

    @Override
    public Call<BaseDataBean> userDestory(Map<String, Object> params) {
        return Api.getService().userDestory(params);
    }
}
