/*
 * Lists settlement audit entries in a RecyclerView, with pageType fixed per adapter choosing how
 * every row looks. onBindViewHolder first copies the SettleAuditListData text fields into the row.
 * It then sets the state label, its color, the arrow icon and the visibility of three view groups
 * for pageType 1, 2 or 3. Taps on the pass, unpass and update buttons and on the whole row are
 * forwarded, with the entry's Id and PlaceId, to the listener installed through
 * setOnClickListener.
 */
package com.jh.einfo.audit.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jh.einfo.R
import com.jh.einfo.audit.data.SettleAuditListData
import com.jh.einfo.databinding.ItemSettleAuditListBinding
import com.jh.themecomponent.uitls.UniversalImageUtils

/**
 * pageType selects the row style in onBindViewHolder; values other than 1, 2 and 3 set no state
 * label, icon or group visibility.
 */
class SettleAuditListAdapter(
    private val pageType: Int,
    val context: Context?,
    var list: List<SettleAuditListData>
) : RecyclerView.Adapter<SettleAuditListAdapter.ViewHolder>() {

    class ViewHolder(view: View, val binding: ItemSettleAuditListBinding) :
        RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSettleAuditListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.binding.apply {
            tvSettleAuditName.text = data.CompanyName
            tvSettleAuditOperOne.text = data.OperTypeOneName
            tvSettleAuditOperTwo.text = data.OperTypeTwoName
            tvSettleAuditTel.text = data.LinkTel
            tvSettleAuditAddress.text = data.Address
            tvSettleAuditCode.text = data.CreditCode
            tvSettleAuditSubtime.text = data.SubTime
            tvSettleAuditAudittime.text = data.AudtiTime
            tvSettleAuditAudituser.text = data.AuditUserName
            tvSettleAuditReason.text = data.NoPassReason
        }
        // Example: pageType 3 shows 未通过 in #606266 with the dark right arrow. It hides the audit
        // buttons group and shows both the pass group and the reason group, so NoPassReason
        // becomes visible.
        when (pageType) {
            1 -> {//待审核
                holder.binding.apply {
                    tvSettleAuditState.text = "待审核"
                    tvSettleAuditState.setTextColor(Color.parseColor("#1377E3"))
                    // With a null context the drawable is null, which clears the icon.
                    ivSettleAuditState.setImageDrawable(context?.getDrawable(R.drawable.ic_settle_audit_state_arrow))
                    gpSettleAuditAuditingBtn.visibility = View.VISIBLE
                    gpSettleAuditPassView.visibility = View.GONE
                    gpSettleAuditReasonView.visibility = View.GONE
                }
            }
            2 -> {//已通过
                holder.binding.apply {
                    tvSettleAuditState.text = "已通过"
                    tvSettleAuditState.setTextColor(Color.parseColor("#606266"))
                    ivSettleAuditState.setImageDrawable(context?.getDrawable(UniversalImageUtils.getInstance().getIconRightArrowDark()))
                    gpSettleAuditAuditingBtn.visibility = View.GONE
                    gpSettleAuditPassView.visibility = View.VISIBLE
                    gpSettleAuditReasonView.visibility = View.GONE
                }
            }
            3 ->{//未通过
                holder.binding.apply {
                    tvSettleAuditState.text = "未通过"
                    tvSettleAuditState.setTextColor(Color.parseColor("#606266"))
                    ivSettleAuditState.setImageDrawable(context?.getDrawable(UniversalImageUtils.getInstance().getIconRightArrowDark()))
                    gpSettleAuditAuditingBtn.visibility = View.GONE
                    gpSettleAuditPassView.visibility = View.VISIBLE
                    gpSettleAuditReasonView.visibility = View.VISIBLE
                }
            }
        }
        // Each listener reads mOnClickListener when tapped, not when bound, so a listener set
        // after binding still receives clicks; data is the entry captured for this position.
        holder.binding.tvItemSettleAuditPass.setOnClickListener {
            mOnClickListener?.onClickPass(data.Id,data.PlaceId)
        }
        holder.binding.tvItemSettleAuditUnpass.setOnClickListener {
            mOnClickListener?.onClickUnPass(data.Id,data.PlaceId)
        }
        holder.binding.tvItemSettleAuditUpdate.setOnClickListener {
            mOnClickListener?.onClickUpdate(data.Id,data.PlaceId)
        }
        holder.itemView.setOnClickListener {
            mOnClickListener?.onItemClick(data.Id,data.PlaceId)
        }
    }

    override fun getItemCount(): Int {
        // Yields the list size, which is 0 for an empty list.
        return if (list == null || list.isEmpty()) 0 else {
            list.size
        }
    }

    private var mOnClickListener: OnClickListener? = null

    /**
     * Each callback receives the entry's Id as storeId and its PlaceId as placeId.
     */
    interface OnClickListener {
        fun onClickPass(storeId: String,placeId:String)
        fun onClickUnPass(storeId: String,placeId:String)
        fun onClickUpdate(storeId: String,placeId:String)
        fun onItemClick(storeId: String,placeId:String)
    }

    /**
     * Passing null stops every tap from being forwarded.
     */
    fun setOnClickListener(onClickListener: OnClickListener?) {
        mOnClickListener = onClickListener
    }
}
