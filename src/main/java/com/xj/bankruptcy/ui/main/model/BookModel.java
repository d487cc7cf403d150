/*
 * Implements BookContract.Model by passing each params map unchanged to the ApiService method of
 * the same name. It only creates Calls and starts none, so the caller decides when to enqueue
 * them. Every method goes through Api.getService(), so a changed "api.url" applies to the next
 * Call created.
 */
package com.xj.bankruptcy.ui.main.model;

import com.xj.bankruptcy.api.Api;
import com.xj.bankruptcy.bean.BaseDataBean;
import com.xj.bankruptcy.bean.BaseDataListBean;
import com.xj.bankruptcy.ui.main.contract.BookContract;

import java.util.Map;

import retrofit2.Call;

public class BookModel implements BookContract.Model {
    @Override
    public Call<BaseDataListBean> getChapterTree(Map<String, Object> params) {
        // The only Call here whose answer is a BaseDataListBean.
        return Api.getService().getChapterTree(params);
    }

    @Override
    public Call<BaseDataBean> getChapterContent(Map<String, Object> params) {
        return Api.getService().getChapterContent(params);
    }

    @Override
    public Call<BaseDataBean> getAdjacentChapterContent(Map<String, Object> params) {
        return Api.getService().getAdjacentChapterContent(params);
    }

    @Override
    public Call<BaseDataBean> getReadingRecord(Map<String, Object> params) {
        return Api.getService().getReadingRecord(params);
    }

    @Override
    public Call<BaseDataBean> addReadingRecord(Map<String, Object> params) {
        return Api.getService().addReadingRecord(params);
    }
}
