/*
 * ViewModel that posts three requests built from the current user id and, for two of them, the app
 * id. It publishes menu and notice results through two LiveData fields that observers read. A
 * toast appears when the response object is null or the call fails. The read-state call ignores
 * its outcome, and no call depends on another having run first.
 */
package com.jh.live.models

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jh.app.util.BaseToastV
import com.jh.current.lifecycle.BaseViewModel
import com.jh.common.login.ILoginService
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.live.utils.HttpUtils
import com.jh.system.application.AppSystem

class CommunityModel(application: Application) : BaseViewModel(application) {
    /**
     * Kept so the callbacks can build toasts after the request returns.
     */
    private val applicaion: Application = application

    // 业务菜单数据
    val handleDemoStreetListData: MutableLiveData<MutableList<CommunityResBea.DataDTO>> by lazy { MutableLiveData() }
    // 获取通知
    val communityNotitList: MutableLiveData<MutableList<CommunityNotitiesRes.DataDTO>> by lazy { MutableLiveData() }

    // 获取所有业务菜单
    fun requestMenus(){
        val req = CommunityMenusReq()
        req.userId = ILoginService.getIntance().lastUserId
        req.appId = AppSystem.getInstance().appId

        HttpRequestUtils.postHttpData(
            req,
            HttpUtils.getLayOut(),
            object : ICallBack<CommunityResBea> {
                override fun success(obj: CommunityResBea?) {
                    // The run block always yields Unit, so the elvis branch fires only when obj
                    // itself is null, not when isSuccess is false.
                    obj?.run {
                        if (isSuccess){
                            handleDemoStreetListData.value = data
                        }else{
                            // An unsuccessful response posts null, so observers must handle a
                            // cleared list.
                            handleDemoStreetListData.value = null
                        }
                    }?:let{
                        BaseToastV.getInstance(applicaion).showToastShort("未获取到数据")
                    }

                }
                override fun fail(errMsg: String, isNoNetWork: Boolean) {
                    BaseToastV.getInstance(applicaion).showToastShort("未获取到数据")
                }
            },
            CommunityResBea::class.java
        )
    }

    // 分页获取社区通知
    fun requestNotityList(belongId:String,index:Int){
        val req = CommounityNotityReq()
        req.appId = AppSystem.getInstance().appId
        req.userId = ILoginService.getIntance().lastUserId
        req.belongId = belongId
        // Page size is fixed at 10, and each page replaces the previous list instead of appending
        // to it, so any accumulation is left to the observer.
        req.pageIndex = index
        req.pageSize = 10
        req.belongType = 2


        HttpRequestUtils.postHttpData(
            req,
            HttpUtils.getPagingByUser(),
            object : ICallBack<CommunityNotitiesRes> {
                override fun success(obj: CommunityNotitiesRes?) {
                    obj?.run {
                        // With no else branch, an unsuccessful response leaves the last list in
                        // place and shows no toast.
                        if (isSuccess) {
                            communityNotitList.value = data
                        }

                    }?:let {
                        BaseToastV.getInstance(applicaion).showToastShort("未获取到数据")
                    }

                }
                override fun fail(errMsg: String, isNoNetWork: Boolean) {
                    BaseToastV.getInstance(applicaion).showToastShort("未获取到数据")
                }
            },
            CommunityNotitiesRes::class.java
        )

    }

    // 通知已读未读
    fun readState(state:Int,notifyId:String){
        val req = CommounityMsgReq()
        req.userId = ILoginService.getIntance().lastUserId
        req.readState = state
        // The request takes a list, so the single id is wrapped in a one-element list.
        val list = mutableListOf<String>()
        list.add(notifyId)
        req.notifyIdList = list

        HttpRequestUtils.postHttpData(
            req,
            HttpUtils.getReadState(),
            object : ICallBack<String> {
                // Both callbacks are empty, so callers get no confirmation or error.
                override fun success(obj: String) {

                }
                override fun fail(errMsg: String, isNoNetWork: Boolean) {

                }
            },
            String::class.java
        )
    }
}
