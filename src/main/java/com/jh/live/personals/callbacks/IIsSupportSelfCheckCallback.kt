/*
 * Reports a self-check support query: a possibly null result on success, or a message plus whether
 * the network was missing.
 */
package com.jh.live.personals.callbacks

import com.jh.live.bases.IBaseViewCallback
import com.jh.live.models.IsSupportSelfCheckRes

interface IIsSupportSelfCheckCallback: IBaseViewCallback {
    fun onIsSupportSelfCheckSuccess(res: IsSupportSelfCheckRes?)
    fun onIsSupportSelfCheckFail(errMsg: String?,isNoNetWork:Boolean)
}
