/*
 * Builds the workbench request URLs by appending fixed API paths to base addresses that
 * AddressConfig looks up by key. The order-statistics URL also appends the current store id from
 * Utils as a query parameter.
 */
package com.jh.workbench;

import com.jh.common.app.application.AddressConfig;
import com.jh.qgp.utils.Utils;

public class Conf {

    /**
     * Base for the order-statistics, promotion-code and menu URLs. Paths are joined by plain
     * concatenation, with no separator added.
     */
    private static String getMainUrl(){
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress");
    }
    
    public static String getShopH5Address(){
    	return AddressConfig.getInstance().getAddress("ShopH5Address");
    }
    
    public static String getH5Address(){
    	return AddressConfig.getInstance().getAddress("ChefCyMobileAddress");
    }
    
    private static String getRestaurantUrl(){
        return AddressConfig.getInstance().getAddress("NewRestaurantOrderMeal");
    }
    
    public static String getOrderStatisticsUrl(){
        return getMainUrl()+"oap/api/OrderManage/GetOrderStatistics?storeId="+ Utils.getStoreId();
    }
    public static String getCollectionCode(){
        return getRestaurantUrl()+"fms/api/BaseSettings/SelfBillQrCode";
    }
    public static String getPromotionCode(){
        return getMainUrl()+"oap/api/ValueCardManage/QrCode";
    }
    public static String getMenu(){
        return getMainUrl()+"api/app/cymenus";
    }
    public static String getStoreMenu(){
        return getMainUrl()+"api/app/dabmenus";
    }
    
}
