/*
 * Builds reform request bodies from a filter dto, the logged-in user and app-wide settings, posts
 * them through HttpRequestUtils, and hands each result to an IReformCallBack view that is held
 * only weakly. Counts, exports and lists share one shape: fill a request, add a role name when the
 * auto-config component reports identity "3", post it, then call the view's success or error
 * method. getReformList uses the constructor flag to choose between a B-side and a G-side list
 * request. For the G side it first records in pageWhich which activity asked, because listForG
 * reads that to pick cascade codes and a role business id. getRiskDataParam asks the server for
 * alternative form ids and then opens the detail screen whatever the outcome.
 */
package com.jh.precisecontrolcom.reformmanger.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.precisecontrolcom.aiexamine.bean.AIReformListRequestForB;
import com.jh.precisecontrolcom.aiexamine.bean.AIReformListResponseForB;
import com.jh.precisecontrolcom.aiexamine.evet.AIExamineUseSearchEventForBOrG;
import com.jh.precisecontrolcom.common.contants.HttpUrls;
import com.jh.precisecontrolcom.reformmanger.activity.ReformDetailActivity;
import com.jh.precisecontrolcom.reformmanger.activity.ReformMangerActivity;
import com.jh.precisecontrolcom.reformmanger.activity.ReformSearchMangerActivity;
import com.jh.precisecontrolcom.reformmanger.iv.IReformCallBack;
import com.jh.precisecontrolcom.reformmanger.net.ReformMangerScreenDto;
import com.jh.precisecontrolcom.reformmanger.net.request.ReqExportBean;
import com.jh.precisecontrolcom.reformmanger.net.request.ReqReformCount;
import com.jh.precisecontrolcom.reformmanger.net.request.ReqReformList;
import com.jh.precisecontrolcom.reformmanger.net.request.ReqReformListB;
import com.jh.precisecontrolcom.reformmanger.net.response.ResExportData;
import com.jh.precisecontrolcom.reformmanger.net.response.ResReformCount;
import com.jh.precisecontrolcom.reformmanger.net.response.ResReformList;
import com.jh.precisecontrolcom.reformmanger.net.response.RiskDataParamBean;
import com.jh.qgp.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * There is no cancellation. Each request's callback decides on arrival whether the view still
 * exists, so a request started before the view goes away completes and is silently dropped.
 */
public class ReformManagerPersenter {

    /**
     * Only a weak reference to the view is kept, so a pending request does not keep it alive.
     * Every count, export and list callback checks get() for null first and returns without
     * reporting if the view has been collected.
     */
    private WeakReference<IReformCallBack> weakReference;

    private Context context;

    /**
     * Fixed at construction. When true, getReformList sends the B-side request (listForB) and
     * ignores the activity and demoStoreId arguments.
     */
    private boolean isFromAIForB;
    /**
     * Defaults to false, so getRefromCount and listForG drop the dto's parent code unless
     * setNeedParentCode(true) was called before them. exportReform always sends the parent code,
     * whatever this flag says.
     */
    private boolean isNeedParentCode;

    public boolean isNeedParentCode() {
        return isNeedParentCode;
    }

    public void setNeedParentCode(boolean needParentCode) {
        isNeedParentCode = needParentCode;
    }

    /**
     * callBack must be non-null here, because getViewContext() is called on it at once.
     */
    public ReformManagerPersenter(IReformCallBack callBack, boolean isFromAIForB) {
        weakReference = new WeakReference<>(callBack);
        context = weakReference.get().getViewContext();
        this.isFromAIForB = isFromAIForB;
    }
    /**
     * Written only by getReformList just before it calls listForG, so listForG always sees 1, 2 or
     * 3. Its default of 0 would match none of listForG's branches.
     */
    int pageWhich;

    /**
     * Posts a count request built from the dto filters and the session user. The view gets
     * getReformCountSuccess only when the server reports success with a non-empty content list;
     * every other outcome goes to getReformCountError. type becomes the request's state.
     */
    public void getRefromCount(FragmentActivity activity, int type, String storeId, ReformMangerScreenDto dto , String demoStoreId) {
        ReqReformCount reqReformCount = new ReqReformCount();
        ReqReformCount.SearchBean searchBean = new ReqReformCount.SearchBean();
        searchBean.setAppId(AppSystem.getInstance().getAppId());
        searchBean.setBeginDate(dto.getBeginDate());
        searchBean.setEndDate(dto.getEndDate());
        searchBean.setExpiration(dto.getExpiration());
        searchBean.setLevel(dto.getLevel());
        searchBean.setParentCode(dto.getParentCode());
        // The parent code is set first and then cleared, so it reaches the server only when
        // isNeedParentCode is true.
        if (!isNeedParentCode) {
            searchBean.setParentCode(null);
        }
        searchBean.setStoreSecTypeId(dto.getStoreSecTypeId());
        searchBean.setStoreTypeId(dto.getStoreTypeId());
        searchBean.setUserId(ILoginService.getIntance().getLoginUserId());
        searchBean.setStoreTypeId(dto.getStoreTypeId());
        searchBean.setAppeal(dto.isAppeal());
        searchBean.setAboutUser(dto.isAboutUser());

        // With a demo store id, the store id depends on the user type. For "G" it uses the demo
        // id, for "B" it uses storeId, and any other type leaves it unset. For example, user type
        // "G", demoStoreId "D1" and storeId "S1" send storeId "D1". Without a demo id, storeId is
        // sent as given.
        if (!TextUtils.isEmpty(demoStoreId)) {
            searchBean.setDemoStoreId(demoStoreId);
            if (Utils.getUserType().equalsIgnoreCase("G")) {
                searchBean.setStoreId(demoStoreId);
            } else if(Utils.getUserType().equalsIgnoreCase("B")) {
                searchBean.setStoreId(storeId);
            }
        }else {
            searchBean.setStoreId(storeId);
        }

        // The search screen sends no cascade codes on either the search bean or the outer request,
        // and no role business id. Every other activity sends the dto's cascade list on both, plus
        // role "1010".
        if (activity instanceof ReformSearchMangerActivity) {
            searchBean.setCascadeCodes(null);
            reqReformCount.setCascadeCodes(null);
        } else {
            searchBean.setCascadeCodes(dto.getCascadeList());
            searchBean.setRoleBusinessId("1010");
            reqReformCount.setCascadeCodes(dto.getCascadeList());
        }
        // The component lookup may return null, and then no role name is sent. Only identity "3"
        // adds the current roles, here to both the search bean and the outer request.
        IAutoConfigTempInterface iProviderImpl = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (iProviderImpl != null) {
            String userIdentity = iProviderImpl.getUserIdentity();
            if ("3".equals(userIdentity)) {
                String currentRoles = iProviderImpl.getCurrentRoles();
                searchBean.setRoleName(currentRoles);
                reqReformCount.setRoleName(currentRoles);
            }

        }
        reqReformCount.setSearch(searchBean);

        reqReformCount.setState(type);
        HttpRequestUtils.postHttpData(reqReformCount, HttpUrls.searchCount(), new ICallBack<ResReformCount>() {
            @Override
            public void success(ResReformCount resReformCount) {
                if (weakReference == null || weakReference.get() == null) {
                    return;
                }
                if (resReformCount != null) {
                    // An empty content list counts as an error, like a failure flag. The error
                    // text is the server's message, which may be null.
                    if (!resReformCount.isIsSuccess() || resReformCount.getContent() == null || resReformCount.getContent().size() <= 0) {
                        weakReference.get().getReformCountError(resReformCount.getMessage());
                    } else {
                        weakReference.get().getReformCountSuccess(resReformCount.getContent());
                    }
                } else {
                    weakReference.get().getReformCountError("获取数据失败");
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (weakReference == null || weakReference.get() == null) {
                    return;
                }
                // The transport's error text goes to the view unchanged, and the boolean argument
                // is ignored.
                weakReference.get().getReformCountError(s);
            }
        }, ResReformCount.class);
    }

    /**
     * Unlike the count and list requests, the export always sends the parent code and a fixed page
     * size of 20. It also sends no cascade codes, appeal flag or demo store override, and the dto
     * must be non-null.
     */
    public void exportReform(int pageIndex,String businessType, int state, String storeId, ReformMangerScreenDto dto) {
        ReqExportBean reqExportBean = new ReqExportBean();
        reqExportBean.setAppId(AppSystem.getInstance().getAppId());
        reqExportBean.setBeginDate(dto.getBeginDate());
        reqExportBean.setEndDate(dto.getEndDate());
        reqExportBean.setExpiration(dto.getExpiration());
        reqExportBean.setLevel(dto.getLevel());
        reqExportBean.setParentCode(dto.getParentCode());
        reqExportBean.setStoreSecTypeId(dto.getStoreSecTypeId());
        reqExportBean.setStoreTypeId(dto.getStoreTypeId());
        reqExportBean.setUserId(ILoginService.getIntance().getLoginUserId());
        reqExportBean.setStoreTypeId(dto.getStoreTypeId());
        reqExportBean.setBusinessType(businessType);
        reqExportBean.setPageIndex(pageIndex);
        reqExportBean.setPageSize(20);
        reqExportBean.setStoreId(storeId);
        reqExportBean.setAboutUser(dto.isAboutUser());

        reqExportBean.setState(state);
        IAutoConfigTempInterface iProviderImpl = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (iProviderImpl != null) {
            String userIdentity = iProviderImpl.getUserIdentity();
            if ("3".equals(userIdentity)) {
                String currentRoles = iProviderImpl.getCurrentRoles();
                reqExportBean.setRoleName(currentRoles);
            }

        }
        // Together with the log in success, these timestamps show how long the export took.
        // Failures log no end time.
        Log.v("LCB","开始时间"+System.currentTimeMillis());
        HttpRequestUtils.postHttpData(reqExportBean, HttpUrls.exportReformData(), new ICallBack<ResExportData>() {
            @Override
            public void success(ResExportData resExportData) {
                Log.v("LCB","结束时间"+System.currentTimeMillis());
                if (weakReference == null || weakReference.get() == null) {
                    return;
                }
                if (resExportData != null) {
                    // Only a null content counts as failure here. An empty content is passed on to
                    // exportReformSuccess.
                    if (!resExportData.getSuccess() || resExportData.getContent() == null) {
                        weakReference.get().exportReformFail(resExportData.getMessage());
                    } else {
                        weakReference.get().exportReformSuccess(resExportData.getContent());
                    }
                } else {
                    weakReference.get().exportReformFail("数据导出失败");
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (weakReference == null || weakReference.get() == null) {
                    return;
                }
                weakReference.get().exportReformFail(s);
            }
        },ResExportData.class);
    }

    /**
     * Dispatches on the isFromAIForB flag. On the G side, pageWhich must be set before listForG
     * runs, because listForG reads it. For example, a ReformMangerActivity caller gives pageWhich
     * 1, so cascade codes and role "1010" are sent.
     */
    public void getReformList(FragmentActivity activity,int pageIndex,String businessType, int state, String storeId, ReformMangerScreenDto dto, AIExamineUseSearchEventForBOrG searchEvent, String demoStoreId) {
        // B端，走检索这个接口一个
        if (isFromAIForB) {
            listForB(pageIndex, businessType, state, storeId, dto, searchEvent);
        } else {
            if (activity instanceof ReformMangerActivity){
               pageWhich = 1;
            } else if (activity instanceof ReformSearchMangerActivity) {
                pageWhich = 2;
            } else {
                pageWhich = 3;
            }
            listForG(pageIndex, businessType, state, storeId, dto, searchEvent, demoStoreId);
        }
    }

    /**
     * Fills defaults first, then lets searchEvent override them, then dto when isFormChoose is
     * true, so dto values win wherever both set a field. searchKeyType must be a decimal integer
     * string, otherwise Integer.parseInt throws NumberFormatException before anything is posted.
     */
    private void listForB(
            int pageIndex, String searchKeyType, int type, String storeId, ReformMangerScreenDto dto,
            AIExamineUseSearchEventForBOrG searchEvent){
        AIReformListRequestForB reqRectifyList;
        String url;
        reqRectifyList = new AIReformListRequestForB();
        reqRectifyList.BusinessType = Integer.parseInt(searchKeyType);
        reqRectifyList.State = type;
        reqRectifyList.StoreId = storeId;
        reqRectifyList.SearchNext = true;
        reqRectifyList.BeginDate = "";
        reqRectifyList.EndDate = "";
        reqRectifyList.Expiration = "0";
        reqRectifyList.PageNo = pageIndex;
        reqRectifyList.PageSize = 20;
        reqRectifyList.OrgId = AppCommonParamUtils.getOrgId();
        reqRectifyList.AppId = AppSystem.getInstance().getAppId();
        reqRectifyList.UserId = ContextDTO.getCurrentUserId();
        url = HttpUrls.searchReformDataChain();
        // A search event replaces the store id and name and turns SearchNext off. Its reset of
        // BeginDate and Expiration repeats the defaults.
        if(searchEvent != null){
            reqRectifyList.StoreId = searchEvent.storeId;
            reqRectifyList.StoreName = searchEvent.storeName;
            reqRectifyList.BeginDate = "";
            reqRectifyList.Expiration = "0";
            reqRectifyList.SearchNext = false;
        }
        // Here, unlike the other request builders, the dto may be null. An empty expiration from
        // the dto becomes "0", the same as the default. For example, isFormChoose true with
        // expiration "" sends "0" with the dto's dates and store id.
        if(dto != null && dto.isFormChoose){
            reqRectifyList.StoreId = dto.StoreId;
            reqRectifyList.SearchNext = dto.SearchNext;
            reqRectifyList.BeginDate = dto.getBeginDate();
            reqRectifyList.EndDate = dto.getEndDate();
            reqRectifyList.Expiration = TextUtils.isEmpty(dto.getExpiration()) ? "0" : dto.getExpiration();
        }

        HttpRequestUtils.postHttpData(reqRectifyList, url, new ICallBack<AIReformListResponseForB>() {
            @Override
            public void success(AIReformListResponseForB result) {
                if (weakReference == null || weakReference.get() == null) {
                    return;
                }
                if (result != null) {
                    if (!result.IsSuccess || result.Content == null) {
                        weakReference.get().getReformListError(result.Message);
                    } else {
                        // The B-side content is wrapped in a ResReformList.ContentBean, so the
                        // view receives the same type as from the G-side and getReformListB
                        // requests.
                        ResReformList.ContentBean contentBean = new ResReformList.ContentBean();
                        contentBean.setContents(result.Content);
                        weakReference.get().getReformListSuccess(contentBean);
                    }
                } else {
                    weakReference.get().getReformListError("获取数据失败");
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (weakReference == null || weakReference.get() == null) {
                    return;
                }
                weakReference.get().getReformListError(s);
            }
        }, AIReformListResponseForB.class);
    }

    /**
     * dto must be non-null, since its getters are called before any check. The store id is decided
     * last, after the search bean is attached to the request, so later edits to searchBean still
     * end up in the posted body.
     */
    private void listForG(
            int pageIndex, String searchKeyType, int type, String storeId, ReformMangerScreenDto dto,
            AIExamineUseSearchEventForBOrG searchEvent,String demoStoreId){
        ReqReformList reqReformList = new ReqReformList();
        ReqReformList.SearchBean searchBean = new ReqReformList.SearchBean();
        searchBean.setAppId(AppSystem.getInstance().getAppId());
        searchBean.setBeginDate(dto.getBeginDate());
        searchBean.setEndDate(dto.getEndDate());
        searchBean.setExpiration(dto.getExpiration());
        searchBean.setLevel(dto.getLevel());
        searchBean.setParentCode(dto.getParentCode());
        if (!isNeedParentCode) {
            searchBean.setParentCode(null);
        }
        searchBean.setStoreSecTypeId(dto.getStoreSecTypeId());
        searchBean.setStoreTypeId(dto.getStoreTypeId());
        searchBean.setUserId(ILoginService.getIntance().getLoginUserId());
        // The appeal filter is sent only for state 0. Other states leave it at its default.
        if (type == 0) {
            searchBean.setAppeal(dto.isAppeal());
        }
        // pageWhich 1 (the manager screen) sends cascade codes with role "1010", and 2 (the search
        // screen) sends none. Any other activity (3) sends cascade codes with role "1011".
        if (pageWhich == 1) {
            searchBean.setCascadeCodes(dto.getCascadeList());
            searchBean.setRoleBusinessId("1010");
        } else if (pageWhich == 2) {
            searchBean.setCascadeCodes(null);
        } else if (pageWhich == 3) {
            searchBean.setCascadeCodes(dto.getCascadeList());
            searchBean.setRoleBusinessId("1011");
        }
        IAutoConfigTempInterface iProviderImpl = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (iProviderImpl != null) {
            String userIdentity = iProviderImpl.getUserIdentity();
            if ("3".equals(userIdentity)) {
                String currentRoles = iProviderImpl.getCurrentRoles();
                searchBean.setRoleName(currentRoles);
            }

        }
        searchBean.setStoreTypeId(dto.getStoreTypeId());
        searchBean.setBusinessType(searchKeyType);
        searchBean.setPageIndex(pageIndex);
        searchBean.setPageSize(20);
        searchBean.setSotreId(storeId);
        searchBean.setAboutUser(dto.isAboutUser());

        reqReformList.setSearch(searchBean);
        reqReformList.setState(type);
        String url = HttpUrls.searchReformData();

        // This override runs after the storeId set above. "G" users always get the demo id. "B"
        // users get the search event's store id when there is one, otherwise storeId stays.
        // Without a demo id, a search event still replaces storeId.
        if (!TextUtils.isEmpty(demoStoreId)) {
            searchBean.setDemoStoreId(demoStoreId);
            if (Utils.getUserType().equalsIgnoreCase("G")) {
                searchBean.setSotreId(demoStoreId);
            } else if (Utils.getUserType().equalsIgnoreCase("B")) {
                if(searchEvent != null){
                    searchBean.setSotreId(searchEvent.storeId);
                }
            }
        }else if(searchEvent != null){
            searchBean.setSotreId(searchEvent.storeId);
        }

        HttpRequestUtils.postHttpData(reqReformList, url, new ICallBack<ResReformList>() {
            @Override
            public void success(ResReformList resReformList) {
                if (weakReference == null || weakReference.get() == null) {
                    return;
                }
                if (resReformList != null) {
                    if (!resReformList.isIsSuccess() || resReformList.getContent() == null) {
                        weakReference.get().getReformListError(resReformList.getMessage());
                    } else {
                        weakReference.get().getReformListSuccess(resReformList.getContent());
                    }
                } else {
                    weakReference.get().getReformListError("获取数据失败");
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (weakReference == null || weakReference.get() == null) {
                    return;
                }
                weakReference.get().getReformListError(s);
            }
        }, ResReformList.class);
    }

    /**
     * Sends only store, page and state, with page size 20. Results go to the same list callbacks
     * as getReformList, with no role name, filters or user id added.
     */
    public void getReformListB(String storeId, int pageIndex, int state) {
        ReqReformListB reqReformListB = new ReqReformListB();
        reqReformListB.setPageIndex(pageIndex);
        reqReformListB.setPageSize(20);
        reqReformListB.setStoreId(storeId);
        reqReformListB.setState(state);
        HttpRequestUtils.postHttpData(reqReformListB, HttpUrls.searchReformBData(), new ICallBack<ResReformList>() {
            @Override
            public void success(ResReformList resReformList) {
                if (weakReference == null || weakReference.get() == null) {
                    return;
                }
                if (resReformList != null) {
                    if (!resReformList.isIsSuccess() || resReformList.getContent() == null) {
                        weakReference.get().getReformListError(resReformList.getMessage());
                    } else {
                        weakReference.get().getReformListSuccess(resReformList.getContent());
                    }
                } else {
                    weakReference.get().getReformListError("获取数据失败");
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (weakReference == null || weakReference.get() == null) {
                    return;
                }
                weakReference.get().getReformListError(s);
            }
        }, ResReformList.class);
    }

    /**
     * Always ends by opening ReformDetailActivity. The server reply can only replace formId and
     * businessId. isRectification picks the overload with a trailing true and, on success, the
     * correct pair instead of the check pair. Unlike the other requests, there is no
     * weak-reference guard here: the captured activity is used directly when the reply arrives.
     */
    public void getRiskDataParam(String requestBusinessId, String taskDetailId, String taskId, String title,
                                 String parentFormId, String storeId, String parentBusinessId, String formId, String
                                         businessId, String storeName, int taskType, int requestCode, int rectificationNum,
                                 Activity activity, boolean isRectification) {
        Map<String, String> map = new ArrayMap<>();
        map.put("businessId", requestBusinessId);
        map.put("taskDetailId", taskDetailId);

        HttpRequestUtils.postHttpData(map, HttpUrls.getRiskDataParamUrl(), new ICallBack<RiskDataParamBean>() {
            @Override
            public void fail(String s, boolean b) {
                // A failed request still opens the detail screen, with the ids the caller
                // supplied, so the user is never left without navigation.
                if(!isRectification){
                    ReformDetailActivity.startActivity(activity, taskId, title, parentFormId, storeId, parentBusinessId,
                            formId, businessId, storeName, taskType, requestCode, rectificationNum);
                }else{
                    ReformDetailActivity.startActivity(activity, taskId, title, parentFormId, storeId, parentBusinessId,
                            formId, businessId, storeName, taskType, requestCode, rectificationNum, true);
                }
            }

            @Override
            public void success(RiskDataParamBean resReformList) {
                if (resReformList != null && resReformList.getData() != null) {
                    // Use the check/correct form returned by the server when both ids are present
                    if(!isRectification){

                        // Both check ids must be non-empty to be used. For example, checkFormId
                        // "F2" with an empty checkBusinessId falls through to the caller's formId
                        // and businessId.
                        if(!TextUtils.isEmpty(resReformList.getData().getCheckFormId()) && !TextUtils.isEmpty(resReformList.getData().getCheckBusinessId())){
                            ReformDetailActivity.startActivity(activity, taskId, title, parentFormId, storeId, parentBusinessId,
                                    resReformList.getData().getCheckFormId(), resReformList.getData().getCheckBusinessId(),
                                    storeName, taskType, requestCode, rectificationNum);
                        }else{
                            ReformDetailActivity.startActivity(activity, taskId, title, parentFormId, storeId, parentBusinessId,
                                    formId, businessId, storeName, taskType, requestCode, rectificationNum);
                        }
                    }else{
                        // Same all-or-nothing rule for the correct pair on the rectification path.
                        if(!TextUtils.isEmpty(resReformList.getData().getCorrectFormId()) && !TextUtils.isEmpty(resReformList.getData().getCorrectBusinessId())){
                            ReformDetailActivity.startActivity(activity, taskId, title, parentFormId, storeId, parentBusinessId,
                                    resReformList.getData().getCorrectFormId(), resReformList.getData().getCorrectBusinessId(),
                                    storeName, taskType, requestCode, rectificationNum, true);
                        }else{
                            ReformDetailActivity.startActivity(activity, taskId, title, parentFormId, storeId, parentBusinessId,
                                    formId, businessId, storeName, taskType, requestCode, rectificationNum, true);
                        }
                    }
                } else {
                    // A null reply or null data is handled the same way as a network failure.
                    if(!isRectification){
                        ReformDetailActivity.startActivity(activity, taskId, title, parentFormId, storeId, parentBusinessId,
                                formId, businessId, storeName, taskType, requestCode, rectificationNum);
                    }else{
                        ReformDetailActivity.startActivity(activity, taskId, title, parentFormId, storeId, parentBusinessId,
                                formId, businessId, storeName, taskType, requestCode, rectificationNum, true);
                    }
                }
            }
        }, RiskDataParamBean.class);


    }
}
