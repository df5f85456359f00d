/*
 * Holds one category's goods in the drawer's right list, with their load status. The drawer
 * fragment caches one of these per category id and fills it in place when the request returns.
 */
package com.jh.qgp.goodssort.dto;

import com.jh.qgp.goods.dto.shop.CommodityListDTO;

import java.util.List;

/**
 * 抽屉式分类右侧：所选分类的商品及其加载状态（GoodsSortDrawerModel.DrawerGoodsListStatus）
 */
public class SortGoodsDrawerRightViewDTO {
    private List<CommodityListDTO> goodsList;
    private int status;

    public List<CommodityListDTO> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<CommodityListDTO> goodsList) {
        this.goodsList = goodsList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
