/*
 * Binds PhotoModel entries to image tiles. An entry with neither a local nor a web path is drawn
 * as an add button, and any other entry as a rounded thumbnail with a delete icon. Taps go to an
 * ImageClickListener, which must be set through setImageClickListener before the first tap. A
 * delete tap first removes the entry through the base adapter, then notifies the listener.
 */
package com.jh.esplanadecomponet.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jh.albumsinterface.dto.PhotoModel
import com.jh.commonlib.esplanadecomponet.databinding.ItemEsplanadeImgBinding
import com.jh.current.adapter.BaseRecyclerViewAdpater
import com.jh.jhpicture.imageload.loader.JHImageLoader

class TalkImgListAdapter(override var mContext: Context) :
    BaseRecyclerViewAdpater<PhotoModel, ItemEsplanadeImgBinding>(mContext) {

    interface ImageClickListener {
        fun imageClickBack(position: Int, img: PhotoModel,isAdd: Boolean)
        fun imageDelBack()
    }

    /**
     * This field is lateinit, so a tap before setImageClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageClick: ImageClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomRvHolder<ItemEsplanadeImgBinding> {
        val binding = ItemEsplanadeImgBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CustomRvHolder<ItemEsplanadeImgBinding>(binding)
    }

    override fun onBindViewHolder(
        holder: CustomRvHolder<ItemEsplanadeImgBinding>,
        position: Int,
        binding: ItemEsplanadeImgBinding,
        bean: PhotoModel
    ) {
        // When both paths are empty, the entry is the placeholder tile. Passing isAdd as true lets
        // the listener tell this tap apart from a tap on a real photo.
        if (TextUtils.isEmpty(bean.localPath) && TextUtils.isEmpty(bean.webPath)) {
            binding.llAdd.visibility = View.VISIBLE
            binding.ivImg.visibility = View.GONE
            binding.ivDel.visibility = View.GONE
            binding.llAdd.setOnClickListener {
                imageClick.imageClickBack(position, bean, true)
            }
        } else {
            binding.llAdd.visibility = View.GONE
            binding.ivImg.visibility = View.VISIBLE
            binding.ivDel.visibility = View.VISIBLE
            // The local path is preferred, and webPath is only loaded when localPath is empty.
            val url = if (TextUtils.isEmpty(bean.localPath)) bean.webPath else bean.localPath
            JHImageLoader.with(mContext)
                .scale(1)
                .rectRoundCorner(6)
                .url(url)
                .into(binding.ivImg)
            binding.ivDel.setOnClickListener {
                // The bean is dropped from the adapter's data before imageDelBack runs, so the
                // listener already sees the shortened list.
                removeData(bean)
                imageClick.imageDelBack()
            }
            binding.ivImg.setOnClickListener {
                imageClick.imageClickBack(position, bean, false)
            }
        }
    }

    fun setImageClickListener(mImageClick: ImageClickListener) {
        imageClick = mImageClick
    }

}
