/*
 * Callbacks for three chain operations, each with a typed success and a string error: searching
 * firm chains, joining one (ResAuserAdmin) and modifying one. The modify result is
 * ResDelFirmChain, the same type the delete callback in IChainManageCallBack receives.
 */
package com.jh.einfo.settledIn.interfaces;

import com.jh.einfo.settledIn.net.resp.ResAuserAdmin;
import com.jh.einfo.settledIn.net.resp.ResDelFirmChain;
import com.jh.einfo.settledIn.net.resp.ResGetFirmChainList;

/**
 * 搜索企业与加入、修改集团
 */
public interface IGetFirmChainListCallBack {
    void getFirmChainListSuccess(ResGetFirmChainList result);

    void getFirmChainListError(String error);

    void addChainEnterSuccess(ResAuserAdmin result);

    void addChainEnterError(String error);

    void modifyFirmChainSuccess(ResDelFirmChain result);

    void modifyFirmChainError(String error);
}
