/*
 * Settings screen that shows the app version and, only when the user is logged in, the logout and
 * account-deletion rows. Row visibility is set from two places: a server login check made with the
 * stored token in initView, and the local "SettingFlag" boolean read in onStart. Whichever of
 * these runs last decides what is shown. Logout and deletion send the token from the private
 * "app_sso_token" preferences file through the UserPresenter. A successful logout clears
 * SettingFlag and closes the screen, and a successful deletion goes on to log out.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.xj.bankruptcy.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Of the UserContract.View callbacks, only the login-check, logout and deletion results do
 * anything here.
 */
public class SettingActivity extends BaseActivity<UserPresenter, UserModel>  implements UserContract.View {
    @BindView(R.id.logout)
    LinearLayout logout;
    @BindView(R.id.user_destory)
    LinearLayout destory;
    @BindView(R.id.version)
    TextView version;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }
    @OnClick(R.id.logout)
    public void setLogout() {
        Map<String, Object> params = new HashMap<>();
        // Reads the token from the private preferences file "app_sso_token"; if no token is
        // stored, null is sent.
        SharedPreferences sharedPreferences = this.getSharedPreferences("app_sso_token", Context.MODE_PRIVATE);
        String app_sso_token = sharedPreferences.getString("app_sso_token", null);
        params.put("app_sso_token",app_sso_token);
        mPresenter.userLogout(params);
    }

    @Override
    public void initView() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("app_sso_token", Context.MODE_PRIVATE);
        Map<String, Object> params = new HashMap<>();
        params.put("app_sso_token",sharedPreferences.getString("app_sso_token","null"));
        // The answer is delivered to returnUserLoginCheck, which shows or hides the two rows.
        mPresenter.userLoginCheck(params);

        StatusBarUtil.setStatusBarMode(this, true, R.color.backgroud);
        // The version comes from the package info of this app; if the package lookup fails, the
        // stack trace is printed and the version text stays as in the layout.
        try {
            PackageManager packageManager = getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            version.setText(versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void settingback(View view) {
        onBackPressed();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnUserRegistered(BaseDataBean baseBean) {

    }

    @Override
    public void returnUserLogin(BaseDataBean baseBean) {

    }

    @Override
    public void returnUserLoginCheck(BaseDataBean baseBean) {
        // Any code other than "200" counts as not logged in and hides both rows.
        if (!baseBean.getCode().equals("200"))
        {
            logout.setVisibility(View.GONE);
            destory.setVisibility(View.GONE);
        }
        else {
            logout.setVisibility(View.VISIBLE);
            destory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void returnUserLogout(BaseDataBean baseBean) {
        if (baseBean.getCode().equals("200"))
        {
            ToastUitl.showShort("您已退出登录");
            // Clearing SettingFlag makes onStart hide both rows the next time this screen starts.
            SPUtils.setSharedBooleanData(this, "SettingFlag", false);
            finish();
        }
        else {
            ToastUitl.showShort(baseBean.getMsg());
        }
    }

    @Override
    public void returnUserDestory(BaseDataBean baseBean) {
        if (baseBean.getCode().equals("200"))
        {
            ToastUitl.showShort("账户已注销！");
            // After deletion this sends a logout with the same stored token; the screen closes
            // only if that logout also returns "200", otherwise its message is shown.
            setLogout();
        }
        else {
            ToastUitl.showShort(baseBean.getMsg());
        }
    }

    @Override
    public void returnForgetPassword(BaseDataBean baseBean) {

    }

    @Override
    public void returnSendSMS(BaseDataBean baseBean) {

    }

    @OnClick(R.id.user_destory)
    public void setDestory() {
        Map<String, Object> params = new HashMap<>();
        SharedPreferences sharedPreferences = this.getSharedPreferences("app_sso_token", Context.MODE_PRIVATE);
        String app_sso_token = sharedPreferences.getString("app_sso_token", null);
        params.put("app_sso_token",app_sso_token);
        // The phone number is read from the same preferences file under "phoneNumber" and is null
        // if missing; it is sent along with the token and the app code.
        String phonenumber = sharedPreferences.getString("phoneNumber", null);
        params.put("phonenumber",phonenumber);
        params.put("appCode", AppConstant.APP_CODE);
        mPresenter.userDestory(params);
    }

    @Override
    public void returnGetAppMemberPlan(ListBaseBean baseBean) {

    }

    @Override
    public void returnGetMemberInfo(BaseDataBean baseBean) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return to this screen, so it can override the server
        // check's result; a later login-check reply can override it in turn.
        if (SPUtils.getSharedBooleanData(this, "SettingFlag"))
        {
            destory.setVisibility(View.VISIBLE);
            logout.setVisibility(View.VISIBLE);
        }
        else {
            destory.setVisibility(View.GONE);
            logout.setVisibility(View.GONE);
        }
    }
}
