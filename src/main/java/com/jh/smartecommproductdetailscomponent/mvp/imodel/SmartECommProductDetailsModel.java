package com.jh.smartecommproductdetailscomponent.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.dto.SmartECommCheckProBean;
import com.jh.smartecommproductdetailscomponent.bean.CurrencyQuestBean;

import java.util.List;

/**
 * 商品详情 M层
 */
public interface SmartECommProductDetailsModel extends IModel {

    /**
     * 请求商品详情数据
     *
     * @param productId 商品ID
     * @param callBack  请求结果回调接口
     */
    void getProductDetails(String productId, String shopId, ICallBack callBack);

    /**
     * 获得购物车数量
     *
     * @param callBack 请求结果回调接口
     */
    void getShopCartNum(ICallBack callBack);

    /**
     * 获得所有币种
     *
     * @param list     当前商品信息
     * @param callBack 请求结果回调接口
     */
    void getCurrency(List<CurrencyQuestBean.productItem> list, ICallBack callBack);

    /**
     * 添加商品至购物车
     *
     * @param productId    商品ID
     * @param productNum   商品添加数量
     * @param productSkuId 商品货品ID
     * @param image        商品图片
     * @param callBack     请求结果回调接口
     */
    void addCartGoods(String productId, int productNum, String productSkuId, String image, ICallBack callBack);

    /**
     * 检查购物车商品
     *
     * @param checkProList 型号input的商品信息
     * @param callBack     请求结果回调接口
     */
    void checkPro(List<SmartECommCheckProBean> checkProList, ICallBack callBack);

    /**
     * 查询商品关注状态
     *
     * @param appId         商品ID
     * @param attentionType 关注方式
     * @param callBack      请求结果回调接口
     */
    void isFollowPro(String appId, int attentionType, ICallBack callBack);

    /**
     * 关注/取关关注状态
     *
     * @param appId         商品ID
     * @param attentionType 关注方式
     * @param callBack      请求结果回调接口
     */
    void followOrCancel(String appId, int attentionType, ICallBack callBack);

    /**
     * 获得运费
     *
     * @param productId 商品ID
     * @param callBack  请求结果回调接口
     */
    void getFreight(String productId, ICallBack callBack);

    /**
     * 获得互动消息
     *
     * @param productId 商品ID
     * @param callBack  请求结果回调接口
     */
    void getInteractiveMessage(String productId, ICallBack callBack);

    /**
     * 获得是否是合作方
     *
     * @param callBack 请求结果回调接口
     */
    void getIsPartner(ICallBack callBack);


    /**
     * Fetches combined promotion info for a vendor and shop. The skuId is also passed into the
     * request URL, so the result can differ per SKU. The implementation parses the reply into
     * SmartPromotionDetailsBean and hands it to callBack.
     */
    public void getPromotionInfo(String venderId,String shopId,int type,String skuId, ICallBack callBack);

    /**
     * Fetches real promotions and coupons for a vendor and shop, with no SKU. The result arrives
     * as RealPromotionBean. As with every method here, the outcome is reported only through
     * callBack.
     */
    void getRealPromotionInfo(String venderId,String shopId,int type, ICallBack callBack);
}
