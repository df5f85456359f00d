/*
 * Declares the callbacks through which loaded results reach the product-details screen. Each
 * handler takes one already-parsed result, such as details, cart count, currencies, follow state,
 * freight, messages or promotions. Several handlers also take flags that say whether the result
 * came from a refresh or a user click.
 */
package com.jh.smartecommproductdetailscomponent.mvp.iview;

import com.jh.basic.IView;
import com.jh.qgp.dto.SmartResponseBean;
import com.jh.smartecommproductdetailscomponent.bean.CurrencyResponseBean;
import com.jh.smartecommproductdetailscomponent.bean.ProductDetailsBean;
import com.jh.smartecommproductdetailscomponent.bean.RealPromotionBean;
import com.jh.smartecommproductdetailscomponent.bean.SmartFreightBean;
import com.jh.smartecommproductdetailscomponent.bean.SmartPromotionDetailsBean;

import java.util.List;

/**
 * The boolean parameters do not come from any model reply, because the model callbacks carry only
 * beans. Whoever calls the view supplies them to say what triggered the update.
 */
public interface SmartECommProductDetailsView extends IView {

    //处理商品详情
    void handleProductDetails(ProductDetailsBean smartECommProductDetailsBean, boolean isRefresh);

    //处理购物车数量
    void handleShopCartNum(int shopCartNum, boolean isAutoRefresh, boolean isAutoRefreshTime);

    //处理币种
    void handleCurrencyMet(List<CurrencyResponseBean> currencyList, boolean isAdd);

    //添加成功刷新
    void handleCheckPro(boolean isRefreshClick, List<SmartResponseBean.DataBean> dataList);

    //处理关注
    void handleFollowPro(boolean isFollower);

    //处理关注或取消关注
    void handleFollowOrCancel(boolean isOperation);

    //处理运费
    void handleFreight(SmartFreightBean smartFreightBean);

    //处理互动消息
    void handleInteractiveMessage(List<String> interactiveMessageList);


    //处理组合活动优惠
    void handlePromotionInfo(SmartPromotionDetailsBean smartPromotionDetailsBean, boolean isRefreshClick);

    //处理真优惠
    void handleRealPromotionInfo(RealPromotionBean realPromotionBean);
}
