/*
 * Converts the product beans from a shop-list response into adapter beans for search results,
 * copying each field one by one. Flavor and SKU lists are rebuilt as new adapter sub-beans only
 * when the product enables them. Each item's count comes from the cart manager for the given
 * table. A null input gives an empty list, and output order matches input order.
 */
package com.jh.utils

import com.jh.db.CartDbManger
import com.jh.waiterorder.bean.adapterdata.MealShopListDishesAdapterBean
import com.jh.waiterorder.bean.response.MealShopListBean

/**
 * Returns a new mutable list each call. The cart lookup runs once per plain dish, so a long list
 * makes that many cart-manager calls.
 */
fun handleAdapterSearchData(mList: List<MealShopListBean.ProductsBeanX>?, cartDbManger: CartDbManger, tableId: String): MutableList<MealShopListDishesAdapterBean> {
    val list = mutableListOf<MealShopListDishesAdapterBean>()
    mList?.forEach { bean ->
        val mealShopListDishesAdapterBean = MealShopListDishesAdapterBean()
        mealShopListDishesAdapterBean.setPrimaryGroupId(bean.categoryLv1Id)
        mealShopListDishesAdapterBean.setMiniOrderQuantity(bean.miniOrderQuantity)
        mealShopListDishesAdapterBean.setMealBoxFee(bean.mealBoxFee)
        mealShopListDishesAdapterBean.setEnableFlavor(bean.isEnableFlavor)
        // Reads back the flag that was just set, so flavors are copied only for flavor-enabled
        // products. Otherwise the adapter bean's flavors are left unset.
        if (mealShopListDishesAdapterBean.isEnableFlavor) {
            val mFlavors: MutableList<MealShopListDishesAdapterBean.FlavorsBean> = mutableListOf()
            bean.flavors.forEach {
                val flavorsBean = MealShopListDishesAdapterBean.FlavorsBean()
                flavorsBean.setName(it.name)
                flavorsBean.setValues(it.values)
                mFlavors.add(flavorsBean)
            }
            mealShopListDishesAdapterBean.setFlavors(mFlavors)
        }
        mealShopListDishesAdapterBean.setIsMultiSku(bean.isIsMultiSku)
        // Same pattern for SKUs: only multi-SKU products get a SkuSpecBean. It holds the group
        // name and one fresh SkusBean per source SKU, carrying id, name, price and stock.
        if (mealShopListDishesAdapterBean.isIsMultiSku) {
            val skuSpecBean = MealShopListDishesAdapterBean.SkuSpecBean()
            val skuSpec = bean.skuSpec
            skuSpecBean.setGroupName(skuSpec.groupName)
            val mSku: MutableList<MealShopListDishesAdapterBean.SkuSpecBean.SkusBean> = mutableListOf()
            skuSpec.skus.forEach {
                val skusBean = MealShopListDishesAdapterBean.SkuSpecBean.SkusBean()
                skusBean.setId(it.id)
                skusBean.setName(it.name)
                skusBean.setPrice(it.price)
                skusBean.setStock(it.stock)
                mSku.add(skusBean)
            }
            skuSpecBean.setSkus(mSku)
            mealShopListDishesAdapterBean.setSkuSpec(skuSpecBean)
        }
        mealShopListDishesAdapterBean.setName(bean.name)
        mealShopListDishesAdapterBean.setPicture(bean.picture)
        mealShopListDishesAdapterBean.setPrice(bean.price)
        mealShopListDishesAdapterBean.setPriceType(bean.priceType)
        mealShopListDishesAdapterBean.setStock(bean.stock)
        mealShopListDishesAdapterBean.setStatus(bean.status)
        mealShopListDishesAdapterBean.setId(bean.id)
        mealShopListDishesAdapterBean.setItemType(10)
        // Only dishes with neither flavors nor multiple SKUs get their cart count for tableId. A
        // flavor-enabled or multi-SKU dish always gets num 0 here, whatever the cart holds.
        mealShopListDishesAdapterBean.setNum(if (!bean.isEnableFlavor && !bean.isIsMultiSku) cartDbManger.getCartItemDataNum(bean.id, "", "", tableId, 0) else 0)
        mealShopListDishesAdapterBean.setCombos(bean.combos)
        mealShopListDishesAdapterBean.setType(bean.type)
        list.add(mealShopListDishesAdapterBean)
    }
    return list
}
