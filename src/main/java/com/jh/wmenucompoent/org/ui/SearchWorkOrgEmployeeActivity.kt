/*
 * Filters an employee list passed in through the intent by name and lets the user either pick one
 * employee, returned as the activity result, or mark several, with a live count and a select-all
 * toggle. The companion launcher packs a mode value and the list into the intent. initData reads
 * them and wires the adapter, and the search action fills employeeSearch and hands it to the
 * adapter. index and isSelectAll are shared by the search, item clicks and select-all, and each of
 * them rewrites both the counter text and the select-all icon.
 */
package com.jh.wmenucompoent.org.ui

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.app.util.BaseToastV
import com.jh.current.ui.BaseKtActivity
import com.jh.wmenucompoent.org.adapter.SearchEmployeeAdapter
import com.jh.wmenucompoent.org.adapter.mList
import com.jh.wmenucompoent.org.model.EmployeeInfo
import com.jh.wmenucompoent.org.model.EmployeeModel
import com.pelmedor.commonlib.wmenucompoent.R
import com.pelmedor.commonlib.wmenucompoent.databinding.ActivitySearchWorkOrgEmployeeBinding

class SearchWorkOrgEmployeeActivity :
    BaseKtActivity<ActivitySearchWorkOrgEmployeeBinding, EmployeeModel>(),
    SearchEmployeeAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * The same list object is cleared and refilled on every search, so each setData call receives
     * this one instance.
     */
    val employeeSearch: MutableList<EmployeeInfo> by lazy { ArrayList<EmployeeInfo>() }
    lateinit var employees: MutableList<EmployeeInfo>
    lateinit var employeeAdapter: SearchEmployeeAdapter
    /**
     * Number of selected entries among the current results, e.g. 3 matches with 1 already selected
     * gives index 1 and isSelectAll false.
     */
    var index = 0
    var isSelectAll = false
    var fromType = 0

    companion object {
        fun toStartSearchWorkOrgEmployeeActivity(
            context: Activity,
            fromType: Int,
            list: ArrayList<EmployeeInfo>
        ) {
            val intent = Intent(context, SearchWorkOrgEmployeeActivity::class.java)
                .apply {
                    putExtra("fromType", fromType)
                    putParcelableArrayListExtra("employeeList", list)
                }
            // Request code 1; on the single-choice path the caller finds the chosen employee under
            // the "employee" extra.
            context.startActivityForResult(intent, 1)
        }
    }

    override fun initData() {
        fromType = intent.getIntExtra("fromType", 0)
        employees = intent.getParcelableArrayListExtra<EmployeeInfo>("employeeList") as MutableList<EmployeeInfo>
        if (employees == null && employees.size == 0) {
            return
        }

        employeeAdapter = SearchEmployeeAdapter(this@SearchWorkOrgEmployeeActivity, fromType)
        employeeAdapter.setOnItemClickListener(this)
        binding.apply {
            employeeRecyclerView.layoutManager = LinearLayoutManager(employeeRecyclerView.context)
            employeeRecyclerView.isNestedScrollingEnabled = false
            employeeRecyclerView.isFocusable = false
            employeeRecyclerView.adapter = employeeAdapter
        }

        // The select-all and counter bar is shown only for a non-zero fromType, the same value
        // also given to the adapter.
        if (fromType == 0) {
            binding.rlSelectLayout.visibility = View.GONE
        } else {
            binding.rlSelectLayout.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        binding.apply {
            tvSearchCancel.setOnClickListener(this@SearchWorkOrgEmployeeActivity)
            totalSelectionIcon.setOnClickListener(this@SearchWorkOrgEmployeeActivity)

            etSearchWord.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // The results are cleared on every editor action, before the check for the
                    // search key, so other actions also empty the list.
                    employeeSearch.clear()
                    //判断是否是搜索键
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (TextUtils.isEmpty(v?.getText())) {
                            showMessage("请输入员工姓名")
                            return true
                        }
                        for (info in employees) {
                            // Case-insensitive substring match on Name, so typing "li" matches a
                            // name containing "Li".
                            if (info.Name.contains(v?.getText().toString(), true)) {
                                employeeSearch.add(info)
                            }
                        }
                        if (employeeSearch.size > 0) {
                            binding.tvSearchTips.visibility = View.GONE
                            binding.employeeRecyclerView.visibility = View.VISIBLE
                            employeeAdapter.setData(employeeSearch)
                            // isSelect flags stay on the EmployeeInfo objects between searches, so
                            // the count is rebuilt from them, e.g. 4 matches that are all selected
                            // set isSelectAll to true and show 4.
                            index = employeeSearch.count { it.isSelect }
                            isSelectAll = index == employeeSearch.size
                            binding.totalSelectionIcon.setBackgroundResource(if (isSelectAll) R.drawable.total_selection_icon else R.drawable.not_total_selection_icon)
                            binding.tvSelectNum.text = "已选：${index}人"
                        } else {
                            binding.tvSearchTips.visibility = View.VISIBLE
                            binding.employeeRecyclerView.visibility = View.GONE

                            // Builds an HTML message of the form: not found, then the bold quoted
                            // query, then related content.
                            val htmlStr = String.format("%s <strong><font color='#2D2F32'>%s</font></strong> %s", "未找到", "“"+binding.etSearchWord?.text+" ”", "相关内容")
                            binding.tvSearchTips.setText(Html.fromHtml(htmlStr))
                        }
                    }
                    // Returning false lets the editor's default handling still run after a search.
                    return false
                }
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_search_work_org_employee

    override fun showMessage(obj: Any) {
        BaseToastV.getInstance(this).showToastShort(obj.toString())
    }

    /**
     * 多选
     */
    override fun onItemClickListener(pos: Int, mData: MutableList<EmployeeInfo>) {
        if (mData.size <= 0 || mData.size < pos) {
            return
        }

        // An unselected item raises the count and turns the icon on only once index reaches
        // mData.size; any deselection lowers the count and always turns it off.
        if (!mData[pos].isSelect) {
            index++
            mData[pos].isSelect = true

            if (index == mData.size) {
                isSelectAll = true
                binding.totalSelectionIcon.setBackgroundResource(R.drawable.total_selection_icon)
            }
        } else {
            index--
            mData[pos].isSelect = false
            isSelectAll = false
            binding.totalSelectionIcon.setBackgroundResource(R.drawable.not_total_selection_icon)
        }

        binding.tvSelectNum.text = "已选：${index}人"
        // A full refresh redraws every row's checked state after the flag change.
        employeeAdapter.notifyDataSetChanged()
    }

    /**
     * 单选
     */
    override fun onItemRadioClickListener(pos: Int, mData: MutableList<EmployeeInfo>) {
        // The launching intent is reused as the result data, so its fromType and employeeList
        // extras go back together with "employee".
        intent.putExtra("employee", mData[pos])
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /** 全选/不全选 */
    private fun selectAllMain() {
        if (employeeAdapter == null) {
            return
        }
        // Works on the adapter package's mList rather than employeeSearch, and sets index to
        // mList.size or 0 to match the flags it has just written.
        if (!isSelectAll) {
            for (info in mList) {
                info.isSelect = true
            }
            isSelectAll = true
            index = mList.size
            binding.totalSelectionIcon.setBackgroundResource(R.drawable.total_selection_icon)
        } else {
            for (info in mList) {
                info.isSelect = false
            }
            isSelectAll = false
            index = 0
            binding.totalSelectionIcon.setBackgroundResource(R.drawable.not_total_selection_icon)
        }
        binding.tvSelectNum.text = "已选：${index}人"
        employeeAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        if (v == binding.tvSearchCancel) {
            if (employeeAdapter != null) {
                // Empties the shown results before closing; this path sets no result, so the
                // caller receives RESULT_CANCELED.
                employeeSearch.clear()
                employeeAdapter.setData(employeeSearch)
            }
            finish()
        } else if (v == binding.totalSelectionIcon) {
            selectAllMain()
        }
    }

}
