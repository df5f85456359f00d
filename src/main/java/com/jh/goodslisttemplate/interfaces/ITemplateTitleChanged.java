package com.jh.goodslisttemplate.interfaces;

import android.view.View;

import com.jh.goodslisttemplate.dto.BussinessInfo;

/**
 * The screen hosting a template: it takes the template's title view (whose Boolean tag tells a
 * one-column list) and says what it wants of it.
 */
public interface ITemplateTitleChanged {
    void removeView(View view);

    void addView(View view);

    int getTitleHeight();

    BussinessInfo getBussinessInfo();
}
