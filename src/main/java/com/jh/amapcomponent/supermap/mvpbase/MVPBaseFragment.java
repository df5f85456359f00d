package com.jh.amapcomponent.supermap.mvpbase;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;

/**
 * A fragment with its presenter: the presenter class named by the second type argument is made
 * when the fragment (or a subclass of its class) is created and holds the fragment until it is destroyed.
 */
public abstract class MVPBaseFragment<V extends BaseView, T extends BasePresenterImpl<V>> extends Fragment implements BaseView {

    public T mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Class<?> owner = getClass();
            while (!(owner.getGenericSuperclass() instanceof ParameterizedType)
                    || ((ParameterizedType) owner.getGenericSuperclass()).getRawType() != MVPBaseFragment.class) {
                owner = owner.getSuperclass();
            }
            Class<T> type = (Class<T>) ((ParameterizedType) owner.getGenericSuperclass()).getActualTypeArguments()[1];
            mPresenter = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        mPresenter.attachView((V) this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
