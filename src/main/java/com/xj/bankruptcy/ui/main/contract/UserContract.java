/*
 * MVP contract for the account. The five Model methods map one to one onto ApiService's user
 * endpoints, the Presenter mirrors them, and each answer comes back through the View callback of
 * the same name. LoginActivity implements this View and reacts only to the register and login
 * answers.
 */
package com.xj.bankruptcy.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.xj.bankruptcy.bean.BaseDataBean;
import com.xj.bankruptcy.bean.ListBaseBean;

import java.util.Map;

import retrofit2.Call;

/**
 * The account: register, login, login check, logout and deletion.
 */
public interface UserContract {
    interface Model extends BaseModel {
        Call<BaseDataBean> userRegistered(Map<String, Object> params);

        Call<BaseDataBean> userLogin(Map<String, Object> params);

        Call<BaseDataBean> userLoginCheck(Map<String, Object> params);

        Call<BaseDataBean> userLogout(Map<String, Object> params);

        Call<BaseDataBean> userDestory(Map<String, Object> params);
    }

    interface View extends BaseView {
        void returnUserRegistered(BaseDataBean baseBean);

        void returnUserLogin(BaseDataBean baseBean);

        void returnUserLoginCheck(BaseDataBean baseBean);

        void returnUserLogout(BaseDataBean baseBean);

        void returnUserDestory(BaseDataBean baseBean);

        /**
         * Forget-password, SMS and member-info answers have no request in this contract, but every
         * View must still implement their callbacks.
         */
        void returnForgetPassword(BaseDataBean baseBean);

        void returnSendSMS(BaseDataBean baseBean);

        /**
         * ListBaseBean adds no data field, so only code and msg can be read from this answer.
         */
        void returnGetAppMemberPlan(ListBaseBean baseBean);

        void returnGetMemberInfo(BaseDataBean baseBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void userRegistered(Map<String, Object> params);

        public abstract void userLogin(Map<String, Object> params);

        public abstract void userLoginCheck(Map<String, Object> params);

        public abstract void userLogout(Map<String, Object> params);

        public abstract void userDestory(Map<String, Object> params);
    }
}
