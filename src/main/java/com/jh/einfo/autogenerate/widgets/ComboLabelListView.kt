/*
 * Shows the labels chosen for a ViewData item as tags. They are first loaded from the item's JSON
 * modelValue and later replaced by labels carried in a transmit message with code 1. Tapping the
 * arrow or the hint opens the label chooser with the current selection, and notityData takes a
 * list back from the transmitted value. Every call to setLabels writes the list back into
 * modelValue as JSON, so getViewData always returns the current selection. When the view is
 * read-only, or has no activity params, both chooser entry points are hidden.
 */
package com.jh.einfo.autogenerate.widgets

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.jh.einfo.R
import com.jh.einfo.autogenerate.Iinterfaces.IModelCode
import com.jh.einfo.autogenerate.bean.ActivityParams
import com.jh.einfo.autogenerate.bean.ViewData
import com.jh.einfo.autogenerate.bean.ViewDataTransmit
import com.jh.einfo.autogenerate.decorateView.TransmitView
import com.jh.einfo.databinding.ComboTagListBinding
import com.jh.einfo.settledIn.PlaceAppIdHelper
import com.jh.einfo.settledIn.activity.EasySettleChooseLabelActivity
import com.jh.einfo.settledIn.net.resp.ResBusinessLabel
import com.jh.themecomponent.uitls.UniversalImageUtils
import com.jh.util.GsonUtil
import android.widget.TextView

/**
 * 标签列表-自动生成框
 */
public class ComboLabelListView(context: Context, data: ViewData, owner: LifecycleOwner,
                                transmitData: LiveData<ViewDataTransmit>, activityParams: ActivityParams) : TransmitView(context,owner,data,transmitData,activityParams),View.OnClickListener {


    private lateinit var binding: ComboTagListBinding

    /**
     * Holds the currently selected labels. It is created in initData, so initData must run before
     * notityData, onClick or checkItemInputData touch it.
     */
    private lateinit var checkLabelList:MutableList<ResBusinessLabel>

    init {
        mData=data
        initView(context)
        initData(data)
    }



    fun initView(context: Context){
        binding = ComboTagListBinding.inflate((context as Activity).layoutInflater)
        addView(binding.root)
        binding.ivTagToChooseLabels.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark())
        // Null activity params are handled like read mode: both controls are hidden and no click
        // listener is attached.
        if (mActivityParams != null && !mActivityParams!!.isRead) {
            binding.ivTagToChooseLabels.setOnClickListener(this)
            binding.tvTagLabelHint.setOnClickListener(this)
        } else {
            binding.tvTagLabelHint.setVisibility(View.GONE)
            binding.ivTagToChooseLabels.setVisibility(View.GONE)
        }
    }


    fun  initData(data: ViewData){
        mData=data
        checkLabelList = ArrayList<ResBusinessLabel>()
        binding.tvTagLabelTip.text=data.viewDataItem.modelName
        binding.tvTagLabelHint.text=mData.viewDataItem.modelTip
        // If modelValue is empty, the list stays empty and modelValue is left untouched, because
        // setLabels is never called. Only the "se_baseinfo_label" code is parsed, so any other
        // code shows no tags.
        if (data.viewDataItem.modelValue.length > 0) {
            when(mData.viewDataItem.modelCode){
                "se_baseinfo_label"->{
                    val resBusinessLabels = GsonUtil.parseList(data.viewDataItem.modelValue,
                        ResBusinessLabel::class.java)
                    // Only checked entries are kept. For example, stored JSON with three labels,
                    // two of them checked, gives two tags, and modelValue is rewritten to the JSON
                    // of just those two.
                    for (i in resBusinessLabels.indices) {
                        if (resBusinessLabels[i].isChecked) {
                            checkLabelList.add(resBusinessLabels[i])
                        }
                    }
                    setLabels(checkLabelList)
                }
            }

        }
    }


    /**
     * 通知接收方
     */
    override fun notityData(data: ViewDataTransmit) {
        // Code 1 replaces the whole selection and any other code is ignored. The list is cleared
        // and refilled in place, so the same list instance keeps being the one handed to the
        // chooser.
        if(data.code==1){
            if(checkLabelList.isNotEmpty()){
                checkLabelList.clear()
            }
            checkLabelList.addAll(data.value as MutableList<ResBusinessLabel>)
            setLabels(checkLabelList)
        }
    }

    override fun isVisibleLine(isVisible: Boolean) {
        if(isVisible){
            binding.viewTagLine.visibility=View.VISIBLE
        }else{
            binding.viewTagLine.visibility=View.GONE
        }
    }

    override fun checkItemInputData(): Boolean {
        if(mData.viewDataItem.modelMust==1){
            // A required item passes only with at least one label. Otherwise itemResult.errMsg is
            // set to ask the user to choose modelName.
            if(checkLabelList.isNotEmpty() && checkLabelList.size > 0){
                return true
            }else{
               mData.itemResult.errMsg="请选择${mData.viewDataItem.modelName}"
                return false
            }
        }
        return true
    }

    override fun getViewData(): ViewData {
        return mData
    }


    private fun setLabels(labels: List<ResBusinessLabel>) {
        // modelValue is rewritten before the empty check, so an empty selection is stored as "[]".
        val jsonString = Gson().toJson(labels)
        mData.viewDataItem.modelValue=jsonString
        if (labels.isEmpty()) {
            binding.tagViewHolder.visibility=View.GONE
            return
        }
        binding.tagViewHolder.visibility=View.VISIBLE
        binding.flowTagLabel.removeAllViews()
        for (label in labels) {
            // Only checked labels get a tag, but unchecked entries that arrive through notityData
            // are still included in the JSON written above.
            if (label.isChecked) {
                val labelView = LayoutInflater.from(context).inflate(R.layout.combo_tag_item_view, null)
                labelView.findViewById<TextView>(R.id.tv_combo_tag_label).setText(label.name)
                binding.flowTagLabel.addView(labelView)
            }
        }
        // Measures the flow layout with an unspecified size in both directions.
        binding.flowTagLabel.measure(0, 0)
    }
    override fun onClick(v: View?) {
        // Both controls open the same chooser. The listener exists only when params are non-null,
        // so mActivityParams can be dereferenced here for storeId.
        if (v == binding.ivTagToChooseLabels || v == binding.tvTagLabelHint) {
            // The current selection is passed so the chooser opens with it preselected.
            EasySettleChooseLabelActivity.startForResult(
                (mContext as Activity),
                 IModelCode.REQUEST_CODE_LABEL,
                checkLabelList as ArrayList<ResBusinessLabel>?,
                PlaceAppIdHelper.getEasySettleInfoAppId(), "" ,mActivityParams!!.storeId
            )
        }
    }


}
