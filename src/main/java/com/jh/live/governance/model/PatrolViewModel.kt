/*
 * Drives a patrol and inspection screen by posting request objects over HTTP and publishing the
 * parsed replies through LiveData. Each public method builds one request, sends it with
 * HttpRequestUtils.postHttpData and passes an anonymous ICallBack that routes a good reply into
 * that method's own LiveData field, while every failure of all five requests goes to the shared
 * spResult field. Nothing is returned; callers observe the fields, and because postValue is used,
 * rapid repeated calls may let an observer see only the last posted value.
 */
package com.jh.live.governance.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface
import com.jh.common.app.application.AppSystem
import com.jh.common.login.ILoginService
import com.jh.component.getImpl.ImplerControl
import com.jh.current.lifecycle.BaseViewModel
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.JHRequestSettingParam
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.live.utils.HttpUtils

class PatrolViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each LiveData is created lazily on first access, so observing before any request reaches the
     * same instance later posts use.
     */
    val spModelList by lazy { MutableLiveData<SpModel>() }
    val spStoreDetailList by lazy { MutableLiveData<List<StoreDetail>>() }
    val spExport by lazy { MutableLiveData<SpExportRes>() }
    /**
     * Always posted as SpResult(false, message), so the value alone does not say which request
     * failed.
     */
    val spResult by lazy { MutableLiveData<SpResult>() }

    val storeEquList by lazy { MutableLiveData<ResGetEquiptInspection>() }
    val storeEquDetail by lazy { MutableLiveData<List<EquDetailContent>>() }

    fun getSpData(type:String?, code: String, storeName: String) {
        // The first field comes from the app-wide AppSystem id and the last is a fixed constant
        // sent with every call; type may be null.
        val spReq = SpReq(AppSystem.getInstance().appId,code, type,storeName, "sp_guangzhou_online_inspect_home_page")

        HttpRequestUtils.postHttpData(
            spReq,
            HttpUtils.getsp_data(),
            object : ICallBack<SpRes> {
                override fun success(obj: SpRes?) {
                    // A null reply and one whose Success flag is false both fall to the same fixed
                    // failure message.
                    if(obj != null && obj.Success){
                        spModelList.postValue(obj.Data)
                    }else{
                        spResult.postValue(SpResult(false,"请求失败"))
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    // errMsg.toString() turns a null message into the text "null" rather than
                    // throwing, and the no-network flag is not passed on.
                    spResult.postValue(SpResult(false,errMsg.toString()))
                }
            }, SpRes::class.java
        )
    }

    fun getSpDataExport(type:String?, code: String, storeName: String) {
        val spExportReq = SpExportReq(AppSystem.getInstance().appId,code,type,storeName)

        HttpRequestUtils.postHttpData(
            spExportReq,
            HttpUtils.Getsp_guangzhou_online_inspect_export_out(),
            object : ICallBack<SpExportRes> {
                override fun success(obj: SpExportRes) {
                    // With ?. and == true, a null url counts as a failure just like an empty one;
                    // only a non-empty url is published.
                    if(obj.url?.isNotEmpty() == true){
                        spExport.postValue(obj)
                    }else{
                        spResult.postValue(SpResult(false,"导出失败"))
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    spResult.postValue(SpResult(false,errMsg.toString()))
                }
            }, SpExportRes::class.java
        )
    }


    fun getSpDetail(StoreId:String,pageIndex:Int,StartDate:String,EndDate:String,equType:Int) {
        // Page size is fixed at 20; pageIndex picks the page, and equType is both sent in the body
        // and used below to choose the endpoint.
        val spDetailReq = SpDetailReq(StoreId, StartDate, EndDate,pageIndex , 20 ,equType)

        HttpRequestUtils.postHttpData(
            spDetailReq,
            if (equType==0) HttpUtils.GetStoreOnlineAuditRecord() else HttpUtils.GetGetEquiptInspectionRecord(),
            object : ICallBack<SpDetailRes?> {
                override fun success(obj: SpDetailRes?) {
                    if (obj!=null){
                        if (obj.isSuccess) {
                            spStoreDetailList.postValue(obj.content)
                        }else{
                            spResult.postValue(SpResult(false,obj.message.toString()))
                        }
                    }else{
                        spResult.postValue(SpResult(false,"请求失败"))
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    spResult.postValue(SpResult(false,errMsg.toString()))
                }
            }, SpDetailRes::class.java
        )
    }

    fun getStoreEquList(type:String?, code: String,
                        storeName: String) {
        // Stays empty unless the auto-config component is found and reports user identity "3", in
        // which case its current roles are sent.
        var currentRoles = ""
        val iacti =
            ImplerControl.getInstance().getImpl( "AutoConfigComponent","IAutoConfigTempInterface", null) as IAutoConfigTempInterface?
        if (iacti != null) {
            if ("3" == iacti.userIdentity) {
                currentRoles = iacti.currentRoles
            }
        }

        // The orgId field is read from the appId.xml asset and the user id from ILoginService at
        // call time.
        val spEquReq = ReqGetEquiptInspection(AppSystem.getInstance().appId,code,
            AppSystem.getInstance().readXMLFromAssets("appId.xml", "orgId"),currentRoles,type,storeName,ILoginService.getIntance().loginUserId)
        // Only this request overrides the connect timeout, setting it to 6000 through
        // JHRequestSettingParam.
        val param = JHRequestSettingParam()
        param.connectTimeout = 6000

        HttpRequestUtils.postHttpData(
            spEquReq,
            param,
            HttpUtils.GetEquiptInspection(),
            object : ICallBack<ResGetEquiptInspection?> {
                override fun success(obj: ResGetEquiptInspection?) {
                    if (obj!=null){
                        if (obj.isSuccess){
                            storeEquList.postValue(obj)
                        }else{
                            spResult.postValue(SpResult(false,obj.message.toString()))
                        }
                    }else{
                        spResult.postValue(SpResult(false,"请求失败"))
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    spResult.postValue(SpResult(false,errMsg.toString()))
                }
            }, ResGetEquiptInspection::class.java
        )
    }

    fun getStoreEquDetail(StoreId:String,pageIndex:Int,StartDate:String,EndDate:String,equType:Int) {
        // Builds the same request as getSpDetail but always calls the equipment inspection record
        // endpoint, parses into ResGetEquiptInspectionRecord and publishes to storeEquDetail.
        val spDetailReq = SpDetailReq(StoreId, StartDate, EndDate,pageIndex , 20 ,equType)

        HttpRequestUtils.postHttpData(
            spDetailReq,
            HttpUtils.GetGetEquiptInspectionRecord(),
            object : ICallBack<ResGetEquiptInspectionRecord?> {
                override fun success(obj: ResGetEquiptInspectionRecord?) {
                    if (obj!=null){
                        if (obj.isSuccess) {
                            storeEquDetail.postValue(obj.content)
                        }else{
                            spResult.postValue(SpResult(false,obj.message.toString()))
                        }
                    }else{
                        spResult.postValue(SpResult(false,"请求失败"))
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    spResult.postValue(SpResult(false,errMsg.toString()))
                }
            }, ResGetEquiptInspectionRecord::class.java
        )
    }
}
