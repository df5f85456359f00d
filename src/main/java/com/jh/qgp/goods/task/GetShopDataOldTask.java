/*
 * Binds BaseNetTask to the shop goods URL from HttpUtils, sending a ShopGoodsReqDTO and parsing
 * the page into ShopGoodsResDTO; callers use a subclass.
 */
package com.jh.qgp.goods.task;

import android.content.Context;

import com.jh.framework.base.BaseNetTask;
import com.jh.framework.interfaces.IGetDataCallBack;
import com.jh.qgp.goods.dto.shop.ShopGoodsReqDTO;
import com.jh.qgp.goods.dto.shop.ShopGoodsResDTO;
import com.jh.qgp.utils.HttpUtils;

/**
 * A shop's goods page.
 */
public abstract class GetShopDataOldTask extends BaseNetTask<ShopGoodsReqDTO, ShopGoodsResDTO> {
    public GetShopDataOldTask(Context context, IGetDataCallBack<ShopGoodsResDTO> callBack) {
        super(context, callBack, HttpUtils.getShopGoodsUrl(), "获取商品失败", ShopGoodsResDTO.class, false);
    }
}
