package com.jh.goodslisttemplate.common.interfaces;

/**
 * Told the order the user picked: 0 default, 1 sales, 2 price (isAsc for its direction), 3 the filter.
 */
public interface IOrderByViewCallback {
    void orderByMessage(boolean isAsc, int orderByModel);
}
