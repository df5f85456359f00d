package com.jh.amapcomponent.risk_point.presenter

import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem1Request
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem1Response
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem1Response1Content
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem2Request
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem2Response
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem2ResponseContent
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem3Request
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem3Response
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem3ResponseContent
import com.jh.amapcomponent.risk_point.bean.RiskPointListDataRequest
import com.jh.amapcomponent.risk_point.bean.RiskPointListDataResponse
import com.jh.amapcomponent.risk_point.bean.RiskPointStatisticalDataRequest
import com.jh.amapcomponent.risk_point.bean.RiskPointStatisticalDataResponse
import com.jh.amapcomponent.risk_point.message.ChooseDialogDismissMessage
import com.jh.amapcomponent.risk_point.message.RiskPointRefreshMessage
import com.jh.amapcomponent.risk_point.utils.RiskPointHttpUrls
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface
import com.jh.common.bean.ContextDTO
import com.jh.component.getImpl.ImplerControl
import com.jh.eventControler.EventControler
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.system.application.AppSystem

import java.lang.ref.WeakReference

/**
 * 风险点Presenter
 */
class RiskPointPresenterImpl private constructor() : IRiskPointPresenter {
    companion object{
        private var instance : RiskPointPresenterImpl? = null

        /**
         * Creates the instance lazily on first use. All choice state lives in this single shared
         * instance.
         */
        fun getInstance(): RiskPointPresenterImpl{
            if (instance == null){
                instance = RiskPointPresenterImpl()
            }
            return instance!!
        }

        /**
         * Dropping the instance means the next getInstance starts with no choices, userType 0 and
         * an empty community cache.
         */
        fun onDestroy(){
            instance = null
        }

    }
    /**
     * Stays 0 until an item1 response arrives with onlyGetData set. It is sent with every later
     * request.
     */
    var userType = 0 // 用户类型
    var storeId = "" // 门店id
    private var isToBIdentity = true // 是否是To B身份

    var mItem1ChooseData : RiskPointChooseItem1Response1Content? = null// item1的选择数据
    var mItem2ChooseData : RiskPointChooseItem2ResponseContent? = null// item2的选择数据
    var mItem3ChooseData : RiskPointChooseItem3ResponseContent? = null// item3的选择数据
    /**
     * Filled only by getRiskPointChooseItem1 when onlyGetData is true. It is used as the community
     * list whenever no item1 is chosen.
     */
    private var mCachedComityList = listOf<RiskPointChooseItem1Response1Content>()// 小区列表

    /**
     * Switches between the ToB and non-ToB URLs and decides whether the community and role
     * fallbacks apply.
     */
    fun setToBIdentity(tobIdentity : Boolean){
        isToBIdentity = tobIdentity
    }

    /**
     * Builds the filter from the current item1, item2 and item3 choices. A missing choice becomes
     * an empty list, or "" for storeName.
     */
    override fun getStatisticalData(view : WeakReference<IRiskPointView>) {
        val gridCode = mutableListOf<String>()
        mItem1ChooseData?.code?.let {
            gridCode.add(it)
        }
        // If no community is chosen on the non-ToB path, every cached community code is sent
        // instead. Before the item1 list has loaded, this list stays empty.
        if (!isToBIdentity && gridCode.isEmpty()){
            mCachedComityList.forEach {
                gridCode.add(it.code)
            }
        }
        val storeName = mItem2ChooseData?.storeName?:""
        val pointId = mutableListOf<String>()
        mItem3ChooseData?.let {
            pointId.add(it.pointId)
        }
        val autoConfigService = ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null) as IAutoConfigTempInterface
        val roles = mutableListOf<String>()
        // Roles are sent only for non-ToB users whose auto-config identity is "3". Otherwise the
        // list is empty.
        if (!isToBIdentity && autoConfigService != null && "3" == autoConfigService?.userIdentity){
            roles.add(autoConfigService.currentRoles)
        }
        val body = RiskPointStatisticalDataRequest(
            AppSystem.getInstance().appId,
            ContextDTO.getCurrentUserId(),
            gridCode,
            storeName,
            userType,
            pointId,
            roles,
            storeId)
        // The ToB and non-ToB endpoints receive the same request body.
        HttpRequestUtils.postHttpData(body,
            if (isToBIdentity) RiskPointHttpUrls.getStatisticalDataUrlToB() else RiskPointHttpUrls.getStatisticalDataUrl(),
            object : ICallBack<RiskPointStatisticalDataResponse>{
                override fun success(obj: RiskPointStatisticalDataResponse) {
                    // The view is weakly held, so a result that arrives after the view is gone is
                    // silently discarded.
                    view.get()?.let {
                        it.onGetStatisticalSuccess(obj)
                    }
                }

                // Every request in this presenter reports failure through onGetStatisticalFail,
                // and isNoNetWork is ignored.
                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    view.get()?.let {
                        it.onGetStatisticalFail(errMsg)
                    }
                }
            },
            RiskPointStatisticalDataResponse::class.java)
    }

    override fun getRiskPointChooseItem1(
        view: WeakReference<IRiskPointView>,
        onlyGetData: Boolean
    ) {
        val autoConfigService = ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null) as IAutoConfigTempInterface
        // Roles are filled in only for identity "3". Otherwise an empty roles string is sent.
        var body = RiskPointChooseItem1Request(AppSystem.getInstance().appId,ContextDTO.getCurrentUserId(),"","1120")
        if (autoConfigService != null && "3" == autoConfigService?.userIdentity){
            body = RiskPointChooseItem1Request(AppSystem.getInstance().appId,ContextDTO.getCurrentUserId(),autoConfigService.currentRoles,"1120")
        }
        HttpRequestUtils.postHttpData(body,
            RiskPointHttpUrls.getChooseItem1Url(),
            object : ICallBack<RiskPointChooseItem1Response>{
                override fun success(obj: RiskPointChooseItem1Response) {
                    view.get()?.let {
                        // The cache and userType are written only when onlyGetData is true and the
                        // view is still alive. If the view is gone, the response is dropped and
                        // later requests keep the old list.
                        if (onlyGetData){
                            mCachedComityList = obj.content
                            userType = obj.data
                        }
                        it.onGetChooseItem1Success(obj,onlyGetData)
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    view.get()?.let {
                        it.onGetStatisticalFail(errMsg)
                    }
                }
            },
            RiskPointChooseItem1Response::class.java)
    }

    /**
     * Filters stores by the optional name and by the same community codes as the other requests.
     */
    override fun getRiskPointBChooseItem2(storeName: String?, view: WeakReference<IRiskPointView>) {
        val gridCode = mutableListOf<String>()
        mItem1ChooseData?.code?.let {
            gridCode.add(it)
        }
        if (gridCode.isEmpty() && !isToBIdentity){
            mCachedComityList.forEach {
                gridCode.add(it.code)
            }
        }
        val autoConfigService = ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null) as IAutoConfigTempInterface
        val roles = mutableListOf<String>()
        // Unlike the other requests, roles are added here for identity "3" whether or not the ToB
        // identity is set.
        if (autoConfigService != null && "3" == autoConfigService?.userIdentity){
            roles.add(autoConfigService.currentRoles)
        }
        // Page "1" with a page size of Int.MAX_VALUE ("2147483647") asks for every store in a
        // single page.
        HttpRequestUtils.postHttpData(
            RiskPointChooseItem2Request(
                storeName,
                "1",
                Int.MAX_VALUE.toString(),
                AppSystem.getInstance().appId,
                ContextDTO.getCurrentUserId(),
                userType,
                gridCode,
                roles
            ),
            RiskPointHttpUrls.getChooseItem2Url(),
            object : ICallBack<RiskPointChooseItem2Response>{
                override fun success(obj: RiskPointChooseItem2Response) {
                    view.get()?.let {
                        it.onGetChooseItem2Success(obj)
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    view.get()?.let {
                        it.onGetStatisticalFail(errMsg)
                    }
                }
            },
            RiskPointChooseItem2Response::class.java)
    }

    /**
     * Point choices are filtered by community but not by the chosen store.
     */
    override fun getRiskPointChooseItem3(view: WeakReference<IRiskPointView>) {
        val gridCode = mutableListOf<String>()
        mItem1ChooseData?.code?.let {
            gridCode.add(it)
        }
        if (!isToBIdentity && gridCode.isEmpty()){
            mCachedComityList.forEach {
                gridCode.add(it.code)
            }
        }
        val autoConfigService = ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null) as IAutoConfigTempInterface
        val roles = mutableListOf<String>()
        if (!isToBIdentity && autoConfigService != null && "3" == autoConfigService?.userIdentity){
            roles.add(autoConfigService.currentRoles)
        }
        HttpRequestUtils.postHttpData(
            RiskPointChooseItem3Request(
                AppSystem.getInstance().appId,
                ContextDTO.getCurrentUserId(),
                userType,
                gridCode,
                roles,
                storeId),
            if (isToBIdentity) RiskPointHttpUrls.getChooseItem3UrlToB() else RiskPointHttpUrls.getChooseItem3Url(),
            object : ICallBack<RiskPointChooseItem3Response>{
                override fun success(obj: RiskPointChooseItem3Response) {
                    view.get()?.let {
                        it.onGetChooseItem3Success(obj)
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    view.get()?.let {
                        it.onGetStatisticalFail(errMsg)
                    }
                }
            },
            RiskPointChooseItem3Response::class.java)
    }

    /**
     * Paging values are passed through as strings without any check.
     */
    override fun getRiskPointListData(
        state: String,
        pageIndex: String,
        pageSize: String,
        view: WeakReference<IRiskPointView>
    ) {
        val gridCode = mutableListOf<String>()
        mItem1ChooseData?.code?.let {
            gridCode.add(it)
        }
        if (gridCode.isEmpty() && !isToBIdentity){
            mCachedComityList.forEach {
                gridCode.add(it.code)
            }
        }
        val storeName = mItem2ChooseData?.storeName?:""
        val pointId = mutableListOf<String>()
        mItem3ChooseData?.let {
            pointId.add(it.pointId)
        }
        val autoConfigService = ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null) as IAutoConfigTempInterface
        val roles = mutableListOf<String>()
        if (!isToBIdentity && autoConfigService != null && "3" == autoConfigService?.userIdentity){
            roles.add(autoConfigService.currentRoles)
        }
        HttpRequestUtils.postHttpData(
            RiskPointListDataRequest(
                AppSystem.getInstance().appId,
                ContextDTO.getCurrentUserId(),
                gridCode,
                storeName,
                pointId,
                roles,
                state,
                pageIndex,
                pageSize,
                userType,
                storeId
            ),
            if (isToBIdentity) RiskPointHttpUrls.getRiskPointListDataUrlToB() else RiskPointHttpUrls.getRiskPointListDataUrl(),
            object : ICallBack<RiskPointListDataResponse>{
                override fun success(obj: RiskPointListDataResponse) {
                    view.get()?.let {
                        it.onGetListDataSuccess(obj)
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    view.get()?.let {
                        it.onGetStatisticalFail(errMsg)
                    }
                }
            },
            RiskPointListDataResponse::class.java
        )
    }

    /**
     * 只留下选中的数据，但不触发刷新
     */
    fun setItem1ChooseOnlyData( gridCode : String){
        // Only entries whose code matches are selected. With no match, the choice stays as it was
        // and nothing is posted. With duplicate codes, the last match wins and a dismiss message
        // is posted for each match.
        mCachedComityList.forEachIndexed { index, content ->
            if (content.code == gridCode){
                mItem1ChooseData = content
                EventControler.getDefault().post(ChooseDialogDismissMessage(1))
            }
        }
    }

    /**
     * When an entry arrives with isSelect false, the current choice is cleared instead of being
     * set.
     */
    fun setItem1Choose(item1ChooseData: RiskPointChooseItem1Response1Content){
        if (item1ChooseData.isSelect){
            mItem1ChooseData = item1ChooseData
        } else {
            mItem1ChooseData = null
        }
        // Store and point choices depend on the chosen community, so changing item1 clears both of
        // them.
        mItem2ChooseData = null
        mItem3ChooseData = null
        EventControler.getDefault().post(RiskPointRefreshMessage(1))
    }

    /**
     * Changing the store keeps the item1 and item3 choices and only asks for a refresh.
     */
    fun setItem2Choose(item2ChooseData: RiskPointChooseItem2ResponseContent){
        if (item2ChooseData.isSelect){
            mItem2ChooseData = item2ChooseData
        } else {
            mItem2ChooseData = null
        }
        EventControler.getDefault().post(RiskPointRefreshMessage())
    }

    /**
     * An entry with isSelect false clears the point filter.
     */
    fun setItem3Choose(item3ChooseData: RiskPointChooseItem3ResponseContent){
        if (item3ChooseData.isSelect){
            mItem3ChooseData = item3ChooseData
        } else {
            mItem3ChooseData = null
        }
        EventControler.getDefault().post(RiskPointRefreshMessage())
    }
}
