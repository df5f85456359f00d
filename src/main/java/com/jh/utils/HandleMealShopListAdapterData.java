package com.jh.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.jh.db.CartDbManger;
import com.jh.waiterorder.bean.adapterdata.MealShopListCataLogAdapterBean;
import com.jh.waiterorder.bean.adapterdata.MealShopListDishesAdapterBean;
import com.jh.waiterorder.bean.response.MealShopListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the menu into the rows of the catalog and of the dish list. Both lists are kept here and
 * refilled in place, so an adapter built on them shows a rebuild after notifyDataSetChanged. It
 * also keeps the prices of the goods of the order being added to.
 */
public class HandleMealShopListAdapterData {
    private static final List<MealShopListCataLogAdapterBean> mCataLogList = new ArrayList<>();
    private static final List<MealShopListDishesAdapterBean> mDishesList = new ArrayList<>();
    /**
     * "group-child" to the position of that category's title row in the dish list.
     */
    private static final ArrayMap<String, Integer> mArrayMap = new ArrayMap<>();
    /**
     * "productId-skuId" to the price that the order being added to holds for it.
     */
    private static final ArrayMap<String, String> mOrderGoodsInfo = new ArrayMap<>();

    /**
     * One group a first-level category, with the names of its second-level categories and the
     * count of its dishes in the cart of the table.
     */
    public static List<MealShopListCataLogAdapterBean> handleCataLogAdapter(List<MealShopListBean> list, Context mContext, String tableId) {
        CartDbManger cartDbManger = CartDbManger.getInstance(mContext);
        cartDbManger.selectCartAllCartData(tableId, 0);
        ArrayMap<String, Integer> groupNum = cartDbManger.getmGroupNum();
        mCataLogList.clear();
        for (MealShopListBean bean : list) {
            MealShopListCataLogAdapterBean catalog = new MealShopListCataLogAdapterBean();
            catalog.setGroupName(bean.getName());
            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                List<String> childNames = new ArrayList<>();
                for (MealShopListBean.ChildrenBean child : bean.getChildren()) {
                    childNames.add(child.getName());
                }
                catalog.setChildNameList(childNames);
            }
            Integer num = groupNum.get(bean.getId());
            catalog.setNum(num == null ? 0 : num);
            mCataLogList.add(catalog);
        }
        return mCataLogList;
    }

    /**
     * A title row for each category that holds dishes (a first-level one without children, else
     * each of its children), followed by its dishes. With isRefresh the cart lines of the table
     * take the dishes' new status, stock, minimum, box fee and fixed price.
     */
    public static List<MealShopListDishesAdapterBean> handleDishesAdapter(List<MealShopListBean> list, String tableId, boolean isRefresh, Context mContext) {
        CartDbManger cartDbManger = CartDbManger.getInstance(mContext);
        mDishesList.clear();
        mArrayMap.clear();
        for (int g = 0, size = list.size(); g < size; g++) {
            MealShopListBean bean = list.get(g);
            if (bean.getChildren() == null || bean.getChildren().isEmpty()) {
                addCategory(bean.getName(), bean.getProducts(), g, 0, tableId, isRefresh, cartDbManger);
            } else {
                for (int c = 0, childSize = bean.getChildren().size(); c < childSize; c++) {
                    MealShopListBean.ChildrenBean child = bean.getChildren().get(c);
                    addCategory(child.getName(), child.getProducts(), g, c, tableId, isRefresh, cartDbManger);
                }
            }
        }
        return mDishesList;
    }

    private static void addCategory(String name, List<MealShopListBean.ProductsBeanX> products, int group, int child,
                                    String tableId, boolean isRefresh, CartDbManger cartDbManger) {
        mArrayMap.put(group + "-" + child, mDishesList.size());
        MealShopListDishesAdapterBean title = new MealShopListDishesAdapterBean();
        title.setItemType(0);
        title.setName(name);
        title.setGroupposition(group);
        title.setChildposition(child);
        mDishesList.add(title);
        if (products == null) {
            return;
        }
        if (isRefresh) {
            for (MealShopListBean.ProductsBeanX product : products) {
                syncCart(product, tableId, cartDbManger);
            }
        }
        List<MealShopListDishesAdapterBean> rows = HandleMealShopListSearchAdapterDataKt.handleAdapterSearchData(products, cartDbManger, tableId);
        for (MealShopListDishesAdapterBean row : rows) {
            row.setGroupposition(group);
            row.setChildposition(child);
            mDishesList.add(row);
        }
    }

    private static void syncCart(MealShopListBean.ProductsBeanX product, String tableId, CartDbManger cartDbManger) {
        String price = product.getPriceType() == 0 ? product.getPrice() : "";
        int minNum = TextUtils.isEmpty(product.getMiniOrderQuantity()) ? -1 : Integer.parseInt(product.getMiniOrderQuantity());
        int status = TextUtils.isEmpty(product.getStatus()) ? -1 : Integer.parseInt(product.getStatus());
        if (product.isIsMultiSku() && product.getSkuSpec() != null) {
            for (MealShopListBean.ProductsBeanX.SkuSpecBean.SkusBean sku : product.getSkuSpec().getSkus()) {
                cartDbManger.upCartItemSyncData(product.getId(), sku.getId(), null, tableId, status, Integer.parseInt(sku.getStock()),
                        minNum, 0, product.getPriceType() == 0 ? sku.getPrice() : "", product.getMealBoxFee(), null, 0, null);
            }
        } else {
            cartDbManger.upCartItemSyncData(product.getId(), null, null, tableId, status, Integer.parseInt(product.getStock()),
                    minNum, 0, price, product.getMealBoxFee(), null, 0, null);
        }
    }

    /**
     * The position in the dish list of the title of the category at group and child, 0 when
     * there is none.
     */
    public static int getMArrayMap(int group, int child) {
        Integer position = mArrayMap.get(group + "-" + child);
        return position == null ? 0 : position;
    }

    public static void clearOrderGoodsInfo() {
        mOrderGoodsInfo.clear();
    }

    public static void handleOrderGoodsInfo(String productId, String skuId, String price) {
        mOrderGoodsInfo.put(productId + "-" + (skuId == null ? "" : skuId), price);
    }

    /**
     * The price that the order holds for the good, or null when it holds none.
     */
    public static String getOrderGoodsInfoPrice(String productId, String skuId) {
        return mOrderGoodsInfo.get(productId + "-" + (skuId == null ? "" : skuId));
    }
}
