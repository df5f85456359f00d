/*
 * Sends the chain-management requests for one store and routes each reply to the
 * IChainManageCallBack. Each method posts a small request object built from its arguments plus the
 * current user id. When the server's IsSuccess is true it calls the matching Success callback;
 * otherwise it calls the matching Error callback with the server's Message. Transport failures
 * reach that same Error callback with their error text, and the no-network flag is dropped. The
 * presenter keeps only the callback, and nothing here puts the replies of overlapping calls in
 * order.
 */
package com.jh.einfo.settledIn.presenter;

import android.content.Context;

import com.jh.common.bean.ContextDTO;
import com.jh.einfo.settledIn.interfaces.view.IChainManageCallBack;
import com.jh.einfo.settledIn.net.resp.ResDelFirmChain;
import com.jh.einfo.settledIn.net.resp.ResGetEnterChainList;
import com.jh.einfo.settledIn.net.resp.ResGetEnterChainSonList;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

/**
 * 连锁管理：上级单位、下级单位（每页 10 条）与删除集团关系
 */
public class ChainManagePresenter {
    /**
     * Page size sent by ChainReq for both the superior and the subordinate lists.
     */
    private static final int PAGE_SIZE = 10;
    private final IChainManageCallBack callBack;

    public ChainManagePresenter(Context context, IChainManageCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Loads one page of the store's superior units; pageIndex is sent as given, with a page size
     * of 10.
     */
    public void getEnterChainList(String storeId, int pageIndex) {
        HttpRequestUtils.postHttpData(new ChainReq(storeId, pageIndex), HttpUtils.getEnterChainList(),
                new ICallBack<ResGetEnterChainList>() {
                    @Override
                    public void success(ResGetEnterChainList result) {
                        // A reply with IsSuccess false counts as an error, and the server's
                        // Message becomes the error text.
                        if (result.isIsSuccess()) {
                            callBack.getEnterChainListSuccess(result);
                        } else {
                            callBack.getEnterChainListError(result.getMessage());
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean isNoNetWork) {
                        // The view cannot tell a transport failure from a server refusal, because
                        // both arrive at the same error callback.
                        callBack.getEnterChainListError(errorMsg);
                    }
                }, ResGetEnterChainList.class);
    }

    /**
     * Same flow as getEnterChainList, but for subordinate units; this reply also carries the
     * counts per status.
     */
    public void getEnterChainSonList(String storeId, int pageIndex) {
        HttpRequestUtils.postHttpData(new ChainReq(storeId, pageIndex), HttpUtils.getEnterChainSonList(),
                new ICallBack<ResGetEnterChainSonList>() {
                    @Override
                    public void success(ResGetEnterChainSonList result) {
                        if (result.isIsSuccess()) {
                            callBack.getEnterChainSonListSuccess(result);
                        } else {
                            callBack.getEnterChainSonListError(result.getMessage());
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean isNoNetWork) {
                        callBack.getEnterChainSonListError(errorMsg);
                    }
                }, ResGetEnterChainSonList.class);
    }

    /**
     * @param officeType 1 删除下级单位，2 删除上级单位
     */
    public void delFirmChain(String chainId, String storeId, int officeType) {
        // officeType is sent unchanged; nothing here limits it to 1 or 2.
        HttpRequestUtils.postHttpData(new DelReq(chainId, storeId, officeType), HttpUtils.delFirmChain(),
                new ICallBack<ResDelFirmChain>() {
                    @Override
                    public void success(ResDelFirmChain result) {
                        if (result.isIsSuccess()) {
                            callBack.delFirmChainSuccess(result);
                        } else {
                            callBack.delFirmChainError(result.getMessage());
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean isNoNetWork) {
                        callBack.delFirmChainError(errorMsg);
                    }
                }, ResDelFirmChain.class);
    }

    /**
     * Request body for both list calls, holding the store, the user, the page index and the fixed
     * page size.
     */
    private static class ChainReq {
        private final String StoreId;
        /**
         * Read from ContextDTO when the object is built, once per request, so a change of user
         * affects only later requests.
         */
        private final String UserId = ContextDTO.getCurrentUserId();
        private final int PageIndex;
        private final int PageSize = PAGE_SIZE;

        ChainReq(String storeId, int pageIndex) {
            StoreId = storeId;
            PageIndex = pageIndex;
        }
    }

    /**
     * Request body for delFirmChain; like ChainReq, it captures the current user id when it is
     * constructed.
     */
    private static class DelReq {
        private final String ChainId;
        private final String StoreId;
        private final int OfficeType;
        private final String UserId = ContextDTO.getCurrentUserId();

        DelReq(String chainId, String storeId, int officeType) {
            ChainId = chainId;
            StoreId = storeId;
            OfficeType = officeType;
        }
    }
}
