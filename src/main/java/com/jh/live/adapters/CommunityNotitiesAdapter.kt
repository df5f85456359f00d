package com.jh.live.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.live.models.CommunityNotitiesRes
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.LayoutCommunityListBinding

/**
 * Lists notices and tracks read state on the items themselves. Read titles are grey, unread titles
 * are dark.
 */
class CommunityNotitiesAdapter(
    private var mNotityLists: MutableList<out CommunityNotitiesRes.DataDTO>,
    private val mListener: OnItemClickListener,
) : RecyclerView.Adapter<CommunityNotitiesAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(result: CommunityNotitiesRes.DataDTO)
    }

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val binder = LayoutCommunityListBinding.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_community_list, parent, false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mNotityLists.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binder.tvTitle.text = mNotityLists[position].notifyTitle
        holder.binder.tvDate.text = mNotityLists[position].subDate
        // A null attachment list hides the thumbnail. Otherwise only the first attachment is
        // shown.
        if (mNotityLists[position].attachmentList == null) {
            holder.binder.ivImg.visibility = View.GONE
        } else {
            if (mNotityLists[position].attachmentList!!.isNotEmpty()) {
                holder.binder.ivImg.visibility = View.VISIBLE
                JHImageLoader.with(holder.binder.ivImg.context)
                    .url(mNotityLists[position].attachmentList!![0])
                    .into(holder.binder.ivImg)
            }
        }
        if (mNotityLists[position].isRead) {
            holder.binder.tvTitle.setTextColor(Color.parseColor("#989A9C"))
        } else {
            holder.binder.tvTitle.setTextColor(Color.parseColor("#2D2F32"))

        }
        holder.itemView.setOnClickListener {
            // The item is marked read before the listener runs, so the listener already sees
            // isRead true. notifyItemChanged rebinds only this row so its title turns grey. Items
            // already read skip the rebind.
            if (!mNotityLists[position].isRead) {
                mNotityLists[position].isRead = true
                notifyItemChanged(position)
            }
            mListener.onItemClick(mNotityLists[position])
        }
    }
}
