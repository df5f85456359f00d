/*
 * Backs an employee detail screen: each public method builds one request from the user,
 * organization and store ids stored at construction (or from its own arguments), sends it through
 * one of two HTTP helpers with their own callback types, and hands the parsed result to the
 * IEmployeeDetailView. The methods share only those ids and the view, so they can be called
 * independently and in any order. The detail, certificate, health-certificate and work-experience
 * calls report outcome through view.setState: the first flag is false on success and true on any
 * failure, and the second carries the helper's network-error flag. The current-certificate, unbind
 * and nucleic-acid calls report through their own view methods instead.
 */
package com.jh.employeefiles.presenter;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.employeefiles.inter.IEmployeeDetailView;
import com.jh.employeefiles.model.EmployeeEntryModel;
import com.jh.employeefiles.model.FileExamModel;
import com.jh.employeefiles.tasks.req.CertifInfoListReq;
import com.jh.employeefiles.tasks.req.ClaimHealthReq;
import com.jh.employeefiles.tasks.req.EmployeeDetailReq;
import com.jh.employeefiles.tasks.req.GetHsDetectInfoReq;
import com.jh.employeefiles.tasks.req.GetWorkExperienceListReq;
import com.jh.employeefiles.tasks.req.HealthSelfListReq;
import com.jh.employeefiles.tasks.req.UserHealthCertifReq;
import com.jh.employeefiles.tasks.res.BaseHealthRes;
import com.jh.employeefiles.tasks.res.CertifInfoListRes;
import com.jh.employeefiles.tasks.res.EmployeeDetailRes;
import com.jh.employeefiles.tasks.res.GetHsDetectInfoRes;
import com.jh.employeefiles.tasks.res.GetWorkExperienceListRes;
import com.jh.employeefiles.tasks.res.HealthSelfListRes;
import com.jh.employeefiles.tasks.res.UserHealthCertifRes;
import com.jh.employeefiles.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.HttpUtil;

import java.util.List;

public class EmployeeDetailPresent {

    private Context context;
    private IEmployeeDetailView view;
    /**
     * Set once in the constructor; most requests use useId as the subject, while
     * getHealthCurrentList takes its own user id and unBindData sends no user id at all.
     */
    private String useId;
    private String orgId;
    private String storeId;


    /**
     * Only stores the view and ids; nothing is requested until one of the getters is called.
     */
    public EmployeeDetailPresent(IEmployeeDetailView view, Context context , String useId , String orgId , String storeId) {
        this.view = view;
        this.context = context;
        this.useId = useId;
        this.orgId = orgId;
        this.storeId = storeId;
    }

    /**获取初始数据**/
    public void getViewData(){
        // Loads the main detail in one request. On success the health fields, store name and id
        // card go to setHealthData first, then the exam and work lists are refreshed only when
        // non-null, so a null list skips its refresh call.
        EmployeeDetailReq employeeDetailReq = new EmployeeDetailReq(useId ,orgId , storeId);
        HttpUtil.getHttpData(employeeDetailReq, HttpUtils.getEmployeeDetailUrl(), new ICallBack<EmployeeDetailRes>() {
            @Override
            public void success(EmployeeDetailRes employeeDetailRes) {
                if(employeeDetailRes.isIsSuccess()){
                    view.setState(false,false);
                    view.setHealthData(employeeDetailRes.getHealthTime(),employeeDetailRes.getHealthResult(),employeeDetailRes.getHealthUrl(),employeeDetailRes.getExamMoreUrl(), employeeDetailRes.getStoreName(), employeeDetailRes.getIdCard());
                    List<FileExamModel> examList = employeeDetailRes.getExamList();
                    if(examList!=null){
                        view.refreshExamData(examList);
                    }
                    List<EmployeeEntryModel> entryModelList = employeeDetailRes.getWorkList();
                    if(entryModelList!=null){
                        view.refreshEntryData(entryModelList);
                    }
                }else{
                    // A response whose success flag is false is reported as a non-network failure,
                    // unlike fail, which passes the helper's network flag through.
                    view.setState(true,false);
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                view.setState(true,isNetError);
            }

        }, EmployeeDetailRes.class);
    }

    //获取证件列表
    public void getCertificateInfoList(){
        CertifInfoListReq req = new CertifInfoListReq();
        // The certificate list is keyed by objId, filled with the employee's user id; the response
        // data reaches setCertifInfoList unfiltered.
        req.setObjId(useId);
        HttpRequestUtils.postHttpData(req, HttpUtils.getCertifInfoListUrl(),
                new com.jh.jhtool.netwok.callbacks.ICallBack<CertifInfoListRes>() {
                    @Override
                    public void success(CertifInfoListRes certifInfoListRes) {
                        if(certifInfoListRes.isIsSuccess()){
                            view.setState(false,false);
                            view.setCertifInfoList(certifInfoListRes.getData());
                        }else{
                            view.setState(true,false);
                        }
                    }

                    @Override
                    public void fail(String message, boolean isNetError) {
                        view.setState(true,isNetError);
                    }
                }, CertifInfoListRes.class);

    }

    public void getUserHealthCertif(){
        UserHealthCertifReq req = new UserHealthCertifReq();
        // Same success and failure handling as the certificate list, but keyed by userId and
        // delivered through setUserHealthCertif.
        req.setUserId(useId);
        HttpRequestUtils.postHttpData(req, HttpUtils.getUserHealthCertifUrl(),
                new com.jh.jhtool.netwok.callbacks.ICallBack<UserHealthCertifRes>() {
                    @Override
                    public void success(UserHealthCertifRes userHealthCertifRes) {
                        if(userHealthCertifRes.isIsSuccess()){
                            view.setState(false,false);
                            view.setUserHealthCertif(userHealthCertifRes.getData());
                        }else{
                            view.setState(true,false);
                        }
                    }

                    @Override
                    public void fail(String message, boolean isNetError) {
                        view.setState(true,isNetError);
                    }
                }, UserHealthCertifRes.class);

    }
    //获取工作履历列表
    public void getWorkExperienceList(){
        GetWorkExperienceListReq getWorkExperienceListReq = new GetWorkExperienceListReq();
        // Work history here comes from its own request and goes to refreshEntryListNew, separate
        // from the workList inside the detail response.
        getWorkExperienceListReq.setUserId(useId);
        HttpUtil.getHttpData(getWorkExperienceListReq, HttpUtils.getWorkExperienceListUrl(), new ICallBack<GetWorkExperienceListRes>() {
            @Override
            public void success(GetWorkExperienceListRes getWorkExperienceListRes) {
                if(getWorkExperienceListRes.isIsSuccess()){
                    view.setState(false,false);
                    view.refreshEntryListNew(getWorkExperienceListRes.getData());
                }else{
                    view.setState(true,false);
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                view.setState(true,isNetError);
            }
        }, GetWorkExperienceListRes.class);


    }

    //获取健康证列表
    public void getHealthCurrentList(String userId){
        // Only the first element of the returned content reaches the view. With three certificates
        // item 0 is shown; a null response, a false success flag, null or empty content and a
        // transport failure all pass null. Only the success path touches setState.
        HealthSelfListReq request = new HealthSelfListReq(userId,"1","10");
        // The app id comes from the running application's AppSystem singleton rather than from the
        // presenter's fields.
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setIsHist("2");
        HttpUtil.getHttpData(request, HttpUtils.GetClaimListByUserId(), new ICallBack<HealthSelfListRes>() {
            @Override
            public void success(HealthSelfListRes healthSelfListRes) {
                if(healthSelfListRes==null){
                    view.refreshHealthCerNew(null);
                    return;
                }
                if(healthSelfListRes.isSuccess()){
                    view.setState(false,false);
                    if(healthSelfListRes.getContent()!=null){
                        if(healthSelfListRes.getContent()!=null){
                            if(healthSelfListRes.getContent().size()>0){
                                view.refreshHealthCerNew(healthSelfListRes.getContent().get(0));
                            }else {
                                view.refreshHealthCerNew(null);
                            }
                        }else{
                            view.refreshHealthCerNew(null);
                        }
                    }else{
                        view.refreshHealthCerNew(null);
                    }
                }else {
                    view.refreshHealthCerNew(null);
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                view.refreshHealthCerNew(null);
            }
        }, HealthSelfListRes.class);
    }

    /**解绑健康证**/
    public void unBindData(List<String> healthCerIds){

        // Sends the given certificate ids together with the app id. A null response maps to
        // setState(true, false), while a server rejection or a transport failure goes to
        // unBindHealthCer(false, ...) with the server message or the helper's error text.
        ClaimHealthReq req = new ClaimHealthReq();
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setExamIds(healthCerIds);
        req.setAppId(AppSystem.getInstance().getAppId());
        HttpUtil.getHttpData(req, HttpUtils.DeBindHealInfo(), new ICallBack<BaseHealthRes>() {
            @Override
            public void success(BaseHealthRes baseHealthRes) {
                if(baseHealthRes==null){
                    view.setState(true,false);
                    return;
                }
                if(baseHealthRes.isSuccess()){

                    // On success the view receives a fixed message instead of the server's
                    // message.
                    view.unBindHealthCer(true,"解绑成功");
                }else {
                    view.unBindHealthCer(false,baseHealthRes.getMessage());
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                view.unBindHealthCer(false,error);
            }
        }, BaseHealthRes.class);
    }

    /**
     * 核酸检测信息
     */
    public void getHsDetectInfo() {
        // Sends the app id, organization id and user id. The response is passed to
        // setNucleicAcidData without checking its success flag, so the view must inspect it
        // itself; a transport failure passes null.
        GetHsDetectInfoReq req = new GetHsDetectInfoReq();
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setOrgId(orgId);
        req.setUserId(useId);
        req.setType("1");
        HttpRequestUtils.postHttpData(req, HttpUtils.GetHsDetectInfo(),
                new com.jh.jhtool.netwok.callbacks.ICallBack<GetHsDetectInfoRes>() {
                    @Override
                    public void success(GetHsDetectInfoRes getHsDetectInfoRes) {
                        view.setNucleicAcidData(getHsDetectInfoRes);
                    }

                    @Override
                    public void fail(String message, boolean isNetError) {
                        view.setNucleicAcidData(null);
                    }
                }, GetHsDetectInfoRes.class);
    }



}
