/*
 * Shows the latest stop-card record and opens the training and exam web pages for it. Each
 * onResume asks the presenter for the last stop-card details with type 1. A type 1 success fills
 * the views and requests the train/exam info. That success calls updateLearningStatus and shows
 * the studied hours. The update success requests the details again with type 2, which refreshes
 * the views without restarting the chain. Any failure toasts and finishes the activity.
 * businessId, taken from the details, is shared with both web links.
 */
package com.jh.hardware.bluetooth.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.jh.common.app.application.AddressConfig
import com.jh.fragment.JHFragmentActivity
import com.jh.hardware.bluetooth.R
import com.jh.hardware.bluetooth.databinding.ActivityStopCertificationManagerBinding
import com.jh.hardware.bluetooth.impl.BleStopCertificationManagerPresenterImp
import com.jh.hardware.bluetooth.model.BleLastStopCardDetailsResponse
import com.jh.hardware.bluetooth.model.GetTrainExamInfoByBusinessIdResponse
import com.jh.hardware.bluetooth.model.UpdateLearningStatusResponse
import com.jh.hardware.bluetooth.presenter.IBleStopCertificationManagerPresenter
import com.jh.hardware.bluetooth.util.StringUtils
import com.jh.hardware.bluetooth.view.ConstantView
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.toast.JHToastUtils
import com.jh.templateinterface.reflect.JHWebReflection
import com.jh.webviewinterface.dto.JHWebViewData

/**
 * 蓝牙停证管理页面
 */
class BleStopCertificationManagerActivity : JHFragmentActivity(),
    ConstantView.BleLastStopCertificationView {
    /**
     * The first resume fetches at once; later resumes, such as returning from a web page, wait 500
     * ms before fetching.
     */
    private var isFirst = true

    /**
     * 布局
     */
    private lateinit var activityBinding: ActivityStopCertificationManagerBinding

    /**
     * presenter 下发数据
     */
    private lateinit var presenter: IBleStopCertificationManagerPresenter

    /**
     * Set only when a details response carries content; both web URLs append it.
     */
    private var businessId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding = ActivityStopCertificationManagerBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        // This overlay stays visible until the first details success hides it.
        activityBinding.ctlBleStopCertificationWhiteShow.visibility = View.VISIBLE
        initTitle()
        // The presenter must exist before onResume calls it; onCreate always runs first, so
        // creating it here satisfies the lateinit.
        initData()
        initEvent()
    }

    private fun initEvent() {
        activityBinding.tvStopCerStudyRightNow.setOnClickListener {
            val address = AddressConfig.getInstance().getAddress("NtppAddressNoApiTwoSame")

            val data = JHWebViewData()
            data.title = "培训"
            // The training page uses a different address key than the exam page below.
            data.url = address + "HMView/TrainStudy/?showMsg=1&jhParams=[userId|appId|sessionId|account|orgId|changeOrg|curChangeOrg]&navarcolor=0xbFF3083F5&jhWebView=1&hidjhnavigation=1&hideTitle=1&needLogin=1&businessId=" + businessId
            JHWebReflection.startJHWebview(this, data)
        }

        activityBinding.tvStopCerTestRightNow.setOnClickListener {
            // Compares the studied hours with the required hours by reading back the displayed
            // text, so both views must hold numeric text for toFloat to parse.
            if (activityBinding.tvStopCerManagerAlreadyStudyHour.text.toString().toFloat() < activityBinding.tvStopCerManagerHour.text.toString().toFloat()){
                JHToastUtils.showLongToast("学时不够，请学完课时再进行考试")
                return@setOnClickListener
            }
            val address = AddressConfig.getInstance().getAddress("NtppAddressNoApi")

            val data = JHWebViewData()
            data.title = "考试"
            data.url = address + "HMView/JoinExam.html?jhParams=[userId|appId|sessionId|account|orgId|changeOrg|curChangeOrg]&jhWebView=1&hidjhnavigation=1&jhFragment=1&hideTitle=1&isIndex=0&needLogin=1&businessId=" + businessId
            JHWebReflection.startJHWebview(this, data)
        }
    }

    private fun initTitle() {
        activityBinding.jhStopCerManagerTitle.setTitleText("停证管理")
        activityBinding.jhStopCerManagerTitle.setOnViewClick(object :JHTitleBar.OnViewClickListener{
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {
                val intent = Intent(this@BleStopCertificationManagerActivity, BleStopCertificationRecordActivity::class.java)
                startActivity(intent)
            }

            override fun onCenterClick() {
            }
        })
        // The right-hand text is the history entry that onRightClick opens.
        activityBinding.jhStopCerManagerTitle.setRightText("历史记录", resources.getColor(R.color.ble_04A174), true)
    }

    private fun initData() {
        presenter = BleStopCertificationManagerPresenterImp(this)
    }

    override fun onGetTrainExamInfoByBusinessIdSuccess(obj: GetTrainExamInfoByBusinessIdResponse?) {
        // Continues the chain: the update's success triggers a type 2 details reload.
        presenter.updateLearningStatus(this, obj)
        // Divides effectiveDuration by 60 and then by 45, so 5400 gives 90 and then 2. A null
        // anywhere leaves the studied-hours view as the details set it.
        val alreadySchool: Float? = obj?.data?.effectiveDuration?.div(60)?.div(45)?.toFloat()
        alreadySchool?.let {
            activityBinding.tvStopCerManagerAlreadyStudyHour.text = StringUtils.getFormatFloat(it)
        }
    }

    override fun onGetTrainExamInfoByBusinessIdFail(errMsg: String?) {
        JHToastUtils.showLongToast(errMsg)
        finish()
    }

    override fun onUpdateLearningStatusSuccess(obj: UpdateLearningStatusResponse?) {
        // Type 2 refreshes the views but does not fetch the train/exam info again, which ends the
        // chain.
        presenter.getLastStopCardDetails(this, 2)
    }

    override fun onUpdateLearningStatusFail(errMsg: String?) {
        JHToastUtils.showLongToast(errMsg)
        finish()
    }

    override fun onGetLastStopCardDetailsSuccess(obj: BleLastStopCardDetailsResponse?, type: Int) {
        // Pairs with showLoading in onResume; the failure paths finish the activity instead.
        hideLoading()
        activityBinding.ctlBleStopCertificationWhiteShow.visibility = View.GONE
        if (obj == null){
            JHToastUtils.showLongToast("接口错误")
            finish()
            return
        }
        if (obj.content == null){
            // When there is no content, businessId and the earlier texts keep their previous
            // values.
            activityBinding.ctlBleStopCertificationNoData.visibility = View.VISIBLE
        }else {
            activityBinding.ctlBleStopCertificationNoData.visibility = View.GONE
            businessId = obj.content.id
            activityBinding.tvStopCerManagerInfo1.text = obj.content.subTime
            activityBinding.tvStopCerManagerInfo2.text = "${obj.content.stopDayCount}天"
            activityBinding.tvStopCerManagerInfo3.text = obj.content.remainingDayCount
            activityBinding.tvStopCerManagerHour.text = StringUtils.getFormatFloat(obj.content.studyClassHour)
            activityBinding.tvStopCerManagerAlreadyStudyHour.text = StringUtils.getFormatFloat(obj.content.doStudyClassHour)
            activityBinding.tvStopCerAgainstRulesTimes.text = "${obj.content.sumWeekWarringCount}"
            activityBinding.tvAgainstRulesOfStopCar.text = "${obj.content.sumStopCardCount}"
            // Only the resume-triggered load (type 1) starts the train/exam request.
            if (type == 1){
                presenter.getTrainExamInfoByBusinessId(this)
            }
        }
    }

    override fun onGetLastStopCardDetailsFail(errMsg: String?) {
        JHToastUtils.showLongToast(errMsg)
        finish()
    }

    override fun onResume() {
        super.onResume()
        showLoading()
        if (isFirst){
            isFirst = false
            presenter.getLastStopCardDetails(this, 1)
        }else {
            // Waits 500 ms before reloading; showLoading has already run, so the loading state
            // covers the wait.
            Handler().postDelayed({
                presenter.getLastStopCardDetails(this, 1)
            }, 500)
        }
    }
}
