package com.jh.smartecommshopcartcomponent.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.dto.SmartECommCheckProBean;
import com.jh.smartecommshopcartcomponent.bean.CurrencyQuestBean;

import java.util.List;

/**
 * @brief 购物车 Model 层接口
 */

public interface SmartECommShopCartModel extends IModel {

    /**
     * 获取购物车列表商品
     * @param callBack
     */
    void getShopCartListMet(ICallBack callBack);

    /**
     * 修改购物车商品数量
     * @param goodsId
     * @param num
     * @param callBack
     */
    void modifyGoodsNum(String goodsId, int num, ICallBack callBack);

    /**
     * 修改购物车商品型号
     * @param goodsId
     * @param productSkuId
     * @param picture
     * @param callBack
     */
    void modifyGoodsSku(String goodsId, String productSkuId, String picture, ICallBack callBack);

    /**
     * 批量删除购物车商品
     * @param ids
     * @param callBack
     */
    void deleteGoods(List<String> ids, ICallBack callBack);

    /**
     * 删除失效商品
     * @param callBack
     */
    void invalidProductsGoods(ICallBack callBack);

    /**
     * 刷新商品
     * @param products
     * @param callBack
     */
    void checkPro(List<SmartECommCheckProBean> products, ICallBack callBack);

    /**
     * 获取商品详情
     * @param producvuuuid
     * @param skuid
     * @param callBack
     */
    void getProDetails(String producvuuuid, String skuid, ICallBack callBack);

    /**
     * 获取商品促销信息
     * @param productUuid
     * @param skuUuid
     * @param count
     * @param callBack
     */
    void getPromotionInfo(String productUuid, String skuUuid, int count, ICallBack callBack);

    /**
     * 货币转换接口
     * @param list
     * @param callback
     */
    void getCurrency(List<CurrencyQuestBean.productItem> list, ICallBack callback);
}
