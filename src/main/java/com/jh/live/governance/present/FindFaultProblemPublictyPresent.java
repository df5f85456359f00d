/*
 * Requests one page of problem-publicity records for a store and reports the outcome to the view.
 * getImagePushForStoreDetails builds a Param holding the store id, the page number, a fixed page
 * size and the current org, app and user ids. It posts the Param to the endpoint supplied by
 * HttpUtils. Its callback turns the parsed entity into exactly one call to either the view's
 * success method or its fail method.
 */
package com.jh.live.governance.present;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.live.governance.interfaces.IFindFaultProblemPublictyView;
import com.jh.live.governance.net.FindFaultProblemPublicityEntity;
import com.jh.live.utils.HttpUtils;

public class FindFaultProblemPublictyPresent {

    /**
     * Held as a strong reference, and the callbacks use it without a null check, so a non-null
     * view must be passed to the constructor.
     */
    private IFindFaultProblemPublictyView view;
    public FindFaultProblemPublictyPresent(IFindFaultProblemPublictyView view) {
        this.view = view;
    }

    public void getImagePushForStoreDetails(String StoreId, int pageNo) {
        HttpRequestUtils.postHttpData(new Param(StoreId, pageNo), HttpUtils.getImagePushForStoreDetails(), new ICallBack<FindFaultProblemPublicityEntity>() {
            @Override
            public void success(FindFaultProblemPublicityEntity dataBean) {
                // A successful reply with a null or empty list is reported as a failure with a
                // fixed message and showEmpty false, so the view never receives an empty list.
                if (dataBean.isIsSuccess()) {
                    if(dataBean.getContent()!=null&&dataBean.getContent().size()>0){
                        view.onProblemPublictySuccess(dataBean.getContent());
                    }else{
                        view.onProblemPublictyFail("未获取到数据", false);
                    }

                } else {
                    view.onProblemPublictyFail(dataBean.getMessage(), false);
                }
            }

            @Override
            public void fail(String errorType, boolean showEmpty) {
                // Transport failures pass the library's showEmpty flag through unchanged, whereas
                // the server-reported failures above always pass false.
                view.onProblemPublictyFail(errorType, showEmpty);
            }
        }, FindFaultProblemPublicityEntity.class);

    }

    /**
     * Object handed to postHttpData as the request body; its getters and setters expose each
     * field.
     */
    class Param{
        private String StoreId;
        private int PageNo;
        private int PageSize;
        private String OrgId;
        private String AppId;
        private String UserId;

        public Param(String storeid,int pageNo) {
            this.StoreId = storeid;
            this.PageNo = pageNo;
            // Page size is fixed at 20 and has no constructor parameter, so callers can only
            // choose which page to request.
            this.PageSize = 20;

            // Org, app and user ids are read when the Param is built, so each request carries the
            // values that are current at call time.
            this.OrgId = AppCommonParamUtils.getOrgId();
            this.AppId = AppSystem.getInstance().getAppId();
            this.UserId = ILoginService.getIntance().getLastUserId();
        }

        public String getStoreId() {
            return StoreId;
        }

        public void setStoreId(String storeId) {
            StoreId = storeId;
        }

        public int getPageNo() {
            return PageNo;
        }

        public void setPageNo(int pageNo) {
            PageNo = pageNo;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public String getOrgId() {
            return OrgId;
        }

        public void setOrgId(String orgId) {
            OrgId = orgId;
        }

        public String getAppId() {
            return AppId;
        }

        public void setAppId(String appId) {
            AppId = appId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }
    }

}
