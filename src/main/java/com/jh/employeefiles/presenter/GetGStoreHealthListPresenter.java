/*
 * Fetches a paged list of stores with their health-certificate status, and separately the count
 * per status, for the logged-in user's app and organization. Both methods build a
 * ReqGetGStoreHealthList from login and app context, an optional role name and the filter fields
 * of a screen bean, post it, and report to IHealthCertCheckView. Every view call is guarded
 * against a null view. A null response, an unsuccessful flag and a transport failure all end in
 * the matching error callback, with a fixed text, the server message or the helper's error string
 * respectively.
 */
package com.jh.employeefiles.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.employeefiles.inter.IHealthCertCheckView;
import com.jh.employeefiles.tasks.bean.HealthCertScreenBean;
import com.jh.employeefiles.tasks.req.ReqGetGStoreHealthList;
import com.jh.employeefiles.tasks.res.ResGetGStoreHealthList;
import com.jh.employeefiles.tasks.res.ResGetGStoreHealthListCount;
import com.jh.employeefiles.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.JHRequestSettingParam;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;

public class GetGStoreHealthListPresenter {
    private IHealthCertCheckView v;
    private Context context;

    public GetGStoreHealthListPresenter(Context context, IHealthCertCheckView v) {
        this.context = context;
        this.v = v;
    }

    /**
     * storeName is sent as given, even when null or empty. recheckTime is copied into DemoStoreId
     * only when non-empty, and a null bean sends no filters.
     */
    public void getGStoreHealthList(int pageNum, String storeName, HealthCertScreenBean bean, int searchType, String recheckTime) {

        ReqGetGStoreHealthList req = new ReqGetGStoreHealthList();
        req.setUserId(ILoginService.getIntance().getLoginUserId());
        req.setShopAppId(AppSystem.getInstance().getAppId());
        req.setShopOrgId(AppCommonParamUtils.getOrgId());
        // The page size is fixed at 20 while the caller supplies pageNum, so a request with
        // pageNum 3 carries 3 and 20. The list request never carries counts; those come from
        // getGStoreHealthListCount.
        req.setPageSize(20);
        req.setPageNum(pageNum);
        req.setNotSearchCount(true);
        req.setSearchType(searchType);
        if (!TextUtils.isEmpty(recheckTime)) {
            req.setDemoStoreId(recheckTime);
        }
        /**用户身份为3时带上当前角色**/
        IAutoConfigTempInterface iControl = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (iControl != null) {
            String userIdentity = iControl.getUserIdentity();
            if ("3".equals(userIdentity)) {
                String currentRoles = iControl.getCurrentRoles();
                req.setRoleName(currentRoles);
            }
        }
        req.setStoreName(storeName);

        // Each filter field is copied from the bean as-is; fields the bean leaves null stay unset
        // on the request.
        if (bean != null) {
            req.setCascadeCodes(bean.getCascadeCodes());
            req.setIsHasHealth(bean.getHasHealth());
            req.setCityCodes(bean.getCityCodes());

            req.setCommunityIds(bean.getCommunityIds());
            req.setDistrictCodes(bean.getDistrictCodes());
            /*商圈*/
            req.setLocationIds(bean.getLocationIds());

            /*省份*/
            req.setProvinceCodes(bean.getProvinceCodes());
            req.setOperateIds(bean.getOperateIds());

        }
        String url = HttpUtils.getGStoreHealthList();
        HttpRequestUtils.postHttpData(req, url, new com.jh.jhtool.netwok.callbacks.ICallBack<ResGetGStoreHealthList>() {
            @Override
            public void success(ResGetGStoreHealthList resGetGStoreHealthList) {
                // The view is told of success only when the response is non-null and flagged
                // successful; otherwise it gets the server message, or a fixed text when there is
                // no response at all.
                if (resGetGStoreHealthList != null) {
                    if (resGetGStoreHealthList.isIsSuccess()) {
                        if (v != null) {
                            v.getGStoreHealthListSuccess(resGetGStoreHealthList);
                        }
                    } else {
                        if (v != null) {
                            v.gGetGStoreHealthListError(resGetGStoreHealthList.getMessage());
                        }
                    }
                } else {
                    if (v != null) {
                        v.gGetGStoreHealthListError("获取健康证检查列表失败");
                    }
                }

            }

            @Override
            public void fail(String error, boolean isNetError) {
                if (v != null) {
                    v.gGetGStoreHealthListError(error);
                }
            }
        }, ResGetGStoreHealthList.class);
    }

    /**
     * 获取各种健康证状态数量
     */
    public void getGStoreHealthListCount(HealthCertScreenBean bean, String recheckTime) {

        ReqGetGStoreHealthList req = new ReqGetGStoreHealthList();
        req.setUserId(ILoginService.getIntance().getLoginUserId());
        req.setShopAppId(AppSystem.getInstance().getAppId());
        req.setShopOrgId(AppCommonParamUtils.getOrgId());
        req.setShopOrgId(AppCommonParamUtils.getOrgId());
        if (!TextUtils.isEmpty(recheckTime)) {
            req.setDemoStoreId(recheckTime);
        }
        /**用户身份为3时带上当前角色**/
        IAutoConfigTempInterface iControl = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (iControl != null) {
            String userIdentity = iControl.getUserIdentity();
            if ("3".equals(userIdentity)) {
                String currentRoles = iControl.getCurrentRoles();
                req.setRoleName(currentRoles);
            }
        }
        if (bean != null) {
            req.setCascadeCodes(bean.getCascadeCodes());
            req.setIsHasHealth(bean.getHasHealth());
            req.setCityCodes(bean.getCityCodes());
            req.setCommunityIds(bean.getCommunityIds());
            req.setDistrictCodes(bean.getDistrictCodes());
            /*商圈*/
            req.setLocationIds(bean.getLocationIds());

            /*省份*/
            req.setProvinceCodes(bean.getProvinceCodes());
            req.setOperateIds(bean.getOperateIds());
        }
        String url = HttpUtils.getGStoreHealthListCount();
        // Only this count request gets longer timeouts, 60 * 1000 = 60000 ms for both connect and
        // read; the list call keeps the helper's defaults.
        JHRequestSettingParam param = new JHRequestSettingParam();
        param.setConnectTimeout(60*1000);
        param.setReadTimeout(60*1000);
        HttpRequestUtils.postHttpData(req, param, url, new com.jh.jhtool.netwok.callbacks.ICallBack<ResGetGStoreHealthListCount>() {
            @Override
            public void success(ResGetGStoreHealthListCount resGetGStoreHealthListCount) {
                // The result handling mirrors the list request but goes through the count-specific
                // success and error callbacks.
                if (resGetGStoreHealthListCount != null) {
                    if (resGetGStoreHealthListCount.isIsSuccess()) {
                        if (v != null) {
                            v.getGStoreHealthListCountSuccess(resGetGStoreHealthListCount);
                        }
                    } else {
                        if (v != null) {
                            v.gGetGStoreHealthListCountError(resGetGStoreHealthListCount.getMessage());
                        }
                    }
                } else {
                    if (v != null) {
                        v.gGetGStoreHealthListCountError("获取健康证检查数量失败");
                    }
                }

            }

            @Override
            public void fail(String error, boolean isNetError) {
                if (v != null) {
                    v.gGetGStoreHealthListCountError(error);
                }
            }
        }, ResGetGStoreHealthListCount.class);
    }

}
