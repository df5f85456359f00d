/*
 * Builds the shop endpoint URLs on the ShopGoodsAddress base from AddressConfig. Endpoints that
 * need arguments are lambdas that put them into the path or query string, and fixed ones are plain
 * strings.
 */
package com.jh.smartecommshopcomponent.mvp

import com.jh.common.app.application.AddressConfig
import com.jh.common.login.ILoginService
import com.jh.qgp.utils.SmartLBSUtils
import com.jh.qgp.utils.Utils

/**
 * Lazy, so the address is fetched once and cached. The string constants below force that fetch as
 * soon as any declaration in this file is first used.
 */
private val MAIN_URL by lazy { AddressConfig.getInstance().getAddress("ShopGoodsAddress") }

/**
 * 获取店铺信息
 */
val SHOP_INFO_URL :(shopAppId:String) -> String ={
    MAIN_URL + "api/Shops/$it/Basic"
}
/**
 * 获取店铺商品列表
 */
val SHOP_PRO_LIST:(shopAppId:String,categoryId:String,limit:Int,page:Int,priceSort:String,salesSort:String) ->String ={
        shopAppId,categoryId,limit,page,priceSort,salesSort ->  MAIN_URL + "api/Shops/Products?shopAppId=$shopAppId&categoryId=$categoryId&limit=$limit&page=$page" +
        "&priceSort=$priceSort&salesSort=$salesSort&roleName=${Utils.getUserRole()}&storeId=${Utils.getStoreId()}&areaCode=${SmartLBSUtils.getInstance().getSmartAdCode()}"
}
/**
 * 获取店铺商品分类列表
 */
val SHOP_PRO_CLASSIFY:String = MAIN_URL + "api/Categories/GetAllCategory"
/**
 * 获取关注人数
 * appId 店铺id
 */
val SHOP_NUM_OF_PEOPLE_CONCERNED:(appId:String)->String = {
    MAIN_URL + "fms/api/ShopSet/ShopAttentionInfo?appId=$it"
}
/**
 * 获取当前是否关注 appId 店铺id
 */
val SHOP_IS_CONCERNED:(appid:String) -> String = {
    MAIN_URL + "fms/api/ShopSet/AttentionState?appId=$it"
}

/**
 * 取消/关注店铺
 */
val SHOP_CANCEL_OR_CONCERNED:String = MAIN_URL + "fms/api/ShopSet/ShopAttention"
/**
 * 获取优惠券列表
 *  @param userId 用户id
 *  @param appId 店铺id
 */
val SHOP_COUPON_LIST:(userId:String,appId:String) -> String = {
    userId,appId ->MAIN_URL + "sms/api/Coupon/GetCouponsList?Channel=2&UseType=0&AppId=${appId}&UserId=${userId}"
}
/**
 * 领取优惠券
 */
val SHOP_COUPON_RECEIVE:String = MAIN_URL + "sms/api/UserCoupon/Create"
/**
 * 购物车数量
 */
val SHOP_CART_NUM:String get() = if (ILoginService.getIntance().isUserLogin)  MAIN_URL + "api/ShoppingCart/Products/CountJson?userId=${ILoginService.getIntance().loginUserId}" else MAIN_URL + "api/ShoppingCart/Products/CountJson"
