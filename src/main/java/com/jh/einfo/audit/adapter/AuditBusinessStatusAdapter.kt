/*
 * Lists stores awaiting audit in a RecyclerView, one row per AuditBean. onBindViewHolder writes
 * the store name, submitter, reason and credit code with their Chinese labels, and loads the store
 * image through JHImageLoader. It also wires a tap on the row container to the AuditOnItemClick
 * passed to the constructor, which receives that row's bean.
 */
package com.jh.einfo.audit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jh.einfo.R
import com.jh.einfo.audit.data.AuditBean
import com.jh.einfo.databinding.ItemAuditBinding
import com.jh.jhpicture.imageload.loader.JHImageLoader

import java.util.ArrayList

/**
 * 门店审核页面列表
 */
class AuditBusinessStatusAdapter(private val context: Context,private var auditList:ArrayList<AuditBean>,clickListener:AuditOnItemClick?):RecyclerView.Adapter<AuditBusinessStatusAdapter.AuditBusinessStatusViewHolder>() {

    /**
     * May be null, in which case row taps do nothing.
     */
    private var auditOnItemClick: AuditOnItemClick? = clickListener
    class AuditBusinessStatusViewHolder(itemView: View, val binding: ItemAuditBinding):RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        /**
         * Returns the list size: the return inside apply exits getItemCount, and an empty list
         * yields 0.
         */
        auditList.isEmpty().apply {
            return if (this){
                0
            } else auditList.size
        }
    }

    override fun onBindViewHolder(holder: AuditBusinessStatusViewHolder, position: Int) {
        holder.binding.tvAuditStoreName.text = auditList[position].name
        holder.binding.tvAuditPostName.text = "提交人："+auditList[position].subName
        holder.binding.tvAuditStoreReason.text = "申请原因："+auditList[position].subRemark
        holder.binding.tvAuditStoreLicence.text = "信用代码："+auditList[position].creditCode
        // Falls back to logo_default when the image fails to load, and draws it with 8 as the
        // round-corner value.
        JHImageLoader.with(context).error(R.drawable.logo_default).rectRoundCorner(8).scale(2).url(auditList[position].storeImg).into(holder.binding.ivAuditStore)

        holder.binding.clContainerAudit.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                auditOnItemClick?.apply {
                    // Looks up the bean by the position captured when this row was bound.
                    onItemClick(auditList[position])
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuditBusinessStatusViewHolder {
        val binding = ItemAuditBinding.inflate(LayoutInflater.from(context), parent, false)
        return AuditBusinessStatusViewHolder(binding.root, binding)
    }

    /**
     * Callback for row taps; the implementer gets the tapped store's AuditBean.
     */
    public interface AuditOnItemClick{
        fun onItemClick(storeBean:AuditBean)
    }

}
