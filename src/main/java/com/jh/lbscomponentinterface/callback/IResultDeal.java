package com.jh.lbscomponentinterface.callback;

/**
 * A page that shows the chosen city.
 */
public interface IResultDeal {
    void setName(String name);

    void refresh(String cityCode);
}
