package com.jh.qgp.callback;

/**
 * The sorts and the filter of a goods list.
 */
public interface IOrderByGoodsListAction {
    void salesSort();

    void priceSort();

    void moreChooseSort();

    void NorSort(Object object);
}
