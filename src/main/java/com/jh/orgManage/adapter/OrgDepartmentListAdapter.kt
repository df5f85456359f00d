/*
 * Shows a RecyclerView of Sub department rows that the user can check by tapping, with a per-row
 * next action that drills into a department's subList. The adapter keeps the list it is given by
 * reference and flips isCheck on those Sub objects directly, so setData, getSelectList, restData
 * and the tap handler all share the same check state. Each tap unchecks the row that lastPosition
 * points at before toggling the tapped one. Callers register an OnClickListener to hear taps and
 * next clicks, and isSearch hides the next group for search results.
 */
package com.jh.orgManage.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jh.orgManage.bean.Sub
import com.pelmedor.commonlib.orgmanagecomponent.R
import com.pelmedor.commonlib.orgmanagecomponent.databinding.ItemOrgDepListBinding

class OrgDepartmentListAdapter(
    list: List<Sub>,
    private val context: Context,
    private val isSearch: Boolean
) :
    RecyclerView.Adapter<OrgDepartmentListAdapter.DepViewHolder>() {

    private var mList: List<Sub> = list
    private var onClickListener: OnClickListener? = null
    /**
     * Index of the row tapped last, or of the checked row after setData, or -1 when there is none.
     * Used to clear that row's check on the
     * next tap.
     */
    private var lastPosition = -1

    /**
     * Callbacks raised from row views: onItemClick after a row's check has been toggled, with its
     * id and name, and onNextClick only for rows whose subList is non-empty.
     */
    interface OnClickListener {
        fun onItemClick(depId: String, depName: String)

        fun onNextClick(subData: Sub)
    }


    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * Replaces the list and points lastPosition at its first checked row, or -1 if none, so the
     * next tap clears that pre-existing check.
     */
    fun setData(list: List<Sub>) {
        mList = list
        lastPosition = list.indexOfFirst { it.isCheck }
        notifyDataSetChanged()
    }

    /**
     * Collects the checked rows into a new list in list order. The list is empty when nothing is
     * checked.
     */
    fun getSelectList(): ArrayList<Sub> {
        val list = ArrayList<Sub>()
        if (mList.isNotEmpty()) {
            for (data in mList) {
                if (data.isCheck)
                    list.add(data)
            }
        }
        return list
    }

    class DepViewHolder(itemView: View, val binding: ItemOrgDepListBinding) :
        RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepViewHolder {
        val binding = ItemOrgDepListBinding.inflate(LayoutInflater.from(context), parent, false)
        return DepViewHolder(binding.root, binding)
    }

    override fun getItemCount(): Int {
        return if (mList.isEmpty()) 0
        else mList.size
    }

    override fun onBindViewHolder(holder: DepViewHolder, position: Int) {

        holder.binding.groupNext.visibility = if (isSearch) View.GONE else View.VISIBLE

        holder.binding.ivDepCheck.setImageResource(if (mList[position].isCheck) R.drawable.iv_dep_checked else R.drawable.shape_dep_uncheck)

        // Rows with children get a blue label and arrow and open the next level. Rows without
        // children get grey ones and a no-op listener, which replaces any listener left on a
        // recycled holder.
        if (mList[position].subList != null && mList[position].subList.size > 0) {
            holder.binding.tvNext.setTextColor(
                Color.parseColor("#1377E3")
            )
            val drawable = context.getDrawable(R.drawable.iv_dep_next_arrow)
            drawable?.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            holder.binding.tvNext.setCompoundDrawables(
                null, null,
                drawable, null
            )

            holder.binding.tvNext.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    onClickListener?.onNextClick(mList[position])
                }

            })

        } else {
            holder.binding.tvNext.setTextColor(
                Color.parseColor("#939498")
            )
            val drawable = context.getDrawable(R.drawable.iv_dep_next_arrow_gray)
            drawable?.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )

            holder.binding.tvNext.setCompoundDrawables(
                null, null,
                drawable, null
            )
            holder.binding.tvNext.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {

                }

            })
        }


        holder.binding.tvDepName.text = mList[position].name

        // Example: lastPosition is 0 and the user taps row 2, so row 0 is unchecked, row 2 is
        // checked and lastPosition becomes 2. A second tap on row 2 clears no other row and
        // unchecks row 2. The callback fires even when the tap unchecks. The id and name must be
        // non-null, or !! throws.
        holder.itemView.setOnClickListener {
            // 将上一个选中状态的checkbox取消
            if (lastPosition != -1 && lastPosition != position) {
                // Bounds check so that a lastPosition beyond the current list is skipped instead
                // of indexing out of range.
                if (mList.size > lastPosition)
                    mList[lastPosition].isCheck = false
            }
            mList[position].isCheck = !mList[position].isCheck
            notifyDataSetChanged()
            onClickListener?.onItemClick(mList[position].id!!, mList[position].name!!)
            lastPosition = position
        }

    }

    /**
     * Unchecks every row in place on the shared Sub objects and leaves lastPosition unchanged.
     */
    fun restData(){
        if (mList.isNotEmpty()){
            for (data in mList){
                data.isCheck = false
            }
        }

        notifyDataSetChanged()
    }

}
