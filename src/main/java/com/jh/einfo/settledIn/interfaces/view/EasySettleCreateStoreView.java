/*
 * Callbacks for store creation: a check result, then a retry result. Both retry callbacks carry
 * simpleStatus and simpleId, and only success adds simpleType.
 */
package com.jh.einfo.settledIn.interfaces.view;

/**
 * 门店创建：创建结果与重新创建的结果
 */
public interface EasySettleCreateStoreView {
    void onCheckSuccess();

    void onCheckFail(String error);

    void onCreateStoreAgainSuccess(String simpleType, int simpleStatus, String simpleId);

    void onCreateStoreAgainFail(String errMsg, int simpleStatus, String simpleId);
}
