/*
 * Loads the recharge discount list by first obtaining a token, then issuing a GET request with
 * headers built from that token and parsing the JSON array body. Results and errors are forwarded
 * to the caller's callback. The pending GET task is kept so that it can be cancelled.
 */
package com.jh.electronicwalletcomponent.mvp.modelimpl

import com.jh.electronicwalletcomponent.bean.RechargeDiscountBean
import com.jh.electronicwalletcomponent.mvp.imodel.IRechargeDiscountModel
import com.jh.electronicwalletcomponent.mvp.utils.Conf
import com.jh.jhtool.netwok.CommonHttpGetTask
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.qgp.net.RefreshTokenHelper
import com.jh.qgp.net.SetRequestHeaderHelper
import com.jh.util.GsonUtil

class RechargeDiscountModelImpl : IRechargeDiscountModel {
    private var mListTask: CommonHttpGetTask? = null

    override fun getRechargeDiscountList(mICallBack: ICallBack<List<RechargeDiscountBean>>) {
        RefreshTokenHelper.refreshToken(object : ICallBack<String> {
            override fun success(token: String) {
                mListTask = HttpRequestUtils.getHttpData(
                    SetRequestHeaderHelper.getJHRequestSetting(token),
                    Conf.getRechargeDiscountList(),
                    object : ICallBack<String> {
                        override fun success(str: String?) {
                            // An empty body or the literal "[]" counts as no data; for example, a
                            // "[]" response reaches the caller as fail with an empty message
                            // rather than as success with an empty list.
                            if (str != null && str.isNotBlank() && "[]" != str) {
                                val list = GsonUtil.parseList(str, RechargeDiscountBean::class.java);
                                mICallBack.success(list)
                            } else {
                                mICallBack.fail("", false)
                            }
                        }

                        override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                            mICallBack.fail(errMsg, isNoNetWork)
                            // The caller is told of the failure first, and the failed task is then
                            // handed to RefreshTokenHelper.
                            RefreshTokenHelper.refreshToken(mListTask)
                        }
                    },
                    String::class.java
                )
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                mICallBack.fail(errMsg, isNoNetWork)
            }
        })
    }

    override fun cancelRequest() {
        mListTask?.cancleTask()
    }

}
