/*
 * MVP contract for the update check, the install report and feedback; HomeModel supplies the Calls
 * for its Model.
 */
package com.xj.bankruptcy.ui.main.contract;

import android.content.pm.PackageManager;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.xj.bankruptcy.bean.BaseBean;
import com.xj.bankruptcy.bean.BaseDataBean;

import java.util.Map;

import retrofit2.Call;

/**
 * Update check, install report and feedback.
 */
public interface HomeContract {
    interface Model extends BaseModel {
        Call<BaseDataBean> getAppUpdateInfo(Map<String, Object> params);

        /**
         * Typed as plain BaseBean, so only code and msg reach returnApplicationInfo.
         */
        Call<BaseBean> putApplicationInfo(Map<String, Object> params);

        Call<BaseDataBean> getQuestionInfo(Map<String, Object> params);
    }

    interface View extends BaseView {
        void returnQuestionInfo(BaseDataBean baseDataBean);

        void returnApplicationInfo(BaseBean baseBean);

        /**
         * May throw the checked NameNotFoundException. When called inside an Api.Result,
         * Api.enqueue catches it and shows its message through showErrorTip.
         */
        void returnAppUpdateInfo(BaseDataBean baseDataBean) throws PackageManager.NameNotFoundException;
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAppUpdateInfo(Map<String, Object> params);

        public abstract void putApplicationInfo(Map<String, Object> params);

        public abstract void getQuestionInfo(Map<String, Object> params);
    }
}
