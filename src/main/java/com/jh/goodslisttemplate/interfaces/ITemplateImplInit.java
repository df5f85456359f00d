package com.jh.goodslisttemplate.interfaces;

import com.jh.goodslisttemplate.dto.TemplateBusinessDTO;

/**
 * The business behind a template: its rows, their binding to the template's view holders, and
 * the loading the template asks for (getData with a TemplateReqDTO).
 */
public interface ITemplateImplInit {
    ITemplateDataBindlistener getTemplateDataBind();

    void getData(Object object);

    void getItemViewDataBind(Object holder, int position);

    void getItemViewDataBinded(Object holder, int position);

    ITemplateDataBindlistener getShopNameDataBind();

    void getShopNameDataBind(Object holder, int position);

    void getShopNameDataBinded(Object holder, int position);

    TemplateBusinessDTO getBusniessDTO();

    void setTemplate(Object template);

    IFilterInfoBindlistener getFilterInfo();

    IShopInfoBindlistener getShopInfo();
}
