/*
 * Shows a titled dialog that lists items of any type T in a vertical list, where a subclass
 * decides how each item's text is drawn. initView binds the title, cancel icon and list views from
 * the layout given by getLayId. initData then fills the title and attaches the lazily built
 * adapter, so it relies on initView having run first, because it reads those lateinit views.
 * Tapping a row passes that row's item to mOnItemClick and closes the dialog, while the cancel
 * icon only closes it.
 */
package com.jh.live.groupdining.ui.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.qgp.view.SmartDialog
import com.pelmedor.commonlib.livecom.R

abstract class SmartDinnerNameDialog<T>(
    val mContext: Context,
    val title: String,
    val mList: List<T>,
    val mOnItemClick: (T) -> Unit
) : SmartDialog(mContext) {
    private lateinit var tv_title: TextView
    private lateinit var iv_cancel: ImageView
    private lateinit var rv_list: RecyclerView
    private var tv_sure: TextView? = null

    private val mAdapter by lazy {
        object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.lay_smart_dinner_name_item, mList) {
            override fun convert(helper: BaseViewHolder, item: T) {
                // Each row's tv_text view is handed to handleView together with its item, so the
                // subclass sets the row's text.
                handleView(helper?.getView<TextView>(R.id.tv_text)!!, item)
            }

        }.apply {
            setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    setNewData(mList)
                    // The tapped item is read by position from mList, the same list the adapter
                    // was built from, and only then is the dialog dismissed.
                    mOnItemClick(mList[position])
                    dismiss()
                }
            })
        }
    }

    override fun getLayId(): Int {
        return R.layout.lay_smart_dinner_name_dialog
    }

    /**
     * Called once for each bound row, and implementations fill tv_date from date.
     */
    abstract fun handleView(tv_date: TextView, date: T)

    override fun initView(view: View) {
        tv_title = view.findViewById(R.id.tv_title)
        iv_cancel = view.findViewById(R.id.iv_cancel)
        rv_list = view.findViewById(R.id.rv_list)

        iv_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }

        })
    }

    override fun initData() {
        tv_title.setText(title)
        rv_list?.setLayoutManager(LinearLayoutManager(mContext))
        rv_list?.adapter = mAdapter
    }

}
