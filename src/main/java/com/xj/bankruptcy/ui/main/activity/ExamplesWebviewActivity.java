/*
 * Shows a web page and a header title that the launching Intent supplies. initView turns on
 * JavaScript, loads the "url" extra into the WebView and puts the "title" extra into the header
 * text.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.jaydenxiao.common.base.BaseActivity;
import com.xj.bankruptcy.R;
import com.xj.bankruptcy.utils.StatusBarUtil;

public class ExamplesWebviewActivity extends BaseActivity {
    @BindView(R.id.webview_activity_examples)
    WebView example;
    @BindView(R.id.webview_title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_examples;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        example.getSettings().setJavaScriptEnabled(true);
        example.loadUrl(getIntent().getStringExtra("url"));
        title.setText(getIntent().getStringExtra("title"));
    }


    /**
     * Takes a View so it can serve as a click handler. It leaves the page the same way the back
     * key would.
     */
    public void back_webview(View view) {
        onBackPressed();
    }

}
