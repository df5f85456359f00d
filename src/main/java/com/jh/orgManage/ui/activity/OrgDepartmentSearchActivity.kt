/*
 * Lets the user pick one department by typing part of its name. The tree arrives as a Serializable
 * extra set by startActivity. Each text change runs the view model's getDepListByName over that
 * tree and gives the matches to OrgDepartmentListAdapter. Taps in the adapter update the
 * selected-name label. The confirm button then posts the first selected Sub and a
 * CloseSelectListEvent on EventControler before finishing. The activity registers with
 * EventControler in onCreate and unregisters in onDestroy.
 */
package com.jh.orgManage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.jh.app.util.BaseToastV
import com.jh.current.ui.BaseKtActivity
import com.jh.eventControler.EventControler
import com.jh.orgManage.adapter.OrgDepartmentListAdapter
import com.jh.orgManage.bean.CloseSelectListEvent
import com.jh.orgManage.bean.Sub
import com.jh.orgManage.model.OrgDepartmentModel
import com.jh.publicintelligentsupersion.utils.RecycleViewDivider
import com.pelmedor.commonlib.orgmanagecomponent.R
import com.pelmedor.commonlib.orgmanagecomponent.databinding.ActivityDepSearchBinding

class OrgDepartmentSearchActivity: BaseKtActivity<ActivityDepSearchBinding,OrgDepartmentModel>(),
    View.OnClickListener {

    companion object{
        /**
         * Sub has to be Serializable for putExtra to take it. The same "depList" key is read back
         * by allDep.
         */
        fun startActivity(context: Context,depData: Sub){
            val intent = Intent(context, OrgDepartmentSearchActivity::class.java)
            intent.putExtra("depList",depData)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily on the first non-empty search. The cast expects the extra that startActivity
     * puts in the intent.
     */
    private val allDep by lazy { intent.getSerializableExtra("depList") as Sub }
    /**
     * Assigned in initView. Any listener that touches it relies on initView having run first.
     */
    private lateinit var mAdapter : OrgDepartmentListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The matching unregister call is in onDestroy.
        EventControler.getDefault().register(this)
    }

    override fun showMessage(obj: Any) {
        // Only non-empty strings are shown as a toast; any other object is ignored.
        if (obj is String && !TextUtils.isEmpty(obj)){
            BaseToastV.getInstance(this).showToastShort(obj.toString())
        }
    }

    override fun initData() {
    }

    override fun initView() {
        // Starts with an empty list; rows arrive only from the search text watcher.
        mAdapter = OrgDepartmentListAdapter(ArrayList(),this@OrgDepartmentSearchActivity,true)
        binding.recyclerSearchDep.addItemDecoration(
            // param 1 :上下文
            // param 2 :方向 -- 水平/垂直
            // param 3 :间隔宽度
            // param 4 :分割线颜色
            RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 2, binding.recyclerSearchDep.resources.getColor(
                R.color.goods_eeeeee
            )
            )
        )
        binding.recyclerSearchDep.layoutManager =
            LinearLayoutManager(this@OrgDepartmentSearchActivity)
        binding.recyclerSearchDep.adapter =mAdapter
        mAdapter.setOnClickListener(object : OrgDepartmentListAdapter.OnClickListener {
            override fun onItemClick(depId: String, depName: String) {
                // The label mirrors the first entry of the adapter's selection and is cleared when
                // nothing is selected. The confirm button checks this label.
                if (mAdapter.getSelectList().isNotEmpty()) {
                    binding.tvCheckDepName.text = mAdapter.getSelectList()[0].name
                } else {
                    binding.tvCheckDepName.text = ""
                }
            }

            override fun onNextClick(subData: Sub) {
            }

        })
        binding.etSearchWord.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A cleared box empties the results instead of matching everything. Passing an
                // empty query to getDepListByName would return every named node.
                if (s==null||s.isEmpty()){
                    mAdapter.setData(ArrayList())
                }else{
                    val depListByName = mViewModel.getDepListByName(s.toString(), allDep)
                    mAdapter.setData(depListByName)
                    // The tip text is written only when nothing matches. A later search that does
                    // find results leaves the old text in place.
                    if (depListByName.isEmpty()){
                        // Example: the query abc gives 未找到 followed by “abc” in bold in the given
                        // colour, then 相关内容. The quote marks are added around the query before it
                        // is formatted.
                        val format = String.format("%s <strong><font color='#2D2F32'>%s</font></strong> %s","未找到","“"+s+"”","相关内容")
                        binding.tvSearchTips.text = Html.fromHtml(format)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.tvSearchCancel.setOnClickListener(this)
        binding.tvDepSure.setOnClickListener(this)
        // Focus starts in the search box so the user can type straight away.
        binding.etSearchWord.requestFocus()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dep_search
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_search_cancel->{
                //隐藏键盘
                hideSoftKeyBoard()
                finish()
            }
            R.id.tv_dep_sure->{
                // Both the label and the adapter selection must be non-empty. If either is
                // missing, the same prompt is shown.
                if (!TextUtils.isEmpty(binding.tvCheckDepName.text.toString())){
                    if (mAdapter.getSelectList().isNotEmpty()) {
                        // The selected Sub is posted before the close event, so listeners receive
                        // the choice before the parent is told to close.
                        EventControler.getDefault().post(mAdapter.getSelectList()[0])
                        //发布sub通知父级关闭
                        EventControler.getDefault().post(CloseSelectListEvent(true))
                        //隐藏键盘
                        hideSoftKeyBoard()
                        finish()
                    } else {
                        showMessage("请选择部门")
                    }
                }else{
                    showMessage("请选择部门")
                }
            }
            else->{}
        }
    }

    /**
     * 隐藏软键盘
     */
    private fun hideSoftKeyBoard() {
        // currentFocus may be null, in which case a null token is passed to
        // hideSoftInputFromWindow.
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //隐藏软件盘
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the bus holds no reference to this activity
        // after it is destroyed.
        EventControler.getDefault().unregister(this)
    }

}
