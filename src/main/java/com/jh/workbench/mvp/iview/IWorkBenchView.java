/*
 * Methods the presenter uses to hand loaded data to the screen: sales totals, a QR code URL with
 * its tip text and urlPath, and the menu list.
 */
package com.jh.workbench.mvp.iview;

import com.jh.basic.IView;
import com.jh.workbench.bean.CateringWorkBenchBean;
import com.jh.workbench.bean.ShopSalesQuotaInfoBean;

import java.util.List;

public interface IWorkBenchView extends IView {

    void handleShopSalesQuotaInfo(ShopSalesQuotaInfoBean shopSalesQuotaInfoBean);

    void handleCollectionCodeInfo(String url, String collectionTips,int urlPath);

    void handleMenuInfo(List<CateringWorkBenchBean> cateringWorkBenchBeans);
}
