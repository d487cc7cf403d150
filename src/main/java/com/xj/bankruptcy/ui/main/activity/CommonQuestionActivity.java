/*
 * Loads the common-questions chapter tree using the stored SSO token and lists its entries;
 * tapping an entry opens QuestionDetailActivity. initView sends the request through BookPresenter,
 * and the reply arrives in returngetChapterTree. Any code other than "200" sends the user to
 * LoginActivity and closes this screen; otherwise the list is built. The remaining BookContract
 * callbacks are required by the interface and left empty.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.xj.bankruptcy.R;
import com.xj.bankruptcy.bean.BaseDataBean;
import com.xj.bankruptcy.bean.BaseDataListBean;
import com.xj.bankruptcy.bean.DataBean;
import com.xj.bankruptcy.ui.main.adapter.QuestionRecyclerViewAdapter;
import com.xj.bankruptcy.ui.main.contract.BookContract;
import com.xj.bankruptcy.ui.main.model.BookModel;
import com.xj.bankruptcy.ui.main.presenter.BookPresenter;
import com.xj.bankruptcy.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.List;

public class CommonQuestionActivity extends BaseActivity<BookPresenter, BookModel> implements BookContract.View, QuestionRecyclerViewAdapter.clickOnDetial {

    @BindView(R.id.rv_qusetion)
    RecyclerView question;
    /**
     * Read once in initView and forwarded to QuestionDetailActivity, so the detail screen uses the
     * same token.
     */
    String app_sso_token;
    String current_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_question;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.backgroud);
        // A missing preference yields the literal "empty", which is still sent; the reply's code
        // then decides whether login is needed.
        app_sso_token = getSharedPreferences("app_sso_token", Context.MODE_PRIVATE).getString("app_sso_token", "empty");

        HashMap<String, Object> map = new HashMap<>();
        map.put("app_sso_token", app_sso_token);
        // 常见问题
        map.put("bookAbbreviation", "bankruptLawQA");
        mPresenter.getChapterTree(map);
    }

    @Override
    public void returngetChapterTree(BaseDataListBean baseDataBean) {
        // Only the exact string "200" counts as success; login is started with next=common.
        if (!baseDataBean.getCode().equals("200")) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("next", "common"));    // 跳转登录
            finish();
        } else {
            initRecyclerView(baseDataBean.getData());
        }
    }

    /**
     * The click listener indexes the same data list that was given to the adapter, so a position
     * maps directly to its DataBean; contentId is passed on as a String extra.
     */
    public void initRecyclerView(List<DataBean> data) {
        question.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        QuestionRecyclerViewAdapter adapter = new QuestionRecyclerViewAdapter(getApplicationContext(), data, this);
        question.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Kept in a field as well as passed along, so the field holds the name of the most
                // recently tapped item.
                current_title = data.get(position).getName();


                startActivity(new Intent(getApplicationContext(), QuestionDetailActivity.class)
                        .putExtra("contentId", String.valueOf(data.get(position).getContentId()))
                        .putExtra("app_sso_token", app_sso_token)
                        .putExtra("current_title", current_title));
            }
        });
    }

    public void question_back(View view) {
        onBackPressed();
    }

    /**
     * Required by QuestionRecyclerViewAdapter.clickOnDetial; taps are handled by the item click
     * listener instead.
     */
    @Override
    public void clickDetial(View view, int position) {

    }

    @Override
    public void returnaddReadingRecord(BaseDataBean data) {

    }

    @Override
    public void returngetReadingRecord(BaseDataBean data) {

    }

    @Override
    public void returngetChapterContent(BaseDataBean data) {

    }

    @Override
    public void returngetAdjacentChapterContent(BaseDataBean data) {

    }

    @Override
    public void returngetChapterList(BaseDataListBean baseDataBean) {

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
