/*
 * Displays community menu entries in a list, each row showing the entry's icon with rounded
 * corners and its name. Rows are inflated from the menu layout and bound through view binding.
 * Data is read by position from the list given at construction, and a tap on a row hands that
 * entry's itemFormPath to the listener supplied at construction.
 */
package com.jh.live.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.live.models.CommunityResBea
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.LayoutCommunityMenuBinding

class CommunityMenusAdapter(

    private val mContext: Context?,
    private var itemList: MutableList<out CommunityResBea.DataDTO.ItemListDTO>,
    private var onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<CommunityMenusAdapter.ViewHolder>() {

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val binder = LayoutCommunityMenuBinding.bind(item.rootView)

    }

    /**
     * Callback that receives the tapped entry's itemFormPath.
     */
    interface OnItemClickListener {
        fun onItemClick(url: String)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityMenusAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.layout_community_menu, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: CommunityMenusAdapter.ViewHolder, position: Int) {
        //icon
        JHImageLoader.with(mContext).url(itemList[position].itemIcon).rectRoundCorner(10)
            .into(holder.binder.ivMenu)
        holder.binder.tvMenu.text = itemList[position].itemName
        // The handler reads the entry at the position captured in this bind, so it depends on the
        // row being rebound whenever the list changes.
        holder.itemView.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(itemList[position].itemFormPath)
            }
        }

    }



}
