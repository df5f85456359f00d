/*
 * Presenter for the easy-settle input screen that sends HTTP POST requests and passes their parsed
 * replies to an EasySettleInputView. Each public method builds its request from its arguments, the
 * current user id and an app id, taken from PlaceAppIdHelper or AppSystem depending on the method.
 * It posts the request through HttpRequestUtils.postHttpData with an anonymous ICallBack, and that
 * callback maps success, server-side rejection and transport failure onto view methods. The only
 * state the methods share is the context and view given to the constructor. Every method returns
 * void, so results reach the view only through those callbacks.
 */
package com.jh.einfo.settledIn.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.einfo.bases.ResApplyCommentDto;
import com.jh.einfo.claim.ConstantUrl;
import com.jh.einfo.claim.entity.PendingCompanyParam;
import com.jh.einfo.claim.entity.PendingCompanyResult;
import com.jh.einfo.settledIn.PlaceAppIdHelper;
import com.jh.einfo.settledIn.entity.req.NmLicenceInfoRequest;
import com.jh.einfo.settledIn.entity.req.ReqAreaLeave;
import com.jh.einfo.settledIn.entity.res.NmLicenceInfoResult;
import com.jh.einfo.settledIn.entity.res.ResAreaLeave;
import com.jh.einfo.settledIn.interfaces.view.EasySettleInputView;
import com.jh.einfo.settledIn.model.DataModel;
import com.jh.einfo.settledIn.model.SupNmLicReq;
import com.jh.einfo.settledIn.net.req.EasySettleInputRequest;
import com.jh.einfo.settledIn.net.req.GetBaseInfoOpreateReq;
import com.jh.einfo.settledIn.net.req.GetSimpleModuleListParam;
import com.jh.einfo.settledIn.net.req.ServiceUrlRequest;
import com.jh.einfo.settledIn.net.resp.BaseResDto;
import com.jh.einfo.settledIn.net.resp.CreditCodeResult;
import com.jh.einfo.settledIn.net.resp.GetSimpleModuleListResult;
import com.jh.einfo.settledIn.net.resp.ServiceUrlResponse;
import com.jh.einfo.settledIn.net.resp.StoreBaseInfoOprateRes;
import com.jh.einfo.settledIn.net.resp.StoreBaseInfoOprateResBase;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no request state between calls, so each method can be called on its own and in any order.
 */
public class EasySettleInputPresenter {
    private Context mContext;
    private EasySettleInputView view;

    public void setInspectMan(boolean inspectMan) {
        isInspectMan = inspectMan;
    }

    private boolean isInspectMan;

    public EasySettleInputPresenter(Context mContext, EasySettleInputView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * 查询待认领
     */
    public void getWaitingClaimCompany(String companyName){
        // Looks up pending claim records by company name; results go to onWaitingDataCompany, and
        // server rejections go to onWaitingFail.
        getWaitingClaimData(companyName,PendingCompanyParam.PendingType.type_company_name);
    }

    /**
     * Same lookup keyed by credit code; results go to onWaitingDataCreditCode, and server
     * rejections go to onWaitingCreditCodeFail.
     */
    public void getWaitingClaimCreditCode(String creditCode){
        getWaitingClaimData(creditCode, PendingCompanyParam.PendingType.type_credit_code);
    }

    /**
     * Posts the caller's request unchanged to ConstantUrl.NmLicenceInfo.
     */
    public void getWaitingNmLicenceInfo(final NmLicenceInfoRequest resquest){
        HttpRequestUtils.postHttpData(resquest, ConstantUrl.NmLicenceInfo, new ICallBack<NmLicenceInfoResult>() {
            @Override
            public void success(NmLicenceInfoResult result) {
                // Only a non-null result whose isSuccess is true reaches the view; a null or
                // unsuccessful result triggers no view callback at all.
                if (result!=null){
                    if (result.isSuccess()){
                      view.onLicenseSuccess(result);
                    }
                }
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
            // Transport failures pass the error code, not a message, to onWaitingFail.
            view.onWaitingFail(errorCode);
            }
        },NmLicenceInfoResult.class);
    }

    /**
     * pendingType chooses both how the request body is built and which view callbacks receive the
     * reply; both types post to the same InputSheltersList URL.
     */
    private void getWaitingClaimData(String companyName, final PendingCompanyParam.PendingType pendingType){
        Object requestData = null;
        if (pendingType == PendingCompanyParam.PendingType.type_company_name){
            requestData =  PendingCompanyParam.queryByCompanyName(companyName);
        }else if (pendingType == PendingCompanyParam.PendingType.type_credit_code){
            requestData = PendingCompanyParam.queryByCreditcode(companyName);
        }
        HttpRequestUtils.postHttpData(requestData, ConstantUrl.InputSheltersList, new ICallBack<PendingCompanyResult>() {
            @Override
            public void success(PendingCompanyResult result) {
                // A reply counts as found only when it is non-null and isIsSuccess is true; the
                // pending type then decides whether the company-name or the credit-code handler
                // receives it.
                if (result!=null && result.isIsSuccess()){
                    if (pendingType == PendingCompanyParam.PendingType.type_company_name){
                        view.onWaitingDataCompany(result);
                    }else if (pendingType == PendingCompanyParam.PendingType.type_credit_code){
                        view.onWaitingDataCreditCode(result);
                    }
                }else{
                    // Server-side rejections report result's message to the failure callback for
                    // the matching pending type.
                    if (pendingType == PendingCompanyParam.PendingType.type_company_name){
                        view.onWaitingFail(result.getMessage());
                    }else if (pendingType == PendingCompanyParam.PendingType.type_credit_code){
                        view.onWaitingCreditCodeFail(result.getMessage());
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isSetNetFailedMsg) {
                // Transport failures always go to onWaitingFail, whatever the pending type, so a
                // failed credit-code lookup also arrives there rather than at
                // onWaitingCreditCodeFail.
                view.onWaitingFail(errorMsg);
            }
        },PendingCompanyResult.class);
    }

    /**
     * 得到一级类型
     */
    public void getOperateTypeByFirst(String code, final boolean isAutoOne){
        // Builds the first-level request with the app id from PlaceAppIdHelper, unlike
        // getOperateTypeBySecond, which uses AppSystem's app id.
        GetBaseInfoOpreateReq dto = new GetBaseInfoOpreateReq();
        dto.setAppId(PlaceAppIdHelper.getPlaceAppId());
        dto.setUserId(ContextDTO.getCurrentUserId());
        dto.setOperateType(code);
        HttpRequestUtils.postHttpData(dto, HttpUtils.getOperateTypeByFirst(), new ICallBack<StoreBaseInfoOprateRes>() {
            @Override
            public void success(StoreBaseInfoOprateRes result) {
                // With no view attached, the reply is dropped silently.
                if (view!=null){
                    if (result!=null){
                        if (result.getIsSuccess()){
                            // Only the first OperateTypes entry is read; any further entries in
                            // the list are ignored.
                            if (result.getOperateTypes()!=null&&result.getOperateTypes().size()>0){
                                StoreBaseInfoOprateRes.OperateTypes operateTypes =  result.getOperateTypes().get(0);
                                if (operateTypes.getTwoLevelOperateTypes()!=null&&operateTypes.getTwoLevelOperateTypes().size()>0){
                                    List<DataModel> extraInfoDTOList = new ArrayList<>();
                                    // Each second-level type becomes a DataModel whose code is its
                                    // id as a string and whose name is its name; for example, an
                                    // entry with id 7 yields code "7". The whole list is then
                                    // handed over with isAutoOne passed back unchanged.
                                    for (StoreBaseInfoOprateRes.OperateTypes.TwoLevelOperateTypes data:operateTypes.getTwoLevelOperateTypes()){
                                        DataModel extraInfoDTO = new DataModel();
                                        extraInfoDTO.setCode(String.valueOf(data.getId()));
                                        extraInfoDTO.setName(String.valueOf(data.getName()));
                                        extraInfoDTOList.add(extraInfoDTO);
                                    }
                                    view.onTypeSuccess(extraInfoDTOList,isAutoOne);
                                }else{
                                    // Every unsuccessful branch below calls onFail with an empty
                                    // string, so the view cannot tell an empty list from a
                                    // rejected or null reply.
                                    view.onFail("");
                                }
                            }else{
                                view.onFail("");
                            }
                        }else{
                            view.onFail("");
                        }
                    }else{
                        view.onFail("");
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isSetNetFailedMsg) {
                if (view!=null){
                    view.onFail(errorMsg);
                }
            }
        },StoreBaseInfoOprateRes.class);
    }


    /**
     * 获取二级菜单
     * @param iD
     * @param isAutoOne
     */
    public void getOperateTypeBySecond(String iD, final boolean isAutoOne){
        // The second-level request carries the chosen first-level id as operId, together with a
        // fixed store id string.
        GetBaseInfoOpreateReq dto = new GetBaseInfoOpreateReq();
        dto.setAppId(AppSystem.getInstance().getAppId());
        dto.setUserId(ContextDTO.getCurrentUserId());
        dto.setOperId(iD);
        dto.setStoreId("00000000-0000-0000-0000-000000000000");
        HttpRequestUtils.postHttpData(dto, HttpUtils.getOperateTypeBySecond(), new ICallBack<StoreBaseInfoOprateRes>() {
            @Override
            public void success(StoreBaseInfoOprateRes result) {
                if (view!=null){
                    if (result!=null){
                        if (result.getIsSuccess()){
                            // Only the baseInfo part of the reply is forwarded; a missing baseInfo
                            // is treated as a failure.
                            StoreBaseInfoOprateResBase resBase =  result.getBaseInfo();
                            if (resBase!=null){
                                view.onTypeBySecondSuccess(resBase);
                            }else{
                                view.onFail("");
                            }
                        }else{
                            view.onFail("");
                        }
                    }else{
                        view.onFail("");
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isSetNetFailedMsg) {
                if (view!=null){
                    view.onFail(errorMsg);
                }
            }
        },StoreBaseInfoOprateRes.class);
    }


    /**
     * 获取区域列表
     * @param type
     */
    public void getLeaveAreaList(final int type,String code,final boolean isAutoOne){
        // type is sent as a string and echoed back to onLeaveAreaSuccess, so the view knows which
        // area level a list belongs to; for example, type 2 sends ReqAreaLeave("2", code).
        HttpRequestUtils.postHttpData(new ReqAreaLeave(type + "", code), HttpUtils.getLeaveAreaList(), new ICallBack<ResAreaLeave>() {
            @Override
            public void success(ResAreaLeave result) {
                if (view!=null){
                    if (result!=null){
                        // A null reply and a transport failure both reach the same success
                        // callback with a null list, so the view must treat null content as no
                        // data.
                        view.onLeaveAreaSuccess(type,result.getContent(),isAutoOne);
                    }else{
                        view.onLeaveAreaSuccess(type,null,isAutoOne);
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isSetNetFailedMsg) {
                if (view!=null){
                    view.onLeaveAreaSuccess(type,null,isAutoOne);
                }
            }
        },ResAreaLeave.class);
    }

    /**
     * 获取SRM 跳转地址
     */
    public void getServiceUrl(){
        ServiceUrlRequest req = new ServiceUrlRequest();
        //入驻时可能会有appID，如果有则取入驻时的appId，否则加载宿主的appId。
        String appId = TextUtils.isEmpty(PlaceAppIdHelper.getPlaceAppId())?AppSystem.getInstance().getAppId():PlaceAppIdHelper.getPlaceAppId();
        req.setAppId(appId);
        req.setUserId(ContextDTO.getCurrentUserId());
        HttpRequestUtils.postHttpData(req, HttpUtils.getServiceUrl(), new ICallBack<ServiceUrlResponse>() {
            @Override
            public void success(ServiceUrlResponse result) {
                if (view!=null){
                    if (result!=null){
                        // Passes only the link URL to the view; a null reply produces no callback.
                        view.onServiceUrlSuccess(result.getLinkurl());
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isSetNetFailedMsg) {

            }
        },ServiceUrlResponse.class);
    }

    /**
     * 提交申请
     * @param resqBaseDto
     */
    public void commit(EasySettleInputRequest resqBaseDto){
        // Posts the completed application; a successful reply goes to onCommitSuccess.
        HttpRequestUtils.postHttpData(resqBaseDto, HttpUtils.commit(), new ICallBack<ResApplyCommentDto>() {
            @Override
            public void success(ResApplyCommentDto result) {
                if (view!=null){
                    if (result!=null){
                        if (result.isIsSuccess()){
                           view.onCommitSuccess(result);
                        }else {
                            // 判断是否存在门店信息，如果存在，则展示申述弹框
                            if (result.getOrgId()==null||TextUtils.equals(result.getOrgId().trim(),"00000000-0000-0000-0000-000000000000")){
                                // If orgId is null or equals the fixed id string, the server's
                                // message is shown through onFail; any other orgId sends the whole
                                // reply to onCommitJoinStore.
                                view.onFail(result.getMessage());
                            }else{
                                view.onCommitJoinStore(result);
                            }
                        }
                    }else{
                        // A null reply and a transport failure both show the same fixed message,
                        // so the transport error text is not passed on.
                        view.onFail("提交失败");
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isSetNetFailedMsg) {
                if (view!=null){
                    view.onFail("提交失败");
                }
            }
        }, ResApplyCommentDto.class);
    }


    /**
     * 查询可选的各栏目字段
     */
    public void getOptionFiledInfo(GetSimpleModuleListParam param) {
        HttpRequestUtils.postHttpData(param, HttpUtils.getSimpleModuleList(),
                new ICallBack<GetSimpleModuleListResult>() {
                    @Override
                    public void success(GetSimpleModuleListResult result) {
                        // The optional modules count as loaded only if the module list is
                        // non-empty; the OCR list is forwarded only in that case.
                        if (result != null && result.isIsSuccess()
                                && result.getModuleList() != null && result.getModuleList().size() > 0) {
                            view.onOptionalList(result.getModuleList(), result.getOcrList());
                        } else {
                            // Every other outcome, including a transport failure, calls
                            // onOptionalList(null, null), so the view must accept two null lists.
                            view.onOptionalList(null, null);
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean isSetNetFailedMsg) {
                        view.onOptionalList(null, null);
                    }
                },
                GetSimpleModuleListResult.class);
    }

    public void checkCreditCode(String checkCode) {
        // The request body is a JSON string built by inserting checkCode into a uniscid field, and
        // it is posted to the URL returned by HttpUtils.getEncrypt().
        HttpRequestUtils.postHttpData(String.format("{\"uniscid\":\"%s\"}", checkCode), HttpUtils.getEncrypt(),
                new ICallBack<CreditCodeResult>() {
                    @Override
                    public void success(CreditCodeResult result) {
                        // bodyInfo is forwarded only when every link of data, jsonMap and bodyInfo
                        // is present; otherwise the view receives null.
                        if (result != null && result.getData() != null
                                && result.getData().getJsonMap() != null && result.getData().getJsonMap().getBodyInfo() != null) {
                            view.onCreditCodeData(result.getData().getJsonMap().getBodyInfo());
                        } else {
                            view.onCreditCodeData(null);
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean isSetNetFailedMsg) {
                        view.onCreditCodeData(null);
                    }
                },
                CreditCodeResult.class);
    }

    /**
     * Sends licence data for the store whose id is passed as code, using AppSystem's app id; no
     * outcome is reported to the view.
     */
    public void SupNmLic(String code, NmLicenceInfoResult.DataBean dto) {
        SupNmLicReq request = new SupNmLicReq();
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setStoreId(code);
        request.setRequestDto(dto);
        HttpRequestUtils.postHttpData(request, ConstantUrl.SupNmLic, new ICallBack<BaseResDto>() {
            @Override
            public void success(BaseResDto result) {
            }

            @Override
            public void fail(String errorMsg, boolean isSetNetFailedMsg) {
                // 如果反馈上传信息失败，不需要提示
            }
        }, BaseResDto.class);
    }

}
