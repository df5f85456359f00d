/*
 * Callbacks for the applied-store list: the whole response on success, or an error string with a
 * network flag.
 */
package com.jh.einfo.settledIn.interfaces;

import com.jh.einfo.settledIn.net.resp.ResBusinessReplyLists;

/**
 * 已申请入驻的门店列表
 */
public interface IStoreJoinApplyViewCallback {
    void successed(ResBusinessReplyLists response);

    void failed(String error, boolean isNetError);
}
