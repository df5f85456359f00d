/*
 * Shows a store's list of risk-rating records and opens the chosen record in the in-app web view.
 * initData reads the store id, wraps levelList in the adapter, asks the view model for the list
 * and then subscribes to its two LiveData outputs. The list observer refills the same levelList
 * instance the adapter holds, while a null list or any error message shows the no-data panel. A
 * tap opens a generated form page for rateType 1 or 5 and the record's own link for every other
 * type.
 */
package com.jh.live.activitys

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jh.common.app.application.AddressConfig
import com.jh.common.app.application.AppSystem
import com.jh.common.bean.ContextDTO
import com.jh.common.login.ILoginService
import com.jh.component.getImpl.ImplerControl
import com.jh.current.ui.BaseKtActivity
import com.jh.jhtool.utils.AppCommonParamUtils
import com.jh.live.adapters.StoreRiskLevelAdapter
import com.jh.live.models.RiskLevelModel
import com.jh.live.models.StoreRateListResult
import com.jh.publicintelligentsupersion.views.TitleBar
import com.jh.webviewinterface.dto.JHWebViewData
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.ActivityQuantizationLevelBinding

class StoreRiskLevelActivity :
    BaseKtActivity<ActivityQuantizationLevelBinding, RiskLevelModel>() {
    /**
     * The adapter keeps a reference to this exact list, so it is cleared and refilled in place and
     * never reassigned after initData.
     */
    lateinit var levelList: MutableList<StoreRateListResult.Data>
    private lateinit var levelAdapter: StoreRiskLevelAdapter
    /**
     * Used twice: as the request key for the view model and as the storeId parameter of the form
     * URL.
     */
    private lateinit var storeId: String

    override fun getLayoutId(): Int {
        return R.layout.activity_quantization_level
    }

    override fun initData() {
        // The spinner stays up until whichever observer in observerData fires first.
        showLoading()
        levelList = ArrayList()
        // 获取传递过来的数据
        storeId = intent.getStringExtra("storeId")!!
        // The adapter and the layout manager both take the activity as their context.
        val context = this@StoreRiskLevelActivity
        levelAdapter = StoreRiskLevelAdapter(context, levelList,
            object : StoreRiskLevelAdapter.StoreRiskLevelCallback {
                override fun itemClick(index: Int) {
                    // index is the adapter position and points into levelList, which mirrors the
                    // adapter's data.
                    val data = levelList[index]
                    // Types 1 and 5 build a form URL from formId and businessId; every other type
                    // opens data.link as it is. Both branches use the same title and pass false.
                    if (data.rateType == 1 || data.rateType == 5) {
                        val url = getFormUrl(data.formId, data.businessId)
                        val jhWebViewData = JHWebViewData(url,"评定记录")
                        // The web view launcher is looked up from the component registry by
                        // component name and interface name and then cast.
                        val jhWebViewActivity: IStartJHWebViewActivity =
                            ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null) as IStartJHWebViewActivity
                        jhWebViewActivity.startJHWebViewActivity(
                            this@StoreRiskLevelActivity,
                            jhWebViewData,
                            false
                        )
                    } else {
                        val url= data.link
                        val jhWebViewData = JHWebViewData(url,"评定记录")
                        val jhWebViewActivity: IStartJHWebViewActivity =
                            ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null) as IStartJHWebViewActivity
                        jhWebViewActivity.startJHWebViewActivity(
                            this@StoreRiskLevelActivity,
                            jhWebViewData,
                            false
                        )
                    }
                }
            })
        // 初始化RecyclerView
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcyRiskLevel.setLayoutManager(linearLayoutManager)
        binding.rcyRiskLevel.adapter = levelAdapter
        val model = mViewModel
        // The request starts before observerData subscribes; LiveData hands a newly added observer
        // the latest value, so a result posted in between is still delivered.
        model.getRiskLevelList(storeId)
        observerData()
    }

    /**
     * Joins the configured base address, a fixed form path and query pairs without encoding. For
     * formId "F1" and businessId "B1" the query begins "?businessId=B1&formId=F1", followed by the
     * org id three times and then the session, store, user, app and account values.
     */
    private fun getFormUrl(formId: String, businessId: String): String {
        val orgId = AppCommonParamUtils.getOrgId()
        var url = ""
        url += AddressConfig.getInstance().getAddress("FiveBalckBoxAddress")
        url += "jc6/OAPlus/view/JForm/form.html"
        url += "?businessId=" + businessId + "&formId=" + formId
        url += "&curChangeOrg=" + orgId + "&changeOrg=" + orgId + "&orgId=" + orgId
        url += "&sessionId=" + ContextDTO.getCurrentSessionId()
        url += "&storeId=$storeId"
        url += "&userId=" + ILoginService.getIntance().getLastUserId()
        url += "&appId=" + AppSystem.getInstance().getAppId()
        url += "&account=" + ILoginService.getIntance().getAccount()
        // Fixed display flags always come last.
        url += "&jhWebView=1&hideShare=1&searchTag=1" + "&isLogin=1&isX5=1&isReadonly=true"
        return url
    }

    private fun observerData() {
        // 数据请求
        mViewModel.mRiskLevelList.observe(this, object : Observer<List<StoreRateListResult.Data>?> {
            override fun onChanged(it: List<StoreRateListResult.Data>?) {
                hideLoading()
                // A null value shows the empty panel but leaves the items already in the list on
                // screen.
                if (it != null) {
                    binding.clLevelNoData.visibility = View.GONE
                    // Clearing before addAll replaces the contents instead of appending; the
                    // isEmpty check only skips a needless clear.
                    if(!levelList.isEmpty()){
                        levelList.clear()
                    }
                    levelList.addAll(it)
                    levelAdapter.notifyDataSetChanged()
                } else {
                    binding.clLevelNoData.visibility = View.VISIBLE
                }
            }
        })
        // Any message, including null, counts as failure: the loading is hidden and the empty
        // panel is shown, but the list is not cleared.
        mViewModel.mRiskLevelMsg.observe(this, object : Observer<String?> {
            override fun onChanged(s: String?) {
                hideLoading()
                binding.clLevelNoData.visibility = View.VISIBLE
            }
        })
    }

    override fun initView() {
        binding.tbQuantizationLevel.setTitle("风险等级")
        binding.tbQuantizationLevel.setBackgroundColor(resources.getColor(R.color.livecom_partorl_color_FCFCFC))
        // Only the left button acts, by closing the activity; the right and center clicks do
        // nothing.
        binding.tbQuantizationLevel.setOnViewClick(object : TitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {
            }

            override fun onCenterClick() {

            }
        })
    }

    override fun showMessage(obj: Any) {}
    companion object {
        /**
         * A null storeId is accepted here, but initData's !! throws when the activity starts.
         */
        fun startActivity(
            context: Context, storeId: String?
        ) {
            val intent = Intent(context, StoreRiskLevelActivity::class.java)
            intent.putExtra("storeId", storeId)
            context.startActivity(intent)
        }
    }
}
