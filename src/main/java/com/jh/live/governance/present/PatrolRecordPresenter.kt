/*
 * Fetches patrol and equipment inspection data by HTTP POST and publishes it through LiveData
 * fields for a UI to observe. Each method builds a request model, picks an endpoint from HttpUtils
 * and hands a typed ICallBack to HttpRequestUtils.postHttpData. On a good reply the callback posts
 * the parsed payload to that method's own LiveData. On a null, unsuccessful or failed reply it
 * posts a SpResult with result false to the shared spResult. The LiveData fields are the only
 * state, and calls need no particular order.
 */
package com.jh.live.governance.present

import androidx.lifecycle.MutableLiveData

import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface
import com.jh.common.app.application.AppSystem
import com.jh.common.login.ILoginService
import com.jh.component.getImpl.ImplerControl
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.JHRequestSettingParam
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.live.governance.model.EquDetailContent
import com.jh.live.governance.model.ReqGetEquiptInspection
import com.jh.live.governance.model.ResGetEquiptInspection
import com.jh.live.governance.model.ResGetEquiptInspectionRecord
import com.jh.live.governance.model.SpDetailReq
import com.jh.live.governance.model.SpDetailRes
import com.jh.live.governance.model.SpExportReq
import com.jh.live.governance.model.SpExportRes
import com.jh.live.governance.model.SpModel
import com.jh.live.governance.model.SpReq
import com.jh.live.governance.model.SpRes
import com.jh.live.governance.model.SpResult
import com.jh.live.governance.model.StoreDetail
import com.jh.live.utils.HttpUtils

class PatrolRecordPresenter {

    /**
     * Each LiveData is created lazily on first access, and observers receive only the latest
     * posted value.
     */
    val spModelList: MutableLiveData<SpModel> by lazy {
        MutableLiveData<SpModel>()
    }
    val spStoreDetailList: MutableLiveData<List<StoreDetail>> by lazy {
        MutableLiveData<List<StoreDetail>>()
    }
    val spExport: MutableLiveData<SpExportRes> by lazy {
        MutableLiveData<SpExportRes>()
    }
    /**
     * Shared failure channel: every request method posts SpResult(false, ...) here, so an observer
     * cannot tell which call failed.
     */
    val spResult: MutableLiveData<SpResult> by lazy {
        MutableLiveData<SpResult>()
    }

    //设备列表
    val storeEquList: MutableLiveData<ResGetEquiptInspection> by lazy {
        MutableLiveData<ResGetEquiptInspection>()
    }
    //设备列表详情
    val storeEquDetail: MutableLiveData<List<EquDetailContent>> by lazy {
        MutableLiveData<List<EquDetailContent>>()
    }

    /**
     * Posts SpReq to the sp_data endpoint; a reply with Success true publishes its Data to
     * spModelList, and anything else publishes a failure.
     */
    fun getSpData(type: String?, code: String, storeName: String) {
        val appId = AppSystem.getInstance().appId
        HttpRequestUtils.postHttpData(
            SpReq(appId, code, type, storeName, "sp_guangzhou_online_inspect_home_page"),
            HttpUtils.getsp_data(),
            object : ICallBack<SpRes> {
                override fun success(t: SpRes?) {
                    // The elvis branch runs only when t is null or Success is false, since
                    // postValue returns Unit and keeps the let result non-null.
                    t?.takeIf { it.Success }
                        ?.let {
                            spModelList.postValue(it.Data)
                        } ?: run {
                        spResult.postValue(SpResult(false, "请求失败"))
                    }
                }

                override fun fail(error: String?, isNetError: Boolean) {
                    // error.toString() turns a null error into the text "null"; isNetError is
                    // ignored.
                    spResult.postValue(SpResult(false, error.toString()))
                }

            }, SpRes::class.java
        )
    }

    /**
     * Takes the same arguments as getSpData, sent as SpExportReq to the export endpoint; success
     * is judged only by the url field.
     */
    fun getSpDataExport(type: String?, code: String, storeName: String) {
        val appId = AppSystem.getInstance().appId
        HttpRequestUtils.postHttpData(
            SpExportReq(appId, code, type, storeName),
            HttpUtils.Getsp_guangzhou_online_inspect_export_out(),
            object : ICallBack<SpExportRes> {
                override fun success(t: SpExportRes) {
                    // Example: a url of "" or null posts SpResult(false, "导出失败"), while any other
                    // url posts the whole response to spExport.
                    t.url.takeIf { !it.isNullOrEmpty() }
                        ?.let {
                            spExport.postValue(t)
                        }
                        ?: run {
                            spResult.postValue(SpResult(false, "导出失败"))
                        }
                }

                override fun fail(error: String?, isNetError: Boolean) {
                    spResult.postValue(SpResult(false, error.toString()))
                }

            }, SpExportRes::class.java
        )
    }

    /**
     * Loads page pageIndex of store records between StartDate and EndDate, always 20 per page,
     * into spStoreDetailList.
     */
    fun getSpDetail(
        StoreId: String,
        pageIndex: Int,
        StartDate: String,
        EndDate: String,
        equType: Int
    ) {
        HttpRequestUtils.postHttpData(
            SpDetailReq(StoreId, StartDate, EndDate, pageIndex, 20, equType),
            if (equType == 0) HttpUtils.GetStoreOnlineAuditRecord() else HttpUtils.GetGetEquiptInspectionRecord(),//设备模式
            object : ICallBack<SpDetailRes> {
                override fun success(t: SpDetailRes?) {
                    if (t != null) {
                        t.takeIf { it.isSuccess }
                            ?.let {
                                spStoreDetailList.postValue(it.content)
                            } ?: run {
                            // A null message becomes the string "null" here.
                            spResult.postValue(SpResult(false, t.message.toString()))
                        }
                    } else {
                        spResult.postValue(SpResult(false, "请求失败"))
                    }
                }

                override fun fail(error: String?, isNetError: Boolean) {
                    spResult.postValue(SpResult(false, error.toString()))
                }

            }, SpDetailRes::class.java
        )
    }

    //获取设备列表
    fun getStoreEquList(type: String?, code: String?, storeName: String?) {
        // karen is null when the component lookup fails or returns something that is not an
        // IAutoConfigTempInterface, and dandu then falls back to "".
        var karen = ImplerControl.getInstance()
            .getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null) as? IAutoConfigTempInterface
        // dandu carries currentRoles only when userIdentity equals "3"; otherwise, or when
        // currentRoles is null, it is "".
        var dandu = karen?.takeIf { "3" == it.userIdentity }?.let { it.currentRoles } ?: ""

        val appId = AppSystem.getInstance().appId
        // orgId comes from the appId.xml asset and karenId from the login service; both go into
        // the request alongside the filter arguments.
        val orgId = AppSystem.getInstance().readXMLFromAssets("appId.xml", "orgId")

        var karenId = ILoginService.getIntance().getLoginUserId()

        // Only this request passes a JHRequestSettingParam, setting connectTimeout to 6000; the
        // other calls pass no settings object.
        HttpRequestUtils.postHttpData(
            ReqGetEquiptInspection(appId, code, orgId, dandu, type, storeName, karenId),
            JHRequestSettingParam().also {
                it.connectTimeout = 6000
            },
            HttpUtils.GetEquiptInspection(),
            object : ICallBack<ResGetEquiptInspection> {
                override fun success(t: ResGetEquiptInspection?) {
                    if (t != null) {
                        t.takeIf { it.isSuccess }
                            ?.let {
                                // The whole response is posted, not just its content list.
                                storeEquList.postValue(it)
                            } ?: run {
                            spResult.postValue(SpResult(false, t.message.toString()))
                        }
                    } else {
                        spResult.postValue(SpResult(false, "请求失败"))
                    }
                }

                override fun fail(error: String?, isNetError: Boolean) {
                    spResult.postValue(SpResult(false, error.toString()))
                }

            }, ResGetEquiptInspection::class.java
        )
    }
    /**
     * Builds the same SpDetailReq as getSpDetail but always hits the equipment record endpoint and
     * parses ResGetEquiptInspectionRecord into storeEquDetail.
     */
    fun getStoreEquDetail(
        StoreId: String,
        pageIndex: Int,
        StartDate: String,
        EndDate: String,
        equType: Int
    ) {
        HttpRequestUtils.postHttpData(
            SpDetailReq(StoreId, StartDate, EndDate, pageIndex, 20, equType),//equType额外
            HttpUtils.GetGetEquiptInspectionRecord(),
            object : ICallBack<ResGetEquiptInspectionRecord> {
                override fun success(t: ResGetEquiptInspectionRecord?) {
                    if (t != null) {
                        t.takeIf { it.isSuccess }
                            ?.let {
                                storeEquDetail.postValue(it.content)
                            } ?: run {
                            spResult.postValue(SpResult(false, t.message.toString()))
                        }
                    } else {
                        spResult.postValue(SpResult(false, "请求失败"))
                    }
                }

                override fun fail(error: String?, isNetError: Boolean) {
                    spResult.postValue(SpResult(false, error.toString()))
                }

            }, ResGetEquiptInspectionRecord::class.java
        )
    }
}
