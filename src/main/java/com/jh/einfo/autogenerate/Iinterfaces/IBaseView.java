/*
 * Each generated store-info row implements this, so the page can colour it, check its required
 * input and collect its current ViewData.
 */
package com.jh.einfo.autogenerate.Iinterfaces;

import com.jh.einfo.autogenerate.bean.ViewData;

/**
 * 自动生成的一行门店信息控件
 */
public interface IBaseView {

    /**
     * 是否加入页面
     */
    default boolean isVisbleView() {
        return true;
    }

    void setBackGround(int color);

    /**
     * 必填项是否已填写
     */
    boolean checkItemInputData();

    /**
     * 当前填写的数据
     */
    ViewData getViewData();
}
