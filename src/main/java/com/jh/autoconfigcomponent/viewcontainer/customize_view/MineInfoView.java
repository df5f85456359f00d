package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import com.jh.jhjsoncom.config.ResChangeStore;

import java.util.List;

/** The "mine" page's user header (MineInfoViewNew), as the page updates it. */
public interface MineInfoView {
    void setIntegralInfo();

    void uqdateOrgPopu(List<ResChangeStore.DataBean> storeBean);
}
