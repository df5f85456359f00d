/*
 * Shows the member stored-value recharge settings as a two-column grid with pull-to-refresh, and
 * lets the user switch the feature on or off, drag items to reorder, delete them, or open the
 * amount screen. Every action goes through the view model (load, toggle, sort, delete). Results
 * come back on three LiveData streams that refill the adapter, set the switch, or remove one row.
 * The adapter is built lazily and attaches its drag helper to binding.rvList, so it must first be
 * used after the binding exists. initView does this when it sets rvList.adapter.
 */
package com.jh.member.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.jh.basic.SmartBaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhstyle.view.SwitchButton
import com.jh.member.adapter.MemberValueAdapter
import com.jh.member.bean.MemRechargeConfigsBean
import com.jh.member.bean.MemberValueBean
import com.jh.member.model.SmartMemberValueModel
import com.jh.ordermeal.R
import com.jh.ordermeal.databinding.ActivitySmartMemberValueBinding
import com.jh.qgp.helper.SmartItemDragAndSwipeCallback
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnRefreshListener
import com.jh.view.dialog.BaseSmartDialog
import com.jh.view.dialog.BindViewListener
import com.jh.view.dialog.SmartDialog

class SmartMemberValueActivity: SmartBaseKtActivity<ActivitySmartMemberValueBinding,SmartMemberValueModel>() {

    /**
     * If the extras hold no "title" key this gives "储值设置", but if the intent has no extras at all
     * it gives null.
     */
    private val pageTitle by lazy { intent.extras?.getString("title", "储值设置") }

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_member_value
    }

    companion object {
        @JvmStatic
        fun openSmartMemberValueActivity(mContext: Context, title: String) {
            val intent = Intent(mContext, SmartMemberValueActivity::class.java)
            intent.putExtra("title", title)
            mContext.startActivity(intent)
        }
    }

    override fun initData() {
        // Starts the first load; the list arrives through the memberValueModel observer below, as
        // it does for every later reload.
        mViewModel.getMemberValue()
        mViewModel.memberValueModel.observe(this,object :Observer<MemberValueBean>{
            override fun onChanged(memberExpensesBean: MemberValueBean?) {
                // Ends the refresh spinner on every emission, even a null one, so a
                // pull-to-refresh never stays stuck.
                binding.srlRefresh.finishRefresh()
                memberExpensesBean?.let {
                    mAdapter.setNewData(it.rechargeConfigs)
                    // The tip shows only when there are more than two configs: three items make it
                    // visible, two hide it. The delete observer uses the same rule.
                    if (it.rechargeConfigs.size>2){
                        binding.tvTip.visibility=View.VISIBLE
                    }else{
                        binding.tvTip.visibility=View.GONE
                    }

                    binding.swOpenValue.apply {
                            // The switch is changed only when it disagrees with the server's
                            // enabled flag. A switch that already matches is left alone.
                            if (mCurrentState==SwitchButton.State.OPEN&&!it.enabled){
                                setState(SwitchButton.State.CLOSE)
                            }else if(mCurrentState==SwitchButton.State.CLOSE&&it.enabled){
                                setState(SwitchButton.State.OPEN)
                            }
                    }

                }
            }
        })
        mViewModel.memberConfigModel.observe(this,object :Observer<Boolean>{
            // Sets the switch from the outcome that upDateMemConfig reports.
            override fun onChanged(t: Boolean) {
                binding.swOpenValue.apply {
                    setState(if (t) SwitchButton.State.OPEN else SwitchButton.State.CLOSE)
                }
            }
        })
        mViewModel.deleteMemberConfigModel.observe(this,object :Observer<Int>{
            override fun onChanged(t: Int) {
                // t is the adapter position that was passed to deleteRecharge, so the row is
                // removed only after the view model confirms the delete, not when the user taps.
                mAdapter.remove(t)
                if (mAdapter.data.size>2){
                    binding.tvTip.visibility=View.VISIBLE
                }else{
                    binding.tvTip.visibility=View.GONE
                }
            }
        })

    }

    override fun initView() {
        // The launcher is registered during setup, before any tap on ll_lay2 can launch it. Only
        // RESULT_OK triggers a reload; any other result leaves the list as it is.
        mResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback<ActivityResult> { result ->
                // Reload the list when the amount screen reports a change
                if (result.resultCode== Activity.RESULT_OK) {
                    mViewModel.getMemberValue()
                }
            })
        binding.jhTitleBar.apply {
            setTitleText(pageTitle)
            setOnViewClick(object : JHTitleBar.OnViewClickListener {
                override fun onLeftClick() {
                    finish()
                }

                override fun onCenterClick() {
                }

                override fun onRightClick() {
                }
            })
        }

        // Two columns, so drag moves happen across both rows and columns.
        binding.rvList.layoutManager=GridLayoutManager(this,2)
        binding.rvList.adapter=mAdapter

        // Every toggle, whether on or off, sends the new state straight to the view model.
        binding.swOpenValue.setOnCheckedChangeListener { switchButton, isChecked ->
            mViewModel.upDateMemConfig(isChecked,this@SmartMemberValueActivity)
        }

        binding.srlRefresh.apply {
            setEnableRefresh(true)
            // The whole list comes from one call, so only refresh is enabled and there is no
            // paging.
            setEnableLoadMore(false)
            setRefreshHeader(ClassicsHeader(this@SmartMemberValueActivity))
            setOnRefreshListener(object :OnRefreshListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getMemberValue()
                }
            })
        }
    }

    /**
     * Drag start and end positions are stored here, but the sort request sends the whole list, not
     * these indexes.
     */
    var startPop:Int = -1
    var endPop:Int = -1

    /**
     * Creating the adapter also attaches the ItemTouchHelper to binding.rvList, so the first
     * access must come after the binding is inflated.
     */
    private val mAdapter: MemberValueAdapter by lazy {
        val adapter= MemberValueAdapter(this, arrayListOf())
        val helperCallback = SmartItemDragAndSwipeCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(helperCallback)
        itemTouchHelper.attachToRecyclerView(binding.rvList)
        // 开启拖拽
        adapter.enableDragItem(itemTouchHelper)
        adapter.setOnItemDragListener(object : OnItemDragListener{
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                Log.e("start",pos.toString())
                startPop=pos
            }

            override fun onItemDragMoving(
                sourceVH: RecyclerView.ViewHolder?,
                from: Int,
                targetVH: RecyclerView.ViewHolder?,
                to: Int
            ) {
                Log.e("move","from"+from+"to"+to)
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                Log.e("end",pos.toString())
                endPop=pos
                // After a drop, the adapter's data is already in the new order, and all of it goes
                // to exchangeSort to save.
                mViewModel.exchangeSort(adapter.data,this@SmartMemberValueActivity)
            }
        })
        adapter.setOnItemChildClickListener(object :BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                baseAdapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                i: Int
            ) {
                // Deleting takes two steps: a confirm dialog appears first, and only its sure
                // button calls the view model.
                if (view?.id==R.id.iv_delete){
                    SmartDialog().init(this@SmartMemberValueActivity)?.layoutRes(R.layout.lay_smart_comfirm_tip)?.bindViewListener(
                        object :BindViewListener{
                            override fun bind(view: View?, dialog: BaseSmartDialog?) {
                                view?.findViewById<TextView>(R.id.tv_info)?.apply {
                                    text="确定要删除吗?"
                                }

                                view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener(object :View.OnClickListener{
                                    override fun onClick(v: View?) {
                                        dialog?.cancel()
                                    }
                                })
                                view?.findViewById<View>(R.id.tv_sure)?.setOnClickListener(object :View.OnClickListener{
                                    override fun onClick(v: View?) {
                                        dialog?.cancel()
                                        // Position i is the one captured when the icon was tapped.
                                        // The item there is cast to MemRechargeConfigsBean to get
                                        // its id, and i travels with the request so the observer
                                        // can remove that row.
                                        mViewModel.deleteRecharge((adapter.data.get(i) as MemRechargeConfigsBean).id,i,this@SmartMemberValueActivity)
                                    }
                                })
                            }

                        })?.animDuration(500)?.gravity(Gravity.CENTER)?.animEnable(false)?.cancelableOutside(false)?.display()
                }else if(view?.id==R.id.ll_lay2){
                    // Opens the amount screen with no extras. The launcher's callback reloads the
                    // list when that screen returns RESULT_OK.
                    val intent= Intent(this@SmartMemberValueActivity,SmartSetMemberValueAmountActivity::class.java)
                    mResultLauncher.launch(intent);
                }
            }

        })
        adapter
    }

    /**
     * Assigned in initView; launching before that throws because the property is still
     * uninitialized.
     */
    lateinit var mResultLauncher: ActivityResultLauncher<Intent>

    override fun showMessage(obj: Any) {
    }
}
