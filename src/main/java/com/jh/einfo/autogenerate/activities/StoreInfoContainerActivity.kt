/*
 * Hosts a store-information form whose item views are built at runtime from server models.
 * initData reads the launch parameters into the view model and requests the step's models. When
 * mStoreModelList emits, mViewControl builds the views and adds them here through the
 * IStoreInfoView callbacks. Results from child screens come back in onActivityResult. Each is
 * wrapped in a ViewDataTransmit with a numeric type and posted to mTransmitData for the item
 * views. Saving collects every child's code and value into one RequestSaveStoreData. On success,
 * mResultStoredata returns the storeId to the caller.
 */
package com.jh.einfo.autogenerate.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.Observer

import com.jh.app.util.BaseToastV
import com.jh.common.bean.ContextDTO
import com.jh.current.ui.BaseKtActivity
import com.jh.einfo.R
import com.jh.einfo.autogenerate.Iinterfaces.IModelCode
import com.jh.einfo.autogenerate.Iinterfaces.IStoreInfoView
import com.jh.einfo.autogenerate.Iinterfaces.IViewControl
import com.jh.einfo.autogenerate.bean.GetInStepReq
import com.jh.einfo.autogenerate.bean.MainCategory
import com.jh.einfo.autogenerate.bean.Model
import com.jh.einfo.autogenerate.bean.RequestSaveStoreData
import com.jh.einfo.autogenerate.bean.ViewDataTransmit
import com.jh.einfo.autogenerate.decorateView.BaseView
import com.jh.einfo.autogenerate.impl.ViewControlImpl
import com.jh.einfo.autogenerate.viewmodel.StoreInfoModel
import com.jh.einfo.databinding.ActivityStoreContainerBinding
import com.jh.einfo.settledIn.PlaceAppIdHelper
import com.jh.einfo.settledIn.net.resp.ResBusinessLabel
import com.jh.jhstyle.view.JHTitleBar
import com.jh.liveinterface.dto.AreaSelectDto
import com.jh.publicintelligentsupersion.views.TitleBar
import com.jh.system.application.AppSystem

class StoreInfoContainerActivity : BaseKtActivity<ActivityStoreContainerBinding, StoreInfoModel>(), IStoreInfoView {

    /**
     * Created on first use, with this activity passed both as context and as the view callback.
     */
    private val mViewControl: IViewControl by lazy {
        ViewControlImpl(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mask equals the flag, so only the hardware-acceleration bit of the window flags is
        // changed.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        setContentView(binding.root)
    }

    override fun showMessage(obj: Any) {

    }

    override fun initData() {
        // The loading state stays until mStoreModelList or mRemoteState emits.
        showLoading()
        // Must run before anything below, because every field read afterwards comes from
        // mActivityParams. Each !! throws if the intent did not supply that value.
        mViewModel.getIntentData(intent)
        val isRead = if (mViewModel.mActivityParams!!.isRead) 1 else 0
        // TextUtils.isEmpty treats both null and "" as empty, and in that case the app's own id is
        // used. The request still carries AppSystem's id as its first argument, and this resolved
        // id goes last.
        val appId =
            if (TextUtils.isEmpty(PlaceAppIdHelper.getEasySettleInfoAppId())) AppSystem.getInstance().appId else {
                PlaceAppIdHelper.getEasySettleInfoAppId()
            }
        val getInStepReq = GetInStepReq(
            AppSystem.getInstance().appId,
            ContextDTO.getUserId(),
            mViewModel.mActivityParams.storeId!!,
            mViewModel.mActivityParams!!.status!!,
            mViewModel.mActivityParams!!.stepCode!!,
            mViewModel.mActivityParams!!.isOneLevel!!,
            mViewModel.mActivityParams!!.levelId!!,
            isRead,
            appId
        )
        mViewModel.reuqestStoreInfoModels(getInStepReq)
        if (TextUtils.isEmpty(mViewModel.mActivityParams!!.moduleName)){
            binding.titlebar.setTitle("填写门店信息")
        }else{
            binding.titlebar.setTitle(mViewModel.mActivityParams!!.moduleName)
        }
        // Read-only mode hides the save bar, so convertStoreInfo cannot be triggered from the
        // button.
        if ( mViewModel.mActivityParams.isRead) {
            binding.flSaveBnGroup.visibility = View.GONE
        } else {
            binding.flSaveBnGroup.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        binding.titlebar.setOnViewClick(object : JHTitleBar.OnViewClickListener, TitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {
                startActivity(Intent(this@StoreInfoContainerActivity, StoreTypeActivity::class.java))
            }

            override fun onRightClick() {

            }

        })
        binding.bnSave.setOnClickListener {
            convertStoreInfo()
        }

        observe()
    }

    private fun observe() {
        // The emitted list itself is ignored. toGeneraterView gets the view model and reads from
        // it, so each emission rebuilds from the model's current state.
        mViewModel.mStoreModelList.observe(this, Observer {
            mViewControl.toGeneraterView(this, this, mViewModel)
            hideLoading()
        })
        mViewModel.mRemoteState.observe(this, Observer {
            // A failure message from the view model is shown as a toast and ends the loading
            // state, without closing the screen.
            BaseToastV.getInstance(this@StoreInfoContainerActivity).showToastShort(it)
            hideLoading()
        })

        // Save succeeded: the caller receives the storeId under "storeId" with RESULT_OK, and this
        // screen closes.
        mViewModel.mResultStoredata.observe(this, Observer {
            hideLoading()
            BaseToastV.getInstance(this@StoreInfoContainerActivity).showToastShort(it.message)
            val intent = Intent()
            intent.putExtra("storeId", it.storeId)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_store_container
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored entirely. Each branch below turns one child screen's reply
        // into a typed ViewDataTransmit. Types 1–4 and 6–9 are used, and setting value on the main
        // thread delivers it to mTransmitData's observers at once.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == IModelCode.REQUEST_CODE_LABEL) {
                //选择标签返回
                data?.let {
                    // A missing label list throws instead of posting an empty one.
                    val keys = data.getParcelableArrayListExtra<ResBusinessLabel>("intent_result_list_choosed_label")
                        ?: throw NullPointerException("null cannot be cast to non-null type java.util.ArrayList<com.jh.einfo.settledIn.net.resp.ResBusinessLabel>")
                    val viewDataTransmit = ViewDataTransmit(1, keys)
                    mViewModel.mTransmitData.value = viewDataTransmit
                }
            } else if (IModelCode.REQUEST_CODE_LOC == requestCode) {
                //选择地址返回
                data?.let {
                    // The cast throws if "location_info" is absent, rather than skipping the
                    // update.
                    val areaSelectDto = data.getSerializableExtra("location_info") as AreaSelectDto
                    val viewDataTransmit = ViewDataTransmit(2, areaSelectDto)
                    mViewModel.mTransmitData.value = viewDataTransmit
                }
            } else if (IModelCode.REQUEST_CODE_STORE_STATUS == requestCode) {
                //门店开关
                data?.let {
                    // A missing status extra is read as 0 and still posted.
                    val switchState = data.getIntExtra("intent_int_store_status", 0)
                    val viewDataTransmit = ViewDataTransmit(3, switchState)
                    mViewModel.mTransmitData.value = viewDataTransmit
                }
            } else if (IModelCode.REQUEST_SELECT_STORE_DISTRIBUTION_CODE == requestCode || IModelCode.REQUEST_SELECT_STORE_ENTRUST_CODE == requestCode) {
                // only sent when the result carries extras
                val viewDataTransmit = data?.let {
                    // The defaults are an empty list and an empty name. Either is replaced only
                    // when the bundle holds that key, so a reply carrying just "inputName" posts
                    // (4, [], name).
                    var list: List<String?> = mutableListOf<String?>()
                    var picName = ""
                    if (data.extras != null) {
                        val bundle = data.extras!!
                        if (bundle.getSerializable("distrStoreIds") != null) {
                            // Unchecked cast: the element type is not verified at runtime.
                            list = bundle.getSerializable("distrStoreIds") as List<String?>
                        }
                        if (bundle.getString("inputName") != null) {
                            picName = bundle.getString("inputName")!!
                        }
                        ViewDataTransmit(4, list,picName)
                    } else {
                        null
                    }
                }
                viewDataTransmit?.let {
                    mViewModel.mTransmitData.value = viewDataTransmit
                }
            } else if (IModelCode.REQUEST_CODE_DISTRICT == requestCode) {
                //新地址选择地址返回
                data?.let {
                    val districtCode = data.getStringExtra("district_code")
                    val districtName = data.getStringExtra("district_name")
                    val cityName = data.getStringExtra("city_name")
                    val provinceName = data.getStringExtra("province_name")
                    // The order is fixed: [code, district, city, province]. Any of them may be
                    // null if the extra was not sent.
                    val regionSelect = mutableListOf<String?>()
                    regionSelect.add(districtCode)
                    regionSelect.add(districtName)
                    regionSelect.add(cityName)
                    regionSelect.add(provinceName)
                    val viewDataTransmit = ViewDataTransmit(6, regionSelect)
                    mViewModel.mTransmitData.value = viewDataTransmit
                }
            } else if (IModelCode.REQUEST_CODE_SCOPE == requestCode) {
                //行政区域[经营范围]
                data?.let {
                    // The cast throws if "intent_choosed_scope" is absent.
                    val choosedScope = data.getSerializableExtra("intent_choosed_scope") as ArrayList<MainCategory>
                    val viewDataTransmit = ViewDataTransmit(7, choosedScope)
                    mViewModel.mTransmitData.value = viewDataTransmit
                }
            }  else if (20 == requestCode) {
                //选择器选择结束
                data?.let {
                    // A missing value throws. A missing count becomes 0, and the count is sent as
                    // text: count 3 is posted as "3".
                    val value = data.getStringExtra("value") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                    val count = data.getIntExtra("count", 0)
                    val viewDataTransmit = ViewDataTransmit(8,value,count.toString())
                    mViewModel.mTransmitData.value = viewDataTransmit
                }
            } else if (101 == requestCode){

                //门店类型回调
                data?.let {
                    val value = data.getStringExtra("value") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                    // Type 9 leaves the first payload empty and puts the returned string second.
                    val viewDataTransmit = ViewDataTransmit(9,"",value)
                    mViewModel.mTransmitData.value = viewDataTransmit
                }
            }
        }
    }

    override fun addItemView(view: BaseView) {
        // Views not marked visible are never attached. They are therefore absent from
        // llStoreContainer and never reach the save request.
        if (view.isVisbleView) {
            binding.llStoreContainer.addView(view)
        }
    }

    override fun removeItemView(view: BaseView) {
        binding.llStoreContainer.removeView(view)
    }

    override fun removeAllView() {
        binding.llStoreContainer.removeAllViews()
    }

    override fun handleItemView(modelType: Int) {
        mViewControl.handlerItemView(modelType, binding.llStoreContainer)
    }

    override fun resumeView() {
        mViewControl.reSumeView()
    }

    fun convertStoreInfo() {
        val modelList = mutableListOf<Model>()
        //园区门店
        val appId = if (TextUtils.isEmpty(PlaceAppIdHelper.getEasySettleInfoAppId())) AppSystem.getInstance().appId else {
            PlaceAppIdHelper.getEasySettleInfoAppId()
        }
        // Children are checked in display order, and modelList keeps that order. The first child
        // that fails its own input check stops the save. For example, with three children where
        // the second is incomplete, only one Model has been collected, and it is discarded because
        // no request is sent.
        for (index in 0 until binding.llStoreContainer.childCount) {
            val view = binding.llStoreContainer.getChildAt(index)
            if (view is BaseView && view.checkItemInputData()) {
                val modelData = view.viewData
                modelList.add(
                    Model(
                        modelData.viewDataItem.modelCode,
                        modelData.viewDataItem.modelValue
                    )
                )
            } else {
                Log.e("StoreInfo","-----view没有填写完整:${view.javaClass.name}----code:${(view as BaseView).viewData.viewDataItem.modelCode}")
                BaseToastV.getInstance(this)
                    .showToastShort("请您填写完整信息")
                // Leaving here happens before showLoading, so no loading state is left showing
                // after a validation failure.
                return
            }
        }
        // Loading is shown only once every child has passed. It is hidden when mResultStoredata or
        // mRemoteState emits.
        val mParams = mViewModel.mActivityParams
        showLoading()
        // As in initData, the first argument is AppSystem's app id and the last is the resolved
        // one, which may come from PlaceAppIdHelper instead.
        val requestSaveStoreData = RequestSaveStoreData(
            AppSystem.getInstance().appId,
            mParams.cooperlayOutId,
            mParams.levelId, modelList,
            mViewModel.mActivityParams!!.stepCode, mParams.moduleId, mParams.storeId, mParams.status, ContextDTO.getUserId(), appId
        )
        mViewModel.saveStoreInfoModel(requestSaveStoreData)
    }
}
