/*
 * Displays staff rows, each with a selection icon, a dial button and optional remarks. The
 * selection lives in each Staff's isSelect flag. Clicking a row clears the previously clicked row,
 * toggles the clicked one, redraws all rows and reports the clicked Staff through IStaffClick.
 * setOnClick must be called before any row is clicked.
 */
package com.jh.governmentHotline.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jh.governmentHotline.data.Staff
import com.jh.supervisecom.R
import com.jh.supervisecom.databinding.ItemSelectHandlerBinding

class SelectHandlerAdapter(var context: Context) :
    RecyclerView.Adapter<SelectHandlerAdapter.ViewHolder>() {
    private var list = ArrayList<Staff>()
    /**
     * -1 means no row has been clicked yet. setLists does not reset it, so it may index into a new
     * list; the size check in the click handler guards against an out-of-range index.
     */
    private var currentPosition = -1  //所有的position共用一个currentPosition，只要记住历史的点击item的位置

    fun setLists(list: ArrayList<Staff>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Being lateinit, reading it before setOnClick has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iStaffClick: IStaffClick

    //实现这个接口，把他传递过去
    fun setOnClick(iClick: IStaffClick) {
        iStaffClick = iClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root: View
        val holder: ViewHolder
        val binding = ItemSelectHandlerBinding.inflate(LayoutInflater.from(context), parent, false)
        root = binding.root
        holder = ViewHolder(root, binding)
        return holder
    }

    class ViewHolder(itemView: View, val binding: ItemSelectHandlerBinding) :
        RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The icon mirrors isSelect, so the full rebind after a click redraws both the old and the
         * new selection.
         */
        if (list[position].isSelect) {
            drawSelect(true, holder.binding.rbCheck)
        } else {
            drawSelect(false, holder.binding.rbCheck)
        }

        holder.binding.ivHandlerTel.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in but places no call.
            val intent = Intent("android.intent.action.DIAL", Uri.parse("tel:" + list[position].tel))
            context.startActivity(intent)
        }

        holder.binding.tvName.setText(list[position].name.toString())
        holder.binding.tvHandlerOrg.setText(list[position].departmentName.toString())

        //处理者的备注，如果是空的话，就不显示
        if (list[position].remarks.isNullOrEmpty()) {
            holder.binding.tvReportContent.visibility = View.GONE
        } else {
            holder.binding.tvReportContent.visibility = View.VISIBLE
            holder.binding.tvReportContent.setText(list[position].remarks.toString())
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                //点下哪个位置，他就记住哪个位置，点另外的位置再切换以前的
                if (currentPosition != -1 && currentPosition != position && list.size > currentPosition) {
                    list[currentPosition].isSelect = false
                }
                if (currentPosition == position) {
                    list[position].isSelect = true
                } else {
                    list[position].isSelect = !list[position].isSelect
                }
                // Two rows can change at once, so every row is rebound.
                notifyDataSetChanged()
                currentPosition = position

                //接口回调，把选中的数据回调过去
                if (iStaffClick != null) {
                    // The callback also fires when the toggle cleared the flag, so the receiver
                    // has to check isSelect.
                    iStaffClick.onItemStaffSelect(list[position])
                }
            }
        })
    }

    /**
     * true shows the selected icon and false shows the unselected one.
     */
    private fun drawSelect(isByHandle: Boolean, imageView: ImageView) {
        if (isByHandle) {
            imageView.setImageResource(R.drawable.icon_handler_selcted)
        } else {
            imageView.setImageResource(R.drawable.icon_handler_not_select)
        }
    }

    override fun getItemCount(): Int {
        if (list.isNotEmpty()) {
            return list.size
        }
        return 0
    }

    interface IStaffClick {
        fun onItemStaffSelect(staff: Staff)
    }
}
