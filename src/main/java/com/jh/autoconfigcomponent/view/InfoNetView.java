/*
 * Result callbacks for three separate requests: store info, store sign-in info and role info. Each
 * request has a success method carrying the parsed response and a failure method. Failure methods
 * take a flag that separates network exceptions from other errors, plus a message. On role success
 * a ResChangeStore.DataBean is passed alongside the response.
 */
package com.jh.autoconfigcomponent.view;

import com.jh.autoconfigcomponent.network.responsebody.ResponseRoleInfoByOrgId;
import com.jh.autoconfigcomponent.network.responsebody.ResponseStore;
import com.jh.autoconfigcomponent.network.responsebody.ResponseStoreSignInfo;
import com.jh.jhjsoncom.config.ResChangeStore;

public interface InfoNetView {
    /**
     * 获取店铺信息成功
     */
    void onStoreSuccess(ResponseStore data);
    /**
     * 获取店铺信息失败
     */
    void onStoreFail(boolean isNetException, String errMessage);


    /**
     * 获取店铺签到成功
     */
    void onSignSuccess(ResponseStoreSignInfo data);
    /**
     * 获取店铺签到失败
     */
    void onSigntFail(boolean isNetException, String errMessage);

    /**
     * 获取角色信息成功
     */
    void onRoleSuccess(ResponseRoleInfoByOrgId data, ResChangeStore.DataBean bean);
    /**
     * 获取角色信息失败
     */
    void onRoletFail(boolean isNetException, String errMessage);
}
