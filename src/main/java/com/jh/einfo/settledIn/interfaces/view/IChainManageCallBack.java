/*
 * Callbacks for chain management, with one success and one string error for each operation: the
 * parent chain list, the child chain list and deleting a chain link.
 */
package com.jh.einfo.settledIn.interfaces.view;

import com.jh.einfo.settledIn.net.resp.ResDelFirmChain;
import com.jh.einfo.settledIn.net.resp.ResGetEnterChainList;
import com.jh.einfo.settledIn.net.resp.ResGetEnterChainSonList;

/**
 * 连锁管理：上级单位、下级单位与删除
 */
public interface IChainManageCallBack {
    void getEnterChainListSuccess(ResGetEnterChainList result);

    void getEnterChainListError(String failMessage);

    void getEnterChainSonListSuccess(ResGetEnterChainSonList result);

    void getEnterChainSonListError(String failMessage);

    void delFirmChainSuccess(ResDelFirmChain result);

    void delFirmChainError(String failMessage);
}
