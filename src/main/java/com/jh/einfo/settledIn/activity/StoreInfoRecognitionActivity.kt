/*
 * Lets the user confirm or change a store's business type in two levels and hands the chosen
 * second level back to the launching screen. The launcher passes a list of first-level candidates
 * and a place ID. initData shows the first candidate with its percentage and turns the list into
 * picker rows. Tapping the second-level row asks the view model for that level's options, based on
 * the current first-level code. The observed LiveData then opens the second picker, and commit
 * returns the pick as a result.
 */
package com.jh.einfo.settledIn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.View
import com.jh.current.ui.BaseKtActivity
import com.jh.einfo.R
import com.jh.einfo.databinding.ActivityStoreInfoRecognitionBinding
import com.jh.einfo.settledIn.entity.OperationLevelBean
import com.jh.einfo.settledIn.model.DataModel
import com.jh.einfo.settledIn.model.RecognitionModel
import com.jh.einfo.widgets.SelectorDialog
import com.jh.jhtool.toast.JHToastUtils
import androidx.lifecycle.Observer
import java.io.Serializable

class StoreInfoRecognitionActivity :
    BaseKtActivity<ActivityStoreInfoRecognitionBinding, RecognitionModel>(), View.OnClickListener {

    /**
     * Two separate dialogs keep the first-level and second-level pickers apart, each with its own
     * listener and rows; both are created in initView before any click can reach them.
     */
    lateinit var operateDialog: SelectorDialog
    lateinit var operateTwoDialog: SelectorDialog

    /**
     * Assigned in initData from the launch intent, so it must not be read before initData runs.
     */
    private lateinit var recognitionOperateList: ArrayList<OperationLevelBean>//一级和二级列表数据
    private var placeId: String = ""//住所ID

    private var operateTypeList = ArrayList<DataModel>()//一级数据列表
    private var twoOperateTypeList = ArrayList<DataModel>()//二级数据列表

    /**
     * Its code is what the second-level request sends, so an empty code blocks that request with a
     * toast.
     */
    var currentOneLevel = DataModel()
    /**
     * Returned to the caller on commit; replaced by an empty DataModel whenever the first level
     * changes.
     */
    var currentTwoLevel = DataModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_store_info_recognition
    }

    override fun initView() {
        operateDialog = SelectorDialog(this)
        operateTwoDialog = SelectorDialog(this)
        binding.rlOneLevel.setOnClickListener(this)
        binding.rlTwoLevel.setOnClickListener(this)
        binding.titleBar.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

    override fun initData() {
        recognitionOperateList =
            intent.getSerializableExtra("OperationBeans") as ArrayList<OperationLevelBean>
        // The launch intent must carry this extra, because casting a null result to String throws.
        placeId = intent.getStringExtra("placeId") as String
        // On either early return the picker list stays empty and the observer is never registered,
        // so neither picker can open.
        if (placeId.isEmpty()) {
            return
        }
        if (recognitionOperateList.isEmpty()) {
            return
        }
        //设置显示
        binding.tvOneLevel.text = recognitionOperateList[0].Name.toString()
        // Preselects the top candidate so the second-level button works without opening the first
        // picker.
        currentOneLevel.code = recognitionOperateList[0].Id
        currentOneLevel.name = recognitionOperateList[0].Name
        // For example, if the first bean has Percent 85 and Name A, the tip says 85% of users
        // chose the A type.
        binding.tvTipsLevel.text =
            "根据您提交的门店名称（许可证号），平台中有" + recognitionOperateList[0].Percent + "%的用户选择了 “" +
                    recognitionOperateList[0].Name + "” 业态"
        //转换数据
        val list = ArrayList<DataModel>()
        recognitionOperateList.forEach {
            val dataModel = DataModel()
            dataModel.code = it.Id
            dataModel.name = it.Name
            list.add(dataModel)
        }
        operateTypeList = list

        // Each new second-level list from the view model replaces the stored rows and opens the
        // second picker, so every tap on the second-level row that gets a response shows the
        // picker again.
        mViewModel.twoLevelDataModel.observe(this, Observer {
            if (it != null) {
                twoOperateTypeList = it
                setTwoLevel()
            }
        })
    }


    override fun showMessage(obj: Any) {

    }

    override fun onClick(v: View?) {
        if (v == binding.titleBar) {
            finish()
        } else if (v == binding.rlOneLevel) {
            setOneLevel()
        } else if (v == binding.rlTwoLevel) {
            // Uses the place ID together with the chosen first-level code; the answer arrives
            // through the observer registered in initData.
            if (!currentOneLevel.code.isNullOrEmpty()) {
                mViewModel.getOperateTypeByFirst(placeId, currentOneLevel.code!!)
            } else {
                JHToastUtils.showShortToast("请先选择一级业态")
            }
        } else if (v == binding.tvCancel) {
            // Cancel also reports RESULT_OK, but with no extras, so the caller can tell the two
            // apart only by whether operateTwoId is present.
            commit(false)
        } else if (v == binding.tvCommit) {
            commit(true)
        }
    }

    fun commit(hasChange: Boolean) {
        val intent = Intent()
        // currentTwoLevel.code and name can be null or empty if nothing was picked, and they are
        // put into the intent as they are.
        if (hasChange) {
            intent.putExtra(
                "operateTwoId",
                currentTwoLevel.code
            )
            intent.putExtra(
                "operateTwoName",
                currentTwoLevel.name
            )
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 一级业态
     */
    private fun setOneLevel() {
        // The listener is set again on every open, and the wheel is filled with all first-level
        // rows, passing the first row's name.
        if (operateTypeList.isNotEmpty()) {
            operateDialog.setTitle("经营类型")
            val point = Point()
            // The dialog width is set to the full screen width in pixels.
            windowManager.defaultDisplay.getSize(point)
            operateDialog.setDisplayWidth(point.x)
            operateDialog.setCls(1)
            operateDialog.setOnAddressChangedListener(object :
                SelectorDialog.OnAddressChangedListener {
                override fun onCanceled() {
                    operateDialog.dismiss()
                }

                override fun onConfirmed(
                    yearWheel: DataModel?,
                    monthWheel: DataModel?,
                    dayWheel: DataModel?
                ) {
                    operateDialog.dismiss()
                    if (yearWheel != null) {
                        binding.tvOneLevel.text = yearWheel?.name.toString()
                        currentOneLevel = yearWheel
                        // When the held second-level id differs from the newly chosen first-level
                        // code, the second level is cleared and commit is disabled until a new
                        // second level is confirmed.
                        if (currentTwoLevel != null && currentTwoLevel.id != currentOneLevel.code) {
                            //选择不同业态清空二级业态
                            binding.tvTwoLevel.text = ""
                            binding.tvCommit.background = resources.getDrawable(R.drawable.bg_6_blue_unselect)
                            binding.tvCommit.isEnabled = false
                            currentTwoLevel = DataModel()
                        }
                    }
                }
            })
            operateDialog.setFristWheelData(operateTypeList, operateTypeList[0].name)
            if (!operateDialog.isShowing) operateDialog.show()
        }
    }

    /**
     * 二级业态
     */
    private fun setTwoLevel() {
        // Runs only from the LiveData observer, so twoOperateTypeList already holds the list
        // returned for the current first level.
        if (twoOperateTypeList!!.isNotEmpty()) {
            operateTwoDialog.setTitle("经营类型")
            val point = Point()
            windowManager.defaultDisplay.getSize(point)
            operateTwoDialog.setDisplayWidth(point.x)
            operateTwoDialog.setCls(1)
            operateTwoDialog.setOnAddressChangedListener(object :
                SelectorDialog.OnAddressChangedListener {
                override fun onCanceled() {
                    operateTwoDialog.dismiss()
                }

                override fun onConfirmed(
                    yearWheel: DataModel?,
                    monthWheel: DataModel?,
                    dayWheel: DataModel?
                ) {
                    operateTwoDialog.dismiss()
                    if (yearWheel != null) {
                        binding.tvTwoLevel.text = yearWheel?.name.toString()
                        currentTwoLevel = yearWheel
                        // Confirming a second level is the only step in the shown code that
                        // enables the commit button.
                        binding.tvCommit.background = resources.getDrawable(R.drawable.bg_6_blue)
                        binding.tvCommit.isEnabled = true
                    }
                }
            })
            operateTwoDialog.setFristWheelData(
                twoOperateTypeList,
                twoOperateTypeList[0].name
            )
            if (!operateTwoDialog.isShowing) operateTwoDialog.show()
        }
    }

    companion object {
        /**
         * 启动方法
         */
        fun startActivity(
            context: Context,
            operationBeans: ArrayList<OperationLevelBean>,
            placeId: String
        ) {
            val intent = Intent(context, StoreInfoRecognitionActivity::class.java)
            intent.putExtra(
                "OperationBeans",
                operationBeans as Serializable
            )
            intent.putExtra("placeId", placeId)
            (context as EasySettleInputActivity).startActivityForResult(
                intent,
                3
            )
        }
    }
}
