package com.jh.qgp.goods.callback;

import com.jh.qgp.goods.dto.common.QueryActCommodityCDTO;

/**
 * The filter chosen on a ChooseConditionView.
 */
public interface IChooseConditionViewCallback {
    void chooseConditionMessage(String appName, boolean isOnlyInStock, QueryActCommodityCDTO commodityCDTO);
}
