/*
 * Lets the user type an appeal reason for one violation record and submit it. The record id and
 * list position arrive as Intent extras from starUpActivity, which starts the page for a result. A
 * typing listener shows a live character count, and the submit button checks the text, posts a
 * BleAppealRequest to the appeal endpoint and shows a loading view until the callback. On success
 * the position is returned with RESULT_OK, so BleAgainstRulesActivity can update that row, and
 * then the page closes.
 */
package com.jh.hardware.bluetooth.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jh.fragment.JHFragmentActivity
import com.jh.hardware.bluetooth.databinding.ActivityBleAppealPageBinding
import com.jh.hardware.bluetooth.model.BleAppealRequest
import com.jh.hardware.bluetooth.model.BleAppealResponse
import com.jh.hardware.bluetooth.util.BleHttpUtil
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.toast.JHToastUtils

class BleAppealPageActivity:JHFragmentActivity() {
    private lateinit var activityBinding: ActivityBleAppealPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding=ActivityBleAppealPageBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        initTitle()
        initView()
        initData()
        initEvent()
    }
    private fun initTitle(){
        activityBinding.jhAppealPageTitle.setTitleText("申诉")
        activityBinding.jhAppealPageTitle.setOnViewClick(object : JHTitleBar.OnViewClickListener{
            override fun onLeftClick() {
                finish()
            }
            override fun onCenterClick() {
            }
            override fun onRightClick() {
            }
        })
    }
    private fun initView(){

    }
    private fun initData(){

    }
    private fun initEvent(){
        // The counter is updated on every edit and shows the current length over 150.
        activityBinding.tvAppealPageContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               activityBinding.tvAppealPageNumber.text="${s?.length}/150"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        activityBinding.tvAppealPageSubmit.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // A reason that is empty or only whitespace is rejected before any request is
                // made.
                if (activityBinding.tvAppealPageContent.text.toString().isBlank()){
                    JHToastUtils.showLongToast("申诉理由不能为空")
                    return
                }
                // The id comes from starUpActivity; if the extra is missing, the click throws a
                // NullPointerException.
                val id=intent.getStringExtra("id")
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")

                // The request carries the text exactly as typed, without trimming.
                val request=BleAppealRequest(id,activityBinding.tvAppealPageContent.text.toString())
                // Both the fail and the success callback call hideLoading.
                showLoading()
                HttpRequestUtils.postHttpData(
                    request,
                    BleHttpUtil.getAgainstRulesAppeal(),
                    object : ICallBack<BleAppealResponse?> {

                        override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                            hideLoading()
                            // Shows the message from the callback for network and request errors,
                            // and the page stays open so the user can submit again.
                            JHToastUtils.showLongToast(errMsg)
                        }

                        override fun success(obj: BleAppealResponse?) {
                            hideLoading()
                            // A null body or one whose isSuccess is false counts as failure, and
                            // the page stays open for a retry.
                            if (obj==null || !obj.isSuccess){
                                JHToastUtils.showLongToast("提交失败，请重试")
                                return
                            }
                            if (obj.isSuccess){
                               val intent=Intent()
                                    // The position extra received at launch is passed back
                                    // unchanged, or -1 if it was absent, which the caller ignores.
                                    intent.putExtra("position",getIntent().getIntExtra("position",-1))

                                setResult(Activity.RESULT_OK,intent)
                                JHToastUtils.showLongToast("提交申诉成功")
                                finish()
                            }
                        }
                    },
                    BleAppealResponse::class.java
                )

            }
        })
    }

    companion object{
        /**
         * 显示此页面的 启动方法
         */
        fun starUpActivity(context: Context,id:String,position: Int){
            val intent=Intent(context,BleAppealPageActivity::class.java)
                intent.putExtra("id",id)
                intent.putExtra("position",position)
            (context as Activity).startActivityForResult(intent,BleAgainstRulesActivity.GOTO_APPEAL)
        }
    }
}
