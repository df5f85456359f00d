/*
 * Shows store patrol summaries in a RecyclerView and opens the patrol detail screen when a row is
 * tapped. setData replaces the backing list and rebinds every row. onCreateViewHolder inflates a
 * row whose TextViews are cached by ViewHolder. onBindViewHolder wires the tap and passes the row
 * to updateContent, which fills the texts and colors the status badges. The list is the only
 * shared state, read by position both while binding and when a row is tapped.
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
import com.jh.live.governance.activity.PatrolRecordDetailActivity
import com.jh.live.governance.model.SpStoreData
import com.pelmedor.commonlib.livecom.R

class PatrolRecordAdapter(context: Context) : RecyclerView.Adapter<PatrolRecordAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private var list: ArrayList<SpStoreData> = ArrayList()
    var context: Context = context

    fun setData(lists: List<SpStoreData>) {
        // The cast requires the caller to pass an actual ArrayList, otherwise it throws
        // ClassCastException; the adapter keeps that same instance.
        this.list = lists as ArrayList<SpStoreData>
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
        // The lambda captures this bind's position and looks the item up at tap time, so it
        // depends on rows being rebound after the list changes, which setData does.
        holder.itemView.setOnClickListener {
            PatrolRecordDetailActivity.startActivity(
                context,
                list[position].store_name.toString(),
                list[position].store_id.toString(),
                0
            )
        }
        updateContent(holder, position)
    }

    private fun updateContent(holder: ViewHolder, position: Int) {
        holder.storeItemName.text = list[position].store_name.toString()
        holder.tvStoreItemSelfCheck.text = "${list[position].unqualified_times}次"
        holder.tvStoreItemCheck.text = "${list[position].qualified_times}次"
        holder.storeItemAddress.text = list[position].store_address.toString()
        // Only an exact match with 营业 counts as open; any other value, including null, takes the
        // closed branch.
        if (list[position].business_status_name == "营业") {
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
        holder.operateName.text = list[position].operate_name.toString()
        // Visibility is set on every bind because a recycled row keeps its previous state; the
        // badge is hidden for a null or empty name.
        holder.operateName.visibility =
            if (list[position].operate_name.isNullOrEmpty()) View.GONE else View.VISIBLE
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
        val tvStoreItemCheck: TextView = view.findViewById(R.id.tv_store_item_check)
        val businessStatusName: TextView = view.findViewById(R.id.business_status_name)
        val operateName: TextView = view.findViewById(R.id.operate_name)
    }
}
