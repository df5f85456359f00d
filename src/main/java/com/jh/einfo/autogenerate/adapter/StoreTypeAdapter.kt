/*
 * Shows each StoreTypeBean as a row with its name and the names of its chosen second-level
 * classes, and reports the position of a tapped row to the listener. The adapter only reads the
 * list; the listener decides what opening a row does.
 */
package com.jh.einfo.autogenerate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jh.einfo.R
import com.jh.einfo.autogenerate.bean.StoreTypeBean

/**
 * 门店类型：每行一个类型与已选的二级分类，点击进入二级分类
 */
class StoreTypeAdapter(
    private val context: Context,
    private val listener: OnItemClickListener,
    private val list: List<StoreTypeBean>
) : RecyclerView.Adapter<StoreTypeAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_store_type_name)
        val tabs: TextView = view.findViewById(R.id.tv_store_type_tabs)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_type, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.name.text = item.value
        // Joins with "、", so tabs of A and B show "A、B"; null tabs show empty text.
        holder.tabs.text = item.tabs?.joinToString("、") ?: ""
        // adapterPosition is read when the tap happens, so it follows later moves in the list; it
        // is RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener { listener.onItemClick(holder.adapterPosition) }
    }

    override fun getItemCount(): Int = list.size

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
