/*
 * Loads the current user's area and grid permissions for an area picker: getUserAreaQuery posts an
 * AreaInfoReq and reports through three LiveData fields, userAreaData on success, userAreaFail
 * with a message otherwise, and isShowProgressDialog, which is set to false whichever way the
 * request ends.
 */
package com.jh.live.governance.model

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jh.amapcomponent.supermap.mode.response.UserAreaQueryRes
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface
import com.jh.component.getImpl.ImplerControl
import com.jh.current.lifecycle.BaseViewModel
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.live.utils.HttpUtils
import com.jh.live.utils.ParamUtils

/**
 * 档案改造 选择区域
 */
class RecordReformChooseAreaModel(application: Application) : BaseViewModel(application) {

    /**
     * 获取 区域网格权限
     */
    val userAreaData by lazy { MutableLiveData<UserAreaQueryRes>() }
    /**
     * Carries either the failure text from the network layer or a fixed message when the reply
     * reports no success.
     */
    val userAreaFail by lazy { MutableLiveData<String?>() }
    /**
     * Within this model only false is ever posted, once per finished request.
     */
    val isShowProgressDialog by lazy { MutableLiveData<Boolean?>() }

    /**
     * 获取 区域网格权限
     */
    fun getUserAreaQuery(context: Context) {
        val userAreaQueryRequestData = AreaInfoReq()
        userAreaQueryRequestData.appId = ParamUtils.getAppId()
        userAreaQueryRequestData.userId = ParamUtils.getUserId()

        val iacti = ImplerControl.getInstance().getImpl(
            "AutoConfigComponent", "IAutoConfigTempInterface", null) as IAutoConfigTempInterface?
        if (iacti != null){
            // Role name and the fixed businessId 1010 are added only when the auto-config
            // component exists and reports user identity "3"; otherwise both stay at their
            // AreaInfoReq defaults.
            if ("3" == iacti.userIdentity){
                userAreaQueryRequestData.roleName = iacti.currentRoles
                userAreaQueryRequestData.businessId = "1010"
            }
        }

        HttpRequestUtils.postHttpData(
            userAreaQueryRequestData,
            HttpUtils.GetUserAreaQuery(),
            object : ICallBack<UserAreaQueryRes> {
                override fun success(obj: UserAreaQueryRes) {
                    isShowProgressDialog.postValue(false)
                    if (obj.isIsSuccess) {
                        userAreaData.postValue(obj)
                    } else {
                        userAreaFail.postValue("获取区域网格权限失败")
                    }
                }

                override fun fail(errMsg: String, isNoNetWork: Boolean) {
                    isShowProgressDialog.postValue(false)
                    userAreaFail.postValue(errMsg)
                }

            }, UserAreaQueryRes::class.java
        )
    }


}
