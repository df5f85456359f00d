/*
 * Lists stores with their count of unqualified devices and reports row taps to a listener supplied
 * by the caller. It reuses the row layout of the patrol record adapter. setData stores the list
 * and a device type, then rebinds everything, and updateContent reads both for each row. The tap
 * does not navigate on its own: it passes the row's store name and id to the OnItemClickListener.
 * That listener must be set through setOnItemClickListener before any row can be tapped.
 */
package com.jh.live.governance.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jh.live.governance.model.DeviceList
import com.pelmedor.commonlib.livecom.R

class PatrolRecordNewAdapter(context: Context) :
    RecyclerView.Adapter<PatrolRecordNewAdapter.ViewHolder>() {
    private var list: ArrayList<DeviceList> = ArrayList()
    var context: Context = context
    /**
     * Set by setData and read on each bind: 1 selects the video label, and any other value,
     * including the default 0, selects the IoT label.
     */
    private var equType = 0
    /**
     * lateinit, so tapping a row before setOnItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnItemClickListener: OnItemClickListener

    fun setData(lists: List<DeviceList>, equType: Int) {
        // The cast requires an actual ArrayList, otherwise it throws ClassCastException.
        this.list = lists as ArrayList<DeviceList>
        this.equType = equType
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.patrol_record_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (list == null || list.size == 0) 0 else list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Captures this bind's position and reads the item when tapped, which relies on setData
        // rebinding all rows after a change.
        holder.itemView.setOnClickListener {
            mOnItemClickListener.onItemClick(
                list[position].storeName,
                list[position].id
            )
        }
        updateContent(holder, position)
    }

    private fun updateContent(holder: ViewHolder, position: Int) {
        holder.storeItemName.text = list[position].storeName.toString()
        holder.tvStoreItemSelfCheck.text = "${list[position].unqualifiedCount}次"
        holder.storeItemAddress.text = list[position].address.toString()
        // The shared layout also has a qualified count and its tip; both are hidden here so that
        // only the unqualified count shows.
        holder.tvQualifiedTip.visibility = View.GONE
        holder.tvStoreItemCheck.visibility = View.GONE
        holder.tvUnqualifiedTip.text =
            if (equType == 1) "视频不合格设备数" else "物联不合格设备数"
        // A status counts as open if its text contains 营业 anywhere; a null status becomes false
        // through the elvis operator and shows as closed.
        if (list[position].businessStatus_ValueDesc?.contains("营业") ?: false) {
            var myGrad =
                context.getResources().getDrawable(R.drawable.bg_common_detail).mutate() as GradientDrawable
            myGrad.setColor(Color.parseColor("#04A174"))
            holder.businessStatusName.text = "正常营业"
            holder.businessStatusName.background = myGrad
        } else {
            holder.businessStatusName.text = "暂时歇业"
            var myGrad =
                context.getResources().getDrawable(R.drawable.bg_common_detail).mutate() as GradientDrawable
            myGrad.setColor(Color.parseColor("#CCCCCC"))
            holder.businessStatusName.background = myGrad
        }
        holder.operateName.text = list[position].operTwoName.toString()
        // Visibility is reset on every bind because recycled rows keep their old state; the badge
        // is hidden when operTwoName is null or empty.
        holder.operateName.visibility =
            if (list[position].operTwoName.isNullOrEmpty()) View.GONE else View.VISIBLE
        var myGrad =
            context.getResources().getDrawable(R.drawable.bg_common_detail).mutate() as GradientDrawable
        myGrad.setColor(Color.parseColor("#FCB91F"))
        holder.operateName.background = myGrad
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val storeItemName: TextView = view.findViewById(R.id.store_item_name)
        val tvStoreItemSelfCheck: TextView = view.findViewById(R.id.tv_store_item_self_check)
        val storeItemAddress: TextView = view.findViewById(R.id.store_item_address)
        val tvQualifiedTip: TextView = view.findViewById(R.id.tv_qualified_tip)
        val tvUnqualifiedTip: TextView = view.findViewById(R.id.tv_unqualified_tip)
        val tvStoreItemCheck: TextView = view.findViewById(R.id.tv_store_item_check)
        val businessStatusName: TextView = view.findViewById(R.id.business_status_name)
        val operateName: TextView = view.findViewById(R.id.operate_name)
    }

    /**
     * Receives the row's storeName and id unchanged, so either may be null.
     */
    interface OnItemClickListener {
        fun onItemClick(storeName: String?, storeId: String?)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
