/*
 * Shows one chapter of a law text. initView reads the titles, token and content id from the
 * launching Intent and asks BookPresenter for the chapter, which arrives in
 * returngetChapterContent. The previous and next buttons request the chapter next to content_id;
 * each successful reply replaces the text, the child title and content_id, so later clicks step
 * from the new chapter, and then logs a reading record. The scroll offset is saved to shared
 * preferences on each scroll change and is restored 500 ms after the first load when the Intent
 * carries "from_history".
 */
package com.xj.bankruptcy.ui.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.xj.bankruptcy.R;
import com.xj.bankruptcy.bean.BaseDataBean;
import com.xj.bankruptcy.bean.BaseDataListBean;
import com.xj.bankruptcy.ui.main.contract.BookContract;
import com.xj.bankruptcy.ui.main.model.BookModel;
import com.xj.bankruptcy.ui.main.presenter.BookPresenter;
import com.xj.bankruptcy.utils.StatusBarUtil;

import java.util.HashMap;

public class LawReadActivity extends BaseActivity<BookPresenter,BookModel> implements BookContract.View {
    @BindView(R.id.parent_title)
    TextView parent_title;
    @BindView(R.id.child_title)
    TextView child_title;
    @BindView(R.id.law_content)
    TextView law_content;
    @BindView(R.id.sv_law_read)
    ScrollView sv_law_read;
    /**
     * Set once from the Intent and sent with every request this screen makes.
     */
    String app_sso_token;
    /**
     * Starts as the Intent extra and is replaced after each successful adjacent-chapter reply, so
     * previous and next always work from the chapter on screen.
     */
    String content_id;
    @Override
    public int getLayoutId() {
        return R.layout.activity_law_read;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColor(this,R.color.law_read_bar);
        Intent p_intent = getIntent();
        parent_title.setText(p_intent.getStringExtra("parent_title"));
        child_title.setText(p_intent.getStringExtra("child_title"));
        app_sso_token = p_intent.getStringExtra("app_sso_token");
        content_id = p_intent.getStringExtra("content_id");
        // The first load sends only the token and contentId, without the bookAbbreviation that the
        // adjacent-chapter and reading-record requests add.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("app_sso_token", app_sso_token);
        hashMap.put("contentId", content_id);
        mPresenter.getChapterContent(hashMap);
        // Every chapter shares one key, so only the last offset written, from whichever chapter,
        // is kept and restored.
        sv_law_read.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                SPUtils.setSharedIntData(LawReadActivity.this,"read_scroolY",scrollY);//记录滚动距离
            }
        });
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returngetChapterList(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returngetChapterTree(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returngetChapterContent(BaseDataBean baseDataBean) {
        // Any code other than "200" leaves the screen as it is and shows no error.
        if (baseDataBean.getCode().equals("200")) {
            // Drops everything up to the first "\n" and indents the rest with two ideographic
            // spaces. Content with no "\n" is shown whole.
            law_content.setText("\u3000\u3000" + baseDataBean.getData().getContent().replaceFirst("^[^\n]*\n", ""));
            // The delay gives the new text time to be laid out, so the ScrollView is already tall
            // enough when it is scrolled to the saved offset.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = getIntent();
                    if (intent.hasExtra("from_history")){ //判断意图如果是从阅读历史打开的页面,则到上次的阅读位置上
                        sv_law_read.smoothScrollTo(0,SPUtils.getSharedIntData(LawReadActivity.this,"read_scroolY"));
                    }
                }
            },500);
        }
    }

    /**
     * lawPrevious sends adjacentType "0" and lawNext sends "1"; the requests are otherwise the
     * same. A second click before the reply arrives resends the same content_id.
     */
    @OnClick(R.id.law_previous)
    public void lawPrevious(){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("app_sso_token", app_sso_token);
        hashMap.put("contentId", content_id);
        hashMap.put("bookAbbreviation", "bankruptLaw");
        hashMap.put("adjacentType", "0");
        mPresenter.getAdjacentChapterContent(hashMap);
    }
    @OnClick(R.id.law_next)
    public void lawNext(){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("app_sso_token", app_sso_token);
        hashMap.put("contentId", content_id);
        hashMap.put("bookAbbreviation", "bankruptLaw");
        hashMap.put("adjacentType", "1");
        mPresenter.getAdjacentChapterContent(hashMap);
    }

    /**
     * Trims and indents the text as in returngetChapterContent, but also updates content_id and
     * child_title from the reply; parent_title keeps its Intent value and no scroll position is
     * restored.
     */
    @Override
    public void returngetAdjacentChapterContent(BaseDataBean baseDataBean) {
        if (baseDataBean.getCode().equals("200")) {
            law_content.setText("\u3000\u3000" + baseDataBean.getData().getContent().replaceFirst("^[^\n]*\n", ""));
            // String.valueOf makes the id the same String form as the value taken from the Intent.
            content_id = String.valueOf(baseDataBean.getData().getContentId());
            child_title.setText(baseDataBean.getData().getCatalogName());
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("app_sso_token", app_sso_token);
            hashMap.put("contentId", content_id);
            hashMap.put("bookAbbreviation", "bankruptLaw");
            // The reply to this request is handled by returnaddReadingRecord, which is empty, so a
            // failed record goes unnoticed.
            mPresenter.addReadingRecord(hashMap);
        }
    }

    @Override
    public void returngetReadingRecord(BaseDataBean baseDataBean) {

    }

    @Override
    public void returnaddReadingRecord(BaseDataBean baseDataBean) {
    }

    public void read_back(View view){
        onBackPressed();
    }

    /**
     * Passes no extras, so the catalog screen gets neither the token nor the current chapter.
     */
    public void open_catalog(View view){
        Intent p_intent = new Intent(LawReadActivity.this,LawCatalogActivity.class);
        startActivity(p_intent);
        overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_from_right);
    }
}
