/*
 * Shows one form item whose selected scope categories appear as a row of tags. The constructor
 * inflates the layout and then parses any stored JSON in modelValue into allScopeList. setScope
 * then copies the entries with check == 1 into checkScopeList, writes them back to modelValue as
 * JSON and draws one tag per entry. A transmit with code 7 replaces allScopeList and runs setScope
 * again. Tapping the arrow or the hint opens InformationChooseScopeActivity with the full list,
 * and checkItemInputData judges the selection left by the last setScope call.
 */
package com.jh.einfo.autogenerate.widgets

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.jh.einfo.R
import com.jh.einfo.autogenerate.Iinterfaces.IModelCode
import com.jh.einfo.autogenerate.activities.InformationChooseScopeActivity
import com.jh.einfo.autogenerate.bean.ActivityParams
import com.jh.einfo.autogenerate.bean.MainCategory
import com.jh.einfo.autogenerate.bean.ViewData
import com.jh.einfo.autogenerate.bean.ViewDataTransmit
import com.jh.einfo.autogenerate.decorateView.TransmitView
import com.jh.einfo.databinding.ComboTagListBinding
import com.jh.themecomponent.uitls.UniversalImageUtils
import com.jh.util.GsonUtil

class ComboScopeListView(
    context: Context,
    data: ViewData,
    owner: LifecycleOwner,
    transmitData: LiveData<ViewDataTransmit>,
    activityParams: ActivityParams)
    : TransmitView(context, owner, data, transmitData, activityParams), View.OnClickListener {

    private lateinit var binding: ComboTagListBinding
    private lateinit var allScopeList: MutableList<MainCategory>
    /**
     * Holds only the entries that had check == 1 in the last setScope call, and checkItemInputData
     * relies on it.
     */
    lateinit var checkScopeList: MutableList<MainCategory>

    /**
     * initView must run before initData, because initData and setScope write through binding,
     * which is lateinit.
     */
    init {
        mData = data
        initView(context)
        initData(data)
    }

    fun initView(context: Context) {
        // The cast throws ClassCastException unless the view is built with an Activity context.
        binding = ComboTagListBinding.inflate((context as Activity).layoutInflater)
        addView(binding.root)
        binding.ivTagToChooseLabels.setImageResource(UniversalImageUtils.getInstance().iconRightArrowDark)
        // If mActivityParams or isRead is null, the comparison is not true, so the item acts as
        // read-only and hides both controls.
        if (mActivityParams?.isRead == false) {
            binding.ivTagToChooseLabels.setOnClickListener(this)
            binding.tvTagLabelHint.setOnClickListener(this)
        } else {
            binding.tvTagLabelHint.visibility = View.GONE
            binding.ivTagToChooseLabels.visibility = View.GONE
        }
    }

    fun initData(data: ViewData) {
        mData = data
        // Both lists are rebuilt, so calling initData again drops earlier selections. With an
        // empty modelValue nothing is parsed and modelValue stays empty.
        checkScopeList = mutableListOf()
        allScopeList = mutableListOf()
        binding.tvTagLabelTip.text = data.viewDataItem.modelName
        binding.tvTagLabelHint.text = mData.viewDataItem.modelTip
        if (data.viewDataItem.modelValue.isNotEmpty()) {
            // value不为空，则解析
            val tempScopeList = GsonUtil.parseList(data.viewDataItem.modelValue, MainCategory::class.java)
            allScopeList.addAll(tempScopeList)
            setScope(allScopeList)
        }
    }

    override fun notityData(data: ViewDataTransmit) {
        // Only code 7 is handled, and value must carry the whole category list, whose check flags
        // decide the new selection.
        if (data.code == 7) {
            if (allScopeList.isNotEmpty()) allScopeList.clear()
            allScopeList.addAll(data.value as MutableList<MainCategory>)
            setScope(allScopeList)
        }
    }

    override fun isVisibleLine(isVisible: Boolean) {
        if (isVisible) {
            binding.viewTagLine.visibility = VISIBLE
        } else {
            binding.viewTagLine.visibility = GONE
        }
    }

    override fun checkItemInputData(): Boolean {
        // An empty selection is rejected only when modelMust is 1. In that case errMsg gets a
        // prompt built from modelName and the check fails.
        if (mData.viewDataItem.modelMust == 1) {
            // 必传项判断值为空
            if (checkScopeList.isEmpty() || checkScopeList.size <= 0) {
                mData.itemResult.errMsg = "请选择${mData.viewDataItem.modelName}"
                return false
            }
        }
        return true
    }

    override fun getViewData(): ViewData {
        return mData
    }

    /**
     * 设置范围
     */
    private fun setScope(labels: MutableList<MainCategory>) {
        // Example: labels whose check flags are 1, 0, 1 give a checkScopeList of two entries, and
        // modelValue becomes a JSON array of just those two. A later initData therefore parses
        // only the selected items.
        if (checkScopeList.isNotEmpty()) {
            checkScopeList.clear()
        }
        // 赋值
        var size = labels.size
        for (i in 0 until size) {
            if (labels[i].check == 1) {
                checkScopeList.add(labels[i])
            }
        }
        val gson = Gson()
        val json = gson.toJson(checkScopeList)
        mData.viewDataItem.modelValue = json
        // With no selection the tag area is hidden, but old tag views stay until the next
        // non-empty render removes them.
        if (checkScopeList.isEmpty()) {
            binding.tagViewHolder.visibility = View.GONE
        } else {
            binding.tagViewHolder.visibility = View.VISIBLE
            binding.flowTagLabel.removeAllViews()
            size = checkScopeList.size
            for (i in 0 until size) {
                val label = checkScopeList[i]
                if (label.check == 1) {
                    val tagView: View =
                        LayoutInflater.from(context).inflate(R.layout.combo_tag_item_view, null)
                    val tvTagLabel = tagView.findViewById<TextView>(R.id.tv_combo_tag_label)
                    tvTagLabel.text = label.value
                    binding.flowTagLabel.addView(tagView)
                }
            }
            // A MeasureSpec of 0 means UNSPECIFIED with size 0, so the tag row is measured without
            // limits after its tags change.
            binding.flowTagLabel.measure(0, 0)
        }

    }

    override fun onClick(v: View?) {
        when (v) {
            // The chooser receives the full allScopeList, unchecked entries included, so it starts
            // from the current check flags.
            binding.ivTagToChooseLabels,
            binding.tvTagLabelHint -> {
                // This cast holds because allScopeList is only ever assigned from mutableListOf().
                InformationChooseScopeActivity.startForResult((mContext as Activity), IModelCode.REQUEST_CODE_SCOPE,
                    mData.viewDataItem.modelName, allScopeList as ArrayList<MainCategory>)
            }
        }
    }

}
