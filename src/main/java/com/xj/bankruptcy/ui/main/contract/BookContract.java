/*
 * MVP contract for the book screen. Model returns unstarted Calls for five book endpoints,
 * Presenter declares one request per endpoint, and View receives each answer through its returnX
 * callback. Four answers are single BaseDataBean objects, while the chapter tree arrives as a
 * BaseDataListBean. BookModel implements Model by delegating to Api.getService().
 */
package com.xj.bankruptcy.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.xj.bankruptcy.bean.BaseDataBean;
import com.xj.bankruptcy.bean.BaseDataListBean;

import java.util.Map;

import retrofit2.Call;

/**
 * The books: chapter tree, chapter content, paging and reading records.
 */
public interface BookContract {
    interface Model extends BaseModel {
        Call<BaseDataListBean> getChapterTree(Map<String, Object> params);

        Call<BaseDataBean> getChapterContent(Map<String, Object> params);

        Call<BaseDataBean> getAdjacentChapterContent(Map<String, Object> params);

        Call<BaseDataBean> getReadingRecord(Map<String, Object> params);

        Call<BaseDataBean> addReadingRecord(Map<String, Object> params);
    }

    interface View extends BaseView {
        /**
         * returngetChapterList has no matching Model or Presenter method here, yet every View
         * implementation must still define it.
         */
        void returngetChapterList(BaseDataListBean baseDataListBean);

        void returngetChapterTree(BaseDataListBean baseDataListBean);

        void returngetChapterContent(BaseDataBean baseDataBean);

        void returngetAdjacentChapterContent(BaseDataBean baseDataBean);

        void returngetReadingRecord(BaseDataBean baseDataBean);

        void returnaddReadingRecord(BaseDataBean baseDataBean);
    }

    /**
     * Binds BasePresenter's type parameters to this contract's View and Model.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getChapterTree(Map<String, Object> params);

        public abstract void getChapterContent(Map<String, Object> params);

        public abstract void getAdjacentChapterContent(Map<String, Object> params);

        public abstract void getReadingRecord(Map<String, Object> params);

        public abstract void addReadingRecord(Map<String, Object> params);
    }
}
