/*
 * Shows one content item: it reads a content id, a login token and a title from the launching
 * intent and displays the title at once. It then asks the BookPresenter for the content and fills
 * the body when the reply arrives. Of the BookContract.View callbacks, only
 * returngetChapterContent acts. The other result callbacks and the loading and error hooks are
 * left empty, so failures show nothing.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jaydenxiao.common.base.BaseActivity;
import com.xj.bankruptcy.R;
import com.xj.bankruptcy.bean.BaseDataBean;
import com.xj.bankruptcy.bean.BaseDataListBean;
import com.xj.bankruptcy.ui.main.contract.BookContract;
import com.xj.bankruptcy.ui.main.model.BookModel;
import com.xj.bankruptcy.ui.main.presenter.BookPresenter;
import com.xj.bankruptcy.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class QuestionDetailActivity extends BaseActivity<BookPresenter, BookModel>  implements BookContract.View {
    @BindView(R.id.detail_title)
    TextView title;//标题
    @BindView(R.id.detail_content)
    TextView content;//内容

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model, so the request made in initView can
        // report back through the return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.backgroud);
        Intent intent = getIntent();
        // Any extra the caller did not put in comes back as null and is passed on unchanged to the
        // title or the request.
        String contentId = intent.getStringExtra("contentId");
        String app_sso_token = intent.getStringExtra("app_sso_token");
        String current_title = intent.getStringExtra("current_title");
        title.setText(current_title);
        // These two keys are the request parameters for getChapterContent; the reply arrives in
        // returngetChapterContent.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("contentId",contentId);
        params.put("app_sso_token",app_sso_token);
        mPresenter.getChapterContent(params);
    }
    /**
     * A public void method taking a View is the form Android needs for a click handler named in a
     * layout's onClick attribute.
     */
    public void detail_back(View view) {
        onBackPressed();
    }

    @Override
    public void returngetChapterTree(BaseDataListBean baseBean) {

    }

    @Override
    public void returngetAdjacentChapterContent(BaseDataBean baseBean) {

    }

    @Override
    public void returngetChapterList(BaseDataListBean baseBean) {

    }

    @Override
    public void returngetChapterContent(BaseDataBean baseBean) {
        // Only the code "200" fills the body; any other code leaves the content view as it was,
        // with no message, since showErrorTip does nothing.
        if (baseBean.getCode().equals("200"))
        {
            content.setText(baseBean.getData().getContent());
        }
    }

    @Override
    public void returnaddReadingRecord(BaseDataBean baseBean) {

    }

    @Override
    public void returngetReadingRecord(BaseDataBean baseBean) {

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
}
