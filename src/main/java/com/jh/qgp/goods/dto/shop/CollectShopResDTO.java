package com.jh.qgp.goods.dto.shop;

/**
 * The answer about a shop's collection: ResultCode 0 done / collected, 1 not collected.
 */
public class CollectShopResDTO {
    private int ResultCode;
    private String Message;

    public int getResultCode() {
        return ResultCode;
    }

    public String getMessage() {
        return Message;
    }
}
