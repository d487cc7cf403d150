package com.xj.bankruptcy.ui.main.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xj.bankruptcy.R;
import com.xj.bankruptcy.bean.DataBean;

import java.util.List;

/**
 * One row per question, showing its name; a tap on a row reaches the item click listener.
 */
public class QuestionRecyclerViewAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    public interface clickOnDetial {
        void clickDetial(View view, int position);
    }

    public QuestionRecyclerViewAdapter(Context context, List<DataBean> data, clickOnDetial click) {
        super(R.layout.item_question, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        helper.setText(R.id.tv_question_title, item.getName());
    }
}
