/*
 * A flat goods check: a user id and a list of CheckCommdityDTO, not wrapped in a child object the
 * way CheckCommodityReqDTONew is.
 */
package com.jh.qgp.goods.dto;

import java.util.List;

/**
 * 检查商品的请求
 */
public class CheckCommodityReqDTO {
    private String userID;
    private List<CheckCommdityDTO> commodityIdsList;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setCommodityIdsList(List<CheckCommdityDTO> commodityIdsList) {
        this.commodityIdsList = commodityIdsList;
    }
}
