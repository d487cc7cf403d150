/*
 * Shows the privacy page from the app's own assets in a WebView, and goes back through
 * onBackPressed when the back icon is tapped. It uses the raw BaseActivity with no presenter, so
 * initPresenter is empty.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.xj.bankruptcy.R;
import com.xj.bankruptcy.utils.StatusBarUtil;

/**
 * Shows the app's privacy page.
 */
public class PrivateFileWebActivity extends BaseActivity {
    @BindView(R.id.webview_activity_mine_private)
    WebView wbPrivate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_file_web;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // The binding is optional, so the web view may be missing.
        if (wbPrivate != null) {
            wbPrivate.loadUrl("file:///android_asset/privacy.html");
        }
    }

    @OnClick(R.id.iv_activity_login_back)
    public void back_pri() {
        onBackPressed();
    }
}
