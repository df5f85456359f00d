/*
 * Builds the endpoint URLs for ticket write-off, cancelling a write-off, listing and exporting
 * write-off records, and fetching the payment collection QR code.
 */
package com.jh.writeoff;

import com.jh.common.app.application.AddressConfig;
import com.jh.qgp.utils.Utils;
import com.jh.system.application.AppSystem;

public class Conf {

    /**
     * The base address is read from AddressConfig by key on every call. The write-off endpoints
     * use this base, and the collection code uses the restaurant base below.
     */
    private static String getMainUrl(){
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress");
    }

    private static String getRestaurantUrl(){
        return AddressConfig.getInstance().getAddress("NewRestaurantOrderMeal");
    }

    /**
     * 核销码验证
     */
    public static String writeOffUrl() {
        // The path is appended with no separator, so the configured base address must end with a
        // slash.
        return getMainUrl() + "oap/api/OGPOrderService/WriteOffTicket";
    }

    /**
     * 取消核销
     */
    public static String cancelWriteOffUrl() {
        return getMainUrl() + "oap/api/OGPOrderService/CancelWriteOffTicket";
    }

    /**
     * 获取记录列表
     */
    public static String getWriteOffRecordUrl(int limit, int page) {
        // For example, limit 10 and page 1 give "...GetWriteOffList?limit=10&page=1&storeId="
        // followed by the current store id. The values are inserted as they are, without URL
        // encoding.
        return getMainUrl() + "oap/api/OGPOrderService/GetWriteOffList?limit=" + limit + "&page=" + page + "&storeId=" + Utils.getStoreId();
    }

    /**
     *  导出
     */
    public static String handleWriteOffRecordExport() {
        return getMainUrl() + "oap/api/OGPOrderService/ExportWriteOffList?storeId=" + Utils.getStoreId() + "&appId=" + AppSystem.getInstance().getAppId();
    }

    /**
     * 获取收款码
     */
    public static String getCollectionCode() {
        return getRestaurantUrl() + "fms/api/BaseSettings/SelfBillQrCode";
    }

}
