/*
 * Stand-in for AndroidFire's common module (com.jaydenxiao.common), which no registry serves:
 * only the members this app calls, written from its callers.
 */
package com.jaydenxiao.common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout, binds ButterKnife, creates the presenter and the model named by the type
 * arguments (none for a raw BaseActivity), then calls initPresenter and initView.
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends FragmentActivity {
    public T mPresenter;
    public E mModel;
    public Context mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        mContext = this;
        mPresenter = newTypeArgument(0);
        mModel = newTypeArgument(1);
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        initPresenter();
        initView();
    }

    @SuppressWarnings("unchecked")
    private <A> A newTypeArgument(int index) {
        Type type = getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        try {
            return ((Class<A>) ((ParameterizedType) type).getActualTypeArguments()[index]).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        unbinder.unbind();
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();
}
