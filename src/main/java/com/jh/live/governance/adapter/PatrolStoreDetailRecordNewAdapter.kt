/*
 * Binds a list of patrol check records to a RecyclerView. setData replaces the list and redraws
 * it. onBindViewHolder fills each row with the submit date, picture, title, optional inspection
 * duration, inspector, pass/fail badge and problem tags. The row's online-view button opens either
 * a native activity or a web page, chosen by the adapter's equType. storeId and storeName are
 * fixed per adapter instance.
 */
package com.jh.live.governance.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jh.component.getImpl.ImplerControl
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.live.governance.activity.PatrolRecordOnlineActivity
import com.jh.live.governance.model.EquDetailContent
import com.jh.live.utils.HttpUtils
import com.jh.webviewinterface.dto.JHWebViewData
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.PatrolRecordDetailItemBinding

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class PatrolStoreDetailRecordNewAdapter(var context: Context, var equType: Int, var storeName: String, var storeId: String) :
    RecyclerView.Adapter<PatrolStoreDetailRecordNewAdapter.ViewHolder>() {

    /**
     * Only setData replaces this list. It casts its argument, so the caller must pass an ArrayList
     * or the cast throws ClassCastException.
     */
    var list = ArrayList<EquDetailContent>()
    fun setData(lists: MutableList<EquDetailContent>) {
        list = lists as ArrayList<EquDetailContent>
        notifyDataSetChanged()
    }
    /**
     * One shared formatter renders year, month and day with Chinese unit characters after each
     * number.
     */
    var s:SimpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")


    class ViewHolder(itemView: View, var binding: PatrolRecordDetailItemBinding) :RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PatrolRecordDetailItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding.root, binding)
    }

    override fun getItemCount(): Int {
        return if (list.size != 0) {
            list.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // subDate is read as epoch milliseconds and must be non-null, or the !! throws.
        val date = Date(list[position].subDate!!)
        val s = s.format(date)
        holder.binding.tvDate.text = s

        JHImageLoader.with(context).url(list[position].picType).into(holder.binding.ivDetail)
        if (list[position].showTitle.isNullOrEmpty()) {
            holder.binding.tvStoreName.text = "${list[position].picTypeName}"
        } else {
            holder.binding.tvStoreName.text = "${list[position].picTypeName}(${list[position].showTitle})"
        }
        // inspectTime is a string of seconds. "0" hides the row. Above 60 it is shown in minutes,
        // rounded half-up to one decimal: "150" gives 2.5 and "61" gives 1.0. A value of exactly
        // "60" stays as "60秒". A null or non-numeric value throws.
        if (list[position].inspectTime == "0") {
            holder.binding.tvInspectTime.visibility = View.GONE
        } else {
            holder.binding.tvInspectTime.visibility = View.VISIBLE
            if (list[position].inspectTime?.toDouble()!! > 60) {
                val decimal = BigDecimal.valueOf(list[position].inspectTime?.toDouble()!! / 60)
                val s = decimal.setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString()
                holder.binding.tvInspectTime.text = "巡查时长：" + s + "分钟"

            } else {
                holder.binding.tvInspectTime.text = "巡查时长：" + list[position].inspectTime + "秒"
            }
        }
        holder.binding.tvSubPerson.text = "检查人员：${list[position].auditUserName}"
        holder.binding.tvSubTime.text = "检查时间：${list[position].subTime}"

        // Holders are recycled, so tags from an earlier row are cleared before this row is drawn.
        holder.binding.tagMark.removeAllViews()
        // Any non-empty attrTxt marks the record as failed. Its comma-separated parts become tags,
        // so "a,b" yields two tags.
        if (!list[position].attrTxt.isNullOrEmpty()) {
            holder.binding.storeItemStatus.text = "不合格"
            // mutate() gives this view its own drawable state, so setColor does not recolour other
            // views built from the same resource.
            val drawable = context.resources.getDrawable(R.drawable.bg_common_detail).mutate() as GradientDrawable
            drawable.setColor(Color.parseColor("#DE354B"))
            holder.binding.storeItemStatus.background = drawable

            val tags = list[position].attrTxt?.split(",")
            holder.binding.tagMark.removeAllViews()
            initMark(holder.binding.tagMark, tags!!)
        } else {
            holder.binding.storeItemStatus.text = "合格"
            val drawable = context.resources.getDrawable(R.drawable.bg_common_detail).mutate() as GradientDrawable
            drawable.setColor(Color.parseColor("#1377E3"))
            holder.binding.storeItemStatus.background = drawable
        }
        holder.binding.tvLookOnline.visibility=View.VISIBLE
        // The branch depends on the adapter's equType, not the record's. The value 1 opens the
        // activity, 2 opens a web view, and any other value makes the click do nothing. The
        // position used is the one captured when this row was bound.
        holder.binding.tvLookOnline.setOnClickListener {
            if (equType == 1){
                PatrolRecordOnlineActivity.startActivity(context, storeId, list[position].showTitle,
                    list[position].sn, list[position].equType, list[position].channelNo, list[position].equId)
            }else if (equType == 2){
                // The sn, inspector name and storeId go into the query unencoded. The bracketed
                // jhParams list is sent literally.
                val url =  "${HttpUtils.getPatrolCheckRipxAddress()}ui/moblie/#/IOTEquipmentDetail?sn=${list[position].sn}&userName=${list[position].auditUserName}&storeId=${storeId}&jhParams=[userId|sessionId|appId|changeOrg|curChangeOrg|account]&jhWebView=1&isX5=1&hidjhnavigation=1"
                // The web-view starter is looked up from the component registry. If no
                // implementation is registered, the !! throws.
                val impl = ImplerControl.getInstance()
                    .getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null)
                (impl as IStartJHWebViewActivity?)!!.startJHWebViewActivity(context, JHWebViewData().apply {
                    this.url = url
                }, false)
            }
        }
    }

    /**
     * 添加标签flowlayout
     */
    private fun initMark(tagLayout: LinearLayout, problemTypes: List<String>) {
        val list = mutableListOf<View>()
        val inflater = LayoutInflater.from(tagLayout.context)
        for (i in problemTypes.indices) {
            // Each problem type gets its own inflated tag layout, appended in the same order as
            // the split list.
            val layout = inflater.inflate(R.layout.textview_tag, null) as LinearLayout
            val tvTag = layout.findViewById<TextView>(R.id.tv_tag_content)
            tvTag.text = problemTypes[i]
            list.add(layout)
            tagLayout.addView(layout)
        }
    }


}
