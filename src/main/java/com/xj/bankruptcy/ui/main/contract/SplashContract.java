/*
 * MVP contract for the splash screen. SplashModel turns the common-data and customer-service
 * endpoints into Calls, the Presenter declares both requests, and the View receives their answers
 * through returnCommonData and returnGetSysCustomerService.
 */
package com.xj.bankruptcy.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.xj.bankruptcy.bean.BaseDataBean;

import java.util.Map;

import retrofit2.Call;

/**
 * The app's common data and its customer service.
 */
public interface SplashContract {
    interface Model extends BaseModel {
        Call<BaseDataBean> getCommonData(Map<String, Object> params);

        Call<BaseDataBean> getSysCustomerService(Map<String, Object> params);
    }

    interface View extends BaseView {
        /**
         * Pay status, user information and splash advert have no Model or Presenter method here,
         * and SplashActivity leaves those callbacks empty.
         */
        void returnGetSysCustomerService(BaseDataBean data);

        void returnPayStatusInfo(BaseDataBean data);

        void returnUserInformationInfo(BaseDataBean data);

        void returnSplashAdvertData(BaseDataBean data);

        void returnCommonData(BaseDataBean data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCommonData(Map<String, Object> params);

        public abstract void getSysCustomerService(Map<String, Object> params);
    }
}
