package com.jh.qgp.callback;

/**
 * What a shop's goods list does: load, page, refresh, share and collect the shop.
 */
public interface ICommonGoodsListAction {
    void getInitInfo();

    void getInfoUp(Object object);

    void getInfoDown(Object object);

    void shareToOthers();

    void collect();

    void deleteCollect();
}
