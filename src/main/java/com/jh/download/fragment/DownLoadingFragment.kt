/*
 * Shows the download manager's tasks in a RecyclerView. initView takes the list from the binding.
 * initData then fetches the manager, copies all its tasks into mfiles, and attaches a divider and
 * the adapter. restData later clears mfiles, refills it from the manager and refreshes the
 * adapter. The host must call setOnDownloaddingListener before the adapter is first built, because
 * the adapter reads that lateinit listener on creation.
 */
package com.jh.download.fragment

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.current.ui.BaseKtFragment
import com.jh.download.DownLoadManager
import com.jh.download.DownLoadService
import com.jh.download.TaskInfo
import com.jh.download.adapters.DownLoadingFileAdapter
import com.jh.download.inter.OnDownLoadingListener
import com.jh.download.model.FileDownLoadModel
import com.jh.publicintelligentsupersion.utils.RecycleViewDivider
import com.pelmedor.commonlib.comupload.R
import com.pelmedor.commonlib.comupload.databinding.FragmentDownloadingFileBinding

class DownLoadingFragment : BaseKtFragment<FragmentDownloadingFileBinding, FileDownLoadModel>() {
    private val mfiles: MutableList<TaskInfo> by lazy { mutableListOf<TaskInfo>() }

    private lateinit var fileDownList: RecyclerView


    override fun getLayoutId(): Int {
        return R.layout.fragment_downloading_file
    }

    private var manager: DownLoadManager? = null
    /**
     * Built lazily on first access, which happens in initData after manager is assigned. It holds
     * mfiles by reference, so restData's refill reaches it without a new adapter.
     */
    private val adapter: DownLoadingFileAdapter by lazy {
        DownLoadingFileAdapter(context, mfiles, manager!!,onDownLoaddingLisnter)

    }
    private lateinit var onDownLoaddingLisnter: OnDownLoadingListener
    fun setOnDownloaddingListener(onDownLoaddingLisnter: OnDownLoadingListener) {
        this.onDownLoaddingLisnter = onDownLoaddingLisnter
    }



    override fun initData() {
        manager = DownLoadService.getDownLoadManager()
        if (manager != null) {
            var list = manager?.allTask
            mfiles.addAll(list!!)
            fileDownList.setLayoutManager(LinearLayoutManager(context))
            fileDownList.addItemDecoration(
                RecycleViewDivider(
                    context,
                    LinearLayoutManager.VERTICAL,
                    2,
                    Color.parseColor("#EEEEEE")
                )
            )

            fileDownList.adapter = adapter

        }
    }



    override fun initView() {
        fileDownList = binding.recyclerview
    }



    override fun showMessage(obj: Any) {

    }


    /**
     * Reloads the whole list from the manager and redraws every row, rather than applying per-item
     * changes.
     */
    fun restData(){
        mfiles.clear()
        if (manager != null) {
            var list = manager?.allTask
            mfiles.addAll(list!!)
            adapter.notifyDataSetChanged()
        }
    }

}
