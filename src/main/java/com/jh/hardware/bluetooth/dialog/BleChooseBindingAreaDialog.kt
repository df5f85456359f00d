/*
 * Bottom dialog that lists areas from mData in a RecyclerView, lets the user toggle them by id,
 * and hands the chosen id list to mListener when the ensure button is pressed. Callers open it
 * with show(selectList): that calls Dialog.show first, which runs onCreate on the first showing,
 * and then loads the preselected ids into saveIdList and the adapter. Item clicks keep saveIdList
 * and the adapter's highlighted rows in step. When mType is 1, at most one id is kept.
 */
package com.jh.hardware.bluetooth.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jh.hardware.bluetooth.R
import com.jh.hardware.bluetooth.adapter.BleChooseBindingAdapter
import com.jh.hardware.bluetooth.common.BleMyItemDecoration
import com.jh.hardware.bluetooth.common.BleMyItemDecoration2
import com.jh.hardware.bluetooth.databinding.BleDialogChooseBindingAreaBinding
import com.jh.hardware.bluetooth.model.BleChooseBindingAreaBean

class BleChooseBindingAreaDialog(
    private val mType: Int,
    private var mData: ArrayList<BleChooseBindingAreaBean>,
    context: Context,
    private val mListener: (list: ArrayList<String>) -> Unit
) : Dialog(context, R.style.commonDialogStyle), View.OnClickListener {

    private lateinit var inflate: BleDialogChooseBindingAreaBinding
    private var lastSelectView: View? = null
    /**
     * Created at construction so the field is never unset, then replaced in onCreate with a fresh
     * adapter over the same mData before initEvent attaches the click handler.
     */
    private var bleChooseBindingAdapter = BleChooseBindingAdapter(mData)
    /**
     * Holds row ids, not positions; this same list object is what mListener receives.
     */
    private var saveIdList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = BleDialogChooseBindingAreaBinding.inflate(LayoutInflater.from(context))
        setContentView(inflate.root)

        val window = window
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        inflate.bleChooseAreaRvList.addItemDecoration(BleMyItemDecoration())
        inflate.bleChooseAreaRvList.addItemDecoration(BleMyItemDecoration2())

        bleChooseBindingAdapter = BleChooseBindingAdapter(mData)
        inflate.bleChooseAreaRvList.adapter = bleChooseBindingAdapter

        initEvent()
    }

    private fun initEvent() {
        inflate.bleChooseAreCancel.setOnClickListener(this)
        inflate.bleChooseAreaEnsure.setOnClickListener(this)
        bleChooseBindingAdapter.setOnItemClickListener { adapter, view, i ->
            if (saveIdList.contains(mData[i].id)) {
                saveIdList.remove(mData[i].id)
            } else {
                // Type 1 allows only a single selection
                if (mType == 1) {
                    saveIdList.clear()
                }
                saveIdList.add(mData[i].id)
            }
            bleChooseBindingAdapter.setactivedPositon(saveIdList)
            // Every row is redrawn because more than the tapped row can change, such as the row
            // cleared in single-select mode.
            bleChooseBindingAdapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ble_choose_are_cancel -> {
                dismiss()
            }
            R.id.ble_choose_area_ensure -> {
                dismiss()
                // An ensure click with nothing chosen still calls the listener, passing an empty
                // list.
                mListener.invoke(saveIdList)
            }
        }
    }

    fun show(selectList: List<String>) {
        super.show()
        // A new list instead of clear(), so a list already delivered to mListener is not emptied
        // when the dialog reopens.
        saveIdList = ArrayList()
        saveIdList.addAll(selectList)
        bleChooseBindingAdapter.setactivedPositon(saveIdList)
        bleChooseBindingAdapter.notifyDataSetChanged()
    }
}
