/*
 * First screen, with two modes chosen by the "update" extra. Without the extra, initView requests
 * the common data. Both outcomes, returnCommonData for any code and showErrorTip on failure, end
 * in openMain, so a launch never waits forever on the server. With the extra, no request is made,
 * and the screen stays until the user leaves or taps the update button.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.xj.bankruptcy.R;
import com.xj.bankruptcy.bean.BaseDataBean;
import com.xj.bankruptcy.bean.DataBean;
import com.xj.bankruptcy.global.AppConstant;
import com.xj.bankruptcy.ui.main.contract.SplashContract;
import com.xj.bankruptcy.ui.main.model.SplashModel;
import com.xj.bankruptcy.ui.main.presenter.SplashPresenter;
import com.xj.bankruptcy.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * Launcher: fetches the common data, stores its "advertisingSwitch" for MainActivity, then opens
 * MainActivity, also when the server can't be reached. Opened with the "update" DataBean, it shows
 * the new version and a button that opens its download URL instead.
 */
public class SplashActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // getSerializableExtra gives null when no "update" extra was put, which selects the normal
        // launch.
        final DataBean update = (DataBean) getIntent().getSerializableExtra("update");
        if (update != null) {
            ((TextView) findViewById(R.id.tv_splash_version)).setText("发现新版本 " + update.getAppVersionName());
            Button button = findViewById(R.id.btn_splash_update);
            button.setVisibility(View.VISIBLE);
            // ACTION_VIEW hands the download URL to whatever app handles the link, such as a
            // browser.
            button.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.getAppDownloadUrl()))));
            // Returning here skips the common-data request, so this mode never moves on to
            // MainActivity by itself.
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        mPresenter.getCommonData(params);
    }

    @Override
    public void returnCommonData(BaseDataBean data) {
        // On a non-200 code the stored "advertisingSwitch" keeps whatever value it had before.
        if (data.getCode().equals("200")) {
            SPUtils.setSharedBooleanData(this, "advertisingSwitch", data.getData().isAdvertisingSwitch());
        }
        // Reached for every code, so a refused request still continues the launch.
        openMain();
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing the splash keeps it off the back stack, so Back from MainActivity does not
        // show it again.
        finish();
    }

    @Override
    public void returnGetSysCustomerService(BaseDataBean data) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataBean data) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataBean data) {

    }

    @Override
    public void returnSplashAdvertData(BaseDataBean data) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * The error message is ignored; a failed request still opens MainActivity.
     */
    @Override
    public void showErrorTip(String msg) {
        openMain();
    }
}
