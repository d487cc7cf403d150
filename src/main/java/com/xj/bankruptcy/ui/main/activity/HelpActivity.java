/*
 * Collects a feedback text and a contact email and submits them through the home presenter.
 * clickConfirm checks the input and builds the request. The answer arrives later in
 * returnQuestionInfo, which shows a thank-you toast on code "200" and the server's message
 * otherwise. initPresenter must link the presenter to this view and model before any click reaches
 * it. The loading, error, update and application callbacks do nothing here.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.bankruptcy.R;
import com.xj.bankruptcy.bean.BaseBean;
import com.xj.bankruptcy.bean.BaseDataBean;
import com.xj.bankruptcy.global.AppConstant;
import com.xj.bankruptcy.ui.main.contract.HomeContract;
import com.xj.bankruptcy.ui.main.model.HomeModel;
import com.xj.bankruptcy.ui.main.presenter.HomePresenter;
import com.xj.bankruptcy.utils.StatusBarUtil;

import java.util.HashMap;

public class HelpActivity extends BaseActivity<HomePresenter, HomeModel> implements HomeContract.View {
    @BindView(R.id.et_help)
    EditText help;
    @BindView(R.id.et_contact)
    EditText contact;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick(R.id.help_confirm)
    public void clickConfirm() {
        // Empty or whitespace-only text is rejected; what is sent is the trimmed text.
        if (help.getText().toString().trim().equals("")) {
            ToastUitl.showShort("请输入反馈内容");
        } else if (!contact.getText().toString().trim().contains("@")) {
            ToastUitl.showLong("邮箱地址不规范");
        } else {
            // The request carries the app constant and both trimmed texts. The fields are not
            // cleared after sending, so a later tap sends the same feedback again.
            HashMap<String, Object> params = new HashMap<>();
            params.put("appCode", AppConstant.APP_CODE);
            params.put("problemDescription", help.getText().toString().trim());
            params.put("contactEmail", contact.getText().toString().trim());
            mPresenter.getQuestionInfo(params);
        }
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String s) {

    }

    @Override
    public void returnQuestionInfo(BaseDataBean baseDataBean) {
        // Only the exact string "200" counts as success. Any other code shows whatever message the
        // server returned, in the short toast.
        if (baseDataBean.getCode().equals("200")) {
            Toast.makeText(getApplicationContext(), "您的反馈已提交，感谢！", Toast.LENGTH_SHORT).show();
        } else {
            ToastUitl.showShort(baseDataBean.getMsg());
        }
    }

    @Override
    public void returnAppUpdateInfo(BaseDataBean baseDataBean) {

    }

    @Override
    public void returnApplicationInfo(BaseBean baseBean) {

    }

    /**
     * Takes a View so it can serve as a click handler. It closes the screen the same way the back
     * key would.
     */
    public void helpback(View view) {
        onBackPressed();
    }
}
