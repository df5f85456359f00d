/*
 * Drives the store settle-in step list: it loads the steps for a store, decides whether a tapped
 * step may be opened, launches the screen for that step and folds each screen's result back into
 * the list shown by the IStoreEnterStep view. initData fires two independent requests. One fills
 * mDatas, storeStatus, protocolUrl and the licence fields; the other sets orgId and isHaveOrgId,
 * and both feed later navigation. Each step is routed by its code string, either to a screen in
 * this module or to one looked up at run time through ImplerControl, with a toast in most branches
 * when no implementation is found. Request codes passed at launch come back through
 * onActivityResult, which either marks one step done locally or reloads the whole list. setType,
 * setComFrom and setStoreName should be called before steps are clicked, since navigation reads
 * them.
 */
package com.jh.einfo.settledIn.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.enterpriselogin.activity.ChangeEnterprisePasswordActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einfo.autogenerate.utlis.StoreInfoContainerActivityExt;
import com.jh.einfo.settledIn.PlaceAppIdHelper;
import com.jh.einfo.settledIn.activity.AddSupplierListActivity;
import com.jh.einfo.settledIn.activity.BusinessNewHoursActivity;
import com.jh.einfo.settledIn.activity.DrugStoreScaleLevelActivity;
import com.jh.einfo.settledIn.activity.StoreBusinessStatusActivity;
import com.jh.einfo.settledIn.activity.StoreChainInitalActivtiy;
import com.jh.einfo.settledIn.activity.StorePersonActivity;
import com.jh.einfo.settledIn.activity.SubmitAuditActivity;
import com.jh.einfo.settledIn.entity.StoreEnterStepDto;
import com.jh.einfo.settledIn.interfaces.IStoreEnterStep;
import com.jh.einfo.settledIn.model.StoreEnterStepM;
import com.jh.einfo.settledIn.net.req.ReqGetStoreOrgId;
import com.jh.einfo.settledIn.net.resp.GetStoreEnterStepResp;
import com.jh.einfo.settledIn.net.resp.ResGetStoreByOrgId;
import com.jh.einfo.utils.HttpUtils;
import com.jh.einfo.utils.StoreAuditType;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.contants.StoreType;
import com.jh.liveinterface.interfaces.IGetLivePlayerView;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.liveinterface.interfaces.IStoreEnterStepInterface;
import com.jh.orgManageInterface.interfaces.IOpen;
import com.jh.patrolbusinessinterface.constants.PatrolBusinessContants;
import com.jh.patrolbusinessinterface.interfaces.IPatrolBusinessManageInterface;
import com.jh.precisecontrolinterface.constants.PreciseConstants;
import com.jh.precisecontrolinterface.interfaces.IPatrolInspectInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 商户入驻：入驻步骤p层
 */
public class StoreEnterStepP {

    /**
     * Passed unchanged to the generic step container when type is not 7.
     */
    private final int appBusinessType;
    /**
     * isOneLevel and levelId are forwarded both to the step-list request and to most step screens.
     */
    private int isOneLevel;
    private String levelId;
    /**
     * Only its state value is used, and only to pass on to step screens.
     */
    private StoreType mStoreType;
    // 营业执照状态
    private String licenceState = "";
    // 营业执照状态文字
    private String licenceStateText = "";
    /**
     * Title passed to the video list when the equipment step is opened with type 7; it is kept
     * separate from storeName.
     */
    private String name;

    /**
     * mDatas starts empty, so updateStepStatus and checkbooleanSubmitData can be called before the
     * first load without failing.
     */
    public StoreEnterStepP(Activity context, String storeId, int isOneLevel, String levelId, StoreType storeType, String name, IStoreEnterStep iv, int appBusinessType) {
        this.mContext = context;
        mIV = iv;
        model = new StoreEnterStepM();
        this.isOneLevel = isOneLevel;
        this.levelId = levelId;
        mDatas = new ArrayList<>();
        mStoreId = storeId;
        mStoreType = storeType;
        this.name = name;
        this.appBusinessType = appBusinessType;
    }
    /**
     * 店铺提交来源
     */
    private int comFrom;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sent with the step-list request; the value 7 switches the equipment, staff, business-state
     * and generic branches of gotoStepActivity.
     */
    private int type;
    public String getLicenceState() {
        return licenceState;
    }

    public String getLicenceStateText() {
        return licenceStateText;
    }

    /**
     * Comes from the last loaded response, or from the business-status screen's result after it
     * returns.
     */
    public int getStoreStatus() {
        return storeStatus;
    }

    private IStoreEnterStep mIV;
    private Activity mContext;
    private String mStoreId = "";
    private StoreEnterStepM model;
    /**
     * Working copy of the steps; updateStepStatus edits it in place and redraws the view from it.
     */
    private List<StoreEnterStepDto> mDatas;
    private int storeStatus;
    /**
     * Taken from the step response and only handed to the audit screen.
     */
    private String protocolUrl;

    /**
     * isShow only controls the loading message; reloads after a returning screen pass false. The
     * org lookup is fired alongside the step request, not before it, so the two replies may arrive
     * in either order.
     */
    public void initData(boolean isShow) {
        if (isShow) {
            mIV.showLoadDataMes("数据获取中...");
        }
        isOrg();

        model.GetStoreEnterSteps(isOneLevel, levelId, mStoreId,type, new ICallBack<GetStoreEnterStepResp>() {

            @Override
            public void success(GetStoreEnterStepResp resp) {
                // For the app ids listed here, every step with code se_equipment is dropped from
                // the response list before anything is copied, so neither the view nor mDatas ever
                // holds it.
                if ("YOUR_APP_CONFIG_ID_1".equals(AppSystem.getInstance().getAppConfigAppId()) ||
                "YOUR_APP_CONFIG_ID_2".equals(AppSystem.getInstance().getAppConfigAppId()) ||
                "YOUR_APP_CONFIG_ID_3".equals(AppSystem.getInstance().getAppConfigAppId()) ||
                "YOUR_APP_ID".equals(AppSystem.getInstance().getAppId()) ||
                        "YOUR_APP_CONFIG_ID_4".equals(AppSystem.getInstance().getAppConfigAppId())
                        ){  // 这些应用不显示设备选项
                    // 使用Iterator遍历List，并移除满足条件的元素
                    Iterator<StoreEnterStepDto> iterator = resp.getSteps().iterator();
                    while (iterator.hasNext()) {
                        StoreEnterStepDto item = iterator.next();
                        if (item.getCode().equals("se_equipment")) {
                            iterator.remove(); // 安全地移除元素
                        }
                    }
                }
                mIV.hidenLoadDataMes();
                // Clearing first keeps a reload from appending a second copy of the steps.
                mDatas.clear();
                if (resp != null) {
                    protocolUrl = resp.getProtocolUrl();
                    // The store id in the response replaces the one given at construction and is
                    // used by all later requests and screens.
                    mStoreId = resp.getStoreId();
                    licenceState = resp.getLicenceState();
                    licenceStateText = resp.getLicenceStateText();
                }
                mDatas.addAll(resp.getSteps());
                storeStatus = resp.getBusinessStatus();
                // The view gets the response list itself while mDatas holds its own list of the
                // same item objects, so later redraws from mDatas show the same DTOs.
                mIV.setData(resp.getSteps());
            }

            @Override
            public void fail(String error, boolean isNetError) {
                mIV.hidenLoadDataMes();
                mDatas.clear();
                // On failure the list is emptied, so checkbooleanSubmitData returns false until a
                // later load succeeds.
                mIV.showLoadDataFailView(error, isNetError);
            }

        });
    }

    /**
     * An out-of-range position does nothing. The first item always opens; any later item opens
     * only if no earlier item has a status of exactly "0", and an empty status does not block. For
     * statuses ["1","0","","1"], tapping position 3 stops at index 1 and toasts that item's name,
     * while tapping position 1 checks only index 0 and opens.
     */
    public void itemClick(int position,List<StoreEnterStepDto> list) {
        if (list.size() > position) {
            StoreEnterStepDto dto = list.get(position);
            // 检查是否可访问代码块：第一个 是首页  每个item 之前的所有item都是可访问状态的  前边有一个没完成 该item就不允许点击
            boolean isMoveOn = true;
            // Position 0 skips the ordering check entirely.
            if (position == 0){
                int status = -1;
                // The audit status is the status of the last item whose code contains se_review
                // and whose status is non-empty, or -1 when none qualifies; it is forwarded to the
                // step screen.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCode().contains("se_review") && !TextUtils.isEmpty(list.get(i).getStatus())) {
                        status = Integer.valueOf(list.get(i).getStatus());
                    }
                }
                // An empty status is sent to the step screen as 0; otherwise the status text is
                // parsed as an int.
                if (TextUtils.isEmpty(dto.getStatus())) {
                    gotoStepActivity(dto.getCode(),dto.getId(),dto.getCooperlayOutId(),0,dto.getName(),status);
                }else {
                    gotoStepActivity(dto.getCode(),dto.getId(),dto.getCooperlayOutId(),Integer.valueOf(dto.getStatus()),dto.getName(),status);
                }

            }else {
                int status = -1;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCode().contains("se_review") && !TextUtils.isEmpty(list.get(i).getStatus())) {
                        status = Integer.valueOf(list.get(i).getStatus());
                    }
                }
                // With source 3, set through setComFrom, any step may be opened regardless of
                // earlier unfinished ones.
                if (comFrom == 3){
                    isMoveOn = true;
                }else {
                    // Only items before the tapped one are checked, and the first blocking item
                    // ends the scan, so exactly one toast is shown.
                    for (int i = 0; i < position; i++) {
                        if (!TextUtils.isEmpty(list.get(i).getStatus()) && "0".equals(list.get(i).getStatus())) {
                            isMoveOn = false;
                            Toast.makeText(mContext, "请先填写"+list.get(i).getName(), Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                }
                if (isMoveOn) {
                    if (TextUtils.isEmpty(dto.getStatus())) {
                        gotoStepActivity(dto.getCode(),dto.getId(),dto.getCooperlayOutId(),0,dto.getName(),status);
                    }else {
                        gotoStepActivity(dto.getCode(),dto.getId(),dto.getCooperlayOutId(),Integer.valueOf(dto.getStatus()),dto.getName(),status);
                    }
                }
            }

        }
    }

    /**
     * Dispatches on the step code; codes matched by no named branch fall through to the generic
     * store-info container. The request code chosen for each launch decides what onActivityResult
     * does on return.
     */
    private void gotoStepActivity(String code, String id, String cooperlayOutId, int status, String name, int auditStatus) {
        // Playback needs the live component; when it is absent nothing happens and no toast is
        // shown.
        if (code.equals("se_playback")) { //直播回看
            IStartLiveInterface liveListInterface = (IStartLiveInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
            if (null != liveListInterface){
                liveListInterface.toPlayBack(mContext);
            }
        } else if ("se_risk".equals(code)) { // 风险项
            IStoreEnterStepInterface stepInterface = (IStoreEnterStepInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStoreEnterStepInterface", null);
            if (null != stepInterface) {
                stepInterface.toStoreRiskListActivity(mContext, mStoreId);
            }else {
                BaseToast.getInstance(mContext, "暂不支持功能").show();
            }
        }else if ("se_scale".equals(code)) { // 店铺规模
            IStoreEnterStepInterface stepInterface = (IStoreEnterStepInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStoreEnterStepInterface", null);
            if (null != stepInterface) {
                stepInterface.toStoreScaleActivity(mContext, mStoreId, levelId, isOneLevel, mStoreType.getState(), id, cooperlayOutId,type);
            }else {
                BaseToast.getInstance(mContext, "暂不支持功能").show();
            }
        } else if ("se_druglv".equals(code)) { // 等级标记
            DrugStoreScaleLevelActivity.Companion.startActivity(mContext, mStoreId, levelId, isOneLevel, mStoreType.getState(), id, cooperlayOutId,type);
        }else if ("se_equipment".equals(code)) {  //设备进驻
            // With type 7 the equipment step opens a video list for the store instead of the
            // equipment list.
            if (type == 7){
                IGetLivePlayerView playerView = (IGetLivePlayerView) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
                        "IGetLivePlayerView", null);
                if (null != playerView) {
                    playerView.goToVideoListAct(mContext,name,mStoreId,storeName,"",1);
                    return;
                }
                BaseToastV.getInstance(mContext).showToastShort("未集成相关组件");
            }else {
                IStoreEnterStepInterface stepInterface = (IStoreEnterStepInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStoreEnterStepInterface", null);
                // When the step interface is missing this branch shows no message.
                if (null != stepInterface) {
                    // With REQUEST_CODE_LIVEEQU, returning from this screen makes
                    // onActivityResult reload the whole list.
                    stepInterface.toAddLiveListActivity(mContext, REQUEST_CODE_LIVEEQU, code, id, mStoreType, mStoreId, cooperlayOutId,  status, name,
                            levelId,isOneLevel,auditStatus, PlaceAppIdHelper.getEasySettleInfoAppId());
                }
            }
        } else if ("se_supplier".equals(code)) { // 供应商关联
            AddSupplierListActivity.startActivity(mContext, mStoreId, mStoreType, id,cooperlayOutId, REQUEST_CODE_SUPPLIER, name,auditStatus,status);
        }else if ("se_user".equals(code)) { // 设置员工
            // isHaveOrgId stays false until the org lookup started by initData replies, so a tap
            // before then with type other than 7 opens the local staff screen instead of the org
            // manager.
            if ((!isHaveOrgId) && type != 7){
                StorePersonActivity.startStorePersonActivity(mContext, mStoreId, cooperlayOutId, id, auditStatus,REQUEST_CODE_PERSON);
            }else {
                // The org manager is opened with orgId, which only a successful lookup sets.
                IOpen open = (IOpen) ImplerControl.getInstance().getImpl("OrgManager", "IOpen", null);
                if (null != open){
                    open.startOrgManageFromStore(mContext, orgId, "", mStoreId, PlaceAppIdHelper.getEasySettleInfoAppId(),true);
                } else {
                    BaseToastV.getInstance(mContext).showToastShort("请联系示例公司客服");
                }
            }
        }else if ("se_organization".equals(code)) { // 集团初始化
            StoreChainInitalActivtiy.startActivity(mContext, mStoreId);
        }else if ("se_time".equals(code)) { // 营业时间
            BusinessNewHoursActivity.startActivity(mContext, mStoreId, levelId, id, cooperlayOutId, REQUEST_CODE_STORETIME);
        }else if ("se_companypwd".equals(code)) {  //商家企业平台密码
            ChangeEnterprisePasswordActivity.startActivity(mContext,mStoreId);
        } else if ("se_state".equals(code)) {  //营业状态
            // With type 7 the business-state step does nothing.
            if(type != 7){
                StoreBusinessStatusActivity.startForResult(mContext, mStoreId,storeStatus, request_code_store_status);
            }
        } else if ("se_message".equals(code)) {  // 消息项不跳转
        }else if (code.equals("se_review")) {   // 审核
            // The audit screen's mode is derived from the audit status through StoreAuditType, and
            // protocolUrl comes from the last load.
            SubmitAuditActivity.startActivity(mContext, mStoreId, StoreAuditType.getStoreAuditTypte(auditStatus),REQUEST_CODE_AUDIT,name,protocolUrl,levelId );
        } else {
            // With type 7 every generic step uses request_code_store_auto; onActivityResult has no
            // branch for that code, so returning from these screens leaves the list untouched.
            if(type == 7){
                StoreInfoContainerActivityExt.Companion.startActivity(mContext,mStoreId,code,mStoreType.getState(),isOneLevel,
                        id,name,id,levelId,cooperlayOutId,request_code_store_auto,true);
            }else {
                // se_aptitude uses REQUEST_CODE_CERTIFICATION so that its return reloads the list;
                // the other generic steps use request_code_store_auto, which onActivityResult
                // ignores.
                if ("se_aptitude".equals(code)){
                    StoreInfoContainerActivityExt.Companion.startActivity(mContext, mStoreId, code, mStoreType.getState(), isOneLevel, id, name, id, levelId, cooperlayOutId, REQUEST_CODE_CERTIFICATION,appBusinessType);
                }else {
                    StoreInfoContainerActivityExt.Companion.startActivity(mContext, mStoreId, code, mStoreType.getState(), isOneLevel, id, name, id, levelId, cooperlayOutId, request_code_store_auto,appBusinessType);
                }
            }
        }
    }

    /**
     * Used for generic store-info steps; no branch in onActivityResult matches it.
     */
    public static final int request_code_store_auto = 10001;

    // 执照
    public static final int REQUEST_CODE_LICENCE = 408;

    // 基础信息
    public static final int REQUEST_CODE_BASEINFO = 664;

    // 营业状态
    public static final int request_code_store_status = 16;

    // 直播设备
    public static final int REQUEST_CODE_LIVEEQU = 920;

    // 审核
    public static final int REQUEST_CODE_AUDIT = 1944;

    // 店铺类型
    public static final int REQUEST_CODE_STORETYPE = 1432;

    // 供应商
    public static final int REQUEST_CODE_SUPPLIER = 1688;

    // 资质材料
    public static final int REQUEST_CODE_CERTIFICATION = 1176;

    // 红包
    public static final int REQUEST_CODE_COUPON = 4248;

    // 营业时间
    public static final int REQUEST_CODE_STORETIME = 2200;

    // 店铺成员
    public static final int REQUEST_CODE_PERSON = 2456;

    /**
     * Acts only when the returning screen supplied a non-empty storeId extra, which becomes the
     * current store id. Returns handled by updateStepStatus mark one step "1" without any request;
     * LIVEEQU, SUPPLIER and CERTIFICATION reload silently; LICENCE does both. Codes without a
     * branch are ignored.
     */
    public void onActivityResult(int requestCode, Intent data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("storeId"))) {
                mStoreId = data.getStringExtra("storeId");
                if (requestCode == REQUEST_CODE_AUDIT) { // 审核
                    updateStepStatus("se_review");
                } else if (requestCode == REQUEST_CODE_BASEINFO) { // 基础信息
                    updateStepStatus("se_baseinfo");
                } else if (requestCode == REQUEST_CODE_LIVEEQU) { // 添加直播设备必走
                    initData(false);
                } else if (requestCode == REQUEST_CODE_LICENCE) {  // 营业执照
                    updateStepStatus("se_licence");
                    initData(false);
                } else if (requestCode == REQUEST_CODE_STORETIME) { // 营业时间
                    updateStepStatus("se_time");
                } else if (requestCode == REQUEST_CODE_STORETYPE) { // 店铺类型
                    updateStepStatus("se_storetype");
                } else if (requestCode == REQUEST_CODE_SUPPLIER) { // 供应商
                    initData(false);
                } else if (requestCode == REQUEST_CODE_PERSON) { // 店铺成员
                    updateStepStatus("se_user");
                } else if (requestCode == REQUEST_CODE_CERTIFICATION) { // 资质材料
                    initData(false);
                } else if (requestCode == REQUEST_CODE_COUPON) { // 本地化红包
                    updateStepStatus("se_coupon");
                }else if (requestCode == request_code_store_status){  //营业状态
                    // A missing extra sets the status to 0; the list is redrawn so the state item
                    // shows the new value.
                    storeStatus = data.getIntExtra("intent_int_store_status",0);
                    mIV.setData(mDatas);
                }
            }
        }
    }

    /**
     * Only the first step with a matching code is marked "1"; the view is redrawn even when
     * nothing matched.
     */
    public void updateStepStatus(String code) {
        for (StoreEnterStepDto dto : mDatas) {
            if (dto.getCode().equals(code)) {
                dto.setStatus("1");
                break;
            }
        }
        mIV.setData(mDatas);
    }

    /**
     * True only when the first loaded step has status "1"; an empty list, an empty status or any
     * other value gives false.
     */
    public boolean checkbooleanSubmitData() {
        if (mDatas != null && mDatas.size() > 0) {
            if (!TextUtils.isEmpty(mDatas.get(0).getStatus())) {
                if ("1".equals(mDatas.get(0).getStatus())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the current mStoreId, so on a first load it queries with the id passed at construction
     * rather than one returned by the step request.
     */
    private void isOrg() {
        ReqGetStoreOrgId req = new ReqGetStoreOrgId();
        req.setStoreId(mStoreId);
        req.setType("1");
        HttpRequestUtils.postHttpData(req, HttpUtils.getStoreOrgByIdInfo(), new ICallBack<ResGetStoreByOrgId>() {
            @Override
            public void success(ResGetStoreByOrgId resp) {
                // A success reply whose org id differs from the fixed value compared here stores
                // the id and enables the org-manager path for the staff step; any other reply, or
                // a failure, clears the flag but leaves an earlier orgId in place.
                if (resp.isIsSuccess() && !resp.getOrgId().equals("00000000-0000-0000-0000-000000000000")){
                    orgId = resp.getOrgId();
                    isHaveOrgId = true;
                }else {
                    isHaveOrgId = false;
                }
            }

            @Override
            public void fail(String msg, boolean isParameterError) {
                isHaveOrgId = false;
            }
        }, ResGetStoreByOrgId.class);
    }

    private String orgId;
    private boolean isHaveOrgId;

    public String getStoreId() {
        return mStoreId;
    }

    /**
     * 设置来源
     *
     * @param comFrom
     */
    public void setComFrom(int comFrom) {
        this.comFrom = comFrom;
    }

    /**
     * Set through setStoreName and passed to the video list and export screens; it is null until
     * set.
     */
    private String storeName;

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void goToExportFileActivity(String name){//记录文件
        IPatrolBusinessManageInterface manageInterface = (IPatrolBusinessManageInterface) ImplerControl.getInstance().
                getImpl(PatrolBusinessContants.FOODSORIGINCOMPONENTNAME,
                        "IPatrolBusinessManageInterface", null);
        if (null != manageInterface) {
            manageInterface.goToExportFile(mContext, mStoreId,storeName,false);
        } else {
            BaseToastV.getInstance(mContext).showToastShort("未集成相关组件");
        }
    }

    public void goToExportFileHistoryActivity(String name){//历史文件
        IPatrolBusinessManageInterface manageInterface = (IPatrolBusinessManageInterface) ImplerControl.getInstance().
                getImpl(PatrolBusinessContants.FOODSORIGINCOMPONENTNAME,
                        "IPatrolBusinessManageInterface", null);
        if (null != manageInterface) {
            // The store id fills three of the history call's arguments.
            manageInterface.goToExportFileHistory(mContext, mStoreId,mStoreId, "",mStoreId,storeName,false);
        } else {
            BaseToastV.getInstance(mContext).showToastShort("未集成相关组件");
        }
    }

    public void goToStoreEdit(String name){//跳转编辑店铺信息页面
        IStoreEnterStepInterface stepInterface = (IStoreEnterStepInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStoreEnterStepInterface", null);
        if (null != stepInterface) {
            // Opens the step screen again for this store with fixed arguments rather than this
            // presenter's type, level or store type.
            stepInterface.toIStoreEnterStep(mContext, 1025, mStoreId, 0, name, StoreType.getStoreType(1), "",3);
        } else {
            BaseToastV.getInstance(mContext).showToastShort("未集成相关组件");
        }
    }
    /**
     * The parameter shadows the storeStatus field; the passed value, not the loaded one, goes to
     * the update screen.
     */
    public void goToEditStoreStatus(int storeStatus){
        IPatrolInspectInterface inspectInterface = (IPatrolInspectInterface) ImplerControl.getInstance().
                getImpl(PreciseConstants.COMPONENTNAME,
                        "IPatrolInspectInterface", null);
        if (null != inspectInterface) {
            inspectInterface.toUpdateStoreStateActivity(mContext, storeStatus, mStoreId);
        } else {
            JHToastUtils.showShortToast("不支持此功能");
        }
    }
}
