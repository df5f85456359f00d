/*
 * Wraps one CheckCommodityChildParam under the name ccp.
 */
package com.jh.qgp.goods.dto;

/**
 * 检查商品的请求
 */
public class CheckCommodityReqDTONew {
    private CheckCommodityChildParam ccp;

    public void setCcp(CheckCommodityChildParam ccp) {
        this.ccp = ccp;
    }
}
