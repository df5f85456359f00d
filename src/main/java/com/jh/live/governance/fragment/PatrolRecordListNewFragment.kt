/*
 * Shows stores with device patrol counts for one area, switching between video devices (tab 1) and
 * IoT devices (tab 2) without a new request. On creation it asks for the user's areas, keeps the
 * first area's code, and asks the presenter for store device lists filtered by the name in the
 * search box. The keyboard's search key repeats that request. The storeEquList result is cached in
 * content, and showList fills the three counters and the list for the current tab from it. Tapping
 * a store opens its detail screen with the current tab type.
 */
package com.jh.live.governance.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.common.dialog.ProgressDialog
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.toast.JHToastUtils
import com.jh.live.governance.activity.PatrolRecordDetailActivity
import com.jh.live.governance.adapter.PatrolRecordNewAdapter
import com.jh.live.governance.model.AreaInfoReq
import com.jh.live.governance.model.Content
import com.jh.live.governance.model.UserAreaQueryRes
import com.jh.live.governance.present.PatrolRecordPresenter
import com.jh.live.utils.DeviceUtils
import com.jh.live.utils.HttpUtils
import com.jh.live.utils.ParamUtils
import com.jh.themecomponent.uitls.UniversalImageUtils
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.FragmentPatrolRecordListNewBinding

/**
 * Patrol records by device: the stores of the user's first area with their video devices (equType 1)
 * or IoT devices (equType 2) found unqualified; a store opens its device records.
 */
class PatrolRecordListNewFragment : Fragment() {

    private lateinit var binding: FragmentPatrolRecordListNewBinding
    private lateinit var mProgressDialog: ProgressDialog
    private lateinit var adapter: PatrolRecordNewAdapter
    /**
     * The presenter is created on first use, which happens when its LiveData is observed in
     * onCreateView.
     */
    private val mViewModel: PatrolRecordPresenter by lazy { PatrolRecordPresenter() }
    /**
     * The last store device response. It stays null until the first answer arrives, and showList
     * draws nothing until then.
     */
    private var content: Content? = null
    private var equType = 1
    /**
     * Area code, empty until getArea succeeds. A search made before that sends an empty code.
     */
    private var code = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPatrolRecordListNewBinding.inflate(inflater, container, false)
        mProgressDialog = ProgressDialog(requireActivity(), "加载中...", true)
        binding.btnBack.setImageResource(UniversalImageUtils.getInstance().iconBackDark)
        binding.btnBack.setOnClickListener { requireActivity().finish() }
        binding.ivPatrolFilter.visibility = View.GONE
        binding.ivPatrolExport.visibility = View.GONE
        adapter = PatrolRecordNewAdapter(requireContext())
        adapter.setOnItemClickListener(object : PatrolRecordNewAdapter.OnItemClickListener {
            override fun onItemClick(storeName: String?, storeId: String?) {
                // equType is read at tap time, so the detail screen opens on the tab currently
                // selected.
                PatrolRecordDetailActivity.startActivity(requireContext(), storeName, storeId, equType)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.llRecordLive.setOnClickListener { selectTab(1) }
        binding.llRecordDevice.setOnClickListener { selectTab(2) }
        binding.editStoreName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData()
                return@setOnEditorActionListener true
            }
            false
        }
        // Any spResult closes the dialog; a toast appears only when the result reports failure.
        mViewModel.spResult.observe(viewLifecycleOwner, Observer {
            mProgressDialog.dismiss()
            if (!it.result) {
                JHToastUtils.showShortToast(it.msg)
            }
        })
        mViewModel.storeEquList.observe(viewLifecycleOwner, Observer {
            mProgressDialog.dismiss()
            content = it.content
            showList()
        })
        // Runs before any data exists, so only the tab underline changes and showList returns
        // early on the null content.
        selectTab(1)
        getArea()
        return binding.root
    }

    private fun getArea() {
        val areaParam = AreaInfoReq()
        areaParam.appId = ParamUtils.getAppId()
        areaParam.userId = ParamUtils.getUserId()
        HttpRequestUtils.postHttpData(areaParam, HttpUtils.GetAreaList(), object : ICallBack<UserAreaQueryRes> {
            override fun success(result: UserAreaQueryRes?) {
                // Only the first area returned is used; a failed or empty answer leaves code empty
                // and loads nothing.
                if (result != null && result.isIsSuccess && result.content != null && result.content.size > 0) {
                    code = result.content[0].code.toString()
                    getData()
                } else {
                    JHToastUtils.showShortToast("未获取到网格权限")
                }
            }

            override fun fail(error: String?, isNetworkError: Boolean) {
                JHToastUtils.showShortToast(error.toString())
            }
        }, UserAreaQueryRes::class.java)
    }

    private fun getData() {
        mProgressDialog.show()
        // The first argument is null; the area code and the current search text are passed as the
        // filters.
        mViewModel.getStoreEquList(null, code, binding.editStoreName.text.toString())
    }

    private fun selectTab(type: Int) {
        equType = type
        // INVISIBLE keeps the underline's space, so the tab row does not shift when switching.
        binding.viewLlRecordLive.visibility = if (type == 1) View.VISIBLE else View.INVISIBLE
        binding.viewRecordDevice.visibility = if (type == 2) View.VISIBLE else View.INVISIBLE
        showList()
    }

    private fun showList() {
        val c = content ?: return
        // Copied into a new list for the adapter. A null server list becomes empty. Example: on
        // tab 2 with IOTList null, no rows show but the counters still show the IoT totals.
        val list = ArrayList((if (equType == 1) c.VideoList else c.IOTList) ?: emptyList())
        setCount(binding.icEquipmentStoreCount.tvNum, binding.icEquipmentStoreCount.tvType,
            if (equType == 1) c.VideoEquTotalCount else c.IOTEquTotalCount, "设备总数")
        setCount(binding.icEquipmentInspectStoreCount.tvNum, binding.icEquipmentInspectStoreCount.tvType,
            if (equType == 1) c.InspectedVideoEquCount else c.InspectedIOTEquCount, "已巡查")
        setCount(binding.icEquipmentInspectTimes.tvNum, binding.icEquipmentInspectTimes.tvType,
            if (equType == 1) c.UnqualifiedVideoCount else c.UnqualifiedIOTCount, "不合格")
        adapter.setData(list, equType)
        // The placeholder covers the list only when it is empty, and shows the no-data image at
        // 175 by 215 dp.
        binding.pbState.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        if (list.isEmpty()) {
            binding.pbState.setNoDataShow(false)
            binding.pbState.setPlaceHint("暂无数据")
            binding.pbState.setPlaceImg(UniversalImageUtils.getInstance().imgNoData,
                DeviceUtils.dip2px(requireContext(), 175f), DeviceUtils.dip2px(requireContext(), 215f))
        }
    }

    /**
     * Writes the count and its label into one of the three counter views.
     */
    private fun setCount(num: android.widget.TextView, type: android.widget.TextView, count: Int, name: String) {
        num.text = count.toString()
        type.text = name
    }
}
