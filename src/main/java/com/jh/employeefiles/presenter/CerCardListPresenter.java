/*
 * Builds certificate-card list, count and export requests and posts them with HttpRequestUtils.
 * Each request carries the logged-in user, app and organization, an optional role name from the
 * auto-config component, and the filters held in the bean. Each result goes to the ICerCardView
 * passed at construction. All three methods fill a ReqGetCertCardList in the same order: identity
 * fields first, then the role name, then the bean's area and store filters. The presenter keeps
 * only the context and the view, so callers see results only through the view callbacks.
 */
package com.jh.employeefiles.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.employeefiles.inter.ICerCardView;
import com.jh.employeefiles.model.ResGetExportData;
import com.jh.employeefiles.tasks.bean.CerCardScreenBean;
import com.jh.employeefiles.tasks.req.ReqGetCertCardList;
import com.jh.employeefiles.tasks.res.CerCardListRes;
import com.jh.employeefiles.tasks.res.ResGetGCertCardListNum;
import com.jh.employeefiles.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.JHRequestSettingParam;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;

public class CerCardListPresenter {

    private Context context;

    /**
     * Receives every result and error message from the three requests.
     */
    private ICerCardView view;

    public CerCardListPresenter(Context context, ICerCardView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Fetches one page of cards. pageIndex goes to the server unchanged, so the caller decides how
     * pages are numbered. Totals come from GetPaperNum instead, because this request sets the
     * not-search-count flag.
     */
    public void GetPaperList(int pageIndex, String storeName, CerCardScreenBean bean, int searchType, int filterType, String filterKey, String demoStoreId) {
        ReqGetCertCardList reqGetCertCardList = new ReqGetCertCardList();
        reqGetCertCardList.setUserId(ILoginService.getIntance().getLoginUserId());
        reqGetCertCardList.setShopAppId(AppSystem.getInstance().getAppId());
        reqGetCertCardList.setShopOrgId(AppCommonParamUtils.getOrgId());
        // The page size is fixed at 20, so callers page only by changing pageIndex.
        reqGetCertCardList.setPageSize(20);
        reqGetCertCardList.setPageNum(pageIndex);
        reqGetCertCardList.setNotSearchCount(true);
        reqGetCertCardList.setSearchType(searchType);
        reqGetCertCardList.setFilterType(filterType);
        reqGetCertCardList.setFilterKey(filterKey);
        // TextUtils.isEmpty treats null and an empty string alike, so in either case the demo
        // store field is left unset.
        if (!TextUtils.isEmpty(demoStoreId)) {
            reqGetCertCardList.setDemoStoreId(demoStoreId);
        }
        // The implementation is looked up by component and interface name on every call. If the
        // lookup yields null, no role name is sent.
        IAutoConfigTempInterface iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (iAutoConfigTempInterface != null) {
            String userIdentity = iAutoConfigTempInterface.getUserIdentity();
            // Calling equals on the literal stays correct when getUserIdentity returns null. Only
            // identity "3" attaches the current roles.
            if ("3".equals(userIdentity)) {
                String currentRoles = iAutoConfigTempInterface.getCurrentRoles();
                reqGetCertCardList.setRoleName(currentRoles);
            }
        }

        // With a null bean no area, health or operator filters are sent. storeName is set only
        // inside this block, so it is dropped as well when bean is null.
        if (bean != null) {
            reqGetCertCardList.setCascadeCodes(bean.getCascadeCodes());
            reqGetCertCardList.setIsHasHealth(bean.getHasHealth());
            reqGetCertCardList.setCityCodes(bean.getCityCodes());
            reqGetCertCardList.setStoreName(storeName);
            reqGetCertCardList.setCommunityIds(bean.getCommunityIds());
            reqGetCertCardList.setDistrictCodes(bean.getDistrictCodes());
            reqGetCertCardList.setLocationIds(bean.getLocationIds());
            reqGetCertCardList.setProvinceCodes(bean.getProvinceCodes());
            reqGetCertCardList.setOperateIds(bean.getOperateIds());
        }
        HttpRequestUtils.postHttpData(reqGetCertCardList, HttpUtils.GetPaperList(), new ICallBack<CerCardListRes>() {

            @Override
            public void success(CerCardListRes result) {
                // There are three outcomes. A null response sends a fixed list-failure message,
                // isSuccess false sends the server's message, and otherwise the whole response
                // goes to the view.
                if (result != null) {
                    if (result.isSuccess) {
                        if (view != null) {
                            view.getGCertCardListSuccess(result);
                        }
                    } else {
                        if (view != null) {
                            view.gGetGCertCardListError(result.message);
                        }
                    }
                } else {
                    if (view != null) {
                        view.gGetGCertCardListError("获取健康证检查列表失败");
                    }
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                // Transport failures pass on the library's error text only; isNetError is not
                // forwarded.
                if (view != null) {
                    view.gGetGCertCardListError(error);
                }
            }
        }, CerCardListRes.class);
    }

    /**
     * Counts cards for the same filters as the list, but without paging, search type, filter key
     * or store name. The count therefore depends only on the bean, filterType and demoStoreId.
     */
    public void GetPaperNum(CerCardScreenBean bean, int filterType, String demoStoreId) {
        ReqGetCertCardList reqGetCertCardList = new ReqGetCertCardList();
        reqGetCertCardList.setUserId(ILoginService.getIntance().getLoginUserId());
        reqGetCertCardList.setShopAppId(AppSystem.getInstance().getAppId());
        reqGetCertCardList.setShopOrgId(AppCommonParamUtils.getOrgId());
        reqGetCertCardList.setShopOrgId(AppCommonParamUtils.getOrgId());
        reqGetCertCardList.setFilterType(filterType);
        if (!TextUtils.isEmpty(demoStoreId)) {
            reqGetCertCardList.setDemoStoreId(demoStoreId);
        }
        IAutoConfigTempInterface iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (iAutoConfigTempInterface != null) {
            String userIdentity = iAutoConfigTempInterface.getUserIdentity();
            if ("3".equals(userIdentity)) {
                String currentRoles = iAutoConfigTempInterface.getCurrentRoles();
                reqGetCertCardList.setRoleName(currentRoles);
            }
        }
        if (bean != null) {
            reqGetCertCardList.setCascadeCodes(bean.getCascadeCodes());
            reqGetCertCardList.setIsHasHealth(bean.getHasHealth());
            reqGetCertCardList.setCityCodes(bean.getCityCodes());
            reqGetCertCardList.setCommunityIds(bean.getCommunityIds());
            reqGetCertCardList.setDistrictCodes(bean.getDistrictCodes());
            reqGetCertCardList.setLocationIds(bean.getLocationIds());
            reqGetCertCardList.setProvinceCodes(bean.getProvinceCodes());
            reqGetCertCardList.setOperateIds(bean.getOperateIds());
        }
        // 6000 * 10 evaluates to 60000 for both the connect and the read timeout. This is the only
        // request here that passes a settings object to postHttpData.
        JHRequestSettingParam param = new JHRequestSettingParam();
        param.setConnectTimeout(6000 * 10);
        param.setReadTimeout(6000 * 10);
        HttpRequestUtils.postHttpData(reqGetCertCardList, param, HttpUtils.GetPaperNum(), new ICallBack<ResGetGCertCardListNum>() {

            @Override
            public void success(ResGetGCertCardListNum result) {
                // Same three-way split as the list callback, sent to the count callbacks with a
                // fixed count-failure message when the response is null.
                if (result != null) {
                    if (result.isSuccess) {
                        if (view != null) {
                            view.getGCertCardListNumSuccess(result);
                        }
                    } else {
                        if (view != null) {
                            view.gGetGCertCardListNumError(result.message);
                        }
                    }
                } else {
                    if (view != null) {
                        view.gGetGCertCardListNumError("获取健康证检查数量失败");
                    }
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                if (view != null) {
                    view.gGetGCertCardListNumError(error);
                }
            }
        }, ResGetGCertCardListNum.class);
    }

    /**
     * Posts the list filters to the export URL and expects a ResGetExportData whose url the view
     * uses. The demo store id and cascade codes are not part of this request.
     */
    public void exportData(int pageIndex, String storeName, CerCardScreenBean bean, int searchType, int filterType, String filterKey) {
        ReqGetCertCardList request = new ReqGetCertCardList();
        request.setUserId(ILoginService.getIntance().getLoginUserId());
        request.setShopAppId(AppSystem.getInstance().getAppId());
        request.setShopOrgId(AppCommonParamUtils.getOrgId());
        // A page size of Integer.MAX_VALUE (2147483647) lets a single page hold the whole matching
        // set, starting from pageIndex.
        request.setPageSize(Integer.MAX_VALUE);
        request.setPageNum(pageIndex);
        request.setNotSearchCount(true);
        request.setSearchType(searchType);
        request.setFilterType(filterType);
        request.setFilterKey(filterKey);
        IAutoConfigTempInterface iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (iAutoConfigTempInterface != null) {
            String userIdentity = iAutoConfigTempInterface.getUserIdentity();
            if ("3".equals(userIdentity)) {
                String currentRoles = iAutoConfigTempInterface.getCurrentRoles();
                request.setRoleName(currentRoles);
            }
        }

        if (bean != null) {
            request.setIsHasHealth(bean.getHasHealth());
            request.setCityCodes(bean.getCityCodes());
            request.setStoreName(storeName);
            request.setCommunityIds(bean.getCommunityIds());
            request.setDistrictCodes(bean.getDistrictCodes());
            request.setLocationIds(bean.getLocationIds());
            request.setProvinceCodes(bean.getProvinceCodes());
            request.setOperateIds(bean.getOperateIds());
        }

        HttpRequestUtils.postHttpData(request, HttpUtils.getExportUrl(), new ICallBack<ResGetExportData>() {
            @Override
            public void success(ResGetExportData resGetExportData) {
                // Success needs a non-null response with a non-empty url. Anything else reports a
                // fixed export-failure message.
                if (resGetExportData != null && !TextUtils.isEmpty(resGetExportData.url)) {
                    view.getExportSuccess(resGetExportData);
                } else {
                    view.getExportDataFail("导出失败");
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                // Network or transport errors forward the library's text to the export failure
                // callback.
                if (view != null) {
                    view.getExportDataFail(error);
                }
            }
        }, ResGetExportData.class);
    }
}
