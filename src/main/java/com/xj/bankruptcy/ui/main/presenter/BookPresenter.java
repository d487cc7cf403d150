/*
 * Turns each law-book request into a model call and hands it to Api.enqueue. The requests are the
 * chapter tree, chapter content, the adjacent chapter, and reading and writing the reading record.
 * The answer bean goes to the view callback of the same name. mModel and mView come from the
 * contract's base presenter and are used unchecked, so both must be attached before any request.
 */
package com.xj.bankruptcy.ui.main.presenter;

import com.xj.bankruptcy.api.Api;
import com.xj.bankruptcy.ui.main.contract.BookContract;

import java.util.Map;

public class BookPresenter extends BookContract.Presenter {
    @Override
    public void getChapterTree(Map<String, Object> params) {
        // Passing this ties the call to the presenter inside Api.enqueue; the lambda only forwards
        // the bean, so failure handling is left to Api.enqueue.
        Api.enqueue(mModel.getChapterTree(params), this, bean -> mView.returngetChapterTree(bean));
    }

    @Override
    public void getChapterContent(Map<String, Object> params) {
        Api.enqueue(mModel.getChapterContent(params), this, bean -> mView.returngetChapterContent(bean));
    }

    @Override
    public void getAdjacentChapterContent(Map<String, Object> params) {
        Api.enqueue(mModel.getAdjacentChapterContent(params), this, bean -> mView.returngetAdjacentChapterContent(bean));
    }

    @Override
    public void getReadingRecord(Map<String, Object> params) {
        Api.enqueue(mModel.getReadingRecord(params), this, bean -> mView.returngetReadingRecord(bean));
    }

    @Override
    public void addReadingRecord(Map<String, Object> params) {
        Api.enqueue(mModel.addReadingRecord(params), this, bean -> mView.returnaddReadingRecord(bean));
    }
}
