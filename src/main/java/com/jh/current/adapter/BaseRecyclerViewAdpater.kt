/*
 * The adapter keeps its own list of beans. setData replaces that list, and a null list clears it;
 * removeData shrinks it. Both refresh every row. The framework's bind call is forwarded to the
 * abstract four-argument onBindViewHolder with the row's binding and bean, while subclasses create
 * the holders.
 */
package com.jh.current.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A RecyclerView adapter over a list of beans, each row bound through its ViewBinding.
 */
abstract class BaseRecyclerViewAdpater<T, VB : ViewBinding>(open var mContext: Context) :
    RecyclerView.Adapter<BaseRecyclerViewAdpater.CustomRvHolder<VB>>() {

    interface OnItemClickListener<T> {
        fun onItemClick(bean: T, position: Int)
    }

    class CustomRvHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    @JvmField
    protected val dataList: MutableList<T> = mutableListOf()

    @JvmField
    protected var mItemClickListener: OnItemClickListener<T>? = null

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        mItemClickListener = listener
    }

    fun setData(list: List<T>?) {
        dataList.clear()
        list?.let { dataList.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, not a copy, so edits made through it show only after the caller
     * notifies the adapter.
     */
    fun getDataList(): MutableList<T> = dataList

    fun removeData(bean: T) {
        // Only the first equal bean is removed. An absent bean leaves the list unchanged, but the
        // refresh still runs.
        dataList.remove(bean)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: CustomRvHolder<VB>, position: Int) {
        onBindViewHolder(holder, position, holder.binding, dataList[position])
    }

    abstract fun onBindViewHolder(holder: CustomRvHolder<VB>, position: Int, binding: VB, bean: T)
}
