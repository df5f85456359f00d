/*
 * Holds the shopping cart's selection state in static fields and turns server cart data into the
 * flat list of shop headers and product rows the cart shows, then into order items for checkout.
 * mProductToShopMap records every product id per shop appId, and mSelectProductToShopMap records
 * the selected ids per shop. The add/del methods edit the selection, and getShopCartSection reads
 * it to mark rows and headers selected. createOrderItemsList groups the selected valid rows by
 * shop into a shared list, which createOrderItemsJson then reprices and stores as JSON, so it must
 * run first. All state is static and shared by every caller, and the lists and maps returned are
 * those shared objects.
 */
package com.jh.smartecommshopcartcomponent.utils;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.jh.qgp.dto.SmartECommCheckProBean;
import com.jh.qgp.dto.SmartECommOrderItemsBean;
import com.jh.qgp.dto.SmartResponseBean;
import com.jh.qgp.utils.SmartECommDataInfoUtils;
import com.jh.smartecommshopcartcomponent.bean.ProductListBean;
import com.jh.smartecommshopcartcomponent.bean.ShopCartBean;
import com.jh.smartecommshopcartcomponent.bean.ShopCartSectionBean;
import com.jh.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataServer {
    /**
     * 购物车model
     */
    private static List<ShopCartSectionBean> mShopCartSectionBeanList;
    /**
     * 总对象（所有店铺）
     */
    private static Map<String, List<String>> mProductToShopMap;
    /**
     * 选中商品对象（所有店铺）
     */
    private static Map<String, List<String>> mSelectProductToShopMap;

    /**
     * 按店铺分类的订单项列表
     */
    private static ArrayMap<String, List<SmartECommOrderItemsBean.ProductListBean>> mOrderItemsMap = new ArrayMap<>();
    /**
     * 按店铺分组的订单项数据
     */
    private static List<SmartECommOrderItemsBean> mOrderItemsList = new ArrayList<>();

    /**
     * Rebuilds the shared list in place, so a list returned by an earlier call is cleared and
     * refilled. For each shop it adds one header row followed by that shop's product rows, then
     * one header and its rows for invalid products when any exist.
     */
    public static List<ShopCartSectionBean> getShopCartSection(ShopCartBean origin) {
        if (mShopCartSectionBeanList == null) {
            mShopCartSectionBeanList = new ArrayList<>();
        } else {
            mShopCartSectionBeanList.clear();
        }
        // Must run before the loop, because the header check below reads each shop's full product
        // count from mProductToShopMap.
        getProductToShop(origin);
        if (origin.getProductList() != null && origin.getProductList().size() > 0) {
            int size = origin.getProductList().size();
            for (int i = 0; i < size; i++) {
                ShopCartSectionBean section = new ShopCartSectionBean(true, origin.getProductList().get(i).getShopName(), origin.getProductList().get(i).getAppId(), false, origin.getProductList().get(i).getMerchantType());
                if (mSelectProductToShopMap == null) {
                    section.setSelected(false);
                } else {
                    if (!mSelectProductToShopMap.containsKey(origin.getProductList().get(i).getAppId())) {
                        section.setSelected(false);
                    } else {
                        List<String> selectValues = mSelectProductToShopMap.get(origin.getProductList().get(i).getAppId());
                        int productSize = mProductToShopMap.get(origin.getProductList().get(i).getAppId()).size();
                        // A shop header is selected only when its selected-id count equals its
                        // product count. For a shop with 3 products and 2 selected ids it stays
                        // unselected; with all 3 selected it is selected.
                        if (productSize != selectValues.size()) {
                            section.setSelected(false);
                        } else {
                            section.setSelected(true);
                        }
                    }
                }

                mShopCartSectionBeanList.add(section);
                int productListSize = origin.getProductList().get(i).getProductList().size();
                for (int j = 0; j < productListSize; j++) {
                    ProductListBean productListBean = origin.getProductList().get(i).getProductList().get(j);
                    // Rows from the valid list are forced to valid, and each row is selected only
                    // when its id is in its shop's selected list, so selection carries over when
                    // the cart data is reloaded.
                    productListBean.setInvalidData(false);
                    if (mSelectProductToShopMap == null) {
                        productListBean.setSelected(false);
                    } else {
                        if (!mSelectProductToShopMap.containsKey(origin.getProductList().get(i).getAppId())) {
                            productListBean.setSelected(false);
                        } else if (!mSelectProductToShopMap.get(origin.getProductList().get(i).getAppId()).contains(origin.getProductList().get(i).getProductList().get(j).getId())) {
                            productListBean.setSelected(false);
                        } else {
                            productListBean.setSelected(true);
                        }
                    }
                    ShopCartSectionBean bean = new ShopCartSectionBean(productListBean);
                    // The shop appId is set on each product row so createOrderItemsList can group
                    // the selected rows by shop.
                    bean.setAppId(origin.getProductList().get(i).getAppId());
                    bean.header = origin.getProductList().get(i).getShopName();
                    if (origin.getProductList().get(i).getProductList().size() != 0) {
                        bean.setId(origin.getProductList().get(i).getProductList().get(0).getId());
                    }

                    mShopCartSectionBeanList.add(bean);
                }
            }
        }

        if(origin.getInvalidProducts() !=null && origin.getInvalidProducts().size() > 0){
            // Invalid products get one header titled with the server's invalid count and an empty
            // appId. Every invalid row is marked invalid and unselected, so it cannot enter an
            // order.
            ShopCartSectionBean section = new ShopCartSectionBean(true, "已失效"+origin.getInvalidProductsCount()+"件", "", true, 0);
            section.setSelected(false);
            mShopCartSectionBeanList.add(section);
            int size =origin.getInvalidProducts().size();
            for (int k = 0; k < size; k++) {
                ProductListBean product = origin.getInvalidProducts().get(k);
                product.setInvalidData(true);
                product.setSelected(false);
                mShopCartSectionBeanList.add(new ShopCartSectionBean(product));
            }
        }
        return mShopCartSectionBeanList;
    }

    /**
     * 获取全部数据，进行封装
     *
     * @param origin 原数据
     * @return 封装对象
     */
    private static Map<String, List<String>> getProductToShop(ShopCartBean origin) {
        // The map is cleared and refilled rather than replaced. A shop whose product list is empty
        // is stored with an empty id list.
        if (mProductToShopMap == null) {
            mProductToShopMap = new ArrayMap<>();
        } else {
            mProductToShopMap.clear();
        }
        if (origin.getProductList() != null && origin.getProductList().size() > 0) {
            int size = origin.getProductList().size();
            for (int i = 0; i < size; i++) {
                List<String> values = new ArrayList<>();
                int productListSize = origin.getProductList().get(i).getProductList().size();
                for (int j = 0; j < productListSize; j++) {
                    values.add(origin.getProductList().get(i).getProductList().get(j).getId());
                }
                mProductToShopMap.put(origin.getProductList().get(i).getAppId(), values);
            }
        }
        return mProductToShopMap;
    }

    public static Map<String, List<String>> addSelectProductToShopMap(String appId, String ids) {
        if (mSelectProductToShopMap == null) {
            mSelectProductToShopMap = new ArrayMap<>();
        }
        // There is no duplicate check, so adding an id already present stores it again and raises
        // the selected count used by the header check.
        if (mSelectProductToShopMap.containsKey(appId)) {
            List<String> addValues = mSelectProductToShopMap.get(appId);
            addValues.add(ids);
            mSelectProductToShopMap.put(appId, addValues);
        } else {
            List<String> values = new ArrayList<>();
            values.add(ids);
            mSelectProductToShopMap.put(appId, values);
        }
        return mSelectProductToShopMap;
    }

    public static Map<String, List<String>> addBatchSelectProductToShopMap(String appId) {
        if (mSelectProductToShopMap == null) {
            mSelectProductToShopMap = new ArrayMap<>();
        }
        // This stores a copy of the list held in mProductToShopMap, so deselecting a product
        // does not change that shop's full list.
        mSelectProductToShopMap.put(appId, new ArrayList<>(mProductToShopMap.get(appId)));
        return mSelectProductToShopMap;
    }

    public static Map<String, List<String>> delSelectProductToShopMap(String appId, String ids) {
        if (mSelectProductToShopMap == null) {
            mSelectProductToShopMap = new ArrayMap<>();
        }
        if (mSelectProductToShopMap.containsKey(appId)) {
            List<String> delValues = mSelectProductToShopMap.get(appId);
            // Removes only the first matching id. A shop whose list becomes empty is dropped from
            // the map, so the map's keys are exactly the shops with at least one selection.
            delValues.remove(ids);
            if (delValues.size() > 0) {
                mSelectProductToShopMap.put(appId, delValues);
            } else {
                mSelectProductToShopMap.remove(appId);
            }
        }

        return mSelectProductToShopMap;
    }

    public static Map<String, List<String>> delBatchSelectProductToShopMap(String appId) {
        if (mSelectProductToShopMap == null) {
            mSelectProductToShopMap = new ArrayMap<>();
        }

        // Drops the whole shop at once, whatever ids it held.
        mSelectProductToShopMap.remove(appId);
        return mSelectProductToShopMap;
    }

    public static Map<String, List<String>> addAllSelectProductToShopMap() {
        if (mSelectProductToShopMap == null) {
            mSelectProductToShopMap = new ArrayMap<>();
        }
        if (mProductToShopMap != null) {
            // Copies the per-shop lists of mProductToShopMap rather than sharing them.
            for (Map.Entry<String, List<String>> entry : mProductToShopMap.entrySet()) {
                // Keys already in the selection map but absent from mProductToShopMap are left in
                // place, since entries here are only overwritten, never cleared.
                mSelectProductToShopMap.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
        return mSelectProductToShopMap;
    }

    public static Map<String, List<String>> delAllSelectProductToShopMap() {
        if (mSelectProductToShopMap == null) {
            mSelectProductToShopMap = new ArrayMap<>();
        }
        mSelectProductToShopMap.clear();
        return mSelectProductToShopMap;
    }

    /**
     * Counts shops, not products: with shop A holding 2 selected ids and shop B holding 1, this
     * returns 2. It is 0 when nothing is selected, because emptied shops are removed from the map.
     */
    public static int getSelectPro() {
        if (mSelectProductToShopMap != null) {
            return mSelectProductToShopMap.size();
        } else {
            return 0;
        }
    }

    /**
     * Creates the map on first use so callers always get a non-null map.
     */
    public static Map<String, List<String>> getSelectMap() {
        if (mSelectProductToShopMap == null) {
            mSelectProductToShopMap = new ArrayMap<>();
        }
        return mSelectProductToShopMap;
    }

    /**
     * Reused by every getGoodIds call, so a list returned earlier changes on the next call.
     */
    private static List<String> ids;

    public static List<String> getGoodIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        // Flattens every shop's selected ids into one list in the map's iteration order. If no
        // selection map exists yet, it returns the empty list.
        ids.clear();
        if (mSelectProductToShopMap == null) {
            return ids;
        } else {
            for (List<String> values : mSelectProductToShopMap.values()) {
                ids.addAll(values);
            }
        }
        return ids;
    }

    /**
     * 将选中的有效商品按店铺分组，生成订单项列表
     */
    public static List<SmartECommOrderItemsBean> createOrderItemsList(List<ShopCartSectionBean> sectionList) {
        // Both shared collections are cleared first so items from a previous selection never carry
        // into this order; createOrderItemsJson later reads mOrderItemsList.
        mOrderItemsMap.clear();
        mOrderItemsList.clear();

        int size = sectionList.size();
        //将原始数据按店铺分类，封装到Map
        for (int i = 0; i < size; i++) {
            // Keeps only product rows that are valid and selected. Headers are filtered out before
            // t is read, and invalid rows are always unselected anyway.
            if (!sectionList.get(i).isHeader && !sectionList.get(i).isInvalidData() && sectionList.get(i).t.isSelected()) {
                ProductListBean product = sectionList.get(i).t;

                SmartECommOrderItemsBean.ProductListBean productListBean = new SmartECommOrderItemsBean.ProductListBean();
                productListBean.setAppId(product.getAppId());
                // Numeric fields are turned into strings here, and getCheckParams later parses the
                // number string back into an int.
                productListBean.setDiscountPrice(product.getDiscountPrice() + "");
                productListBean.setProductNumber(product.getProductNumber() + "");
                productListBean.setPicture(product.getPicture());
                productListBean.setPrice(product.getPrice() + "");
                productListBean.setProductId(product.getProductId());
                productListBean.setProductName(product.getProductName());
                productListBean.setProductSkuId(product.getProductSkuId());
                productListBean.setProductSkuName(product.getProductSkuName());
                // The row's header holds its shop name, set when the row was built, and becomes
                // the store name of its group.
                productListBean.setStoreName(sectionList.get(i).header);
                productListBean.setActivityType(product.getActivityType());
                productListBean.setId(product.getId());
                productListBean.setPromotions(product.getPromotions());
                productListBean.setCouponPrice(product.getCouponPrice());
                productListBean.setCouponRemainPrice(product.getCouponRemainPrice());
                productListBean.setExchangePrice(product.getExchangePrice());
                productListBean.setType(product.getType());
                List<SmartECommOrderItemsBean.ProductListBean> productListBeans;
                if (mOrderItemsMap.containsKey(sectionList.get(i).getAppId())) {
                    productListBeans = mOrderItemsMap.get(sectionList.get(i).getAppId());
                } else {
                    productListBeans = new ArrayList<>();
                }
                productListBeans.add(productListBean);
                // Rows are grouped by the appId set on the section row, keeping the order in which
                // they appear within each shop.
                mOrderItemsMap.put(sectionList.get(i).getAppId(), productListBeans);
            }
        }

        //将封装的map数据按原始样式返回，封装到SmartECommOrderItemsBean类中
        for (Map.Entry<String, List<SmartECommOrderItemsBean.ProductListBean>> entry : mOrderItemsMap.entrySet()) {
            SmartECommOrderItemsBean orderItemsBean = new SmartECommOrderItemsBean();
            orderItemsBean.setStoreId(entry.getKey());

            List<SmartECommOrderItemsBean.ProductListBean> productListLists = entry.getValue();
            // Each group holds at least one product, so the first item's store name is always
            // available. Groups follow the map's iteration order, which need not match the cart's
            // shop order.
            orderItemsBean.setStoreName(productListLists.get(0).getStoreName());
            orderItemsBean.setProductList(productListLists);
            mOrderItemsList.add(orderItemsBean);
        }
        return mOrderItemsList;
    }

    /**
     * 创建订单json数据，封装到SmartECommDataInfoUtils工具类
     */
    public static void createOrderItemsJson(List<SmartResponseBean.DataBean> responseDatas) {
        if (responseDatas != null && responseDatas.size() > 0) {
            int isize = responseDatas.size();
            for (int i = 0; i < isize; i++) {
                String id = responseDatas.get(i).getId();
                // An empty sku id is turned into null so the check below treats empty and missing
                // the same way.
                String skuId = TextUtils.isEmpty(responseDatas.get(i).getSkuId()) ? null : responseDatas.get(i).getSkuId();
                String price = responseDatas.get(i).getPrice();
                String discountPrice = responseDatas.get(i).getDiscountPrice();
                int jsize = mOrderItemsList.size();
                for (int j = 0; j < jsize; j++) {
                    int ksize = mOrderItemsList.get(j).getProductList().size();
                    for (int k = 0; k < ksize; k++) {
                        if (id.equals(mOrderItemsList.get(j).getProductList().get(k).getProductId())) {
                            // With a sku id, only the matching sku of the product is repriced;
                            // without one, every row with that product id is. For rows P1/S1 and
                            // P1/S2, a response for P1 with no sku updates both, while one with
                            // sku S1 updates only the first.
                            if (!TextUtils.isEmpty(skuId)) {
                                if (skuId.equals(mOrderItemsList.get(j).getProductList().get(k).getProductSkuId())) {
                                    mOrderItemsList.get(j).getProductList().get(k).setDiscountPrice(discountPrice);
                                    mOrderItemsList.get(j).getProductList().get(k).setPrice(price);
                                }
                            } else {
                                mOrderItemsList.get(j).getProductList().get(k).setDiscountPrice(discountPrice);
                                mOrderItemsList.get(j).getProductList().get(k).setPrice(price);
                            }
                        }
                    }
                }
            }
        }
        // The JSON is written even when no response data arrived. In that case the stored items
        // keep the prices copied from the cart.
        SmartECommDataInfoUtils.setSmartOrderItemJson(GsonUtil.toJson(mOrderItemsList, false));
    }

    /**
     * 封装确认订单传参参数
     */
    public static List<SmartECommCheckProBean> getCheckParams(List<SmartECommOrderItemsBean> orderItemsBeanList) {
        List<SmartECommCheckProBean> mCheckParams = new ArrayList<>();
        for (int i = 0; i < orderItemsBeanList.size(); i++) {
            for (int j = 0; j < orderItemsBeanList.get(i).getProductList().size(); j++) {
                SmartECommOrderItemsBean.ProductListBean productBean = orderItemsBeanList.get(i).getProductList().get(j);
                SmartECommCheckProBean bean = new SmartECommCheckProBean();
                bean.setAppId(productBean.getAppId());
                // An empty sku id is sent as null so it matches how createOrderItemsJson treats a
                // missing sku.
                bean.setSkuId(TextUtils.isEmpty(productBean.getProductSkuId()) ? null : productBean.getProductSkuId());
                bean.setDiscountPrice(productBean.getDiscountPrice());
                bean.setId(productBean.getProductId());
                bean.setName(productBean.getProductName());
                // An empty product number is sent as 0. Any other text that is not an integer
                // makes parseInt throw a NumberFormatException.
                bean.setNumber(Integer.parseInt(TextUtils.isEmpty(productBean.getProductNumber()) ? "0" : productBean.getProductNumber()));
                bean.setPrice(productBean.getPrice());
                bean.setActivityType(productBean.getActivityType());
                mCheckParams.add(bean);
            }
        }
        return mCheckParams;
    }
}
