package com.jh.live.demon.inter;

import com.jh.liveinterface.dto.ChangeMapCommonData;

import java.util.List;

/**
 * The demo street page and its presenter.
 */
public interface IDemonInterface {

    interface IView {
    }

    interface IPersent {
        /**
         * The street's shops whose name holds the key (all of them for an empty key).
         */
        List<ChangeMapCommonData.MapAnnotationListBean> searchShops(ChangeMapCommonData data, String key);
    }
}
