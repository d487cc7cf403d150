/*
 * Shows the same law chapter tree as a catalog and opens a tapped chapter in LawReadActivity with
 * a slide animation. initView reads the stored token and requests the tree. returngetChapterTree
 * builds groups, childs and the position-to-id map, then initAdapter attaches the adapter and
 * listeners. Unlike LawActivity, it keeps no reading-record maps, records no reads and does
 * nothing on a non-"200" answer.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.jaydenxiao.common.base.BaseActivity;
import com.xj.bankruptcy.R;
import com.xj.bankruptcy.bean.BaseDataBean;
import com.xj.bankruptcy.bean.BaseDataListBean;
import com.xj.bankruptcy.bean.Children;
import com.xj.bankruptcy.bean.DataBean;
import com.xj.bankruptcy.ui.main.adapter.ExpandableListviewAdapter;
import com.xj.bankruptcy.ui.main.contract.BookContract;
import com.xj.bankruptcy.ui.main.model.BookModel;
import com.xj.bankruptcy.ui.main.presenter.BookPresenter;
import com.xj.bankruptcy.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class LawCatalogActivity extends BaseActivity<BookPresenter, BookModel> implements BookContract.View {
    @BindView(R.id.law_catalog)
    ExpandableListView expand_list_id;

    /**
     * The stored token, or null when none is stored, because the default here is null. It is still
     * put into the request and the intent as it is.
     */
    String app_sso_token;
    private String[] groups;
    private String[][] childs;
    /**
     * Content id for each list position, keyed "group/child" as built in returngetChapterTree.
     */
    private final HashMap<String, String> intent_data = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_law_catalog;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        app_sso_token = getSharedPreferences("app_sso_token", Context.MODE_PRIVATE).getString("app_sso_token", null);
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_sso_token", app_sso_token);
        params.put("bookAbbreviation", "bankruptLaw");
        mPresenter.getChapterTree(params);
    }

    @Override
    public void returngetChapterTree(BaseDataListBean baseDataListBean) {
        // The rows are rebuilt from an empty array on every answer. intent_data is not cleared, so
        // keys from an earlier answer remain unless they are overwritten.
        List<String> group = new ArrayList<>();
        childs = new String[0][0];
        if (baseDataListBean.getCode().equals("200")) {
            for (DataBean dataBean : baseDataListBean.getData()) {
                if (dataBean.getChildren() == null) {
                    // 没有子目录, 将本目录存放到子目录中
                    String title = dataBean.getName();
                    String id = String.valueOf(dataBean.getContentId());
                    // group.size() is taken before add, so it is this entry's index. With no
                    // groups yet, the key is "0/0".
                    intent_data.put(group.size() + "/0", id);
                    group.add(title);
                    String[] row = {title};
                    // An entry without children gets a one-element row holding its own title, so
                    // its group has exactly one tappable child.
                    childs = insertChild(childs, row);
                } else {
                    // 正常添加目录结构
                    group.add(dataBean.getName());
                    String[] row = {};
                    for (Children childrenBean : dataBean.getChildren()) {
                        String title = childrenBean.getName();
                        String id = String.valueOf(childrenBean.getContentId());
                        // Keyed by position, "group/child", so duplicate titles keep their own ids.
                        intent_data.put((group.size() - 1) + "/" + row.length, id);
                        row = insertTitle(row, title);
                    }
                    // Row i is added right after group i, which keeps both arrays aligned. An
                    // empty children list yields an empty row.
                    childs = insertChild(childs, row);
                }
            }
            groups = group.toArray(new String[0]);
            initAdapter();
        }
    }

    private void initAdapter() {
        ExpandableListviewAdapter adapter = new ExpandableListviewAdapter(this, groups, childs);
        expand_list_id.setAdapter(adapter);
        // A tap on a closed group expands it and consumes the event. A tap on an open group falls
        // through to the list's default collapse.
        expand_list_id.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                if (expand_list_id.isGroupExpanded(i)) { // 已展开时交给默认处理
                    return false;
                } else {
                    expand_list_id.expandGroup(i); // 展开
                    return true;
                }
            }
        });
        expand_list_id.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // No read is recorded here. Only the two titles, the token and the id looked up by
                // position are passed on.
                Intent intent = new Intent(getApplicationContext(), LawReadActivity.class);
                intent.putExtra("parent_title", groups[i]);
                intent.putExtra("child_title", childs[i][i1]);
                intent.putExtra("app_sso_token", app_sso_token);
                intent.putExtra("content_id", intent_data.get(i + "/" + i1));
                startActivity(intent);
                // Runs right after startActivity so that the new screen uses the slide animation
                // pair.
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_right);
                return true;
            }
        });
    }

    /**
     * Copies into an array one longer and puts row last, leaving the original untouched. For
     * example, a 2-row array becomes 3 rows.
     */
    public static String[][] insertChild(String[][] rows, String[] row) {
        String[][] result = Arrays.copyOf(rows, rows.length + 1);
        result[result.length - 1] = row; // 在最后一位插入
        return result;
    }

    /**
     * Does the same for one row of titles: {"a"} plus "b" gives {"a", "b"}.
     */
    public static String[] insertTitle(String[] row, String title) {
        String[] result = Arrays.copyOf(row, row.length + 1);
        result[result.length - 1] = title; // 在最后一位插入
        return result;
    }

    @Override
    public void returngetChapterList(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returngetChapterContent(BaseDataBean baseDataBean) {

    }

    @Override
    public void returngetAdjacentChapterContent(BaseDataBean baseDataBean) {

    }

    @Override
    public void returngetReadingRecord(BaseDataBean baseDataBean) {

    }

    @Override
    public void returnaddReadingRecord(BaseDataBean baseDataBean) {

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

    /**
     * Takes a View so it can serve as a click handler. It plays the same slide animation pair when
     * leaving.
     */
    public void catalog_back(View view) {
        onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_right);
    }
}
