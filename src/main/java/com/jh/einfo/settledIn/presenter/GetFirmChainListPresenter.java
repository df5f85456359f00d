/*
 * Sends the chain-building requests: a keyword search of companies, adding stores to a chain, and
 * replacing a store's link, each reported to the IGetFirmChainListCallBack. Every method posts a
 * request object that captures the current user id when it is constructed. It then calls the
 * matching Success callback when IsSuccess is true, and the Error callback with the server's
 * message otherwise. Transport failures reach the same Error callback, and the no-network flag is
 * dropped. The presenter keeps only the callback, so each call carries all of its state in its
 * arguments.
 */
package com.jh.einfo.settledIn.presenter;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.einfo.settledIn.interfaces.IGetFirmChainListCallBack;
import com.jh.einfo.settledIn.net.BindStoreListBeanDto;
import com.jh.einfo.settledIn.net.resp.ResAuserAdmin;
import com.jh.einfo.settledIn.net.resp.ResDelFirmChain;
import com.jh.einfo.settledIn.net.resp.ResGetFirmChainList;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.util.ArrayList;

/**
 * 搜索企业（每页 10 条），加入集团，更换上级单位
 */
public class GetFirmChainListPresenter {
    private final IGetFirmChainListCallBack callBack;

    public GetFirmChainListPresenter(Context context, IGetFirmChainListCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The keyword and pageIndex go out as given; the page size is fixed at 10 in SearchReq.
     */
    public void getFirmChainList(String keyword, int pageIndex) {
        HttpRequestUtils.postHttpData(new SearchReq(keyword, pageIndex), HttpUtils.getFirmChainList(),
                new ICallBack<ResGetFirmChainList>() {
                    @Override
                    public void success(ResGetFirmChainList result) {
                        // On failure, the callback receives Message in place of results.
                        if (result.isIsSuccess()) {
                            callBack.getFirmChainListSuccess(result);
                        } else {
                            callBack.getFirmChainListError(result.getMessage());
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean isNoNetWork) {
                        callBack.getFirmChainListError(errorMsg);
                    }
                }, ResGetFirmChainList.class);
    }

    /**
     * @param officeType 1 加入下级单位，2 加入上级单位
     */
    public void AddEnterChain(String storeId, int officeType, ArrayList<BindStoreListBeanDto> bindList) {
        // The whole bindList is sent in one request and reported through one callback; officeType
        // is sent as given.
        HttpRequestUtils.postHttpData(new AddReq(storeId, officeType, bindList), HttpUtils.addEnterChain(),
                new ICallBack<ResAuserAdmin>() {
                    @Override
                    public void success(ResAuserAdmin result) {
                        if (result.isIsSuccess()) {
                            callBack.addChainEnterSuccess(result);
                        } else {
                            callBack.addChainEnterError(result.getMessage());
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean isNoNetWork) {
                        callBack.addChainEnterError(errorMsg);
                    }
                }, ResAuserAdmin.class);
    }

    /**
     * Posts the chain id, the store, the new bindId, officeType and the company name together. The
     * reply reuses ResDelFirmChain, which holds only a flag and a message.
     */
    public void modifyFirmChain(String chainId, String storeId, String bindId, int officeType, String companyName) {
        HttpRequestUtils.postHttpData(new ModifyReq(chainId, storeId, bindId, officeType, companyName),
                HttpUtils.modifyFirmChain(), new ICallBack<ResDelFirmChain>() {
                    @Override
                    public void success(ResDelFirmChain result) {
                        if (result.isIsSuccess()) {
                            callBack.modifyFirmChainSuccess(result);
                        } else {
                            callBack.modifyFirmChainError(result.getMessage());
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean isNoNetWork) {
                        callBack.modifyFirmChainError(errorMsg);
                    }
                }, ResDelFirmChain.class);
    }

    private static class SearchReq {
        /**
         * AppId and UserId are fixed when the request object is built.
         */
        private final String AppId = AppSystem.getInstance().getAppId();
        private final String UserId = ContextDTO.getCurrentUserId();
        private final String KeyWord;
        private final int PageIndex;
        /**
         * Hard-coded to 10 here. ChainManagePresenter has its own PAGE_SIZE constant, so the two
         * sizes change separately.
         */
        private final int PageSize = 10;

        SearchReq(String keyWord, int pageIndex) {
            KeyWord = keyWord;
            PageIndex = pageIndex;
        }
    }

    private static class AddReq {
        private final String StoreId;
        private final int OfficeType;
        private final String UserId = ContextDTO.getCurrentUserId();
        /**
         * Stores a reference to the caller's list, not a copy.
         */
        private final ArrayList<BindStoreListBeanDto> BindList;

        AddReq(String storeId, int officeType, ArrayList<BindStoreListBeanDto> bindList) {
            StoreId = storeId;
            OfficeType = officeType;
            BindList = bindList;
        }
    }

    /**
     * Request for modifyFirmChain; like the others, it captures the UserId at construction.
     */
    private static class ModifyReq {
        private final String ChainId;
        private final String StoreId;
        private final String BindId;
        private final int OfficeType;
        private final String CompanyName;
        private final String UserId = ContextDTO.getCurrentUserId();

        ModifyReq(String chainId, String storeId, String bindId, int officeType, String companyName) {
            ChainId = chainId;
            StoreId = storeId;
            BindId = bindId;
            OfficeType = officeType;
            CompanyName = companyName;
        }
    }
}
