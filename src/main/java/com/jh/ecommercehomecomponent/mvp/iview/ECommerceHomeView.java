package com.jh.ecommercehomecomponent.mvp.iview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.basic.IView;
import com.jh.ecommercehomecomponent.bean.ShowLayoutBean;

public interface ECommerceHomeView extends IView {
    /**
     * 处理广告数据
     *
     * @param adRowBeanList 广告数据
     * @param isAdError     是否广告请求报错
     */
    void handleAdMet(BaseQuickAdapter adRowBeanList, boolean isAdError);

    /**
     * 处理页面布局信息
     *
     * @param bean 页面布局信息
     * @param result 数据请求结果
     */
    void handleShowLayout(ShowLayoutBean bean, boolean result);
}
