/*
 * Declares the model contract for fetching a shop's collection QR code asynchronously through a
 * callback.
 */
package com.jh.writeoff.mvp.imodel

import com.jh.basic.IModel
import com.jh.bean.SmartCollectionCodeBean
import com.jh.jhtool.netwok.callbacks.ICallBack

interface ICollectionCodeModel : IModel {
    /**
     * 获取二维码
     * @param shopId
     * @param mICallBack
     */
    fun getCollectionCode(shopId: String, mICallBack: ICallBack<SmartCollectionCodeBean>)
}
