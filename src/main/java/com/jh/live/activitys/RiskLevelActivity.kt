/*
 * Shows the rating records of one store in a list. onCreate binds the views and reads the store id
 * and name from the launching intent, then posts one request for the store's records. A successful
 * non-empty reply replaces the contents of the shared datas list, which the adapter was given at
 * creation, and refreshes the adapter. An empty reply or a failure shows the no-data view instead.
 * Tapping a record opens either a native detail screen or a read-only web form, chosen by the
 * record's rateType.
 */
package com.jh.live.activitys

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jh.common.app.application.AddressConfig
import com.jh.common.app.application.AppSystem
import com.jh.common.bean.ContextDTO
import com.jh.common.login.ILoginService
import com.jh.component.getImpl.ImplerControl
import com.jh.fragment.JHBaseSkinFragmentActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.utils.AppCommonParamUtils
import com.jh.jhtool.utils.JHDimensUtils
import com.jh.live.adapters.RiskLevelAdapter
import com.jh.live.models.StoreRateListResult
import com.jh.live.utils.HttpUtils
import com.jh.publicintelligentsupersion.views.PbStateView
import com.jh.webviewinterface.dto.JHWebViewData
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants
import com.pelmedor.commonlib.livecom.R

class RiskLevelActivity : JHBaseSkinFragmentActivity() {


    companion object {
        /**
         * Extra keys shared by startRiskLevelActivity and initView, so both sides read and write
         * the same names.
         */
        const val intent_string_store_id = "intent_string_store_id"
        const val intent_string_store_name = "intent_string_store_name"

        @JvmStatic
        fun startRiskLevelActivity(context: Context, storeId: String?, storeName: String?) {
            val intent = Intent(context, RiskLevelActivity::class.java)
            intent.putExtra(intent_string_store_name, storeName)
            intent.putExtra(intent_string_store_id, storeId)
            context.startActivity(intent)
        }
    }

    private var storeId: String? = null
    private lateinit var storeName: String//店铺名称
    private lateinit var titlebar: JHTitleBar
    private lateinit var recyclerview: RecyclerView
    /**
     * The adapter holds this same list instance, so getRiskList changes it in place and never
     * reassigns it.
     */
    private lateinit var datas: MutableList<StoreRateListResult.Data>
    private var adapter: RiskLevelAdapter? = null
    private var no_data: PbStateView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_risk_level)
        // initView must run first, because getRiskList writes into datas and dereferences adapter,
        // and initView creates both.
        initView()
        getRiskList()
    }

    private fun initView() {

        titlebar = findViewById(R.id.titlebar)
        recyclerview = findViewById(R.id.recyclerview)
        no_data = findViewById(R.id.no_data)
        storeId = intent.getStringExtra(intent_string_store_id)
        storeName = intent.getStringExtra(intent_string_store_name) as String

        titlebar.setTitleText("评定记录")
        titlebar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {}

            override fun onRightClick() {}
        })

        datas = mutableListOf()

        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = RiskLevelAdapter(
            this,
            datas,
            storeName,
            object : RiskLevelAdapter.RiskLevelCallback {
                override fun itemClick(index: Int) {
                    // index is the adapter position, and it indexes datas directly because the
                    // adapter was built on the same list.
                    var data = datas[index]
                    // A rateType of 0 opens the native detail screen with the whole record. Any
                    // other value loads the record's web form by formId and businessId.
                    if (data.rateType == 0) {
                        RiskLevelSimpleActivity.start(this@RiskLevelActivity, data)
                    } else {
                        var url = getFormUrl(data.formId, data.businessId)
                        var data = JHWebViewData(url, "评定记录")
                        (ImplerControl.getInstance()
                            .getImpl(
                                JHWebviewConstants.COMPONENTNAME,
                                "IStartJHWebViewActivity",
                                null
                            ) as IStartJHWebViewActivity)
                            .startJHWebViewActivity(this@RiskLevelActivity, data, false)
                    }

                }
            }).also { adapter = it }

        recyclerview.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds a 10 dp gap below every row, the last row included. No other side gets
                // spacing.
                outRect.set(0, 0, 0, JHDimensUtils.dp2px(this@RiskLevelActivity, 10f))
            }
        })


    }

    /**
     * Builds the form address from the FiveBalckBoxAddress base plus query parameters. The current
     * org id is repeated under curChangeOrg, changeOrg and orgId, and the session, store, user,
     * app and account values are added after it. For businessId b1 and formId f1 the query starts
     * businessId=b1&formId=f1&curChangeOrg=, followed by the org id. The trailing flags, ending in
     * isReadonly=true, are the same for every record.
     */
    private fun getFormUrl(formId: String, businessId: String): String {
        var mOrgId = AppCommonParamUtils.getOrgId()
        return (AddressConfig.getInstance()
            .getAddress("FiveBalckBoxAddress") + "jc6/OAPlus/view/JForm/form.html?businessId="
                + businessId + "&formId=" + formId + "&curChangeOrg=" + mOrgId + "&changeOrg="
                + mOrgId + "&orgId=" + mOrgId + "&sessionId=" + ContextDTO.getCurrentSessionId()
                + "&storeId=" + storeId + "&userId=" + ILoginService.getIntance().getLastUserId() + "&appId=" + AppSystem.getInstance().getAppId() + "&account="
                + ILoginService.getIntance().getAccount() + "&jhWebView=1&hideShare=1&searchTag" +
                "=1&isLogin=1" + "&isX5=1&isReadonly=true"
                )
    }

    private fun getRiskList() {
        showLoading("加载中")
        // Asks only for page 1 with a page size of 100, so at most the first 100 records the
        // server returns are listed. No later page is requested.
        var storeRateListRequest = String.format(
            "{\"newStoreInfoId\":\"%s\",\"pIndex\":1,\"pSize\":100,\"versionNum\":1}",
            storeId
        )
        HttpRequestUtils.postHttpData(
            storeRateListRequest,
            HttpUtils.getStoreRateListByStoreId(),
            object : ICallBack<StoreRateListResult> {
                // hideLoading runs first on every path. A null reply leaves the list and the
                // no-data view as they were.
                override fun success(obj: StoreRateListResult?) {
                    hideLoading()
                    if (obj != null) {
                        // Success needs the flag set and at least one record. Anything else is
                        // treated as empty.
                        if (obj.isIsSuccess && obj.data != null && obj.data.size > 0) {

                            setVisable(false)
                            // Clearing before addAll replaces the rows instead of appending them,
                            // so a repeated load does not duplicate entries.
                            datas.clear()
                            datas.addAll(obj.data)
                            adapter!!.notifyDataSetChanged()
                        } else {
                            datas.clear()
                            setVisable(true)
                        }
                    }
                }

                // Network and server errors are shown the same way as an empty result.
                override fun fail(errMsg: String, isNoNetWork: Boolean) {
                    hideLoading()
                    setVisable(true)
                }

            }, StoreRateListResult::class.java
        )
    }

    private fun setVisable(isVisable: Boolean) {
        no_data!!.visibility = if (isVisable) View.VISIBLE else View.GONE
        if (isVisable) {
            no_data!!.setNoDataShow(false)
        }
    }

}
