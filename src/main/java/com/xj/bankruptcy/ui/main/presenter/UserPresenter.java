/*
 * Handles the account actions of the login and settings screens. Each method gets a Call from the
 * model and hands it to Api.enqueue with this presenter. The answer bean is then forwarded to the
 * view's return method for that action. No state is kept between calls.
 */
package com.xj.bankruptcy.ui.main.presenter;

import com.xj.bankruptcy.api.Api;
import com.xj.bankruptcy.ui.main.contract.UserContract;

import java.util.Map;

public class UserPresenter extends UserContract.Presenter {
    @Override
    public void userRegistered(Map<String, Object> params) {
        Api.enqueue(mModel.userRegistered(params), this, bean -> mView.returnUserRegistered(bean));
    }

    @Override
    public void userLogin(Map<String, Object> params) {
        Api.enqueue(mModel.userLogin(params), this, bean -> mView.returnUserLogin(bean));
    }

    @Override
    public void userLoginCheck(Map<String, Object> params) {
        Api.enqueue(mModel.userLoginCheck(params), this, bean -> mView.returnUserLoginCheck(bean));
    }

    @Override
    public void userLogout(Map<String, Object> params) {
        Api.enqueue(mModel.userLogout(params), this, bean -> mView.returnUserLogout(bean));
    }

    /**
     * The userDestory spelling is shared by the contract, the model and the view callback, so
     * renaming it means changing all of them together.
     */
    @Override
    public void userDestory(Map<String, Object> params) {
        Api.enqueue(mModel.userDestory(params), this, bean -> mView.returnUserDestory(bean));
    }
}
