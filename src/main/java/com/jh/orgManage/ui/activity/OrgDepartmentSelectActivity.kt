/*
 * Lets the user walk down an organisation's department tree and pick one department. The observer
 * in initData shows the root's children and starts levelList, a breadcrumb drawn horizontally by
 * levelAdapter. Tapping a node's arrow goes one level down. Breadcrumb taps and the back icon call
 * backLevel, which trims levelList through the view model and reloads the list. Confirming posts
 * the selected item on EventControler and closes the screen, and registration on the bus lasts
 * from onCreate to onDestroy.
 */
package com.jh.orgManage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.app.util.BaseToastV
import com.jh.current.ui.BaseKtActivity
import com.jh.eventControler.EventControler
import com.jh.orgManage.adapter.OrgDepartmentListAdapter
import com.jh.orgManage.adapter.SelectDepLevelAdapter
import com.jh.orgManage.bean.CloseSelectListEvent
import com.jh.orgManage.bean.DepLevelData
import com.jh.orgManage.bean.Sub
import com.jh.orgManage.model.OrgDepartmentModel
import com.jh.orgManage.ui.manager.FullyLinearLayoutManager
import com.jh.publicintelligentsupersion.utils.RecycleViewDivider
import com.pelmedor.commonlib.orgmanagecomponent.R
import com.pelmedor.commonlib.orgmanagecomponent.databinding.ActivityOrgDepartmentBinding

class OrgDepartmentSelectActivity :
    BaseKtActivity<ActivityOrgDepartmentBinding, OrgDepartmentModel>(), View.OnClickListener {

    /**
     * This is read on first use from the "orgId" extra that startActivity sets, and it is null if
     * the extra is missing.
     */
    private val orgId by lazy { intent.getStringExtra("orgId") } //当前用户的组织机构id
    private lateinit var mAdapter: OrgDepartmentListAdapter //列表adapter
    /**
     * This is the root node from depList. It is lateinit, so the search click checks isInitialized
     * before using it.
     */
    private lateinit var allListData: Sub //当前完整列表数据
    private lateinit var levelAdapter: SelectDepLevelAdapter
    /**
     * The first entry is the root, and the last entry is the level shown in the list. backLevel
     * replaces the whole list with the view model's result.
     */
    private var levelList = ArrayList<DepLevelData>() //部门层级
    companion object {
        fun startActivity(context: Context, orgId: String?) {
            val intent = Intent(context, OrgDepartmentSelectActivity::class.java)
            intent.putExtra("orgId", orgId)
            context.startActivity(intent)
        }
    }

    override fun showMessage(obj: Any) {
        // Only non-empty strings are shown. Any other object is ignored.
        if (obj is String && !TextUtils.isEmpty(obj))
            BaseToastV.getInstance(this).showToastShort(obj.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is needed to receive CloseSelectListEvent, and it is paired with unregister in
        // onDestroy.
        EventControler.getDefault().register(this)
    }

    override fun initData() {
        showLoadingDialog("加载中……")
        mViewModel.getDepTreeList(orgId)
        // The observer uses mAdapter and levelAdapter, so initAdapter must have run before depList
        // emits. Each emission appends the root to levelList.
        mViewModel.depList.observe(this) {
            dismissLoadingDialog()
            allListData = it
            mAdapter.setData(allListData.subList)
            levelList.add(DepLevelData(it.id, it.name))
            levelAdapter.setData(levelList)
        }
    }

    override fun initView() {
        initAdapter()
        binding.ivDepBack.setOnClickListener(this)
        binding.ivDepClose.setOnClickListener(this)
        binding.llSearchLayout.setOnClickListener(this)
        binding.tvDepSure.setOnClickListener(this)
    }

    private fun initAdapter() {
        mAdapter = OrgDepartmentListAdapter(arrayListOf(), this, false)
        binding.departmentRecyclerView.addItemDecoration(
            RecycleViewDivider(
                this, 1,
                2,
                binding.departmentRecyclerView.resources.getColor(R.color.goods_eeeeee)
            )
        )
        binding.departmentRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.departmentRecyclerView.adapter = mAdapter

        mAdapter.setOnClickListener(object : OrgDepartmentListAdapter.OnClickListener {
            // The current selection is always cleared. The list changes only when the node has
            // children. A leaf keeps the list as it is.
            override fun onNextClick(dep: Sub) {
                restList()
                if (dep.subList != null && dep.subList.size > 0) {
                    mAdapter.setData(dep.subList)
                    levelList.add(DepLevelData(dep.id, dep.name))
                    levelAdapter.setData(levelList)
                    // With the root plus one opened node, the size is 2 and the close icon
                    // appears.
                    if (levelList.size > 1)
                        binding.ivDepClose.visibility = View.VISIBLE
                }
            }

            // The id and name arguments are ignored. The label is taken from the first entry of
            // the adapter's selection and is cleared when nothing is selected.
            override fun onItemClick(id: String, name: String) {
                if (mAdapter.getSelectList().isNotEmpty())
                    binding.tvCheckDepName.text = mAdapter.getSelectList()[0].name
                else
                    binding.tvCheckDepName.text = ""
            }
        })

        levelAdapter = SelectDepLevelAdapter()
        val layoutManager = FullyLinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.departmentLevelRecyclerView.layoutManager = layoutManager
        binding.departmentLevelRecyclerView.adapter = levelAdapter

        levelAdapter.setOnItemClickListener(object : SelectDepLevelAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                if (levelList != null && levelList.size > 0) {
                    backLevel(position)
                } else {
                    Log.e("orgdev", "当前levelList为空")
                }
            }
        })
    }

    /**
     * 回到某一层级
     */
    private fun backLevel(position: Int) {
        // depId is read before levelList is replaced, so the position still indexes the old
        // breadcrumb.
        restList()
        val backId = levelList[position].depId
        levelList = mViewModel.getCurrentDepLevel(backId, levelList)
        levelAdapter.setData(levelList)
        // For example, with [root, A, B] and position 1, the backId is A's id. If the result is
        // [root, A], the list shows A's children found in allListData. If only the root remains,
        // the root's children are shown and the close icon is hidden.
        if (levelList.size <= 1) {
            binding.ivDepClose.visibility=View.GONE
            mAdapter.setData(allListData.subList)
        } else {
            val dep = mViewModel.getDepListById(backId, allListData)
            mAdapter.setData(dep)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_org_department
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dep_back -> {
                // With three levels, this returns to entry 1, one level up. At the root, the
                // screen closes instead.
                if (levelList != null && levelList.size > 1) {
                    backLevel(levelList.size - 2)
                } else {
                    finish()
                }
            }

            R.id.iv_dep_close -> {
                finish()
            }

            R.id.ll_search_layout -> {
                // The search screen gets the whole tree and opens only after the tree has loaded.
                restList()
                if (::allListData.isInitialized)
                    OrgDepartmentSearchActivity.startActivity(this, allListData)
            }

            R.id.tv_dep_sure -> {
                // Confirming needs both a shown name and a selection. The first selected item is
                // posted, and the screen then closes.
                if (!TextUtils.isEmpty(binding.tvCheckDepName.text.toString())
                    && mAdapter != null && mAdapter.getSelectList().isNotEmpty()
                ) {
                    val controler = EventControler.getDefault()
                    controler.post(mAdapter.getSelectList()[0])
                    finish()
                } else {
                    showMessage("请选择部门")
                }
            }
        }
    }

    /**
     * 清空当前列表选中状态和选中部门名称
     */
    private fun restList() {
        // The selection and the name label are cleared together, so the label never names an item
        // that is no longer selected.
        mAdapter?.let {
            it.restData()
            binding.tvCheckDepName.text = ""
        }
    }

    /**
     * EventControler delivers here. Any posted CloseSelectListEvent closes this screen.
     */
    fun onEventMainThread(event: CloseSelectListEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventControler.getDefault().unregister(this)
    }
}
