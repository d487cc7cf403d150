/* Stand-in for AndroidFire's common module (com.jaydenxiao.common), which no registry serves. */
package com.jaydenxiao.common.base;

import android.content.Context;

/**
 * Holds the view and the model of one screen. After onDestroy the view is gone, so late answers
 * are dropped.
 */
public abstract class BasePresenter<T, E> {
    public Context mContext;
    public E mModel;
    public T mView;

    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
    }

    public void onDestroy() {
        mView = null;
    }
}
