/*
 * Resolves the logged-in user's client types (C, B, G), roles and stores through chained HTTP
 * calls, then builds the home page section list and passes it to an ITemplateModelListener. One
 * chain starts at requestTemplateLayout and runs requestOrgUserType, then getRoleInfo or
 * getStoreInfo, then saveUserInforequestFormWork, requestFormWork and requestSectionGet. The other
 * starts at requestMergeRoleFormWork and runs getUserRoleStores, an optional payment check,
 * chooseStore and templateCallBack, while requestMergeFormWork refines the sections through
 * requestFormWorkStyle. The steps share the mUserInfo, roleTypeClient and isCharge fields, and
 * they persist the profile as Gson JSON under "user_info" and "user_info" plus the user id. Each
 * later step reads back what the earlier steps wrote.
 */
package com.jh.autoconfigcomponent.model;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.jh.autoconfigcomponent.base.ATemplateModel;
import com.jh.autoconfigcomponent.bean.ChargeRequestBean;
import com.jh.autoconfigcomponent.bean.GrowthLevelBean;
import com.jh.autoconfigcomponent.bean.HomeGetWorkBeachRequest;
import com.jh.autoconfigcomponent.bean.HomeGetWorkBeachResponse;
import com.jh.autoconfigcomponent.bean.ResChargeBean;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.find.FindAuthorityPresenter;
import com.jh.autoconfigcomponent.interfaces.ITemplateModelListener;
import com.jh.autoconfigcomponent.network.requestbody.ReqStoreSelfList;
import com.jh.autoconfigcomponent.network.requestbody.ReqTemplateData;
import com.jh.autoconfigcomponent.network.requestbody.RequestFormWork;
import com.jh.autoconfigcomponent.network.requestbody.RequestFormWorkStyle;
import com.jh.autoconfigcomponent.network.requestbody.RequestHistoricals;
import com.jh.autoconfigcomponent.network.requestbody.RequestOrgUserType;
import com.jh.autoconfigcomponent.network.requestbody.RequestRoleInfo;
import com.jh.autoconfigcomponent.network.requestbody.RequestSectionGet;
import com.jh.autoconfigcomponent.network.requestbody.RequestSign;
import com.jh.autoconfigcomponent.network.requestbody.RequestSignDto;
import com.jh.autoconfigcomponent.network.requestbody.RequestTaskBean;
import com.jh.autoconfigcomponent.network.requestbody.RequestUserRoleStores;
import com.jh.autoconfigcomponent.network.requestbody.RequestVisitor;
import com.jh.autoconfigcomponent.network.responsebody.ResLevelInfo;
import com.jh.autoconfigcomponent.network.responsebody.ResponseFormWork;
import com.jh.autoconfigcomponent.network.responsebody.ResponseFormWorkStyle;
import com.jh.autoconfigcomponent.network.responsebody.ResponseHistoricals;
import com.jh.autoconfigcomponent.network.responsebody.ResponseRoleInfo;
import com.jh.autoconfigcomponent.network.responsebody.ResponseRoleInfoByOrgId;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;
import com.jh.autoconfigcomponent.network.responsebody.ResponseStore;
import com.jh.autoconfigcomponent.network.responsebody.ResponseTaskBean;
import com.jh.autoconfigcomponent.network.responsebody.ResponseTemplateData;
import com.jh.autoconfigcomponent.network.responsebody.ResponseUserRoleStores;
import com.jh.autoconfigcomponent.network.responsebody.ResponseVisitor;
import com.jh.autoconfigcomponent.network.responsebody.RoleBean;
import com.jh.autoconfigcomponent.network.responsebody.WalletBalanceBean;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.utils.SharedPreferencesUtil;
import com.jh.autoconfigcomponent.viewcontainer.utils.SaveStoreInfoUtil;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einforinterface.HaveNewCreateFamilyEvent;
import com.jh.eventControler.EventControler;
import com.jh.jhjsoncom.config.Constans;
import com.jh.jhjsoncom.config.ResChangeStore;
import com.jh.jhjsoncom.config.ResChangeStore.DataBean;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.system.application.AppSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

//责任首页的数据结合
public class TemplateModel extends ATemplateModel{
    /**
     * Profile shared by every callback. requestOrgUserType and chooseStore replace it with a new
     * object, and getUserRoleStores and requestFormWorkStyle reload it from "user_info". Which
     * instance a callback sees therefore depends on which request ran last.
     */
    private UserInfoBean mUserInfo;
    /**
     * Receives every result. Several callbacks, such as the fail handlers of
     * requestVisitorFormWork and getUserRoleStores, requestGrowthLevel, requestHisoricalScreen and
     * requestPersonFilesTask, call it without testing for null, so callers of those paths must
     * pass a non-null listener.
     */
    private ITemplateModelListener mItemplateListener;
    /**
     * Numeric client code ("1", "2", "3" or "") computed from the requested role in
     * getUserRoleStores. chooseStore reads it to choose between default and requested selection,
     * and it may reset it to "" when the selected org no longer matches the returned roles.
     */
    String roleTypeClient;
    /**
     * When false, the level info, wallet, growth level, visitor sections and templateCallBack
     * results are fetched but not passed to the listener.
     */
    private boolean isAutoRendering;// 是否是自动渲染
    /**
     * Store-selection service looked up lazily by getStoreInfo_login and getCurrentStoreInfo, and
     * kept once a lookup returns non-null.
     */
    private ISelectStoreCallback iSelectStoreCallback;
    /**
     * Set by the payment check in getUserRoleStores. For the three listed app ids, false makes
     * chooseStore restart the request as a C role whenever it meets a store of status 1.
     */
    private boolean isCharge = false;
    /**
     * True until requestMergeRoleFormWork first handles a cached selected role. On that first call
     * only, a cached C role posts HaveNewCreateFamilyEvent instead of requesting roles and stores.
     */
    boolean isFirst = true;
    /**
     * Stores the listener and the rendering flag only. No request is sent until a request method
     * is called.
     */
    public TemplateModel(ITemplateModelListener itemplateListener, boolean isAutoRendering) {
        mItemplateListener = itemplateListener;
        this.isAutoRendering = isAutoRendering;
    }

    @Override
    public void requestTemplateLayout() {
        requestOrgUserType();
    }

    @Override
    public void requestTemplateData(String sIDs) {
        // Sends the section ids with the login user id, app id and common org id to the
        // assembly-property endpoint.
        ReqTemplateData getSectionDto = new ReqTemplateData();
        getSectionDto.setSIDs(sIDs);
        getSectionDto.setUserId(ILoginService.getIntance().getLoginUserId());
        getSectionDto.setAppId(AppSystem.getInstance().getAppId());
        getSectionDto.setOrgId(AppCommonParamUtils.getOrgId());
        HttpRequestUtils.postHttpData(getSectionDto, HttpUrls.GetSection_AssemblyProperty, new ICallBack<ResponseTemplateData>() {
            @Override
            public void success(ResponseTemplateData obj) {
                if (mItemplateListener != null) {

                }

            }

            @Override
            public void fail(String error, boolean isNetError) {

            }
        }, ResponseTemplateData.class);
    }

    /**
     * 获取用户类型
     */
    private void requestOrgUserType() {
        // Asks which client types the login user has within this app. The reply is a
        // comma-separated string.
        RequestOrgUserType reqUserType = new RequestOrgUserType();
        reqUserType.setAppId(AppSystem.getInstance().getAppId());
        reqUserType.setUserId(ILoginService.getIntance().getLoginUserId());
        HttpRequestUtils.postHttpData(reqUserType, HttpUrls.requestOrgUserType, new ICallBack<String>() {
            @Override
            public void success(String obj) {
                if (obj != null) {
                    // Splits the string without trimming, so entries are compared exactly. For
                    // example "B,G" becomes ["B","G"], and an empty reply becomes a one-element
                    // list holding "".
                    String[] ss = obj.split(",");
                    ArrayList<String> arrayList = new ArrayList<String>();
                    for (int i = 0; i < ss.length; i++) {
                        arrayList.add(ss[i]);
                    }
                    // A new profile replaces any earlier one, so the roles added below start from
                    // this object's own role list.
                    mUserInfo = new UserInfoBean();
                    mUserInfo.setmUserClient(arrayList);
                    if (mUserInfo.getmUserClient() != null) {
                        // C wins over every other type. A reply of "C,G" still yields one selected
                        // synthetic role named "1" of type C, saved with code "1", and no role or
                        // store requests follow.
                        if (mUserInfo.getmUserClient().contains("C")) {
                            //如果有C，直接添加
                            RoleBean roleBean = new RoleBean();
                            roleBean.setName("1");
                            roleBean.setUserType("C");
                            roleBean.setSelect(true);
                            mUserInfo.getmRoleBean().add(roleBean);
                            saveUserInforequestFormWork("1", roleBean.getName(), 1);
                            return;
                        }

                        // The common org id is passed only to stamp returned roles; it is not sent
                        // in the role request itself.
                        String orgId = AppCommonParamUtils.getOrgId();
                        //1.2如果有G身份和B身份，获取G身份下的角色信息，取第一个角色
                        if (mUserInfo.getmUserClient().size() > 1) {
                            getRoleInfo(orgId, "G", "");
                            //1.3如果只有G身份，获取G身份下的角色信息，取第一个角色
                        } else {
                            // A single type of G fetches roles and a single type of B fetches
                            // stores. Any other single entry, such as "" from an empty reply, ends
                            // the chain without calling the listener.
                            if (mUserInfo.getmUserClient().contains("G")) {
                                getRoleInfo(orgId, "G", "");
                            } else if (mUserInfo.getmUserClient().contains("B")) {
                                //1.4如遇返回只有B身份，需要根据B身份获取门店信息（不需要ClientType）
                                getStoreInfo();
                            }
                        }
                    }
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                // On failure the listener gets null sections, an empty role type and no profile,
                // so it can render an empty state.
                if (mItemplateListener != null) {
                    mItemplateListener.onReqTemplateListener(null, "", null);
                }
            }
        }, String.class);
    }

    /**
     * 获取用户角色信息
     *
     * @param orgId
     * @param clientType
     */
    public void getRoleInfo(final String orgId, final String clientType, final String storeId) {
        // The request carries only the last user id. orgId, clientType and storeId are not sent,
        // but they are written onto every returned role. mUserInfo must already have been built by
        // requestOrgUserType, because the callback reads its client list.
        RequestRoleInfo getRoleByUseridAndOrgidRequestBean = new RequestRoleInfo();
                getRoleByUseridAndOrgidRequestBean.setUserId(ILoginService.getIntance().getLastUserId());
        HttpRequestUtils.postHttpData(getRoleByUseridAndOrgidRequestBean, HttpUrls.GETROLEBYUSERIDANDORGID, new ICallBack<ResponseRoleInfo>() {
            @Override
            public void success(ResponseRoleInfo responseRoleInfo) {
                // The branch depends on how many client types the user has, so the same reply is
                // treated differently for a "B,G" user and for a "G" user.
                if (mUserInfo.getmUserClient().size() > 1) {
                    // Only the first element's role list is used; any further elements of the
                    // response are ignored.
                    if (responseRoleInfo != null && responseRoleInfo.size() != 0 && responseRoleInfo.get(0) != null
                            && responseRoleInfo.get(0).getListRole() != null && responseRoleInfo.get(0).getListRole().size() != 0) {
                        List<RoleBean> listRole = responseRoleInfo.get(0).getListRole();
                        for (int i = 0; i < listRole.size(); i++) {
                            listRole.get(i).setUserType(clientType);
                            listRole.get(i).setStoreId(storeId);
                            listRole.get(i).setOrgId(orgId);
                        }
                        mUserInfo.getmRoleBean().addAll(listRole);
                        // In the multi-type flow, the G reply selects the first role in the
                        // accumulated list, saves it with code "3", and then fetches stores, which
                        // in turn request the B roles.
                        if ("G".equals(clientType)) {
                            mUserInfo.getmRoleBean().get(0).setSelect(true);
                            saveUserInforequestFormWork("3", mUserInfo.getmRoleBean().get(0).getName(), 1);
                            getStoreInfo();
                        } else if ("B".equals(clientType)) {
                            // The B reply selects and saves a role with code "2" only when the
                            // profile holds just these B roles, meaning no G roles were added
                            // earlier. For example, 2 G roles plus 3 B roles gives 5, which is not
                            // 3, so only the earlier G save ran.
                            if (mUserInfo.getmRoleBean().size() == listRole.size()) {
                                mUserInfo.getmRoleBean().get(0).setSelect(true);
                                saveUserInforequestFormWork("2", mUserInfo.getmRoleBean().get(0).getName(), 1);
                            }
                        }
                    } else {
                        // Without roles, G moves on to stores. B adds a default G role saved with
                        // code "3", but only if the profile still has no role at all.
                        if ("G".equals(clientType)) {
                            getStoreInfo();
                        } else if ("B".equals(clientType)) {
                            if (mUserInfo.getmRoleBean().size() <= 0) {
                                RoleBean roleBean  = getDefaultRole("G",AppCommonParamUtils.getOrgId(),"");
                                mUserInfo.getmRoleBean().add(roleBean);
                                saveUserInforequestFormWork("3", roleBean.getName(), 1);
                            }
                        }
                    }
                } else {
                    // In the single-type flow, the first returned role is selected. It is saved
                    // with code "2" for B or "3" for G, matching the requested client type.
                    if (responseRoleInfo != null && responseRoleInfo.size() != 0 && responseRoleInfo.get(0) != null
                            && responseRoleInfo.get(0).getListRole() != null && responseRoleInfo.get(0).getListRole().size() != 0) {
                        List<RoleBean> listRole = responseRoleInfo.get(0).getListRole();
                        for (int i = 0; i < listRole.size(); i++) {
                            listRole.get(i).setUserType(clientType);
                            listRole.get(i).setStoreId(storeId);
                            listRole.get(i).setOrgId(orgId);
                            if (i == 0) {
                                listRole.get(i).setSelect(true);
                            }
                        }
                        mUserInfo.getmRoleBean().addAll(listRole);
                        if ("B".equals(clientType)) {
                            saveUserInforequestFormWork("2", listRole.get(0).getName(), 1);
                        } else if ("G".equals(clientType)) {
                            saveUserInforequestFormWork("3", listRole.get(0).getName(), 1);
                        }
                    } else {
                        // With no roles returned, a selected placeholder role keeps the save and
                        // form-work steps running with the requested type, org and store.
                        RoleBean roleBean = getDefaultRole(clientType,orgId,storeId);
                        mUserInfo.getmRoleBean().add(roleBean);
                        if ("B".equals(clientType)) {
                            saveUserInforequestFormWork("2", roleBean.getName(), 1);
                        } else if ("G".equals(clientType)) {
                            saveUserInforequestFormWork("3", roleBean.getName(), 1);
                        }
                    }
                }

            }

            @Override
            public void fail(String error, boolean isNetError) {

            }
        }, ResponseRoleInfo.class);
    }

    /**
     * Builds the selected fallback role named "系统用户" for the given client type, org and store.
     * Both role and store handlers use it when the server offers no role.
     */
    private RoleBean getDefaultRole(String clientType , String orgId ,String storeId) {
        RoleBean roleBean = new RoleBean();
        //没有可用角色时使用默认角色，姓名写为系统用户
        roleBean.setName("系统用户");
        roleBean.setSelect(true);
        roleBean.setUserType(clientType);
        roleBean.setOrgId(orgId);
        roleBean.setStoreId(storeId);
        return roleBean;
    }

    /**
     * 获取门店信息
     */
    public void getStoreInfo() {
        // Requests the user's own stores with type 0 and entry 1, identified by account and last
        // user id. Like getRoleInfo, it relies on mUserInfo being set.
        ReqStoreSelfList getStoreByMenberIdAndAppidRequestBean = new ReqStoreSelfList();
        getStoreByMenberIdAndAppidRequestBean.setAppId(com.jh.common.app.application.AppSystem.getInstance().getAppId());
        getStoreByMenberIdAndAppidRequestBean.setType(0);
        getStoreByMenberIdAndAppidRequestBean.setUserAccount(ILoginService.getIntance().getAccount());
        getStoreByMenberIdAndAppidRequestBean.setUserId(ILoginService.getIntance().getLastUserId());
        getStoreByMenberIdAndAppidRequestBean.setEntry(1);
        HttpRequestUtils.postHttpData(getStoreByMenberIdAndAppidRequestBean, HttpUrls.requestStore, new ICallBack<ResponseStore>() {
            @Override
            public void success(ResponseStore responseStore) {
                if (responseStore != null && responseStore.isSuccess()) {
                    if (responseStore.getData() != null && responseStore.getData().size() > 0) {
                        // The first store is marked selected and the whole list becomes the
                        // default stores. That store is also saved through SaveStoreInfoUtil with
                        // mode "0", and "is_store" is set to true.
                        responseStore.getData().get(0).setSelect(true);
                        mUserInfo.setmDefStore(responseStore.getData());
                        ResChangeStore.DataBean dataBean = responseStore.getData().get(0);
                        SaveStoreInfoUtil saveStoreInfoUtil = new SaveStoreInfoUtil();
                        saveStoreInfoUtil.saveStroeData(dataBean, "0");
                        SharedPreferencesUtil.getInstance().putBoolean("is_store", true);
                        // Fetches the B roles scoped to the first store's org and store id, which
                        // continues the chain into getRoleInfo's B branch.
                        getRoleInfo(dataBean.getOrgId(), "B", dataBean.getStoreId());
                    } else {
                        // With no stores, a multi-type user gets a default G role only if no role
                        // exists yet. A single-type B user always gets a default B role with empty
                        // org and store.
                        if (mUserInfo.getmUserClient().size() > 1) {
                            if (mUserInfo.getmRoleBean().size() <= 0) {
                                RoleBean roleBean = getDefaultRole("G",AppCommonParamUtils.getOrgId(),"");
                                mUserInfo.getmRoleBean().add(roleBean);
                                saveUserInforequestFormWork("3", roleBean.getName(), 1);
                            }
                        } else {
                            RoleBean roleBean = getDefaultRole("B","","");
                            mUserInfo.getmRoleBean().add(roleBean);
                            saveUserInforequestFormWork("2", roleBean.getName(), 1);
                        }
                    }

                }
            }

            @Override
            public void fail(String error, boolean isNetError) {

            }
        }, ResponseStore.class);

    }

    /**
     * userType is the client code ("1" C, "2" B, "3" G) and name is the role name. The profile is
     * written under both keys before requesting form work: requestMergeRoleFormWork reads the
     * per-user key, while getUserRoleStores and requestFormWorkStyle read the shared key.
     */
    public void saveUserInforequestFormWork(String userType, String name, int isEnabled) {
        String obj = new Gson().toJson(mUserInfo);
        SharedPreferencesUtil.getInstance().putString("user_info", obj);
        SharedPreferencesUtil.getInstance().putString("user_info" + ILoginService.getIntance().getLoginUserId(), obj);
        requestFormWork(userType, name, isEnabled);
    }


    @Override
    public void requestFormWork(String clientType, final String name, final int isEnabled) {
        // Requests the form work for a role name and client code. The org id comes from "orgId" in
        // the appId.xml asset rather than from the common parameters.
        RequestFormWork requestForm = new RequestFormWork();
        requestForm.setAppId(AppSystem.getInstance().getAppId());
        requestForm.setIsEnable(isEnabled);
        requestForm.setRoleType(name);
        requestForm.setRoleTypeCilent(clientType);
        requestForm.setOrgId(AppSystem.getInstance().readXMLFromAssets("appId.xml", "orgId"));
        requestForm.setUserId(ILoginService.getIntance().getLoginUserId());
        HttpRequestUtils.postHttpData(requestForm, HttpUrls.requestFormWork, new ICallBack<ResponseFormWork>() {
            @Override
            public void success(final ResponseFormWork responseFormWork) {
                if (responseFormWork.isIsSuccess()) {
                    if (responseFormWork.getData() != null && responseFormWork.getData().size() > 0) {
                        // Only the first form work is used. Its isOpen is set on mUserInfo after
                        // the profile was serialized, so the saved JSON lacks it; the value is
                        // kept separately under "request_formWork_open".
                        mUserInfo.setIsOpen(responseFormWork.getData().get(0).getIsOpen());
                        requestSectionGet(responseFormWork.getData().get(0).getFWID(), name, isEnabled);

                        SharedPreferencesUtil.getInstance().putInt("request_formWork_open", responseFormWork.getData().get(0).getIsOpen());

                    }

                }

            }

            @Override
            public void fail(String error, boolean isNetError) {

            }
        }, ResponseFormWork.class);
    }

    @Override
    public void requestMergeRoleFormWork() {
        // An empty store id makes the overload rebuild the request from the cached per-user
        // profile.
        requestMergeRoleFormWork("");
    }

    @Override
    public void requestMergeRoleFormWork(String storeId) {
        // With no explicit store, the request is rebuilt from the per-user cache. A missing cache
        // falls through to an empty role with no store.
        if (TextUtils.isEmpty(storeId)) {
            String userInfoJson = SharedPreferencesUtil.getInstance().getString("user_info" + ILoginService.getIntance().getLoginUserId());
            if (!TextUtils.isEmpty(userInfoJson)) {
                UserInfoBean userInfoBean = new Gson().fromJson(userInfoJson, UserInfoBean.class);
                RoleBean roleBean = null;
                DataBean defStore = null;
                // Takes the first role marked selected. A G role has its store and operate ids
                // cleared so the request is made at org level.
                if (userInfoBean.getmRoleBean() != null && userInfoBean.getmRoleBean().size() > 0) {
                    for (int i = 0; i < userInfoBean.getmRoleBean().size(); i++) {
                        if (userInfoBean.getmRoleBean().get(i).isSelect()) {
                            roleBean = userInfoBean.getmRoleBean().get(i);
                            if ("G".equals(roleBean.getUserType())) {
                                roleBean.setStoreId("");
                                roleBean.setOperateId("");
                            }
                            break;
                        }
                    }
                }
                // Takes the first store marked selected, or leaves defStore null when none is
                // marked.
                if (userInfoBean.getmDefStore() != null && userInfoBean.getmDefStore().size() > 0) {
                    for (int i = 0; i < userInfoBean.getmDefStore().size(); i++) {
                        if (userInfoBean.getmDefStore().get(i).isSelect()) {
                            defStore = userInfoBean.getmDefStore().get(i);
                            break;
                        }
                    }
                }
                if(roleBean != null){
                    // The test reads getRoleTypeClient rather than getUserType. Because isFirst is
                    // cleared below on every call that finds a selected role, a second call with
                    // the same cached C role goes to getUserRoleStores.
                    if("C".equals( roleBean.getRoleTypeClient()) && isFirst){
                        EventControler.getDefault().post(
                                new HaveNewCreateFamilyEvent(HaveNewCreateFamilyEvent.storeIdFlag));
                    }else {
                        getUserRoleStores(roleBean, defStore);
                    }
                    isFirst = false;
                }else {
                    // With no selected role, an empty RoleBean maps to an empty client code, which
                    // makes chooseStore use default selection.
                    getUserRoleStores(new RoleBean(),null);
                }

            }else {
                getUserRoleStores(new RoleBean(),null);
            }
        } else {
            // Passing the event's storeIdFlag back as the store id is treated the same as having
            // no role and no store.
            if(HaveNewCreateFamilyEvent.storeIdFlag.equals(storeId)){
                getUserRoleStores(new RoleBean(), null);
            }else {
                // An explicit store id is wrapped with onlyStoreId set. chooseStore then first
                // looks up the B role for that store and calls getUserRoleStores again with the
                // full store data.
                DataBean defStore = new DataBean();
                defStore.setStoreId(storeId);
                defStore.setOnlyStoreId(true);
                getUserRoleStores(new RoleBean(), defStore);
            }

        }
    }

    @Override
    public void requestMergeFormWork(RoleBean roleBean, int isEnablePrivate) {
        // The supplied role and flag go straight to the form-work style request, which reads the
        // rest from the saved profile.
        requestFormWorkStyle(roleBean, isEnablePrivate);
    }

    @Override
    public void requestSignLevel() {
        // The request body nests a DTO holding the app and login user ids.
        RequestSign requestSignLevel = new RequestSign();
        RequestSignDto requestDto = new RequestSignDto();
        requestDto.setAppId(AppSystem.getInstance().getAppId());
        requestDto.setUserId(ILoginService.getIntance().getLoginUserId());
        requestSignLevel.setRequestDto(requestDto);
        HttpRequestUtils.postHttpData(requestSignLevel, HttpUrls.requestSignLevel, new ICallBack<ResLevelInfo>() {
            @Override
            public void success(ResLevelInfo resLevelInfo) {
                // A successful reply stores its data JSON under "sign_info". Any unsuccessful or
                // empty reply resets that key to "", so readers never keep stale level data.
                if (resLevelInfo != null && resLevelInfo.isSuccess() && resLevelInfo.getData() != null) {
                    String resLevelInfoJson = new Gson().toJson(resLevelInfo.getData());
                    SharedPreferencesUtil.getInstance().putString("sign_info", resLevelInfoJson);
                    if (isAutoRendering && mItemplateListener != null) {
                        mItemplateListener.onResLevelInfoDataListener(resLevelInfo.getData());
                    }
                } else {
                    SharedPreferencesUtil.getInstance().putString("sign_info", "");
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {

            }
        }, ResLevelInfo.class);
    }

    @Override
    public void requestVisitorFormWork() {
        // Requests the visitor form work using the fixed role type "游客" and the app id; no user id
        // is sent.
        RequestVisitor requestVisitor = new RequestVisitor();
        requestVisitor.setAppId(AppSystem.getInstance().getAppId());
        requestVisitor.setRoleType("游客");
        HttpRequestUtils.postHttpData(requestVisitor, HttpUrls.getVisitorFormWork, new ICallBack<ResponseVisitor>() {
            @Override
            public void success(ResponseVisitor responseVisitor) {
                if (responseVisitor != null && responseVisitor.isSuccess()) {
                    if (responseVisitor.getData() != null && responseVisitor.getData().size() != 0) {
                        // The visitor sections are wrapped in a ResponseSectionGet, so
                        // "section_get" has the same JSON shape that chooseStore and
                        // requestFormWorkStyle write.
                        List<ResponseSectionGet.DataBean> sectionBeans = responseVisitor.getData();
                        ResponseSectionGet responseSectionGet = new ResponseSectionGet();
                        responseSectionGet.setIsSuccess(true);
                        responseSectionGet.setFormWorkSectionList(sectionBeans);
                        String dataJson = new Gson().toJson(responseSectionGet);
                        SharedPreferencesUtil.getInstance().putString("section_get", dataJson);
                        if (mItemplateListener != null && isAutoRendering) {
                            mItemplateListener.onReqTemplateListener(sectionBeans, "", null);
                        }
                    }
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                // The listener is called directly here, so this path needs a non-null listener.
                mItemplateListener.onReqTemplateListener(null, "", null);
            }
        }, ResponseVisitor.class);
    }

    @Override
    public void requestWalletBalance() {
        // A GET request with the user and app ids built into the URL. The decoded bean is passed
        // to the listener as it arrives.
        HttpRequestUtils.getHttpData(HttpUrls.getWalletBalance(ILoginService.getIntance().getLoginUserId(), AppSystem.getInstance().getAppId()), new ICallBack<WalletBalanceBean>() {
            @Override
            public void success(WalletBalanceBean walletBalanceBean) {
                if (isAutoRendering && mItemplateListener != null) {
                    mItemplateListener.onWalletBalanceListener(walletBalanceBean);
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {

            }
        }, WalletBalanceBean.class);
    }

    @Override
    public void requestGrowthLevel() {
        // The body is posted as a JSON object built from this map of shop app id and user id.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("shopAppId", AppSystem.getInstance().getAppId());
        map.put("userId", ILoginService.getIntance().getLoginUserId());
        NetWorkPostHelper.getInstance().postJsonObject(HttpUrls.getUserCurrentLevelInfo(), map).enqueue(new GsonResponseHandler<GrowthLevelBean>() {
            @Override
            public void onFailure(int statusCode, String error) {

            }

            @Override
            public void onSuccess(int statusCode, GrowthLevelBean response) {
                // Only the level icon is passed on. The listener is called without a null test
                // once auto rendering is on.
                if (isAutoRendering && response != null && response.getData() != null) {
                    mItemplateListener.onGrowthLevelListener(response.getData().getLevelIcon());
                }
            }
        });
    }

    /**
     * fwid identifies the form work chosen by requestFormWork. The request adds the role name,
     * enable flag, user id and the asset org id.
     */
    private void requestSectionGet(final String fwid, String name, final int isEnabled) {
        RequestSectionGet requestSectionGet = new RequestSectionGet();
        requestSectionGet.setAppId(AppSystem.getInstance().getAppId());
        requestSectionGet.setFWIDs(fwid);
        requestSectionGet.setIsEnable(isEnabled);
        requestSectionGet.setRoleType(name);
        requestSectionGet.setUserId(ILoginService.getIntance().getLoginUserId());
        requestSectionGet.setOrgId(AppSystem.getInstance().readXMLFromAssets("appId.xml", "orgId"));
        HttpRequestUtils.postHttpData(requestSectionGet, HttpUrls.requestSectionGet, new ICallBack<ResponseSectionGet>() {
            @Override
            public void success(ResponseSectionGet responseSectionGet) {
                // The response itself is not used. Success records fwid on the current profile
                // only when a listener is present.
                if (mItemplateListener != null) {
                    mUserInfo.setFwid(fwid);
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {

            }
        }, ResponseSectionGet.class);
    }

    // 获取角色相关数据信息
    private void getUserRoleStores(final RoleBean reqBean, DataBean datas) {
        // Builds the combined user, role and store request. The same request object is later
        // reused by chooseStore to look up a role by store.
        final RequestUserRoleStores req = new RequestUserRoleStores();
        // Invitation org and store ids are stored in the common login preferences under "yqorgid"
        // and "yqstoreid".
        String storeid = com.jh.common.login.SharedPreferencesUtil.getInstance().getSharedData("yqstoreid");
        String orgid = com.jh.common.login.SharedPreferencesUtil.getInstance().getSharedData("yqorgid");
        req.setEntry(1);
        req.setIsEnable(1);
        req.setType(1);
        req.setUserAccount(ILoginService.getIntance().getAccount());
        req.setShopId(AppSystem.getInstance().getAppConfigAppId());
        // A store with status 3 supplies its own app id (falling back to the configured one when
        // empty) and its org. Other cases use the configured app id and the asset org.
        if (datas != null && 3 == datas.getStatus()) {
            if (!TextUtils.isEmpty(datas.getAppId())) {
                req.setAppId(datas.getAppId());
            } else {
                req.setAppId(AppSystem.getInstance().getAppConfigAppId());
            }
            req.setOrgId(datas.getOrgId());
        } else {
            req.setAppId(AppSystem.getInstance().getAppConfigAppId());
            req.setOrgId(AppSystem.getInstance().readXMLFromAssets("appId.xml", "orgId"));
        }
        req.setUserId(ILoginService.getIntance().getLoginUserId());
        // Stores the numeric client code in the field for chooseStore as well as in the request.
        // An empty RoleBean yields "".
        roleTypeClient = getRoleTyle(reqBean.getRoleTypeClient());
        req.setRoleTypeClient(roleTypeClient);
        req.setRoleName(reqBean.getName());

        req.setSelectedOrgId(reqBean.getOrgId());
        req.setOperId(reqBean.getOperateId());
        req.setIsEnableC(1);
        // A null store id is sent as an empty string.
        if (reqBean.getStoreId() != null) {
            req.setStoreId(reqBean.getStoreId());
        } else {
            req.setStoreId("");
        }
        req.setIsBiggerThan25("1");
        //邀请进入的指定orgid和storeId
        if (!TextUtils.isEmpty(orgid)) {
            req.setSelectedOrgId(orgid);
            req.setStoreId(storeid);
            req.setRoleTypeClient("2");
            com.jh.common.login.SharedPreferencesUtil.getInstance().removeSharedData("yqstoreid");
            com.jh.common.login.SharedPreferencesUtil.getInstance().removeSharedData("yqorgid");
        }
        // The type set to 1 above is replaced here, so the request is sent with type 2.
        req.setType(2);

        final DataBean dataBean = datas;
        String userInfoJson = SharedPreferencesUtil.getInstance().getString("user_info");
        // Reloads the profile from the shared key. Gson yields null for a missing or empty value,
        // which the next test allows for.
        mUserInfo = new Gson().fromJson(userInfoJson, UserInfoBean.class);
        if (mUserInfo != null && mUserInfo.getWorkBeachInfo() != null) {
            mUserInfo.setSelectWorkBeachPostion(0);
        }
        // Sends an empty role name list.
        req.setRoleNameList(new ArrayList<>());
        HttpRequestUtils.postHttpData(req, HttpUrls.getUserAndRole, new ICallBack<ResponseUserRoleStores>() {
            @Override
            public void success(final ResponseUserRoleStores responseUserRoleStores) {
                if (responseUserRoleStores != null && responseUserRoleStores.isSuccess()) {
                    if (responseUserRoleStores.getData() != null) {
                        // For the three listed app ids with a returned store id, a payment check
                        // runs first. chooseStore then runs from that reply, and the return below
                        // stops the direct call from running a second time.
                        if ("YOUR_APP_ID_1".equals(AppSystem.getInstance().getAppConfigAppId()) ||
                                "YOUR_APP_ID_2".equals(AppSystem.getInstance().getAppConfigAppId())
                                || "YOUR_APP_ID_3".equals(AppSystem.getInstance().getAppConfigAppId())) {
                            if (!TextUtils.isEmpty(responseUserRoleStores.getData().getStoreId())) {

                                ChargeRequestBean bean = new ChargeRequestBean();
                                bean.setStoreId(responseUserRoleStores.getData().getStoreId());
                                bean.setUserId(ContextDTO.getUserId());
                                bean.setUserAccount(ILoginService.getIntance().getAccount());
                                bean.setAppId(com.jh.common.app.application.AppSystem.getInstance().getAppConfigAppId());
                                // The payment code is picked by comparing the configured app id
                                // with each listed id in turn.
                                if ("YOUR_APP_ID_4".equals(com.jh.common.app.application.AppSystem.getInstance().getAppConfigAppId())) {
                                    bean.setPaymentCode("YOUR_PAYMENT_CODE_4");
                                } else if ("YOUR_APP_ID_1".equals(com.jh.common.app.application.AppSystem.getInstance().getAppConfigAppId())) {
                                    bean.setPaymentCode("YOUR_PAYMENT_CODE_1");
                                } else if ("YOUR_APP_ID_2".equals(com.jh.common.app.application.AppSystem.getInstance().getAppConfigAppId())) {
                                    bean.setPaymentCode("YOUR_PAYMENT_CODE_2");
                                } else if ("YOUR_APP_ID_3".equals(com.jh.common.app.application.AppSystem.getInstance().getAppConfigAppId())) {
                                    bean.setPaymentCode("YOUR_PAYMENT_CODE_3");
                                }
                                bean.setClientType("1");
                                // The device is identified by its Android ID, and named by brand
                                // followed by model.
                                bean.setDevice_code(Settings.Secure.getString(com.jh.common.app.application.AppSystem.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                                bean.setDevice_name(Build.BRAND + Build.MODEL);
                                // Copies the name of the first store whose id equals the returned
                                // store id. If none matches, no store name is set.
                                List<DataBean> dataBeans = responseUserRoleStores.getData().getUserStoreList();
                                for (int i = 0; i < dataBeans.size(); i++) {
                                    if (responseUserRoleStores.getData().getStoreId().equals(dataBeans.get(i).getStoreId())) {
                                        bean.setStoreName(dataBeans.get(i).getStoreName());
                                        break;
                                    }
                                }
                                HttpRequestUtils.postHttpData(bean, HttpUrls.paymentCheck(), new ICallBack<ResChargeBean>() {
                                    @Override
                                    public void success(ResChargeBean resChargeBean) {
                                        // isCharge becomes true only when the reply's data code is
                                        // 200. Any other reply or a failure leaves it false before
                                        // chooseStore runs.
                                        if (resChargeBean != null && resChargeBean.data != null && resChargeBean.data.code == 200) {
                                            isCharge = true;
                                        } else {
                                            isCharge = false;
                                        }
                                        chooseStore(responseUserRoleStores, dataBean, req, reqBean);
                                    }

                                    @Override
                                    public void fail(String error, boolean isNetError) {
                                        isCharge = false;

                                        chooseStore(responseUserRoleStores, dataBean, req, reqBean);
                                    }
                                }, ResChargeBean.class);
                                return;
                            }
                        }
                        chooseStore(responseUserRoleStores, dataBean, req, reqBean);
                    }
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                // A failed request reports null sections and no profile to the listener, which is
                // called directly.
                mItemplateListener.onReqTemplateListener(null, "", null);
            }
        }, ResponseUserRoleStores.class);
        // Runs right after the request is queued, not after its reply. For a logged-in user it
        // asks the AutoConfigComponent implementation to load departments for the current store's
        // org, or for the asset org when there is no store or its org is null.
        if (ILoginService.getIntance().isUserLogin()) {
            IAutoConfigTempInterface autoConfigTemp = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
            if (autoConfigTemp != null) {
                StoreBaseInfo storeBaseInfo = getStoreInfo_login();
                if (storeBaseInfo == null) {
                    // 没有门店
                    autoConfigTemp.getDepartmentsByUserIdOrgId(com.jh.common.app.application.AppSystem.getInstance().readXMLFromAssets("appId.xml", "orgId"));
                } else {
                    // 有门店
                    autoConfigTemp.getDepartmentsByUserIdOrgId(storeBaseInfo.getOrgId() == null ? com.jh.common.app.application.AppSystem.getInstance().readXMLFromAssets("appId.xml", "orgId") : storeBaseInfo.getOrgId());
                }
            }
        }

    }

    private void chooseStore(ResponseUserRoleStores responseUserRoleStores, DataBean reqDataBean, RequestUserRoleStores req, RoleBean reqBean) {
        // A store id given without other data is first turned into a B role. The same request is
        // posted to the role endpoint, and the first role is filled from each store whose id
        // matches. Each match calls getUserRoleStores again with the server's store bean, so the
        // next pass takes the normal path.
        if (reqDataBean != null && reqDataBean.isOnlyStoreId()) {
            HttpRequestUtils.postHttpData(req, HttpUrls.GETROLEBYUSERIDANDORGID, new ICallBack<ResponseRoleInfoByOrgId>() {
                @Override
                public void success(ResponseRoleInfoByOrgId responseRoleInfoByOrgId) {
                    if (responseRoleInfoByOrgId == null || responseRoleInfoByOrgId.getData() == null || responseRoleInfoByOrgId.getData().isEmpty()) {
                        return;
                    }
                    List<RoleBean> list = responseRoleInfoByOrgId.getData();
                    RoleBean roleBean = list.get(0);
                    roleBean.setUserType("B");
                    roleBean.setRoleTypeClient("B");
                    List<DataBean> dataBeans = responseUserRoleStores.getData().getUserStoreList();
                    for (int i = 0; i < dataBeans.size(); i++) {
                        if (reqDataBean.getStoreId().equals(dataBeans.get(i).getStoreId())) {
                            DataBean bean = dataBeans.get(i);
                            roleBean.setStoreId(bean.getStoreId());
                            roleBean.setOrgId(bean.getOrgId());
                            roleBean.setStoreAppid(bean.getStoreAppId());
                            roleBean.setShopAppId(bean.getShopAppId());
                            roleBean.setOperateId(bean.getOperateId());
                            getUserRoleStores(roleBean,bean);
                        }
                    }

                }

                @Override
                public void fail(String error, boolean isNetError) {

                }
            }, ResponseRoleInfoByOrgId.class);
            return;
        }
        // Normal path: a new profile is built from the reply with workbench position 0. It also
        // updates the static Constans.isChaankangApp flag.
        mUserInfo = new UserInfoBean();
        mUserInfo.setSelectWorkBeachPostion(0);
        mUserInfo.setOverApp(responseUserRoleStores.getData().isOverApp());
        mUserInfo.setChaAnKangApp(responseUserRoleStores.getData().isChaAnKangApp());
        Constans.isChaankangApp = responseUserRoleStores.getData().isChaAnKangApp();
        if (!TextUtils.isEmpty(responseUserRoleStores.getData().getOrgUserType())) {
            // The org user type string is split exactly, as in requestOrgUserType. A G type sets
            // Constans.userIdentity to "3" only when it is still empty, and triggers an authority
            // request.
            String[] ss = responseUserRoleStores.getData().getOrgUserType().split(",");
            ArrayList<String> userClient = new ArrayList<>();
            for (int i = 0; i < ss.length; i++) {
                userClient.add(ss[i]);
            }
            mUserInfo.setmUserClient(userClient);
            if (mUserInfo != null && mUserInfo.getmUserClient() != null && mUserInfo.getmUserClient().contains("G") && TextUtils.isEmpty(Constans.userIdentity)) {
                Constans.userIdentity = "3";
            }
            if(userClient.contains("G")){
                FindAuthorityPresenter p=  new FindAuthorityPresenter(com.jh.common.app.application.AppSystem.getInstance().getContext(),null);
                p.getAuthority();
            }
        }
        RoleBean roleBean1 = null;
        if (responseUserRoleStores.getData().getUserRoleList() != null && responseUserRoleStores.getData().getUserRoleList().size() > 0) {
            // If the selected org differs from the first returned role's organization id, the
            // requested org and store are cleared and roleTypeClient becomes "". This forces
            // default selection of the first role below.
            if(req.getSelectedOrgId() != null
                    && !req.getSelectedOrgId().equals(responseUserRoleStores.getData().getUserRoleList().get(0).getEBCOrganizationId())){
                reqBean.setOrgId("");
                reqBean.setStoreId("");
                roleTypeClient = "";
            }
            for (int i = 0; i < responseUserRoleStores.getData().getUserRoleList().size(); i++) {
                final RoleBean mRoleBean = responseUserRoleStores.getData().getUserRoleList().get(i);
                // The inputs do not change inside the loop, so every role takes the same branch.
                boolean isFirstGetModelData = isFirstGetModelData(roleTypeClient, reqBean.getStoreId(), responseUserRoleStores.getData().getUserStoreList());
                if (isFirstGetModelData) {
                    if (mUserInfo.getmUserClient() != null && mUserInfo.getmUserClient().size() > 0) {
                        // Maps the server's numeric codes to letters: "2" becomes B, "3" becomes
                        // G, and any other code becomes C.
                        if (mRoleBean.getRoleTypeClient().equals("2")) {
                            mRoleBean.setUserType("B");
                            mRoleBean.setRoleTypeClient("B");
                        } else if (mRoleBean.getRoleTypeClient().equals("3")) {
                            mRoleBean.setUserType("G");
                            mRoleBean.setRoleTypeClient("G");
                        } else {
                            mRoleBean.setUserType("C");
                            mRoleBean.setRoleTypeClient("C");
                        }
                        // The first store supplies the app ids and, when the role has no
                        // organization id of its own, the org. Its store and operate ids are
                        // copied only when its store id is non-empty.
                        if (responseUserRoleStores.getData().getUserStoreList() != null && responseUserRoleStores.getData().getUserStoreList().size() > 0) {
                            DataBean dataBean = responseUserRoleStores.getData().getUserStoreList().get(0);
                            if (mRoleBean.getEBCOrganizationId() != null && mRoleBean.getEBCOrganizationId().length() > 0) {
                                mRoleBean.setOrgId(mRoleBean.getEBCOrganizationId());
                            } else {
                                mRoleBean.setOrgId(dataBean.getOrgId());
                            }
                            mRoleBean.setStoreAppid(dataBean.getStoreAppId());
                            mRoleBean.setShopAppId(dataBean.getShopAppId());
                            if (!TextUtils.isEmpty(dataBean.getStoreId())) {
                                mRoleBean.setStoreId(dataBean.getStoreId());
                                mRoleBean.setOperateId(dataBean.getOperateId());
                                mRoleBean.setLevelName(dataBean.getLevelName());
                            } else {
                                mRoleBean.setStoreId("");
                                mRoleBean.setOperateId("");
                            }
                        }
                    }
                    // With a requested client code, the role whose name matches the requested name
                    // is selected. Otherwise the first role is selected. A selected B role takes
                    // the store id returned by the server.
                    if (!roleTypeClient.equals("")) {
                        if (mRoleBean.getName().equals(reqBean.getName())) {
                            roleBean1 = mRoleBean;
                            roleBean1.setSelect(true);
                            if (responseUserRoleStores.getData().getStoreId() != null && mRoleBean.getRoleTypeClient().equals("B")) {
                                mRoleBean.setStoreId(responseUserRoleStores.getData().getStoreId());
                            }
                        }
                    } else {
                        if (i == 0) {
                            roleBean1 = mRoleBean;
                            roleBean1.setSelect(true);
                            if (responseUserRoleStores.getData().getStoreId() != null && mRoleBean.getRoleTypeClient().equals("B")) {
                                mRoleBean.setStoreId(responseUserRoleStores.getData().getStoreId());
                            }
                        }
                    }

                } else {
                    // The requested role's type is among the user's client types. Roles are forced
                    // to the requested code's type, and the org and app ids come from the
                    // requested role. For example, code "2" makes every role B with the requested
                    // store.
                    if (mUserInfo.getmUserClient().contains(reqBean.getUserType())) {
                        if ("3".equals(roleTypeClient)) {
                            mRoleBean.setUserType("G");
                            mRoleBean.setRoleTypeClient("G");
                            mRoleBean.setStoreId("");
                            mRoleBean.setOperateId("");
                        } else if ("2".equals(roleTypeClient)) {
                            mRoleBean.setUserType("B");
                            mRoleBean.setRoleTypeClient("B");
                            mRoleBean.setStoreId(reqBean.getStoreId());
                            mRoleBean.setOperateId(reqBean.getOperateId());
                            mRoleBean.setLevelName(reqBean.getLevelName());
                            mRoleBean.setStoreAppid(reqBean.getStoreAppid());
                            mRoleBean.setShopAppId(reqBean.getShopAppId());
                        } else if ("1".equals(roleTypeClient)) {
                            mRoleBean.setUserType("C");
                            mRoleBean.setRoleTypeClient("C");
                            mRoleBean.setStoreId("");
                            mRoleBean.setOperateId("");
                        }
                        mRoleBean.setOrgId(reqBean.getOrgId());
                        mRoleBean.setStoreAppid(reqBean.getStoreAppid());
                        mRoleBean.setShopAppId(reqBean.getShopAppId());
                        if (mRoleBean.getName().equals(reqBean.getName())) {
                            roleBean1 = mRoleBean;
                            roleBean1.setSelect(true);
                        }
                    } else {
                        // The requested type is not among the user's client types. The type is
                        // picked with G first, then C, then B, the first store fills the store
                        // fields, and the first role is selected.
                        if (mUserInfo.getmUserClient() != null && mUserInfo.getmUserClient().size() > 0) {
                            if (mUserInfo.getmUserClient().contains("G")) {
                                mRoleBean.setUserType("G");
                                mRoleBean.setRoleTypeClient("G");
                            } else if (mUserInfo.getmUserClient().contains("C")) {
                                mRoleBean.setUserType("C");
                                mRoleBean.setRoleTypeClient("C");
                            } else {
                                mRoleBean.setUserType("B");
                                mRoleBean.setRoleTypeClient("B");
                            }
                            if (responseUserRoleStores.getData().getUserStoreList() != null && responseUserRoleStores.getData().getUserStoreList().size() > 0) {

                                DataBean dataBean = responseUserRoleStores.getData().getUserStoreList().get(0);
                                mRoleBean.setOrgId(dataBean.getOrgId());
                                mRoleBean.setStoreAppid(dataBean.getStoreAppId());
                                mRoleBean.setShopAppId(dataBean.getShopAppId());
                                if (!TextUtils.isEmpty(dataBean.getStoreId())) {
                                    mRoleBean.setStoreId(dataBean.getStoreId());
                                    mRoleBean.setOperateId(dataBean.getOperateId());
                                    mRoleBean.setLevelName(dataBean.getLevelName());
                                } else {
                                    mRoleBean.setStoreId("");
                                    mRoleBean.setOperateId("");
                                }
                            }

                        }
                        if (i == 0) {
                            roleBean1 = mRoleBean;
                            roleBean1.setSelect(true);
                        }
                    }
                }
                // Every returned role is kept in the profile, selected or not.
                mUserInfo.getmRoleBean().add(mRoleBean);
            }
        }
        // Guarantees a selected role whenever any role exists, by falling back to the first.
        if (roleBean1 == null && mUserInfo.getmRoleBean().size() > 0) {
            mUserInfo.getmRoleBean().get(0).setSelect(true);
        }

        ResponseFormWork.DataBean dataBean = null;
        if (responseUserRoleStores.getData().getUserRoleList() != null && responseUserRoleStores.getData().getUserRoleList().size() > 0) {
            List<RoleBean> beans = responseUserRoleStores.getData().getUserRoleList();
            for (int i = 0; i < beans.size(); i++) {
                // Uses only the first role that has form works. The sections of later form works
                // are merged into the first one, which changes the list held by that role in the
                // profile.
                if (beans.get(i).getFormWorkList() == null || beans.get(i).getFormWorkList().size() <= 0) {
                    continue;
                }
                List<ResponseFormWork.DataBean> dataBeans = beans.get(i).getFormWorkList();
                if (dataBeans.size() > 1) {
                    for (int j = 1; j < dataBeans.size(); j++) {
                        dataBeans.get(0).getFormWorkSectionList().addAll(dataBeans.get(j).getFormWorkSectionList());
                    }
                }
                // Sorts sections by ascending sectionOrder. For example, orders 3.0, 1.5 and 2.0
                // become 1.5, 2.0 and 3.0.
                Collections.sort(dataBeans.get(0).getFormWorkSectionList(), new Comparator<ResponseSectionGet.DataBean>() {
                    @Override
                    public int compare(ResponseSectionGet.DataBean p1, ResponseSectionGet.DataBean p2) {
                        return Float.compare(p1.getSectionOrder(), p2.getSectionOrder());
                    }
                });

                dataBean = beans.get(i).getFormWorkList().get(0);
                // The form work's AppID is saved as "PageShopAppId" in the app preferences.
                JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).put("PageShopAppId", dataBean.getAppID());
                break;
            }
            if (dataBean != null) {
                mUserInfo.setFwid(dataBean.getFWID());
                mUserInfo.setIsOpen(dataBean.getIsOpen());
                // The position was set to 0 when the profile was created above, so whenever a form
                // work was found this writes its sections to "section_get".
                if (mUserInfo.getSelectWorkBeachPostion() == 0) {
                    ResponseSectionGet responseSectionGet = new ResponseSectionGet();
                    responseSectionGet.setIsSuccess(true);
                    responseSectionGet.setFormWorkSectionList(dataBean.getFormWorkSectionList());
                    String dataJson = new Gson().toJson(responseSectionGet);
                    SharedPreferencesUtil.getInstance().putString("section_get", dataJson);
                }
            }
        }
        List<ResChangeStore.DataBean> defaultStores = null;
        DataBean defaultStore = null;
        if (responseUserRoleStores.getData().getUserStoreList() != null && responseUserRoleStores.getData().getUserStoreList().size() > 0) {
            defaultStores = responseUserRoleStores.getData().getUserStoreList();
            for (int i = 0; i < defaultStores.size(); i++) {
                final DataBean mDataBean = defaultStores.get(i);
                // A store named "G端" or "g端" is shown under the app name instead.
                if ("G端".equals(mDataBean.getStoreName()) || "g端".equals(mDataBean.getStoreName())) {
                    mDataBean.setStoreName(com.jh.common.app.application.AppSystem.getInstance().getAPPName());
                }
                // Stores with status 3 or 1 lose their store id. Any later id comparison therefore
                // sees "" for them.
                if (mDataBean.getStatus() == 3) {
                    mDataBean.setStoreId("");
                    mDataBean.setStoreName(mDataBean.getStoreName());
                } else if (mDataBean.getStatus() == 1) {
                    mDataBean.setStoreId("");
                    mDataBean.setStoreName(mDataBean.getStoreName());
                }
                boolean isFirstGetModelData = isFirstGetModelData(roleTypeClient, reqBean.getStoreId(), responseUserRoleStores.getData().getUserStoreList());
                if (isFirstGetModelData) {
                    // Default selection with a returned store id. For the listed app ids without
                    // payment, the first status-1 store restarts the request as a C role for that
                    // store, and the return abandons this pass unsaved. Otherwise the store
                    // matching the returned id is selected, unless the requested store has status
                    // 3.
                    if (roleTypeClient.equals("") && responseUserRoleStores.getData().getStoreId() != null && responseUserRoleStores.getData().getStoreId().length() > 0) {
                        if (("YOUR_APP_ID_1".equals(AppSystem.getInstance().getAppConfigAppId()) ||
                                "YOUR_APP_ID_3".equals(AppSystem.getInstance().getAppConfigAppId())
                                || "YOUR_APP_ID_2".equals(AppSystem.getInstance().getAppConfigAppId())) && !isCharge) {
                            if (mDataBean.getStatus() == 1) {
                                RoleBean roleBean;
                                roleBean = new RoleBean();//如果是客户端 且没付费 强行给c客户端
                                roleBean.setStoreId("");
                                roleBean.setUserType("C");
                                roleBean.setRoleTypeClient("C");
                                roleBean.setOperateId("");
                                getUserRoleStores(roleBean,mDataBean);
                                return;
                            }
                        } else if ((reqDataBean == null || reqDataBean.getStatus() != 3)
                                && mDataBean.getStoreId().equals(responseUserRoleStores.getData().getStoreId())) {
                            mDataBean.setSelect(true);
                            if (!TextUtils.isEmpty(mDataBean.getStoreId())) {
                                SaveStoreInfoUtil saveStoreInfoUtil = new SaveStoreInfoUtil();
                                saveStoreInfoUtil.saveStroeData(mDataBean, "0");
                                SharedPreferencesUtil.getInstance().putBoolean("is_store", true);
                            } else {
                                SharedPreferencesUtil.getInstance().putBoolean("is_store", false);
                            }
                            defaultStore = mDataBean;
                        }
                    } else {
                        // Default selection without a returned store id. The first role's type
                        // picks a store status (G gives 3, C gives 1, anything else 2), and the
                        // first store with that status is chosen; when a store was requested, its
                        // name must match too. For example, a first role of G picks the first
                        // store with status 3.
                        int clientType = 2;//默认为B
                        List<RoleBean> userRoles = responseUserRoleStores.getData().getUserRoleList();
                        if (userRoles != null && userRoles.size() > 0 && userRoles.get(0).getRoleTypeClient().equals("G")) {
                            clientType = 3;
                        } else if (userRoles != null && userRoles.size() > 0 && userRoles.get(0).getRoleTypeClient().equals("C")) {
                            clientType = 1;
                        }
                        if (clientType == mDataBean.getStatus() && defaultStore == null
                                && (reqDataBean == null || reqDataBean.getStoreName().equals(mDataBean.getStoreName()))) {
                            mDataBean.setSelect(true);
                            if (!TextUtils.isEmpty(mDataBean.getStoreId())) {
                                SaveStoreInfoUtil saveStoreInfoUtil = new SaveStoreInfoUtil();
                                saveStoreInfoUtil.saveStroeData(mDataBean, "0");
                                SharedPreferencesUtil.getInstance().putBoolean("is_store", true);
                            } else {
                                SharedPreferencesUtil.getInstance().putBoolean("is_store", false);
                            }
                            defaultStore = mDataBean;
                        }
                    }
                } else {
                    // A B role whose store is in the list. Unpaid listed apps restart on a
                    // status-1 store as above; otherwise the store whose id equals the requested
                    // role's store id is selected.
                    if (("YOUR_APP_ID_1".equals(AppSystem.getInstance().getAppConfigAppId()) || "YOUR_APP_ID_3".equals(AppSystem.getInstance().getAppConfigAppId()) || "YOUR_APP_ID_2".equals(AppSystem.getInstance().getAppConfigAppId())) && !isCharge) {
                        if (mDataBean.getStatus() == 1) {
                            RoleBean roleBean;
                            roleBean = new RoleBean();//如果是客户端 且没付费 强行给c客户端
                            roleBean.setStoreId("");
                            roleBean.setUserType("C");
                            roleBean.setRoleTypeClient("C");
                            roleBean.setOperateId("");
                            getUserRoleStores(roleBean,mDataBean);
                            return;
                        }
                    } else if (mDataBean.getStoreId().equals(reqBean.getStoreId())) {
                        mDataBean.setSelect(true);
                        if (!TextUtils.isEmpty(mDataBean.getStoreId())) {
                            SaveStoreInfoUtil saveStoreInfoUtil = new SaveStoreInfoUtil();
                            saveStoreInfoUtil.saveStroeData(mDataBean, "0");
                            SharedPreferencesUtil.getInstance().putBoolean("is_store", true);
                        } else {
                            SharedPreferencesUtil.getInstance().putBoolean("is_store", false);
                        }
                        defaultStore = mDataBean;
                    }
                }
                // Every store is kept in the profile's default stores, selected or not.
                mUserInfo.getmDefStore().add(mDataBean);
            }
        }
        // With no store chosen, a requested status-3 store picks the second store when there are
        // at least two, for example B from the list [A, B]. Otherwise the first store is picked.
        if (defaultStore == null && mUserInfo.getmDefStore().size() > 0) {
            if (reqDataBean != null && reqDataBean.getStatus() == 3) {
                if (mUserInfo.getmDefStore().size() > 1) {
                    mUserInfo.getmDefStore().get(1).setSelect(true);
                    defaultStore = mUserInfo.getmDefStore().get(1);
                } else {
                    mUserInfo.getmDefStore().get(0).setSelect(true);
                    defaultStore = mUserInfo.getmDefStore().get(0);
                }
            } else {
                mUserInfo.getmDefStore().get(0).setSelect(true);
                defaultStore = mUserInfo.getmDefStore().get(0);
            }
        }
        final List<RoleBean> roleBeanList = responseUserRoleStores.getData().getUserRoleList();
        // When the first role is G and a store was chosen, the workbench roles for all role names
        // are fetched first. Either reply then reports and persists the profile; every other case
        // reports and persists at once without workbench data.
        if (roleBeanList != null && roleBeanList.size() > 0 && defaultStore != null && "G".equals(roleBeanList.get(0).getUserType())) {
            final ResponseFormWork.DataBean finalFromWorkDataBean = dataBean;
            ArrayList<String> roleTypeList = new ArrayList<>();
            for (int i = 0; i < roleBeanList.size(); i++) {
                String name = roleBeanList.get(i).getName();
                roleTypeList.add(name);
            }
            HttpRequestUtils.postHttpData(new HomeGetWorkBeachRequest(defaultStore.getAppId(), defaultStore.getOrgId(),
                    ContextDTO.getUserId(), "1", roleTypeList, "3"), HttpUrls.getWorkBenchRole, new ICallBack<HomeGetWorkBeachResponse>() {
                @Override
                public void success(HomeGetWorkBeachResponse workBeachBean) {
                    mUserInfo.setWorkBeachInfo(workBeachBean);
                    templateCallBack(finalFromWorkDataBean);
                    SharedPreferencesUtil.getInstance().putString("user_info", new Gson().toJson(mUserInfo));
                    SharedPreferencesUtil.getInstance().putString("user_info" + ILoginService.getIntance().getLoginUserId(), new Gson().toJson(mUserInfo));
                }

                @Override
                public void fail(String error, boolean isNetError) {
                    mUserInfo.setWorkBeachInfo(null);
                    templateCallBack(finalFromWorkDataBean);
                    SharedPreferencesUtil.getInstance().putString("user_info", new Gson().toJson(mUserInfo));
                    SharedPreferencesUtil.getInstance().putString("user_info" + ILoginService.getIntance().getLoginUserId(), new Gson().toJson(mUserInfo));
                }
            }, HomeGetWorkBeachResponse.class);
        } else {
            mUserInfo.setWorkBeachInfo(null);
            templateCallBack(dataBean);
            SharedPreferencesUtil.getInstance().putString("user_info", new Gson().toJson(mUserInfo));
            SharedPreferencesUtil.getInstance().putString("user_info" + ILoginService.getIntance().getLoginUserId(), new Gson().toJson(mUserInfo));
        }
    }

    /**
     * Returns the store chosen in the live component's store selector, or null when the service or
     * its store is unavailable.
     */
    public StoreBaseInfo getStoreInfo_login() {
        if (iSelectStoreCallback == null) {
            iSelectStoreCallback = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        }
        if (iSelectStoreCallback != null) {
            StoreBaseInfo info = iSelectStoreCallback.getStoreInfo();
            if (info != null) {
                return info;
            }
        }
        return null;
    }

    /**
     * Reports sections only when the form work has some and the profile has roles, using the first
     * role's user type. Otherwise it reports null sections with the profile. Nothing is reported
     * unless auto rendering is on.
     */
    private void templateCallBack(ResponseFormWork.DataBean dataBean) {
        if (mItemplateListener != null && isAutoRendering) {
            if (dataBean != null && dataBean.getFormWorkSectionList() != null && dataBean.getFormWorkSectionList().size() > 0) {
                if (mUserInfo.getmRoleBean() != null && mUserInfo.getmRoleBean().size() > 0) {
                    mItemplateListener.onReqTemplateListener(dataBean.getFormWorkSectionList(), mUserInfo.getmRoleBean().get(0).getUserType(), mUserInfo);
                } else {
                    mItemplateListener.onReqTemplateListener(null, "", mUserInfo);
                }
            } else {
                mItemplateListener.onReqTemplateListener(null, "", mUserInfo);
            }
        }
    }

    private void requestFormWorkStyle(RoleBean roleBean, final int isEnablePrivate) {
        RequestFormWorkStyle requestFormWorkStyle = new RequestFormWorkStyle();
        requestFormWorkStyle.setIsEnable(isEnablePrivate);
        requestFormWorkStyle.setUserId(ILoginService.getIntance().getLoginUserId());
        // The current store is used only for the employee identity "2", which supplies its operate
        // id here and a fallback store id below.
        StoreBaseInfo storeBaseInfo = getCurrentStoreInfo();
        if ("2".equals(Constans.userIdentity) && storeBaseInfo != null) {
            requestFormWorkStyle.setOperId(storeBaseInfo.getOperateId());
        }
        requestFormWorkStyle.setRoleType(roleBean.getName());
        final RequestFormWorkStyle finalRequestFormWorkStyle = requestFormWorkStyle;
        List<String> roleTypeList = new ArrayList<String>();
        String userInfoJson = SharedPreferencesUtil.getInstance().getString("user_info");
        // Reloads the profile from the shared key; the lines below expect it to exist.
        mUserInfo = new Gson().fromJson(userInfoJson, UserInfoBean.class);
        HomeGetWorkBeachResponse workBeachBean = mUserInfo.getWorkBeachInfo();
        // Uses the role list of the selected workbench entry only when that index is inside the
        // data. For example, position 0 with one entry uses entry 0.
        if (workBeachBean != null && workBeachBean.getData() != null && workBeachBean.getData().size() > mUserInfo.getSelectWorkBeachPostion()) {
            roleTypeList = workBeachBean.getData().get(mUserInfo.getSelectWorkBeachPostion()).getRoleList();
            requestFormWorkStyle.setRoleTypeList(roleTypeList);
        }
        DataBean dataBean = null;
        if (mUserInfo.getmDefStore() != null && mUserInfo.getmDefStore().size() > 0) {
            for (int i = 0; i < mUserInfo.getmDefStore().size(); i++) {
                if (mUserInfo.getmDefStore().get(i).isSelect()) {
                    dataBean = mUserInfo.getmDefStore().get(i);
                    break;
                }
            }
        }

        // A selected store with status 3 supplies its own app and org. Otherwise the app id and
        // the role's org are used.
        if (dataBean != null && dataBean.getStatus() == 3) {
            requestFormWorkStyle.setAppId(dataBean.getAppId());
            requestFormWorkStyle.setOrgId(dataBean.getOrgId());
        } else {
            requestFormWorkStyle.setAppId(AppSystem.getInstance().getAppId());
            requestFormWorkStyle.setOrgId(roleBean.getOrgId());
        }
        requestFormWorkStyle.setClientType("2");
        requestFormWorkStyle.setRoleTypeCilent(getRoleTyle(roleBean.getRoleTypeClient()));
        requestFormWorkStyle.setIsBiggerThan25("1");
        requestFormWorkStyle.setType("2");
        //员工身份且没有storeId时，使用当前门店的storeId
        String storeId = "";
        // A null store id counts as empty. An empty one falls back to the current store only for
        // the employee identity "2".
        if (roleBean.getStoreId() != null) {
            storeId = roleBean.getStoreId();
        }
        if ("".equals(storeId)) {
            if ("2".equals(Constans.userIdentity) && storeBaseInfo != null) {
                storeId = storeBaseInfo.getStoreId();
            }
        }
        requestFormWorkStyle.setStoreId(storeId);
        HttpRequestUtils.postHttpData(requestFormWorkStyle, HttpUrls.getFormWorkStyle, new ICallBack<ResponseFormWorkStyle>() {
            @Override
            public void success(ResponseFormWorkStyle responseFormWork) {
                if (responseFormWork != null && responseFormWork.getData() != null) {
                    // An empty reply trims the first role's first form work to its first section,
                    // for example [a, b, c] becomes [a]. It then persists the profile, updates
                    // "section_get" at position 0, and reports null sections with the role name.
                    if (responseFormWork.getData().size() == 0) {
                        if (mUserInfo.getmRoleBean().get(0).getFormWorkList() != null) {
                            List<ResponseSectionGet.DataBean> fromWorkList = mUserInfo.getmRoleBean().get(0).getFormWorkList().get(0).getFormWorkSectionList();
                            if (fromWorkList.size() > 0) {
                                ResponseSectionGet.DataBean dataBean = fromWorkList.get(0);
                                fromWorkList.clear();
                                fromWorkList.add(dataBean);
                                mUserInfo.getmRoleBean().get(0).getFormWorkList().get(0).setFormWorkSectionList(fromWorkList);
                                SharedPreferencesUtil.getInstance().putString("user_info", new Gson().toJson(mUserInfo));
                                SharedPreferencesUtil.getInstance().putString("user_info" + ILoginService.getIntance().getLoginUserId(), new Gson().toJson(mUserInfo));
                                if (mUserInfo.getSelectWorkBeachPostion() == 0) {
                                    ResponseSectionGet responseSectionGet = new ResponseSectionGet();
                                    responseSectionGet.setIsSuccess(true);
                                    responseSectionGet.setFormWorkSectionList(fromWorkList);
                                    String dataJson = new Gson().toJson(responseSectionGet);
                                    SharedPreferencesUtil.getInstance().putString("section_get", dataJson);
                                }

                            }
                        }
                        mItemplateListener.onReqTemplateListener(null, roleBean.getName(), mUserInfo);
                        return;
                    }

                    // Reloads the profile if the field is null at reply time.
                    if (mUserInfo == null) {
                        String userInfoJson = SharedPreferencesUtil.getInstance().getString("user_info");
                        mUserInfo = new Gson().fromJson(userInfoJson, UserInfoBean.class);
                    }
                    if (mUserInfo.getSelectWorkBeachPostion() == 0) {
                        //更新ssection数据的数据
                        ResponseSectionGet responseSectionGet = new ResponseSectionGet();
                        responseSectionGet.setIsSuccess(true);
                        // "section_get" is written before the sort below, so it keeps the order in
                        // which the sections were received.
                        responseSectionGet.setFormWorkSectionList(responseFormWork.getData().get(0).getFormWorkSectionList());
                        String dataJson = new Gson().toJson(responseSectionGet);
                        SharedPreferencesUtil.getInstance().putString("section_get", dataJson);
                    }
                    if (mUserInfo != null) {
                        mUserInfo.setFwid(responseFormWork.getData().get(0).getFWID());
                        mUserInfo.setIsOpen(responseFormWork.getData().get(0).getIsOpen());
                    }
                    //第一个角色是B端时，所有B端角色使用它的storeId
                    if (mUserInfo != null && mUserInfo.getmRoleBean() != null && mUserInfo.getmRoleBean().size() > 0) {
                        RoleBean roleBeanc = mUserInfo.getmRoleBean().get(0);
                        if("B".equals(roleBeanc.getUserType())){
                            String defaultId = roleBeanc.getStoreId();
                            for (int i = 0; i < mUserInfo.getmRoleBean().size(); i++) {
                                if("B".equals(mUserInfo.getmRoleBean().get(i).getUserType())){
                                    mUserInfo.getmRoleBean().get(i).setStoreId(defaultId);
                                }
                            }
                        }
                    }
                    JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).put("PageShopAppId", responseFormWork.getData().get(0).getAppID());
                    if (mItemplateListener != null) {
                        // With several form works, a role type list in the request and position 0,
                        // the first form work's sections are sorted by order. Unlike chooseStore,
                        // sections from later form works are not merged here.
                        if (responseFormWork.getData().size() > 1) {
                            List<ResponseFormWork.DataBean> responseFormWorkData1 = responseFormWork.getData();
                            for (int j = 1; j < responseFormWorkData1.size(); j++) {
                            }
                            if (finalRequestFormWorkStyle.getRoleTypeList() != null) {
                                if (mUserInfo.getSelectWorkBeachPostion() == 0) {
                                    Collections.sort(responseFormWorkData1.get(0).getFormWorkSectionList(), new Comparator<ResponseSectionGet.DataBean>() {
                                        @Override
                                        public int compare(ResponseSectionGet.DataBean p1, ResponseSectionGet.DataBean p2) {
                                            return Float.compare(p1.getSectionOrder(), p2.getSectionOrder());
                                        }
                                    });
                                }
                            }
                        }
                        mItemplateListener.onReqTemplateListener(responseFormWork.getData().get(0).getFormWorkSectionList(), roleBean.getName(), mUserInfo);
                    }
                    // The full reply is attached to the first role and the profile is saved under
                    // both keys. Since sorting changed the list in place, the saved copy is
                    // sorted.
                    mUserInfo.getmRoleBean().get(0).setFormWorkList(responseFormWork.getData());
                    SharedPreferencesUtil.getInstance().putString("user_info", new Gson().toJson(mUserInfo));
                    SharedPreferencesUtil.getInstance().putString("user_info" + ILoginService.getIntance().getLoginUserId(), new Gson().toJson(mUserInfo));
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {

            }
        }, ResponseFormWorkStyle.class);
    }

    /**
     * Does the same lookup as getStoreInfo_login and shares its cached service reference.
     */
    public StoreBaseInfo getCurrentStoreInfo() {
        if (iSelectStoreCallback == null) {
            iSelectStoreCallback = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        }
        if (iSelectStoreCallback != null) {
            StoreBaseInfo info = iSelectStoreCallback.getStoreInfo();
            if (info != null) {
                return info;
            }
        }
        return null;
    }

    /**
     * Maps role letters to request codes: C gives "1", B gives "2", G gives "3", and anything
     * else, including null, gives "".
     */
    private String getRoleTyle(String type) {
        String roleTypeCilent = "";
        if ("C".equals(type)) {
            roleTypeCilent = "1";
        } else if ("B".equals(type)) {
            roleTypeCilent = "2";
        } else if ("G".equals(type)) {
            roleTypeCilent = "3";
        }
        return roleTypeCilent;
    }

    /**
     * Returns false only when the client code is non-empty, is neither "3" nor "1", and a
     * non-empty store id appears in the store list. Among the codes getRoleTyle produces, only "2"
     * can reach the scan. For example, "2" with store "s1" present gives false, while "3" gives
     * true.
     */
    private boolean isFirstGetModelData(String roleTypeClient, String storeId, List<DataBean> userStoreList) {
        boolean isFirstGetModelData = true;//BG进行切换或者没有值时 进行默认赋值
        if (!TextUtils.isEmpty(roleTypeClient)) {
            if (!TextUtils.isEmpty(roleTypeClient) && !TextUtils.isEmpty(roleTypeClient)
                    && !TextUtils.isEmpty(roleTypeClient) && !"3".equals(roleTypeClient)
                    && !"1".equals(roleTypeClient)) {
                if (!(storeId == null || storeId.length() <= 0) && userStoreList != null && userStoreList.size() > 0) {
                    for (int i = 0; i < userStoreList.size(); i++) {
                        if (storeId.equals(userStoreList.get(i).getStoreId())) {
                            isFirstGetModelData = false;
                            break;
                        }
                    }
                }
            }
        }
        return isFirstGetModelData;
    }


    @Override
    public void requestHisoricalScreen(RequestHistoricals historicals) {
        // Posts the caller's request as built and passes the reply straight to the listener.
        HttpRequestUtils.postHttpData(historicals, HttpUrls.getHistoryScreeninglist, new ICallBack<ResponseHistoricals>() {
            @Override
            public void success(ResponseHistoricals responseHistoricals) {
                mItemplateListener.onHistoricalScreenListener(responseHistoricals);
            }

            @Override
            public void fail(String error, boolean isNetError) {

            }
        }, ResponseHistoricals.class);
    }

    @Override
    public void requestPersonFilesTask(RequestTaskBean taskBean) {
        // Posts the caller's task request and passes the reply straight to the listener.
        HttpRequestUtils.postHttpData(taskBean, HttpUrls.getPersonFilesTask, new ICallBack<ResponseTaskBean>() {
            @Override
            public void success(ResponseTaskBean responseTaskBean) {
                mItemplateListener.onPersonTaskListener(responseTaskBean);
            }

            @Override
            public void fail(String error, boolean isNetError) {

            }
        }, ResponseTaskBean.class);
    }
}
