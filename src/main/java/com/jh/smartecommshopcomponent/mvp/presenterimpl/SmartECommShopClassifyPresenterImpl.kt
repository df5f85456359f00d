/*
 * Fetches a shop's product categories through the model and hands the list to the view, or null
 * when the request fails. Both callbacks check isDestroy first, so once onViewDestroy has set it
 * and cancelled pending requests, a late reply never reaches a torn-down view.
 */
package com.jh.smartecommshopcomponent.mvp.presenterimpl

import com.jh.basic.BasePresenter
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.smartecommshopcomponent.bean.SmartECommShopProClassifyBean
import com.jh.smartecommshopcomponent.mvp.imodel.ISmartECommShopModel
import com.jh.smartecommshopcomponent.mvp.iview.ISmartECommShopClassifyView

class SmartECommShopClassifyPresenterImpl : BasePresenter<ISmartECommShopModel, ISmartECommShopClassifyView>() {

    var isDestroy = false

    override fun onViewDestroy() {
        isDestroy = true
        model.cancelRequest()
    }

    /**
     * 获取店铺商品分类
     */
    fun getShopProClassify(id: String, appId: String, level: String) {
        model.getShopProClassify(id, appId, level, object : ICallBack<List<SmartECommShopProClassifyBean>> {
            override fun success(mList: List<SmartECommShopProClassifyBean>) {
                if (isDestroy) return

                view.handleClassify(mList)
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                if (isDestroy) return

                view.handleClassify(null)
            }
        })
    }
}
