/*
 * Passes each params map unchanged to the matching ApiService method and returns the unstarted
 * Call. getQuestionInfo therefore posts to the feedback path putQuestionInfo.
 */
package com.xj.bankruptcy.ui.main.model;

import com.xj.bankruptcy.api.Api;
import com.xj.bankruptcy.bean.BaseBean;
import com.xj.bankruptcy.bean.BaseDataBean;
import com.xj.bankruptcy.ui.main.contract.HomeContract;

import java.util.Map;

import retrofit2.Call;

public class HomeModel implements HomeContract.Model {
    @Override
    public Call<BaseDataBean> getAppUpdateInfo(Map<String, Object> params) {
        return Api.getService().getAppUpdateInfo(params);
    }

    @Override
    public Call<BaseBean> putApplicationInfo(Map<String, Object> params) {
        return Api.getService().putApplicationInfo(params);
    }

    @Override
    public Call<BaseDataBean> getQuestionInfo(Map<String, Object> params) {
        return Api.getService().getQuestionInfo(params);
    }
}
