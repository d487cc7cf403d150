/*
 * Login screen driven by UserPresenter. Both buttons send the same account parameters, built fresh
 * from the two fields, and the answers return through returnUserRegistered and returnUserLogin. A
 * successful registration triggers a login, so either button ends in the same login path. On login
 * success the token and phone number are written to several stores before the screen navigates and
 * finishes. The other UserContract.View callbacks are left empty.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.bankruptcy.R;
import com.xj.bankruptcy.bean.BaseDataBean;
import com.xj.bankruptcy.bean.ListBaseBean;
import com.xj.bankruptcy.global.AppConstant;
import com.xj.bankruptcy.ui.main.contract.UserContract;
import com.xj.bankruptcy.ui.main.model.UserModel;
import com.xj.bankruptcy.ui.main.presenter.UserPresenter;
import com.xj.bankruptcy.utils.PreferenceUtils;
import com.xj.bankruptcy.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * Logs in with phone number and password, or registers and then logs in. On success it stores the
 * token where the other screens read it, opens the screen that "next" names and closes.
 */
public class LoginActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    private EditText phone;
    private EditText password;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.backgroud);
        phone = findViewById(R.id.et_login_phone);
        password = findViewById(R.id.et_login_password);
        // Each tap builds a new map, so the request carries what the fields hold at that moment.
        findViewById(R.id.btn_login).setOnClickListener(v -> mPresenter.userLogin(accountParams()));
        findViewById(R.id.btn_register).setOnClickListener(v -> mPresenter.userRegistered(accountParams()));
    }

    private HashMap<String, Object> accountParams() {
        HashMap<String, Object> params = new HashMap<>();
        // The phone number is trimmed but the password is not, so spaces typed in the password are
        // sent as they are.
        params.put("phonenumber", phone.getText().toString().trim());
        params.put("password", password.getText().toString());
        params.put("appCode", AppConstant.APP_CODE);
        return params;
    }

    @Override
    public void returnUserRegistered(BaseDataBean baseBean) {
        // Only code "200" counts as success. Any other code shows the server's msg and keeps the
        // user on this screen.
        if (baseBean.getCode().equals("200")) {
            // The fields are read again here. Edits made while registration was in flight are what
            // gets logged in.
            mPresenter.userLogin(accountParams());
        } else {
            ToastUitl.showShort(baseBean.getMsg());
        }
    }

    @Override
    public void returnUserLogin(BaseDataBean baseBean) {
        if (!baseBean.getCode().equals("200")) {
            ToastUitl.showShort(baseBean.getMsg());
            return;
        }
        // The token is taken from data.token of the login answer.
        String token = baseBean.getData().getToken();
        String phoneNumber = phone.getText().toString().trim();
        // Stored in the private "app_sso_token" preferences file under two keys. apply() writes
        // asynchronously, but later reads in this process see the new values at once.
        getSharedPreferences("app_sso_token", Context.MODE_PRIVATE).edit()
                .putString("app_sso_token", token)
                .putString("phoneNumber", phoneNumber)
                .apply();
        // The same token and phone number also go to PreferenceUtils under "token" and "username",
        // and "SettingFlag" is set true through SPUtils.
        PreferenceUtils.putString(this, "token", token);
        PreferenceUtils.putString(this, "username", phoneNumber);
        SPUtils.setSharedBooleanData(this, "SettingFlag", true);
        // The "next" extra chooses the follow-up screen: "law", "common" or "main". A missing or
        // unknown value opens nothing, and finish() returns to the screen below.
        String next = getIntent().getStringExtra("next");
        if ("law".equals(next)) {
            startActivity(new Intent(this, LawActivity.class));
        } else if ("common".equals(next)) {
            startActivity(new Intent(this, CommonQuestionActivity.class));
        } else if ("main".equals(next)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing after startActivity takes the login screen off the back stack, so Back from
        // the opened screen does not return here.
        finish();
    }

    @Override
    public void returnUserLoginCheck(BaseDataBean baseBean) {

    }

    @Override
    public void returnUserLogout(BaseDataBean baseBean) {

    }

    @Override
    public void returnUserDestory(BaseDataBean baseBean) {

    }

    @Override
    public void returnForgetPassword(BaseDataBean baseBean) {

    }

    @Override
    public void returnSendSMS(BaseDataBean baseBean) {

    }

    @Override
    public void returnGetAppMemberPlan(ListBaseBean baseBean) {

    }

    @Override
    public void returnGetMemberInfo(BaseDataBean baseBean) {

    }

    /**
     * Loading hooks do nothing, so no progress is shown while a request runs.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Receives Api.enqueue's failures (network error, empty body with its HTTP code, checked
     * exception message) and shows them as a short toast.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }
}
