/*
 * Shows employee search results in a RecyclerView, with the same row layout and binding rules as
 * the plain employee list. The rows come from a top-level list that setData clears and refills
 * before redrawing. onBindViewHolder reads that list for name, department and head image, and by
 * fromType either hides the selection icon and sends taps to onItemRadioClickListener or shows a
 * selected or unselected icon and sends taps to onItemClickListener. The list and the click
 * listener are both top-level, so every SearchEmployeeAdapter instance shares them.
 */
package com.jh.wmenucompoent.org.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.wmenucompoent.org.model.EmployeeInfo
import com.pelmedor.commonlib.wmenucompoent.R

/**
 * Top-level and created on first use, so every SearchEmployeeAdapter reads this one list, and
 * setData on any instance changes what all of them show.
 */
val mList: MutableList<EmployeeInfo> by lazy { ArrayList<EmployeeInfo>() }
/**
 * Shared by all instances; the latest setOnItemClickListener call wins, and it must be set before
 * a tap, since reading an unset lateinit throws.
 */
lateinit var onSearchItemClickListener: SearchEmployeeAdapter.OnItemClickListener

/**
 * A fromType of 0 gives single-pick rows with no selection icon; any other value shows isSelect.
 */
class SearchEmployeeAdapter (context: Context, val fromType: Int): RecyclerView.Adapter<SearchEmployeeAdapter.ViewHolder>(){

    val mContext: Context = context

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_employee_name: TextView = itemView.findViewById<TextView>(R.id.tv_employee_name)
        val line: TextView = itemView.findViewById<TextView>(R.id.line)
        val tv_employee_info: TextView = itemView.findViewById<TextView>(R.id.tv_employee_info)
        val header_icon: ImageView = itemView.findViewById<ImageView>(R.id.header_icon)
        val selection_icon: ImageView = itemView.findViewById<ImageView>(R.id.selection_icon)
        val layout_employee: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.layout_employee)
    }

    /**
     * The items are copied into the shared list, so later changes to data don't reach the adapter.
     */
    fun setData(data: List<EmployeeInfo>) {
        mList.clear()
        mList.addAll(data)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClickListener(pos: Int, mData: MutableList<EmployeeInfo>)
        fun onItemRadioClickListener(pos: Int, mData: MutableList<EmployeeInfo>)
    }

    fun setOnItemClickListener (listener: OnItemClickListener) {
        onSearchItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.employee_recycler_view_item, parent, false)
        return ViewHolder(view);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Mode 0 hides the icon and reports taps through the radio callback.
        if (fromType == 0) {
            holder.selection_icon.visibility = View.GONE
            holder.layout_employee.setOnClickListener {
                if (onSearchItemClickListener != null) {
                    onSearchItemClickListener.onItemRadioClickListener(position, mList)
                }
            }
        } else {
            holder.selection_icon.visibility = View.VISIBLE
            // The icon follows isSelect on each bind, so a flag change needs a rebind to appear.
            if (mList[position].isSelect) {
                holder.selection_icon.setBackgroundResource(R.drawable.total_selection_icon)
            } else {
                holder.selection_icon.setBackgroundResource(R.drawable.not_total_selection_icon)
            }

            //给每条的消息添加点击事件
            holder.layout_employee.setOnClickListener {
                if (onSearchItemClickListener != null) {
                    // Hands over the position captured at bind time together with the shared list.
                    onSearchItemClickListener.onItemClickListener(position, mList)
                }
            }
        }

        holder.tv_employee_name.text = mList[position].Name
        holder.tv_employee_info.text = mList[position].DepartmentName
        // Draws HeaderIcon as a circle and uses the default head drawable while loading and on
        // error.
        JHImageLoader.with(mContext)
            .asCircle()
            .url(mList[position].HeaderIcon)
            .scale(1)
            .placeHolder(R.drawable.orgmanage_component_userheaddefault)
            .error(R.drawable.orgmanage_component_userheaddefault).into(holder.header_icon)
        // Only the last row hides its divider: with 4 results, position 3 is INVISIBLE; the else
        // branch restores recycled rows.
        if (mList.size - 1 == position) {
            holder.line.visibility = View.INVISIBLE
        } else {
            holder.line.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        // Comes to the shared list's size, or 0 when it is empty.
        return if (mList != null && mList.size != 0) mList.size else 0
    }
}
