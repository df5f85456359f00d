/*
 * Shows audit log entries in a RecyclerView, one row per AuditLogBean. onCreateViewHolder inflates
 * the row binding, and onBindViewHolder fills one text view with content and another with remark
 * rendered as HTML.
 */
package com.jh.einfo.audit.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jh.einfo.audit.data.AuditLogBean
import com.jh.einfo.databinding.ItemAuditLogBinding

import java.util.ArrayList

class AuditBusinessLogAdapter(private val context: Context, private var auditList:ArrayList<AuditLogBean>):RecyclerView.Adapter<AuditBusinessLogAdapter.AuditBusinessLogViewHolder>() {

    class AuditBusinessLogViewHolder(itemView: View, val binding: ItemAuditLogBinding):RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        /**
         * Both branches give the list size, so an empty list yields 0; the return inside apply
         * exits getItemCount itself.
         */
        auditList.isEmpty().apply {
            return if (this){
                0
            } else auditList.size
        }
    }

    override fun onBindViewHolder(holder: AuditBusinessLogViewHolder, position: Int) {
        holder.binding.tvAuditSubName.text = auditList[position].content
        val content = auditList[position].remark
        //Html中换行
        val htmlRemark: String = content.replace("\r\n", "<br />")
        // Because the remark is rendered as HTML, any tags in it take effect; "a\r\nb" shows as
        // two lines after the 备注 label.
        holder.binding.tvAuditSubReason.text = Html.fromHtml("备注："+htmlRemark)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuditBusinessLogViewHolder {
        val binding = ItemAuditLogBinding.inflate(LayoutInflater.from(context), parent, false)
        return AuditBusinessLogViewHolder(binding.root, binding)
    }

}
