/*
 * Lists staff in a vertical RecyclerView and hands the chosen one back to a host callback.
 * initView asks the shared ReportHandleModel to load staff, while initData observes reportStaff
 * and appends each delivered list to the adapter. Tapping a row stores that staff in selectStaff,
 * and the confirm button later reads it and passes it, with the report id, to
 * ISelectStaffInterface. Call setOnClick before either button is tapped, because the callback is
 * lateinit.
 */
package com.jh.governmentHotline.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.current.ui.BaseKtFragment
import com.jh.governmentHotline.adapter.SelectHandlerAdapter
import com.jh.governmentHotline.data.Staff
import com.jh.governmentHotline.model.ReportHandleModel
import com.jh.supervisecom.R
import com.jh.supervisecom.databinding.FragmentSelectHandlerBinding

class SelectHandlerFragment() :
    BaseKtFragment<FragmentSelectHandlerBinding, ReportHandleModel>(),
    SelectHandlerAdapter.IStaffClick {

    /**
     * Stores a context up front; onAttach later overwrites it with the context the fragment is
     * attached to.
     */
    constructor(context: Context) : this() {
        mContext = context
    }

    lateinit var mContext: Context
    private lateinit var selectHandlerAdapter: SelectHandlerAdapter
    private var staffLists: ArrayList<Staff> = arrayListOf()
    private var isDetail = false
    private lateinit var iSelectInterface: ISelectStaffInterface
    private var mID = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_handler
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun showMessage(obj: Any) {

    }

    /**
     * Adapter callback; each tap replaces the earlier pick, and confirm reads the latest value.
     */
    override fun onItemStaffSelect(staff: Staff) {
        mViewModel.selectStaff.value = staff
    }

    override fun initData() {
        mViewModel.reportStaff.observe(this, {
            if (it != null) {
                staffLists.addAll(it)
                selectHandlerAdapter.setLists(staffLists)
            }
        })
    }

    override fun initView() {

        mViewModel.getStaffByAppId()

        selectHandlerAdapter = SelectHandlerAdapter(mContext)
        selectHandlerAdapter.setOnClick(this)
        binding.rlHandler.also {
            it.adapter = selectHandlerAdapter
            it.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        }

        binding.ivSelectCancel.setOnClickListener {
            if (iSelectInterface != null) {
                if (isDetail) {
                    iSelectInterface.closeDetailDialog()
                } else {
                    iSelectInterface.closeDialog()
                }
            }
        }

        binding.tvSelectStaffConfirm.setOnClickListener {
            if (iSelectInterface != null) {
                // Confirm does nothing while selectStaff holds no value, so nothing is closed or
                // reported until a row has been tapped.
                mViewModel.selectStaff.value?.also {
                    if (isDetail) {
                        iSelectInterface.closeDetailDialog()
                    } else {
                        iSelectInterface.closeDialog()
                    }
                    // The dialog is closed first, then selectInfo reports the staff with the id
                    // from setReportId, which stays empty if that was never called.
                    iSelectInterface.selectInfo(it, mID)
                }
            }
        }
    }

    /**
     * isDetail picks the close method for both buttons: closeDetailDialog when true, closeDialog
     * otherwise.
     */
    fun setOnClick(iClick: ISelectStaffInterface, isDetail: Boolean) {
        this.iSelectInterface = iClick
        this.isDetail = isDetail
    }

    fun setReportId(id: String) {
        mID = id
    }

    interface ISelectStaffInterface {
        fun closeDialog()
        fun closeDetailDialog()
        fun selectInfo(staff: Staff, id: String)
    }
}
