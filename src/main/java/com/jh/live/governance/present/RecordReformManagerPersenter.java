/*
 * Builds search requests for rectification records from a screening DTO, posts them through
 * HttpRequestUtils and reports each outcome to an IRecordReformCallBack. The count, export and
 * list requests each report to their own success and error methods on that callback. On success,
 * the code checks the held callback, the response, its success flag and its content in turn; if
 * any check fails it reports the server message or a fixed text instead. getReformList chooses
 * between two list endpoints by the isFromAIForB flag set at construction, and getReformListB
 * reports through the same list methods. Count, export and the G list add the current roles as a
 * role name when the auto-config component reports user identity "3".
 */
package com.jh.live.governance.present;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.live.governance.interfaces.IRecordReformCallBack;
import com.jh.live.governance.model.AIExamineUseSearchEventForBOrG;
import com.jh.live.governance.model.RecordReformMangerScreenDto;
import com.jh.live.governance.net.AIReformListRequestForB;
import com.jh.live.governance.net.AIReformListResponseForB;
import com.jh.live.governance.net.ReqRecordExportBean;
import com.jh.live.governance.net.ReqRecordReformCount;
import com.jh.live.governance.net.ReqRecordReformList;
import com.jh.live.governance.net.ReqRecordReformListB;
import com.jh.live.governance.net.ResRecordExportData;
import com.jh.live.governance.net.ResRecordReformCount;
import com.jh.live.governance.net.ResRecordReformList;
import com.jh.live.utils.HttpUtils;

import java.lang.ref.WeakReference;

/**
 * Holds no request state between calls: each public method builds a fresh request, so calls may
 * overlap and their callbacks arrive in network order.
 */
public class RecordReformManagerPersenter {
    /**
     * A weak reference, so a pending request does not keep the callback's view reachable; a result
     * that arrives after the callback is collected is silently dropped.
     */
    private WeakReference<IRecordReformCallBack> weakReference;
    private Context context;
    /**
     * 是否使用艾审接口 B端
     * true B端，false G端
     */
    private boolean isFromAIForB;


    public RecordReformManagerPersenter(IRecordReformCallBack callBack, boolean isFromAIForB) {
        weakReference = new WeakReference<IRecordReformCallBack>(callBack);
        // Calls get() right after wrapping, so callBack must be non-null or construction throws a
        // NullPointerException.
        context = weakReference.get().getViewContext();
        this.isFromAIForB = isFromAIForB;
    }

    /**
     * 请求整改数据总数
     */
    public void getRefromCount(int state, String storeId, RecordReformMangerScreenDto dto) {
        // Count request: filter fields sit in a nested SearchBean, and state sits on the outer
        // request; dto must be non-null because its getters are called directly.
        ReqRecordReformCount reqRecordReformCount = new ReqRecordReformCount();
        ReqRecordReformCount.SearchBean reqSearchBean = new ReqRecordReformCount.SearchBean();
        reqSearchBean.setAppId(AppSystem.getInstance().getAppId());
        reqSearchBean.setBeginDate(dto.getBeginDate());
        reqSearchBean.setEndDate(dto.getEndDate());
        reqSearchBean.setExpiration(dto.getExpiration());
        reqSearchBean.setLevel(dto.getLevel());
        reqSearchBean.setParentCode(dto.getParentCode());
        reqSearchBean.setStoreSecTypeId(dto.getStoreSecTypeId());
        reqSearchBean.setStoreTypeId(dto.getStoreTypeId());
        // The user id always comes from the login service, never from the screening DTO.
        reqSearchBean.setUserId(ILoginService.getIntance().getLoginUserId());
        reqSearchBean.setStoreTypeId(dto.getStoreTypeId());
        reqSearchBean.setAppeal(dto.isAppeal());
        reqSearchBean.setAboutUser(dto.isAboutUser());
        reqSearchBean.setStoreId(storeId);
        // The auto-config implementation is looked up by component and interface name and may be
        // null; in that case no role name is sent.
        IAutoConfigTempInterface iAutoInfo = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (iAutoInfo != null && "3".equals(iAutoInfo.getUserIdentity())) {
            String currentRoles = iAutoInfo.getCurrentRoles();
            reqSearchBean.setRoleName(currentRoles);
            // The role name is written to both the inner search bean and the outer request.
            reqRecordReformCount.setRoleName(currentRoles);
        }
        reqRecordReformCount.setSearch(reqSearchBean);
        reqRecordReformCount.setState(state);
        HttpRequestUtils.postHttpData(reqRecordReformCount, HttpUtils.searchCount(), new ICallBack<ResRecordReformCount>() {
            @Override
            public void success(ResRecordReformCount resRecordReformCount) {
                if (weakReference != null) {
                    if (weakReference.get() != null) {
                        if (resRecordReformCount != null) {
                            // A successful response with an empty content list is treated as an
                            // error, so the view gets getReformCountError with the server message
                            // instead of an empty count list.
                            if (resRecordReformCount.isIsSuccess() && resRecordReformCount.getContent() != null && resRecordReformCount.getContent().size() > 0)
                                weakReference.get().getReformCountSuccess(resRecordReformCount.getContent());
                            else
                                weakReference.get().getReformCountError(resRecordReformCount.getMessage());

                        } else {
                            // A null response body is reported with a fixed failure text.
                            weakReference.get().getReformCountError("获取数据失败");
                        }
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (weakReference != null) {
                    if (weakReference.get() != null) {
                        // Transport failures pass the library's message through; the boolean flag
                        // is ignored.
                        weakReference.get().getReformCountError(s);
                    }
                }
            }
        }, ResRecordReformCount.class);

    }

    /**
     * 导出整改数据
     */

    public void exportReform(int pageIndex, String busniessUd, int state, String storId, RecordReformMangerScreenDto bean) {
        // Export uses one flat request with state inside it rather than a nested search bean, and
        // it sends no appeal flag.
        ReqRecordExportBean reqRecordExportBean = new ReqRecordExportBean();
        reqRecordExportBean.setAppId(AppSystem.getInstance().getAppId());
        reqRecordExportBean.setBeginDate(bean.getBeginDate());
        reqRecordExportBean.setEndDate(bean.getEndDate());
        reqRecordExportBean.setExpiration(bean.getExpiration());
        reqRecordExportBean.setLevel(bean.getLevel());
        reqRecordExportBean.setParentCode(bean.getParentCode());
        reqRecordExportBean.setStoreSecTypeId(bean.getStoreSecTypeId());
        reqRecordExportBean.setStoreTypeId(bean.getStoreTypeId());
        reqRecordExportBean.setUserId(ILoginService.getIntance().getLoginUserId());
        reqRecordExportBean.setStoreTypeId(bean.getStoreTypeId());
        reqRecordExportBean.setBusinessType(busniessUd);
        reqRecordExportBean.setPageIndex(pageIndex);
        // Paged like the list requests, with pageIndex from the caller and a fixed page size of
        // 20.
        reqRecordExportBean.setPageSize(20);
        reqRecordExportBean.setStoreId(storId);

        reqRecordExportBean.setAboutUser(bean.isAboutUser());
        reqRecordExportBean.setState(state);
        IAutoConfigTempInterface iAutoInfo = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (iAutoInfo != null && "3".equals(iAutoInfo.getUserIdentity())) {
            reqRecordExportBean.setRoleName(iAutoInfo.getCurrentRoles());
        }
        // Paired with the log at the start of success, so the two timestamps give the request's
        // round-trip time in milliseconds.
        Log.v("LCB", "开始时间" + System.currentTimeMillis());
        HttpRequestUtils.postHttpData(reqRecordExportBean, HttpUtils.exportReformData(), new ICallBack<ResRecordExportData>() {
            @Override
            public void success(ResRecordExportData resRecordExportData) {
                Log.v("LCB", "结束时间" + System.currentTimeMillis());
                if (null != weakReference && null != weakReference.get()) {
                    if (null != resRecordExportData) {
                        // Export succeeds only when the response flag is true and content is
                        // non-null; otherwise the server message goes to exportReformFail.
                        if (resRecordExportData.getSuccess()&&null!= resRecordExportData.getContent())
                            weakReference.get().exportReformSuccess(resRecordExportData.getContent());
                        else
                            weakReference.get().exportReformFail(resRecordExportData.getMessage());
                    } else {
                        weakReference.get().exportReformFail("数据导出失败");
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (null != weakReference && null != weakReference.get()) {
                    weakReference.get().exportReformFail(s);
                }
            }
        }, ResRecordExportData.class);
    }


    /**
     * 查询整改数据
     */
    public void getReformList(int pageIndex, String businessUd, final int state, String storeId, RecordReformMangerScreenDto bean, AIExamineUseSearchEventForBOrG eventForBOrG) {
        // The flag was set at construction, so every list call on one instance goes to the same
        // endpoint.
        if (isFromAIForB){
            listForB(pageIndex,businessUd,state,storeId,bean,eventForBOrG);
        }else {
            listForG(pageIndex,businessUd,state,storeId,bean,eventForBOrG);
        }
    }

    /**
     * B端接口
     */
    private void listForB(int pageIndex, String businessUd, final int state, String storeId, RecordReformMangerScreenDto bean, AIExamineUseSearchEventForBOrG eventForBOrG){
        AIReformListRequestForB aiReformListRequestForB = new AIReformListRequestForB();
        // Integer.parseInt throws NumberFormatException on null or non-digit input, so businessUd
        // must hold a decimal number such as "2", which is sent as 2.
        aiReformListRequestForB.BusinessType = Integer.parseInt(businessUd);  //String类型的busniessUd 转换成int
        aiReformListRequestForB.State = state;
        aiReformListRequestForB.StoreId = storeId;
        // Defaults: search next on, empty date range, expiration "0"; the blocks below may
        // override them.
        aiReformListRequestForB.SearchNext = true;
        aiReformListRequestForB.BeginDate = "";
        aiReformListRequestForB.EndDate =  "";
        // Local fallback that replaces an empty expiration from the screening bean.
        String expiration = "0";
        aiReformListRequestForB.Expiration = "0";
        aiReformListRequestForB.PageNo = pageIndex;
        aiReformListRequestForB.PageSize = 20;
        aiReformListRequestForB.OrgId = AppCommonParamUtils.getOrgId();
        aiReformListRequestForB.AppId = AppSystem.getInstance().getAppId();
        // Unlike the G path, the user id comes from ContextDTO and an org id is added.
        aiReformListRequestForB.UserId = ContextDTO.getCurrentUserId();

        String url = HttpUtils.searchReformDataChain();
        // A search event replaces the store id, adds the store name and turns off SearchNext.
        if(eventForBOrG != null) {
            aiReformListRequestForB.StoreId  = eventForBOrG.storeId;
            aiReformListRequestForB.StoreName = eventForBOrG.storeName;
            aiReformListRequestForB.BeginDate = "";
            aiReformListRequestForB.Expiration = "0";
            aiReformListRequestForB.SearchNext = false;
        }
        // Applied after the event block, so screen choices win on store id and SearchNext. For
        // example, event store "A" and chosen store "B" send "B", while the store name stays the
        // event's. bean may be null here.
        if(bean != null && bean.isFormChoose){
            aiReformListRequestForB.StoreId  = bean.StoreId;
            aiReformListRequestForB.SearchNext  = bean.SearchNext;
            aiReformListRequestForB.BeginDate = bean.getBeginDate();
            aiReformListRequestForB.EndDate = bean.getEndDate();
            // An empty or null expiration falls back to "0".
            aiReformListRequestForB.Expiration = TextUtils.isEmpty(bean.getExpiration())?expiration:bean.getExpiration();
        }


        HttpRequestUtils.postHttpData(aiReformListRequestForB, url, new ICallBack<AIReformListResponseForB>() {
            @Override
            public void success(AIReformListResponseForB aiReformListResponseForB) {
                if (null != weakReference){
                    if (null != weakReference.get()){
                        if (null != aiReformListResponseForB){
                            if (aiReformListResponseForB.IsSuccess&&aiReformListResponseForB.Content != null){
                                // Wraps the B content in the G response's ContentBean, so
                                // getReformListSuccess receives the same type from both endpoints.
                                ResRecordReformList.ContentBean resRecordReformListContent = new ResRecordReformList.ContentBean();
                                resRecordReformListContent.setContents(aiReformListResponseForB.Content);
                                weakReference.get().getReformListSuccess(resRecordReformListContent);
                            }else{
                                weakReference.get().getReformListError(aiReformListResponseForB.Message);
                            }
                        }else {
                            weakReference.get().getReformListError("获取数据失败");
                        }
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (null != weakReference){
                    if (null != weakReference.get()){
                        weakReference.get().getReformListError(s);
                    }
                }
            }
        }, AIReformListResponseForB.class);

    }
    /**
     *  G端接口
     */
    private void listForG(int pageIndex, String businessUd, final int state, final String storeId, RecordReformMangerScreenDto bean, AIExamineUseSearchEventForBOrG eventForBOrG){
        // The G path reads bean without a null check, so the screening bean is required here.
        ReqRecordReformList recordReformList = new ReqRecordReformList();
        ReqRecordReformList.SearchBean searchBean = new ReqRecordReformList.SearchBean();
        searchBean.setAppId(AppSystem.getInstance().getAppId());
        searchBean.setBeginDate(bean.getBeginDate());
        searchBean.setEndDate(bean.getEndDate());
        searchBean.setExpiration(bean.getExpiration());
        searchBean.setLevel(bean.getLevel());
        searchBean.setParentCode(bean.getParentCode());
        searchBean.setStoreSecTypeId(bean.getStoreSecTypeId());
        searchBean.setStoreTypeId(bean.getStoreTypeId());
        searchBean.setUserId(ILoginService.getIntance().getLoginUserId());
        // The appeal filter is sent only for state 0; for other states it is left at the bean's
        // default.
        if(state == 0)
            searchBean.setAppeal(bean.isAppeal());
        IAutoConfigTempInterface iAutoInfo = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (iAutoInfo != null && "3".equals(iAutoInfo.getUserIdentity())) {
            searchBean.setRoleName(iAutoInfo.getCurrentRoles());
        }
        searchBean.setStoreTypeId(bean.getStoreTypeId());
        searchBean.setBusinessType(businessUd);
        searchBean.setPageIndex(pageIndex);
        searchBean.setPageSize(20);
        // Initial store id from the argument; a search event replaces it below, before the request
        // is posted.
        searchBean.setSotreId(storeId);
        searchBean.setAboutUser(bean.isAboutUser());
        // Explicitly sends false for the bus-type parameter flag.
        searchBean.setUseParamBusType(false);

        recordReformList.setSearch(searchBean);
        recordReformList.setState(state);
        String url = HttpUtils.searchReformData();
        if(eventForBOrG != null) {
            // searchBean was already attached to recordReformList, and this change still reaches
            // the request because both refer to the same object.
            searchBean.setSotreId(eventForBOrG.storeId);
        }

        HttpRequestUtils.postHttpData(recordReformList, url, new ICallBack<ResRecordReformList>() {
            @Override
            public void success(ResRecordReformList resRecordReformList) {
                if (weakReference != null) {
                    if (weakReference.get() != null) {
                        if (resRecordReformList != null) {
                            // Unlike the count request, an empty content object still counts as
                            // success; only a null one is an error.
                            if (resRecordReformList.isIsSuccess() && resRecordReformList.getContent() != null) {
                                weakReference.get().getReformListSuccess(resRecordReformList.getContent());
                            }else {
                                weakReference.get().getReformListError(resRecordReformList.getMessage());
                            }
                        } else {
                            weakReference.get().getReformListError("获取数据失败");
                        }
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (weakReference != null) {
                    if (weakReference.get() != null) {
                        weakReference.get().getReformListError(s);
                    }
                }
            }
        }, ResRecordReformList.class);
    }

    /**
     * 获取B端整改数据列表
     */
    public void getReformListB(String storeId, int pageIndex, final int state) {
        // Minimal B request: only store, page, fixed size 20 and state; no screening fields, user
        // id or role name.
        ReqRecordReformListB recordReformListB = new ReqRecordReformListB();
        recordReformListB.setPageIndex(pageIndex);
        recordReformListB.setPageSize(20);
        recordReformListB.setStoreId(storeId);
        recordReformListB.setState(state);
        // Results go to the same getReformListSuccess and getReformListError methods as
        // getReformList, so the view cannot tell which call produced them.
        HttpRequestUtils.postHttpData(recordReformListB, HttpUtils.searchReformBData(), new ICallBack<ResRecordReformList>() {
            @Override
            public void success(ResRecordReformList resRecordReformList) {
                if (weakReference != null) {
                    if (weakReference.get() != null) {
                        if (resRecordReformList != null) {
                            if (resRecordReformList.isIsSuccess() && resRecordReformList.getContent() != null) {
                                weakReference.get().getReformListSuccess(resRecordReformList.getContent());
                            }else {
                                weakReference.get().getReformListError(resRecordReformList.getMessage());
                            }
                        } else {
                            weakReference.get().getReformListError("获取数据失败");
                        }
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (weakReference != null) {
                    if (weakReference.get() != null) {
                        weakReference.get().getReformListError(s);
                    }
                }
            }
        },ResRecordReformList.class);

    }


}
