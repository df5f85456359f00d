/*
 * Shows a list of employees passed in by the caller and lets the user pick either one person or
 * several. When fromType is 0, tapping a row returns that employee to the caller at once.
 * Otherwise a selection bar shows a running count and a select-all toggle. The index counter and
 * the isSelectAll flag are kept in step with each item's isSelect flag. A pick made on the search
 * screen comes back through onActivityResult and is passed on to this screen's caller in the same
 * way.
 */
package com.jh.wmenucompoent.org.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.app.util.BaseToastV
import com.jh.current.ui.BaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.wmenucompoent.org.adapter.EmployeeAdapter
import com.jh.wmenucompoent.org.model.EmployeeInfo
import com.jh.wmenucompoent.org.model.EmployeeModel
import com.pelmedor.commonlib.wmenucompoent.R
import com.pelmedor.commonlib.wmenucompoent.databinding.ActivityWorkOrgEmployeeBinding
import java.lang.ref.WeakReference

class WorkOrgEmployeeActivity : BaseKtActivity<ActivityWorkOrgEmployeeBinding, EmployeeModel>(),
    EmployeeAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Read from the launching intent; 0 hides the bulk-selection bar and any other value shows it,
     * and the adapter also receives it.
     */
    var fromType = 0
    lateinit var employees: ArrayList<EmployeeInfo>
    lateinit var employeeAdapter: EmployeeAdapter

    /**
     * 已经选择的人员数量
     */
    var index = 0

    /**
     * 是否全选
     */
    var isSelectAll = false

    companion object {
        /**
         * Starts this screen with request code 1, so the caller's onActivityResult must match that
         * code to receive the chosen employee.
         */
        fun toStartOrgEmployeeActivity(
            context: Activity,
            fromType: Int,
            list: ArrayList<EmployeeInfo>
        ) {
            val intent = Intent(context, WorkOrgEmployeeActivity::class.java)
            intent.putExtra("fromType", fromType)
            intent.putParcelableArrayListExtra("employeeList", list)
            context.startActivityForResult(intent, 1)
        }

        /**
         * Assigned in initView, so finishSelf closes the most recently created instance without
         * holding a strong reference to it.
         */
        lateinit var weakReference: WeakReference<WorkOrgEmployeeActivity>
        fun finishSelf() {
            if ((weakReference != null) && (weakReference.get() != null)) {
                weakReference.get()!!.finish()
            }
        }
    }

    override fun initData() {
        fromType = intent.getIntExtra("fromType", 0)
        // The list extra is required, because the !! throws when it is absent.
        employees = intent.getParcelableArrayListExtra("employeeList")!!
        for (i in 0 until employees.size) {
            Log.i("lcc ", "${employees[i]}")
        }
        if (employees == null && employees.size == 0) return
        employeeAdapter = EmployeeAdapter(this, employees, fromType)
        employeeAdapter.setOnItemClickListener(this)
        // Nested scrolling is turned off so the list scrolls smoothly inside its parent layout.
        binding.employeeRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            isFocusable = false
            adapter = employeeAdapter
        }
        if (fromType == 0) {
            binding.rlSelectLayout.visibility = View.GONE
        } else {
            binding.rlSelectLayout.visibility = View.VISIBLE
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_work_org_employee
    }

    override fun initView() {
        weakReference = WeakReference(this)
        binding.jtTabBar.apply {
            this.setTitleText("人员列表")
            this.setBottomLine(false)
            this.setTitleBackgroundColor(Color.parseColor("#FCFCFC"))
            this.setOnViewClick(object : JHTitleBar.OnViewClickListener {
                override fun onLeftClick() {
                    finish()
                }

                override fun onRightClick() {
                }

                override fun onCenterClick() {
                }
            })
        }
        binding.llSearch.setOnClickListener(this)
        binding.totalSelectionIcon.setOnClickListener(this)
        binding.tvCommitSelectEmployee.setOnClickListener(this)
    }

    override fun showMessage(obj: Any) {
        BaseToastV.getInstance(this).showToastShort(obj.toString())
    }

    /**
     * 多选
     *
     * @param pos 下标
     * @param mData 列表数据
     */
    override fun onItemClickListener(pos: Int, mData: MutableList<EmployeeInfo>) {
        // Toggles one row. For example, with 3 rows and 2 already selected, selecting the third
        // brings index to 3, which equals the size, so the select-all icon turns on. Deselecting
        // any row turns it off again.
        if (mData.size <= 0) return
        if (pos > mData.size) {
            return
        }
        val info = mData[pos]
        if (!info.isSelect) {
            index++
            info.isSelect = true
            if (index == mData.size) {
                isSelectAll = true
                binding.totalSelectionIcon.setBackgroundResource(R.drawable.total_selection_icon)
            }
        } else {
            index--
            info.isSelect = false
            isSelectAll = false
            binding.totalSelectionIcon.setBackgroundResource(R.drawable.not_total_selection_icon)
        }
        binding.tvSelectNum.text = "已选：${index}" + "人"
        // A full refresh is used so that row checkmarks match the flags changed here.
        employeeAdapter.notifyDataSetChanged()
    }
    /**
     * Single-pick mode puts the tapped employee on this activity's own intent under "employee" and
     * returns it as the OK result.
     */
    override fun onItemRadioClickListener(pos: Int, mData: MutableList<EmployeeInfo>) {
        intent.putExtra("employee",mData[pos])
        setResult(Activity.RESULT_OK,intent)
        finish()
    }


    /**
     * 全选
     */
    private fun selectAllMain() {
        if (employeeAdapter == null) return
        // Flips every row at once. Turning select-all on sets index to the list size, and turning
        // it off sets index to 0, so the count label always matches the flags.
        if (!isSelectAll) {
            employeeAdapter.mList.forEach {
                it.isSelect = true
            }
            isSelectAll = true
            index = employeeAdapter.mList.size
            binding.totalSelectionIcon.setBackgroundResource(R.drawable.total_selection_icon)
        } else {
            employeeAdapter.mList.forEach {
                it.isSelect = false
            }
            isSelectAll = false
            index = 0
            binding.totalSelectionIcon.setBackgroundResource(R.drawable.not_total_selection_icon)
        }
        binding.tvSelectNum.text = "已选：${index}" + "人"
        employeeAdapter.notifyDataSetChanged()
    }

    /**
     * 点击事件
     */
    override fun onClick(viewID: View) {
        // Filled only by the commit button with the rows whose isSelect is true.
        val employeeSelect by lazy {
            mutableListOf<EmployeeInfo>()
        }
        when (viewID) {
            binding.llSearch -> {
                // The search screen gets the full employee list and the same mode.
                SearchWorkOrgEmployeeActivity.toStartSearchWorkOrgEmployeeActivity(
                    this, fromType, employees
                )
            }
            binding.totalSelectionIcon -> {
                selectAllMain()
            }
            binding.tvCommitSelectEmployee -> {
                employeeAdapter.mList.forEach {
                    if (it.isSelect) {
                        employeeSelect.add(it)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("onActivityResult: ", "$requestCode + $resultCode")
        // A result on request code 1 carries the employee picked elsewhere. It is copied onto this
        // screen's intent and returned as OK, so the original caller receives it as if it had been
        // picked here.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val employee = data?.extras?.getParcelable<EmployeeInfo>("employee")
            intent.putExtra("employee",employee)
            setResult(Activity.RESULT_OK,intent)
            finish()

        }
    }
}
