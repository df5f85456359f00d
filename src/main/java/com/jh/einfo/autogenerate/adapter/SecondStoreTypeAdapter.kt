/*
 * Lists each first-level class with its second-level classes as toggle tags in a flow layout.
 * Tapping a tag flips that TwoClass's check between 1 and 0 inside the given list. The holder of
 * the list reads the choices back from it, with no callback.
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
import com.jh.einfo.displayInfo.livegroup.views.FlowLinearLayout

/**
 * 二级分类：每个一级分类下的二级分类，点击切换选中（check 1 选中，0 未选）
 */
class SecondStoreTypeAdapter(
    private val context: Context,
    private val list: List<StoreTypeBean.OneClass>
) : RecyclerView.Adapter<SecondStoreTypeAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_one_class_name)
        val flow: FlowLinearLayout = view.findViewById(R.id.flow_two_class)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_second_store_type, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val oneClass = list[position]
        holder.name.text = oneClass.value
        // Rows are recycled, so the old tags are removed before this class's tags are added;
        // without this, tags from earlier binds would pile up.
        holder.flow.removeAllViews()
        for (twoClass in oneClass.twoclasslist) {
            val tag = LayoutInflater.from(context).inflate(R.layout.item_choose_tag, holder.flow, false) as TextView
            tag.text = twoClass.value
            tag.isSelected = twoClass.check == 1
            tag.setOnClickListener {
                // A check of 1 becomes 0 and any other value becomes 1, and the tag's selected
                // state follows.
                twoClass.check = if (twoClass.check == 1) 0 else 1
                it.isSelected = twoClass.check == 1
            }
            holder.flow.addView(tag)
        }
    }

    override fun getItemCount(): Int = list.size
}
