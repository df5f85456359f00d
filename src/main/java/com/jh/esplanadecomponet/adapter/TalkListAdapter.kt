/*
 * Binds TalkListBean entries to topic tags shown as "#name#", styled by each bean's selected flag.
 * Tapping a tag makes it the only selected entry, redraws the list and passes the bean to the base
 * adapter's item click listener, if one is set.
 */
package com.jh.esplanadecomponet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.jh.commonlib.esplanadecomponet.R
import com.jh.commonlib.esplanadecomponet.databinding.ItemTalkListBinding
import com.jh.current.adapter.BaseRecyclerViewAdpater
import com.jh.esplanadecomponet.entity.TalkListBean

class TalkListAdapter(override var mContext: Context) :
    BaseRecyclerViewAdpater<TalkListBean, ItemTalkListBinding>(mContext) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomRvHolder<ItemTalkListBinding> {
        val binding = ItemTalkListBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CustomRvHolder<ItemTalkListBinding>(binding)
    }

    override fun onBindViewHolder(
        holder: CustomRvHolder<ItemTalkListBinding>,
        position: Int,
        binding: ItemTalkListBinding,
        bean: TalkListBean
    ) {
        binding.tvName.text = "#${bean.name}#"
        if (bean.selected) {
            binding.tvName.setBackgroundResource(R.drawable.border_talk_title_select_bg)
            binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_04A174))
        } else {
            binding.tvName.setBackgroundResource(R.drawable.border_talk_title_bg)
            binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_2F3856))
        }
        binding.tvName.setOnClickListener {
            for (item in dataList) {
                // Selection is matched by id, so every bean with the tapped id becomes selected
                // and all others are cleared.
                item.selected = item.id == bean.id
            }
            // Every row is rebound because the row that was previously selected may be anywhere in
            // the list and must lose its highlight.
            notifyDataSetChanged()
            mItemClickListener?.onItemClick(bean, position)
        }
    }

}
