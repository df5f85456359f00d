/*
 * Loads the current user's workbench sections from the server, keeps the lowest-ordered section
 * aside and shows the rest in a list the user can reorder by dragging, shrink by tapping a row's
 * child view, or extend through WorkBeachAddSectionActivity. The fetch runs asynchronously from
 * onCreate. Removal, drag end and sections received on the event bus all set isAlert and recolour
 * the right title text. Pressing that text posts the full order back, but only when isAlert is
 * true and the kept section has loaded. The activity is registered on EventControler for its whole
 * lifetime so onEventMainThread can append sections.
 */
package com.jh.autoconfigcomponent.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.google.gson.Gson
import com.jh.autoconfigcomponent.adapter.WorkBeachSettingAdapter
import com.jh.autoconfigcomponent.bean.BenchListData
import com.jh.autoconfigcomponent.bean.CompleteWorkBeachRequest
import com.jh.autoconfigcomponent.bean.CompleteWorkBeachResponse
import com.jh.autoconfigcomponent.bean.UserInfoBean
import com.jh.autoconfigcomponent.bean.WorkBeachSettingData
import com.jh.autoconfigcomponent.bean.WorkBeachSettingRequest
import com.jh.autoconfigcomponent.bean.WorkBeachSettingResponse
import com.jh.autoconfigcomponent.databinding.ActivityWorkBeachSettingPageBinding
import com.jh.autoconfigcomponent.network.urls.HttpUrls
import com.jh.autoconfigcomponent.utils.SharedPreferencesUtil
import com.jh.common.bean.ContextDTO
import com.jh.electronicwalletcomponentinterface.bean.ResultNotifyEventBean
import com.jh.eventControler.EventControler
import com.jh.fragment.JHFragmentActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.toast.JHToastUtils
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.system.application.AppSystem
import java.util.Collections

/**
 * 工作台配置页面
 */
class WorkBeachSettingActivity : JHFragmentActivity() , View.OnClickListener {
    private lateinit var layoutBinding: ActivityWorkBeachSettingPageBinding
    val workBeachSettingAdapter = WorkBeachSettingAdapter()
    /**
     * Set only in the fetch success callback, so a failed or null response leaves it
     * uninitialized; onRightClick checks isInitialized before reading it.
     */
    internal lateinit var workBeachSettingData : WorkBeachSettingData
    /**
     * False until the user changes the list. The save in onRightClick does nothing while it is
     * false.
     */
    internal var isAlert = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutBinding = ActivityWorkBeachSettingPageBinding.inflate(layoutInflater)
        setContentView(layoutBinding.root)
        // Registered here and unregistered in onDestroy, so onEventMainThread receives events only
        // while the activity exists.
        EventControler.getDefault().register(this)

        // initTitle resets isAlert and the grey button first. Listeners are attached in initEvent
        // right after the request starts, before its asynchronous response can arrive.
        initTitle()
        initData()
        initEvent()
    }

    private fun initData() {
        val userInfoStr = SharedPreferencesUtil.getInstance().getString("user_info")
        // Gson returns null for a missing string, which leaves roleIDList empty rather than
        // failing.
        val userInfo = Gson().fromJson(userInfoStr, UserInfoBean::class.java)

        val roleIDList = arrayListOf<String>()

        if (userInfo != null) {
            // Only the first role's form-work ids are sent.
            userInfo.getmRoleBean()[0].formWorkList.forEach {
                roleIDList.add(it.fwid)
            }
        }

        // Arguments are app id, current user id, role ids, the stored PageOrgId and the fixed "3",
        // which the save request also sends.
        val commonWorkBeachRequest = WorkBeachSettingRequest(AppSystem.getInstance().appId,
            ContextDTO.getCurrentUserId(),
                roleIDList,
            JHSharedPreferencesUtils.init(this).getString("PageOrgId"),
            "3"
        )
        
        showLoading()
        HttpRequestUtils.postHttpData(commonWorkBeachRequest, HttpUrls.getCommonWorkBench, object :
            ICallBack<WorkBeachSettingResponse> {
            override fun success(obj: WorkBeachSettingResponse?) {
                hideLoading()
                // The sort is ascending by sectionOrder. For example, orders 2.0, 0.5 and 1.0
                // become 0.5, 1.0, 2.0; the 0.5 section is kept in workBeachSettingData and
                // removed from the shown list.
                obj?.let {
                    // 排序
                    Collections.sort(obj.data, { o1, o2 -> java.lang.Float.compare(o1.sectionOrder, o2.sectionOrder) })

                    // 首项单独保存，不在列表中显示
                    workBeachSettingData = obj.data.get(0)
                    (obj.data as ArrayList<WorkBeachSettingData>).removeAt(0)
                    // The adapter is attached to the RecyclerView only here, so the list stays
                    // empty until a successful response.
                    workBeachSettingAdapter.setNewData(obj.data)
                    layoutBinding.rvWorkBeachSetting.adapter = workBeachSettingAdapter
                }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                // Only the loader is hidden, and workBeachSettingData stays unset, which blocks
                // saving.
                hideLoading()
            }
        }, WorkBeachSettingResponse::class.java)
    }

    private fun initEvent() {
        layoutBinding.imgBeachSettingAdd.setOnClickListener(this)

        // Removes the row at the clicked position from the adapter's own data list and then resets
        // it, so the saved order no longer includes that row.
        workBeachSettingAdapter.setOnItemChildClickListener { adapter, view, position ->
            val workBeachSectionList = workBeachSettingAdapter.data
            workBeachSectionList.removeAt(position)
            workBeachSettingAdapter.setNewData(workBeachSectionList)

            // The active colour shows the change; isAlert enables the save.
            layoutBinding.titleWorkBeachSetting.setRightText("完成", Color.parseColor("#1377E3"), true)
            isAlert = true
        }

        // 实现拖拽
        val callback = ItemDragAndSwipeCallback(workBeachSettingAdapter)
        // The callback moves items inside the adapter's data while dragging, so adapter.data order
        // is the order that gets saved.
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(layoutBinding.rvWorkBeachSetting)
        workBeachSettingAdapter.enableDragItem(itemTouchHelper)
        workBeachSettingAdapter.setOnItemDragListener(object : OnItemDragListener {
           override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
            }

            // Any completed drag marks the list changed, even one dropped back at its start
            // position.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                layoutBinding.titleWorkBeachSetting.setRightText("完成", Color.parseColor("#1377E3"), true)
                 isAlert = true
            }
        })
    }

    private fun initTitle() {
        layoutBinding.titleWorkBeachSetting.setTitleText("工作台设置")

        // Grey shows there is nothing to save yet.
        layoutBinding.titleWorkBeachSetting.setRightText("完成", Color.parseColor("#BFC0C2"), true)
        isAlert = false
        layoutBinding.titleWorkBeachSetting.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {

                if (!isAlert || !this@WorkBeachSettingActivity::workBeachSettingData.isInitialized) return

                // The kept section gets order 0 and list rows get index + 1; for example, rows A
                // and B are sent as 0, 1 and 2 after the kept section.
                val benchDataArrayList = arrayListOf<BenchListData>()

                // 拼装数据（首项排序为0）
                var mineBenchListData = BenchListData(
                    workBeachSettingData.fwSId,
                    workBeachSettingData.fwId,
                    workBeachSettingData.sId,
                    0
                )
                benchDataArrayList.add(mineBenchListData)

                workBeachSettingAdapter.data.forEachIndexed { index, any ->
                    val workBeachSettingData = any as WorkBeachSettingData
                    mineBenchListData = BenchListData(
                        workBeachSettingData.fwSId,
                        workBeachSettingData.fwId,
                        workBeachSettingData.sId,
                        index + 1
                    )
                    benchDataArrayList.add(mineBenchListData)
                }

                // Argument order differs from the fetch request: org id comes before "3" and the
                // user id.
                val completeWorkBeachRequest = CompleteWorkBeachRequest(AppSystem.getInstance().appId,
                    JHSharedPreferencesUtils.init(this@WorkBeachSettingActivity).getString("PageOrgId"),
                    "3",
                    ContextDTO.getCurrentUserId(),
                    benchDataArrayList)

                showLoading()
                HttpRequestUtils.postHttpData(
                    completeWorkBeachRequest,
                    HttpUrls.insertFormWorkRelat,
                    object : ICallBack<CompleteWorkBeachResponse> {
                        override fun success(obj: CompleteWorkBeachResponse?) {
                            hideLoading()
                            // A null body is treated as a failure. On success,
                            // ResultNotifyEventBean(150) is posted to the bus before the activity
                            // closes.
                            if (obj != null) {
                                JHToastUtils.showLongToast("保存成功")
                                EventControler.getDefault().post(ResultNotifyEventBean(150))
                                finish()
                            } else {
                                JHToastUtils.showLongToast("保存失败")
                            }
                        }

                        override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                            hideLoading()
                            JHToastUtils.showLongToast("保存失败")
                        }
                    }, CompleteWorkBeachResponse::class.java
                )
            }

            override fun onCenterClick() {
            }
        })
    }

    override fun onClick(v: View) {
        if (v == layoutBinding.imgBeachSettingAdd) {
            val workBeachAddSectionIntent = Intent(applicationContext, WorkBeachAddSectionActivity::class.java)
            // Passes the sections currently shown under "addedData"; the kept first section is not
            // included.
            workBeachAddSectionIntent.putParcelableArrayListExtra("addedData", workBeachSettingAdapter.data as ArrayList<WorkBeachSettingData>)
            startActivity(workBeachAddSectionIntent)
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no further events reach this instance.
        EventControler.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Called through the event bus for each posted WorkBeachSettingData and appends it to the end
     * of the list. The parameter shadows the field, so the kept first section is not replaced.
     */
    fun onEventMainThread(workBeachSettingData: WorkBeachSettingData) {
        isAlert = true

        layoutBinding.titleWorkBeachSetting.setRightText("完成", Color.parseColor("#1377E3"), true)
        workBeachSettingAdapter.addData(workBeachSettingData)
    }
}
