/*
 * Presenter for the shop page that asks the model for one piece of data at a time (shop info,
 * product list, follower count, follow state, coupons, cart count) or sends one action (follow
 * toggle, coupon claim) and forwards the outcome to the view. onViewDestroy sets isDestroy and
 * cancels model requests, and every callback checks that flag before touching the view. Follow
 * state, follow toggle, coupon claim and cart count first check login: the toggle and the claim
 * open the login screen when signed out, while the two queries simply do nothing. Failures differ
 * by call: info and product list pass null to the view, the claim shows a toast, and count, follow
 * state, coupons and cart are ignored.
 */
package com.jh.smartecommshopcomponent.mvp.presenterimpl

import android.content.Context
import com.jh.basic.BasePresenter
import com.jh.common.login.ILoginService
import com.jh.common.login.LoginActivity
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.qgp.dto.HandleSmartCouponBean
import com.jh.smartecommshopcomponent.bean.ResponseDataBoolBean
import com.jh.smartecommshopcomponent.bean.ResponseDataNumBean
import com.jh.smartecommshopcomponent.bean.ShopProListBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopCartNumBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopCouponBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopInfoBean
import com.jh.smartecommshopcomponent.mvp.imodel.ISmartECommShopModel
import com.jh.smartecommshopcomponent.mvp.iview.ISmartECommShopView
import com.jh.system.application.AppSystem

class SmartECommShopPresenterImpl : BasePresenter<ISmartECommShopModel, ISmartECommShopView>() {

    var isDestroy = false

    /**
     * The flag is set before cancelling, so a reply that still arrives after cancelRequest is
     * dropped by its callback.
     */
    override fun onViewDestroy() {
        isDestroy = true
        model?.cancelRequest()
    }

    /**
     * 获取商家信息
     */
    fun getShopInfoMet(shopId : String) {
        model.getShopInfo(shopId,object : ICallBack<SmartECommShopInfoBean>{
            override fun success(mSmartECommShopInfoBean: SmartECommShopInfoBean?) {
                if (isDestroy) return
                view.handleShopInfoMet(mSmartECommShopInfoBean)
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                if (isDestroy) return
                // A failed load reaches the view as null, so handleShopInfoMet must treat null as
                // an error rather than as empty data.
                view.handleShopInfoMet(null)
            }
        })
    }

    /**
     * 获取店铺商品列表
     */
    fun getShopProList(shopAppId: String, categoryId: String, limit: Int, page: Int, priceSort : String, salesSort : String) {
        model.getShopProList(shopAppId, categoryId, limit, page, priceSort, salesSort, object : ICallBack<ShopProListBean> {
            override fun success(obj: ShopProListBean?) {
                if (isDestroy) return
                view.handleShopProListMet(obj)
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                if (isDestroy) return
                view.handleShopProListMet(null)
            }
        })
    }

    /**
     * 获取店铺关注人数
     */
    fun getNumOfPeopleConcerned(appId: String) {
        model.getNumOfPeopleConcerned(appId,object : ICallBack<ResponseDataNumBean>{
            override fun success(obj: ResponseDataNumBean?) {
                if (isDestroy) return
                // A null response body is dropped silently, and only its data field is forwarded
                // to the view.
                obj?.let {
                    view.handleShopConcernedNum(it.data)
                }
            }

            // Failure is silent, so the view keeps whatever follower count it already shows.
            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
            }

        })
    }

    /**
     * 查询用户是否关注该店铺
     */
    fun isUserConcerned(appId: String) {
        // For a signed-out user there is no request and no view callback, so the follow state
        // stays at the view's default.
        if (ILoginService.getIntance().isUserLogin()) {
            model.isUserConcerned(appId,object : ICallBack<ResponseDataBoolBean>{
                override fun success(obj: ResponseDataBoolBean?) {
                    if (isDestroy) return
                    obj?.let {
                        view.handleIsUserConcerned(it.data)
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                }
            })
        }
    }

    /**
     * 关注或取消关注
     */
    fun cancelOrConcerned(mContext : Context, appId: String) {
        if (ILoginService.getIntance().isUserLogin()) {
            // The progress indicator is shown before the request, and both callbacks hide it
            // unless isDestroy makes them return first.
            view.showProgress()
            model.cancelOrConcerned(appId,object : ICallBack<ResponseDataBoolBean>{
                override fun success(obj: ResponseDataBoolBean?) {
                    if (isDestroy) return
                    view.hideProgress()
                    // If the body is null, progress is hidden but neither the result handler nor a
                    // toast runs.
                    obj?.let {
                        view.handleUserCancelOrConcerned(it.isSuccess)
                        view.showToast(it.message)
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    if (isDestroy) return
                    view.hideProgress()
                }
            })
        } else {
            LoginActivity.startLogin(mContext)
        }
    }

    /**
     * 获取店铺优惠券
     */
    fun getCouponList(appId: String,userId : String) {
        model.getCouponList(appId,userId,object : ICallBack<List<SmartECommShopCouponBean>> {
            override fun success(mList: List<SmartECommShopCouponBean>) {
                if (isDestroy) return
                view.handleCouponList(mList)
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
            }

        })
    }

    /**
     * 领取优惠券
     */
    fun receiveCoupon(mContext : Context, position : Int, conponId: String, bindUserId: String = ILoginService.getIntance().loginUserId, sourceId: String = AppSystem.getInstance().appId, shopId: String) {
        // bindUserId and sourceId default to the current login user id and app id, read at each
        // call; a signed-out user is sent to login before any progress is shown.
        if (!ILoginService.getIntance().isUserLogin()) {
            LoginActivity.startLogin(mContext)
            return
        }
        // This check comes before showProgress so that nothing is drawn on a view that is already
        // destroyed.
        if (isDestroy) return
        view.showProgress()
        model.receiveCoupon(conponId, bindUserId, sourceId, shopId,object : ICallBack<HandleSmartCouponBean> {
            override fun success(obj: HandleSmartCouponBean?) {
                if (isDestroy) return
                view.hideProgress()
                obj?.let {
                    // Only a successful claim updates the coupon at position; a refused claim only
                    // shows the server message, or 领取失败 when that message is null.
                    if (it.isReceive) {
                        view.handleReceiveCoupon(it.isReceive, it.useState, position)
                        view.showToast("领取成功")
                    }else {
                        view.showToast(it.message?:"领取失败")
                    }
                }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                if (isDestroy) return
                view.hideProgress()
                // A null errMsg falls back to the same 领取失败 text used for a refused claim.
                view.showToast(errMsg?:"领取失败")
            }
        })
    }

    /**
     * 获取购物车商品数量
     */
    fun getShopCartNum() {
        // When signed out, the cart count is not requested and the view keeps its current badge
        // value.
        if (!ILoginService.getIntance().isUserLogin()) {
            return
        }
        if (isDestroy) return
        model.getShopCartNum(object : ICallBack<SmartECommShopCartNumBean> {
            override fun success(obj: SmartECommShopCartNumBean?) {
                if (isDestroy) return
                obj?.let {
                    view.handleShopCartNum(it.count)
                }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
            }

        })
    }
}
