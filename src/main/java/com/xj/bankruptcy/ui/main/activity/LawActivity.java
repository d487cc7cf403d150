/*
 * Shows the bankruptcy-law chapter tree as an expandable list and opens chapters for reading.
 * initView reads the stored token and asks the book presenter for the tree. returngetChapterTree
 * turns the answer into the groups and childs arrays plus lookup maps, then builds the adapter.
 * Tapping a chapter records the read and opens LawReadActivity. The first-read button either opens
 * the catalog or asks for the last reading record, which returngetReadingRecord resolves through
 * the maps.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

public class LawActivity extends BaseActivity<BookPresenter, BookModel> implements BookContract.View {
    @BindView(R.id.expand_list_id)
    ExpandableListView expand_list_id;
    @BindView(R.id.tv_law_first_read)
    TextView tv_law_first_read;

    /**
     * Read from preferences in initView, falling back to the literal "empty" when no token is
     * stored. It is sent with every request and passed on to LawReadActivity.
     */
    String app_sso_token;
    /**
     * Group titles, and for each group at the same index its child titles. Both stay null until a
     * "200" tree answer arrives, and the list listeners index them directly by position.
     */
    private String[] groups;
    private String[][] childs;
    /**
     * Maps a row's position, "group/child" as in groups and childs, to its content id, so entries
     * with the same name keep their own ids.
     */
    private final HashMap<String, String> intent_data = new HashMap<>();
    /**
     * Top-level entries that have no children, keyed by their content id as a string. A reading
     * record is matched against these keys.
     */
    private final HashMap<String, DataBean> parentall = new HashMap<>();
    /**
     * Child chapters keyed by their content id, used for the same reading-record lookup.
     */
    private final HashMap<String, Children> childall = new HashMap<>();
    /**
     * Names of every top-level entry, keyed by catalog id, so that a child's parentId can be
     * turned back into its group title.
     */
    private final HashMap<String, String> parent_titles = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_law;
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
        app_sso_token = getSharedPreferences("app_sso_token", Context.MODE_PRIVATE).getString("app_sso_token", "empty");
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_sso_token", app_sso_token);
        params.put("bookAbbreviation", "bankruptLaw");
        mPresenter.getChapterTree(params);
        // firstReadLaw sets this flag once the user starts reading. After that the button reads
        // 继续阅读, which changes what a tap on it does.
        if (getSharedPreferences("isFirstReadLaw", Context.MODE_PRIVATE).getBoolean("isFirstReadLaw", false)) {
            tv_law_first_read.setText("继续阅读");
        }
    }

    @Override
    public void returngetChapterTree(BaseDataListBean baseDataListBean) {
        if (baseDataListBean.getCode().equals("200")) {
            List<String> group = new ArrayList<>();
            // childs restarts empty for each answer, but the maps are not cleared, so keys from an
            // earlier answer remain unless they are overwritten.
            childs = new String[0][0];
            for (DataBean dataBean : baseDataListBean.getData()) {
                parent_titles.put(String.valueOf(dataBean.getCatalogId()), dataBean.getName());
                if (dataBean.getChildren() == null) {
                    // 没有子目录, 将本目录存放到子目录中
                    String title = dataBean.getName();
                    String id = String.valueOf(dataBean.getContentId());
                    // group.size() is read before add, so it equals this entry's index. With two
                    // groups already listed, the key is "2/0".
                    intent_data.put(group.size() + "/0", id);
                    parentall.put(id, dataBean);
                    group.add(title);
                    String[] row = {title};
                    childs = insertChild(childs, row);
                } else {
                    // 正常添加目录结构
                    group.add(dataBean.getName());
                    String[] row = {};
                    for (Children childrenBean : dataBean.getChildren()) {
                        String title = childrenBean.getName();
                        String id = String.valueOf(childrenBean.getContentId());
                        childall.put(id, childrenBean);
                        // The key is built before insertTitle grows row, so row.length is this
                        // child's index. The third child of group 1 gets "1/2".
                        intent_data.put((group.size() - 1) + "/" + row.length, id);
                        row = insertTitle(row, title);
                    }
                    // One row is appended per group, so childs[i] always belongs to groups[i]. An
                    // empty children list gives an empty row.
                    childs = insertChild(childs, row);
                }
            }
            groups = group.toArray(new String[0]);
            initAdapter();
        } else {
            startActivity(new Intent(this, LoginActivity.class).putExtra("next", "law"));
            finish();
        }

    }

    private void initAdapter() {
        ExpandableListviewAdapter adapter = new ExpandableListviewAdapter(this, groups, childs);
        expand_list_id.setAdapter(adapter);
        // A tap on a closed group expands it and consumes the event. A tap on an open group
        // returns false, so the list's default handling collapses it.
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
                // Records the read on the server, then opens the chapter. The content id is looked
                // up by the child's position.
                final HashMap<String, Object> params = new HashMap<>();
                params.put("app_sso_token", app_sso_token);
                params.put("bookAbbreviation", "bankruptLaw");
                params.put("contentId", intent_data.get(i + "/" + i1));
                mPresenter.addReadingRecord(params);
                Intent intent = new Intent(getApplicationContext(), LawReadActivity.class);
                // i and i1 are the group and child positions, the same indexes used for groups,
                // childs and the intent_data keys.
                intent.putExtra("parent_title", groups[i]);
                intent.putExtra("child_title", childs[i][i1]);
                intent.putExtra("app_sso_token", app_sso_token);
                intent.putExtra("content_id", intent_data.get(i + "/" + i1));
                startActivity(intent);
                return true;
            }
        });
    }

    /**
     * Returns a new array one longer, with row in the last slot, and leaves the input unchanged.
     * For example, two rows go in and three come out.
     */
    public static String[][] insertChild(String[][] rows, String[] row) {
        String[][] result = Arrays.copyOf(rows, rows.length + 1);
        result[result.length - 1] = row; // 在最后一位插入
        return result;
    }

    /**
     * Works like insertChild but for a single row of titles: {"a"} plus "b" gives {"a", "b"}.
     */
    public static String[] insertTitle(String[] row, String title) {
        String[] result = Arrays.copyOf(row, row.length + 1);
        result[result.length - 1] = title; // 在最后一位插入
        return result;
    }

    /**
     * Acts on the button's current text. 开始阅读 stores the started flag and opens
     * LawCatalogActivity. 继续阅读 requests the last reading record, which returngetReadingRecord
     * handles. Any other text does nothing.
     */
    @OnClick(R.id.fl_law_first_read)
    public void firstReadLaw() {
        if (tv_law_first_read.getText().toString().equals("开始阅读")) {
            getSharedPreferences("isFirstReadLaw", Context.MODE_PRIVATE).edit().putBoolean("isFirstReadLaw", true).apply();
            startActivity(new Intent(this, LawCatalogActivity.class));
        } else if (tv_law_first_read.getText().toString().equals("继续阅读")) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("app_sso_token", app_sso_token);
            params.put("bookAbbreviation", "bankruptLaw");
            mPresenter.getReadingRecord(params);
        }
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
        if (baseDataBean.getCode().equals("200")) {
            // An entry without children supplies both titles from itself, while a child takes its
            // group title from parent_titles through its parentId. An id found in neither map, or
            // a non-"200" answer, opens nothing. from_history is added only on this path, not on
            // list taps.
            String contentId = String.valueOf(baseDataBean.getData().getContentId());
            if (parentall.containsKey(contentId)) {
                Intent intent = new Intent(getApplicationContext(), LawReadActivity.class);
                intent.putExtra("parent_title", parentall.get(contentId).getName());
                intent.putExtra("child_title", parentall.get(contentId).getName());
                intent.putExtra("app_sso_token", app_sso_token);
                intent.putExtra("content_id", contentId);
                intent.putExtra("from_history", "");
                startActivity(intent);
            } else if (childall.containsKey(contentId)) {
                Intent intent = new Intent(getApplicationContext(), LawReadActivity.class);
                intent.putExtra("parent_title", parent_titles.get(String.valueOf(childall.get(contentId).getParentId())));
                intent.putExtra("child_title", childall.get(contentId).getName());
                intent.putExtra("app_sso_token", app_sso_token);
                intent.putExtra("content_id", contentId);
                intent.putExtra("from_history", "");
                startActivity(intent);
            }
        }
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
     * Takes a View so it can serve as a click handler. It leaves the screen the same way the back
     * key would.
     */
    public void law_back(View view) {
        onBackPressed();
    }

}
