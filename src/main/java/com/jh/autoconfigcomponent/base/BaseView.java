/*
 * Abstract base for section views built on a LinearLayout: the one-argument constructor keeps the
 * Context, runs the subclass's initView then initData, and only then sets vertical orientation.
 */
package com.jh.autoconfigcomponent.base;

import android.content.Context;
import android.widget.LinearLayout;

import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;
import com.jh.autoconfiginterface.interfaces.IViewLifeListener;

public abstract class BaseView extends LinearLayout implements IViewLifeListener {

    public Context mContext;

    /**
     * Both hooks run while a subclass's super() call is still executing, before that subclass's
     * field initializers, so they must not read those fields.
     */
    public BaseView(Context context) {
        super(context);
        this.mContext = context;
        initView();
        initData();
        BaseView.this.setOrientation(LinearLayout.VERTICAL);
    }

    public BaseView(Context context, boolean isZidaAnkangApp) {
        super(context);
    }

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();


    /**
     * 设置视图上的数据
     */
    public void setViewData(ResponseSectionGet.DataBean bean) {

    }

}
