/*
 * Shows a store's scale rating and lets the user pick an employee count, a revenue band and a
 * diner count from option lists sent by the server, then submits the picks. initData reads the
 * launch extras, starts two view-model loads and observes their results. The model observer builds
 * one option list per non-empty model, shows the preselected label, and collects a ModelStep per
 * model in modelList. The picker dialog rewrites the matching step's JSON with new check flags,
 * and confirm checks the visible rows and sends modelList through subInStep. A successful result
 * closes the screen, and type 7 makes it read-only.
 */
package com.jh.live.activitys

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jh.common.bean.ContextDTO
import com.jh.current.ui.BaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.toast.JHToastUtils
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.live.models.ComboModel
import com.jh.live.models.ModelStep
import com.jh.live.models.RequestSaveStoreData
import com.jh.live.models.Result
import com.jh.live.models.ScaleLevelModel
import com.jh.live.models.StoreMode
import com.jh.live.models.StoreScaleDetail
import com.jh.live.views.SelectorDialog
import com.jh.live.views.dtos.DataModel
import com.jh.system.application.AppSystem
import com.jh.themecomponent.uitls.UniversalImageUtils
import com.jh.util.GsonUtil
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.ActivityStoreSizeLevelBinding
import java.util.ArrayList

class StoreScaleLevelActivity : BaseKtActivity<ActivityStoreSizeLevelBinding, ScaleLevelModel>() {

    companion object {
        /**
         * Each argument is stored under the extra key that initData reads back, so a key renamed
         * on one side must change on the other.
         */
        fun startActivity(
            context: Context,
            storeId: String,
            levelId: String,
            isOneLevel: Int, status: Int, modelId: String, cooperlayOutId: String, type: Int
        ) {
            val mINet = Intent(context, StoreScaleLevelActivity::class.java)
            mINet.putExtra("storeId", storeId)
            mINet.putExtra("levelId", levelId)
            mINet.putExtra("isOneLevel", isOneLevel)
            mINet.putExtra("status", status)
            mINet.putExtra("modelId", modelId)
            mINet.putExtra("cooperlayOutId", cooperlayOutId)
            mINet.putExtra("type", type)
            context.startActivity(mINet)
        }
    }


    private var storeId: String = ""
    private var levelId: String = ""
    private var isOneLevel: Int = 0
    private var status: Int = 0
    private var cooperlayOutId: String = ""
    private var modelId: String = ""
    /**
     * Gets one entry for each model whose value is non-empty, in the order the models arrive. The
     * dialog rewrites the entries' modelValue in place, and confirm sends the list as it stands.
     */
    var modelList = ArrayList<ModelStep>()
    var type = 0

    /**
     * Assigned only when the matching model has a non-empty value, so reading one before that
     * throws.
     */
    lateinit var employStep: ModelStep
    lateinit var revenueStep: ModelStep
    lateinit var customStep: ModelStep


    /**
     * Passed to the picker dialog for each row; a list stays empty when its model is missing or
     * empty. showStoreSizeDialog casts these to ArrayList, which holds because both the initial
     * value and getDataModel's result are ArrayList instances.
     */
    var sizeDataModelList: List<DataModel> = ArrayList()
    var revenueDataModelList: List<DataModel> = ArrayList()
    var customDataModelList: List<DataModel> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_store_size_level
    }

    override fun initData() {
        type = intent.getIntExtra("type", 0)
        // The four string extras must be present: a missing one is null, and the cast to String
        // then fails.
        storeId = intent.getStringExtra("storeId") as String
        levelId = intent.getStringExtra("levelId") as String
        cooperlayOutId = intent.getStringExtra("cooperlayOutId") as String
        modelId = intent.getStringExtra("modelId") as String
        isOneLevel = intent.getIntExtra("isOneLevel", 0)
        status = intent.getIntExtra("status", 0)

        // Both loads start before the observers are attached; LiveData gives a newly attached
        // observer its latest value, so results that arrive early are still shown.
        mViewModel.getScaleLevelDetail(storeId)
        mViewModel.getInStep(storeId, JHSharedPreferencesUtils.init(this).getString("PageShopAppId"), levelId, isOneLevel, status)
        mViewModel.mStoreModelList.observe(this, object : Observer<List<StoreMode>> {
            override fun onChanged(mStoreModelList: List<StoreMode>) {
                for (ml in mStoreModelList) {
                    when (ml.modelCode) {
                        "se_scale_employee" -> {
                            // An empty array or an empty or null value means the model has no
                            // options: its group is hidden and no step is added, so nothing for it
                            // is submitted.
                            if (ml.modelValue == "[]" || ml.modelValue.isNullOrEmpty()) {
                                binding.groupEmployee.visibility = View.GONE

                            } else {
                                binding.groupEmployee.visibility = View.VISIBLE
                                // getDataModel also writes the label of a preselected option into
                                // the row's text view, which confirm later checks for emptiness.
                                sizeDataModelList = getDataModel(ml.modelValue, binding.tvEmployeeNumber)
                                employStep = ModelStep(ml.modelCode, ml.modelValue)
                                modelList.add(employStep)


                            }
                        }
                        "se_scale_busin" -> {
                            if (ml.modelValue == "[]" || ml.modelValue.isNullOrEmpty()) {
                                binding.groupRevenue.visibility = View.GONE
                            } else {
                                binding.groupRevenue.visibility = View.VISIBLE

                                revenueDataModelList = getDataModel(ml.modelValue, binding.tvRevenue)
                                revenueStep = ModelStep(ml.modelCode, ml.modelValue)
                                modelList.add(revenueStep)
                            }
                        }
                        "se_scale_diner" -> {
                            if (ml.modelValue == "[]" || ml.modelValue.isNullOrEmpty()) {
                                binding.groupCustomer.visibility = View.GONE
                            } else {
                                binding.groupCustomer.visibility = View.VISIBLE
                                customDataModelList = getDataModel(ml.modelValue, binding.tvCustomerNum)
                                customStep = ModelStep(ml.modelCode, ml.modelValue)
                                modelList.add(customStep)
                            }
                        }
                    }
                }
                // In type 7 the confirm button and arrows are hidden and the row click listeners
                // are never set, so the values can only be viewed.
                if (type == 7) {
                    binding.group.visibility = View.GONE
                    binding.tvConfirm.visibility = View.GONE
                    binding.ivCustomer.visibility = View.GONE
                    binding.ivEmployeeNum.visibility = View.GONE
                    binding.ivRevenue.visibility = View.GONE
                } else {
                    // Each tip takes the current visibility of its row, so tips appear only beside
                    // rows that are shown.
                    binding.tvEmployeeNumberTips.visibility = binding.llEmployeeNumber.visibility
                    binding.tvCustomerNumTips.visibility = binding.llCustomerNum.visibility
                    binding.tvTipsRevenue.visibility = binding.llRevenue.visibility

                    binding.llEmployeeNumber.setOnClickListener {
                        // The model code tells the dialog which step in modelList to rewrite after
                        // a pick.
                        showStoreSizeDialog(sizeDataModelList, "从业人员人数", binding.tvEmployeeNumber, "se_scale_employee")
                    }
                    binding.llCustomerNum.setOnClickListener {
                        showStoreSizeDialog(customDataModelList, "用餐人数", binding.tvCustomerNum, "se_scale_diner")
                    }
                    binding.llRevenue.setOnClickListener {
                        showStoreSizeDialog(revenueDataModelList, "营业收入", binding.tvRevenue, "se_scale_busin")
                    }

                }
            }
        })


        mViewModel.scaleLevelDetail.observe(this, object : Observer<StoreScaleDetail> {
            override fun onChanged(mStoreScaleDetail: StoreScaleDetail) {
                // Values "1" to "4" set the letters A to D in green; "0" keeps the existing text
                // but turns it orange; any other value leaves the label as it was.
                val scaleRate = mStoreScaleDetail.scaleRate
                if (scaleRate != null && scaleRate.length != 0) {
                    when (scaleRate) {
                        "0" -> binding.tvScaleRate.setTextColor(Color.parseColor("#FCA81F"))
                        "1" -> {
                            binding.tvScaleRate.text = "A级"
                            binding.tvScaleRate.setTextColor(Color.parseColor("#04A174"))
                        }
                        "2" -> {
                            binding.tvScaleRate.text = "B级"
                            binding.tvScaleRate.setTextColor(Color.parseColor("#04A174"))
                        }
                        "3" -> {
                            binding.tvScaleRate.text = "C级"
                            binding.tvScaleRate.setTextColor(Color.parseColor("#04A174"))
                        }
                        "4" -> {
                            binding.tvScaleRate.text = "D级"
                            binding.tvScaleRate.setTextColor(Color.parseColor("#04A174"))
                        }
                    }
                }

                // Same scheme as the rating: "1" to "4" map to size words from largest to smallest
                // in blue, "0" only changes the colour, and other values change nothing.
                val employSize = mStoreScaleDetail.employSize
                if (employSize != null && employSize.length != 0) {
                    when (employSize) {
                        "0" -> binding.tvEmploySize.setTextColor(Color.parseColor("#FCA81F"))
                        "1" -> {
                            binding.tvEmploySize.text = "大型"
                            binding.tvEmploySize.setTextColor(Color.parseColor("#1377E3"))
                        }
                        "2" -> {
                            binding.tvEmploySize.text = "中型"
                            binding.tvEmploySize.setTextColor(Color.parseColor("#1377E3"))
                        }
                        "3" -> {
                            binding.tvEmploySize.text = "小型"
                            binding.tvEmploySize.setTextColor(Color.parseColor("#1377E3"))
                        }
                        "4" -> {
                            binding.tvEmploySize.text = "微型"
                            binding.tvEmploySize.setTextColor(Color.parseColor("#1377E3"))
                        }
                    }

                }


            }
        })

        mViewModel.subInStepResult.observe(this, object : Observer<Result?> {
            override fun onChanged(mResult: Result?) {
                // A null result posted here throws; otherwise success closes the screen and
                // failure shows the server message.
                if (mResult!!.result) {
                    finish()
                } else {
                    JHToastUtils.showShortToast(mResult.msg)
                }
            }
        })

        // Any posted value, true or false, hides the rows, confirm button and arrows, leaving only
        // the rating area.
        mViewModel.storeModelFail.observe(this, object : Observer<Boolean?> {
            override fun onChanged(aBoolean: Boolean?) {
                binding.group.visibility = View.GONE
                binding.groupLL.visibility = View.GONE
                binding.tvConfirm.visibility = View.GONE
                binding.ivCustomer.visibility = View.GONE
                binding.ivEmployeeNum.visibility = View.GONE
                binding.ivRevenue.visibility = View.GONE

            }
        })

    }


    /**
     * Parses the model's JSON into ComboModel items and maps each key to code and value to name.
     * An item with check 1 sets the label, and if several are flagged the last one wins. For
     * example, with three items where only the second has check 1, the result holds three entries
     * and the label shows the second value.
     */
    fun getDataModel(str: String, textView: TextView): List<DataModel> {
        var dataModelList = ArrayList<DataModel>()
        // Reassigns the shared comboData on every call, so it holds only the list parsed most
        // recently. The dialog's confirm handler parses the picked step's own value instead.
        comboData = GsonUtil.parseList(str, ComboModel::class.java)
        for (combo in comboData) {
            var dataModel = DataModel()
            dataModel.code = combo.key
            dataModel.name = combo.value
            dataModelList.add(dataModel)
            if (combo.check == 1) {
                textView.text = combo.value.toString()
            }
        }
        return dataModelList
    }


    /**
     * Sets the row arrows and the title; the back button on the title bar closes the screen
     * without saving.
     */
    override fun initView() {
        binding.ivRevenue.setImageResource(UniversalImageUtils.getInstance().iconRightArrowDark)
        binding.ivCustomer.setImageResource(UniversalImageUtils.getInstance().iconRightArrowDark)
        binding.ivEmployeeNum.setImageResource(UniversalImageUtils.getInstance().iconRightArrowDark)
        binding.titlebar.setTitleText("企业规模评级")
        binding.titlebar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {}
            override fun onRightClick() {}
        })

        // Checks employees, then revenue, then diners; the first visible row with an empty label
        // shows a toast and stops the submit.
        binding.tvConfirm.setOnClickListener {
            if (binding.llEmployeeNumber.visibility == View.VISIBLE && binding.tvEmployeeNumber.text.isNullOrEmpty()) {
                JHToastUtils.showShortToast("请选择从业人员")
                return@setOnClickListener
            }
            if (binding.llRevenue.visibility == View.VISIBLE && binding.tvRevenue.text.isNullOrEmpty()) {
                JHToastUtils.showShortToast("请选择营业收入")
                return@setOnClickListener
            }
            if (binding.llCustomerNum.visibility == View.VISIBLE && binding.tvCustomerNum.text.isNullOrEmpty()) {
                JHToastUtils.showShortToast("请选择用餐人数")
                return@setOnClickListener
            }

            // Sent under the fixed code "se_scale", with modelList carrying whatever check flags
            // the dialogs last wrote.
            var data = RequestSaveStoreData(
                AppSystem.getInstance().appId,
                cooperlayOutId,
                levelId,
                modelList,
                "se_scale", modelId, storeId, status, ContextDTO.getUserId(),
                JHSharedPreferencesUtils.init(this).getString("PageShopAppId")
            )
            mViewModel.subInStep(data)
        }
    }

    /**
     * @param code 选择后需要更新取值的模型编码
     */
    fun showStoreSizeDialog(dataModelList: List<DataModel>, title: String, textView: TextView, code: String) {
        // Builds a fresh dialog on each tap, sized to the full screen width, with one wheel filled
        // from the row's options.
        val storeSizeDialog = SelectorDialog(this)
        storeSizeDialog.setTitle(title)
        val outSize = Point()
        windowManager.defaultDisplay.getSize(outSize)
        storeSizeDialog.setDisplayWidth(outSize.x)
        storeSizeDialog.cls = 1
        // The row's current label is passed so the wheel can start on the present choice.
        storeSizeDialog.setFristWheelData(dataModelList as ArrayList<DataModel>, textView.text.toString())

        storeSizeDialog.setOnAddressChangedListener(object : SelectorDialog.OnAddressChangedListener {
            override fun onCanceled() {
                storeSizeDialog.dismiss()
            }

            override fun onConfirmed(currentFrist: DataModel?, currentSecond: DataModel?, currentThreet: DataModel?) {
                storeSizeDialog.dismiss()
                // With no first-wheel selection, the label and modelList stay unchanged.
                if (currentFrist != null){
                textView.text = currentFrist!!.name.toString()

                // Parses the step's own JSON rather than the shared comboData; a code with no step
                // yields an empty list, so nothing is rewritten. Only the picked key gets check 1,
                // and every other item gets 0: with keys a, b and c and b picked, the flags become
                // 0, 1, 0.
                val stepCombos = GsonUtil.parseList(modelList.firstOrNull { it.modelCode == code }?.modelValue ?: "[]", ComboModel::class.java)
                for (combo in stepCombos) {
                    if (combo.key == currentFrist.code) {
                        combo.check = 1
                    } else {
                        combo.check = 0
                    }
                }
                for (model in modelList) {
                    if (model.modelCode == code) {
                        // The re-serialised list replaces the step's value, so the next confirm
                        // submits the new choice.
                        var serlizegoodstype = GsonUtil.formatString(stepCombos)
                        model.modelValue = serlizegoodstype
                    }
                }}


            }
        })

        storeSizeDialog.show()
    }

    /**
     * Left empty, so messages routed here are not shown.
     */
    override fun showMessage(message: Any) {

    }

    /**
     * Written only by getDataModel and read only in its loop.
     */
    private var comboData: List<ComboModel> = ArrayList()
}
