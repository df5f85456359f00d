/*
 * Reports a WebRTC request: a URL on success, or an optional failure message.
 */
package com.jh.live.personals.callbacks

import com.jh.live.bases.IBaseViewCallback

interface IWebRtcCallback: IBaseViewCallback {

    fun onWebRtcSuccess(url: String)
    fun onWebRtcFail(msg: String?)

}
