/*
 * Builds one text-entry row from a ViewData item: it inflates the row, fills in the title, hint
 * and current value, and copies every edit back into the item's modelValue. The constructor calls
 * initView before initData because initData writes into the binding that initView creates. After
 * editing, the caller uses checkItemInputData to validate the row and getViewData to collect the
 * same item, which already holds the typed text.
 */
package com.jh.einfo.autogenerate.widgets

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import com.jh.common.app.application.AppSystem
import com.jh.einfo.autogenerate.bean.ActivityParams
import com.jh.einfo.autogenerate.bean.ViewData
import com.jh.einfo.autogenerate.decorateView.BaseView
import com.jh.einfo.databinding.ComboEdtitextViewBinding
import com.jh.jhjsoncom.config.Constans

/**
 * 输入框信息-自动生成框
 */
class ComboEditTextView(context: Context, data: ViewData,activityParams:ActivityParams) :BaseView(context,data,activityParams) {


    lateinit var binding: ComboEdtitextViewBinding

    init {
        initView(context)
        initData(data)
    }


    fun initView(context: Context){
        binding = ComboEdtitextViewBinding.inflate((context as Activity).layoutInflater)
        addView(binding.root)
        // In read mode the field is disabled, so the user cannot edit it and modelValue keeps the
        // value it was loaded with.
        if(mActivityParams!!.isRead){
            binding.tvComboContent.isEnabled =false
        }

    }


    fun  initData(data: ViewData){
        mData=data
        // For modelType 12, modelTip appears as a separate tip line after a red asterisk and the
        // hint is a fixed text. For any other type the tip line is hidden and modelTip becomes the
        // hint.
        if(mData.viewDataItem.modelType==12){
            binding.tvComboTips.text= Html.fromHtml("<font color='#EA3149'>*</font>" +
                    "<font>${data.viewDataItem.modelTip}</font>" )
            binding.tvComboContent.hint="请输入"
            binding.tvComboTips.visibility=View.VISIBLE
        }else{
            binding.tvComboTips.visibility=View.GONE
            binding.tvComboContent.hint="${data.viewDataItem.modelTip}"
        }


        // The title is replaced only when either the app id or the current operate id matches and
        // the item is named as one of the two unit fields. In that case appBusinessType 2 keeps
        // the name with its unit word swapped, and every other type gets the same fixed title. Any
        // other item shows modelName unchanged.
        binding.tvComboTitle.text =if(("YOUR_APP_ID" == AppSystem.getInstance().appId
                    ||Constans.cuurentStopOperateid=="05188175-4de3-4663-957f-a610148a86a6")
            &&("单位名称"==data.viewDataItem.modelName||"单位简称"==data.viewDataItem.modelName))
                if(mActivityParams!!.appBusinessType==0) "家庭名称" else if(mActivityParams!!.appBusinessType==1) "家庭名称" else if(mActivityParams!!.appBusinessType==2) data.viewDataItem.modelName.replace("单位","物业",false) else "家庭名称"
        else  data.viewDataItem.modelName
        // The value is set before the watcher is attached, so this first setText does not write
        // back into modelValue.
        binding.tvComboContent.setText("${data.viewDataItem.modelValue}")
        binding.tvComboContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit replaces modelValue, so getViewData returns the current text without
                // reading the view.
                mData.viewDataItem.modelValue="${s}"
            }

        })
    }

    override fun isVisibleLine(isVisible: Boolean) {
        if(isVisible){
            binding.viewLine.visibility=View.VISIBLE
        }else{
            binding.viewLine.visibility=View.GONE
        }
    }

    /**
     * Only items with modelMust 1 can fail, and they fail when the text is null or empty. No error
     * message is written to itemResult here.
     */
    override fun checkItemInputData(): Boolean {
        if(mData.viewDataItem.modelMust==1){
            if(binding.tvComboContent.text.isNullOrEmpty()){
                return false
            }
        }
        return true
    }

    override fun getViewData(): ViewData {
        return mData
    }


}
