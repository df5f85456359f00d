/*
 * Shows a store's patrol inspection records as RecyclerView rows, each with date, photo, title,
 * inspection duration, inspector, check time and a pass or fail badge. setData replaces the
 * backing list and refreshes the view, and onBindViewHolder reads the row's StoreDetail to fill
 * the ViewHolder's cached views. Failed rows get one tag per comma-separated problem through
 * initMark. The constructor's equType decides whether the "look online" button shows and whether a
 * tap opens PatrolRecordOnlineActivity or a web page.
 */
package com.jh.live.governance.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jh.component.getImpl.ImplerControl
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.live.governance.activity.PatrolRecordOnlineActivity
import com.jh.live.governance.model.StoreDetail
import com.jh.live.utils.HttpUtils
import com.jh.live.views.TagsLayout
import com.jh.webviewinterface.dto.JHWebViewData
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants
import com.pelmedor.commonlib.livecom.R

import java.math.BigDecimal
import java.text.SimpleDateFormat

class PatrolStoreDetailRecordAdapter(
    var context: Context,
    var equType: Int,
    var storeName: String,
    var storeId: String,
) : RecyclerView.Adapter<PatrolStoreDetailRecordAdapter.ViewHolder>() {
    var list: ArrayList<StoreDetail> = ArrayList()
    var s = SimpleDateFormat("yyyy年MM月dd日")

    fun setData(lists: List<StoreDetail>) {
        // The argument must be an ArrayList at runtime, or the cast throws. It is kept by
        // reference, so later changes to it by the caller show up here.
        list = lists as ArrayList<StoreDetail>
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.patrol_record_detail_item, parent, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return if (list == null || list.size == 0) 0 else list.size
    }

    /**
     * Row text comes from fixed Chinese labels joined with StoreDetail fields.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvDate.text = list[position].subDate
        JHImageLoader.with(context).url(list[position].picture)
            .into(holder.ivDetail)
        // The title is picTypeName and showTitle combined, for example "A" and "B" give "A(B)". If
        // showTitle is empty, picTypeName is used alone, and a null picTypeName prints as "null".
        if (list[position].showTitle.isNullOrEmpty()) {
            holder.tvStoreName.text = list[position].picTypeName.toString()
        } else {
            if (list[position].picTypeName.isNullOrEmpty()) {
                holder.tvStoreName.text = list[position].showTitle
            }else{
                holder.tvStoreName.text = list[position].picTypeName + "(" + list[position].showTitle + ")"
            }
        }
        if (list[position].inspectTime ==  "0") {
            holder.tvInspectTime.visibility = View.GONE
        }else{
            holder.tvInspectTime.visibility = View.VISIBLE
            // 超过60秒时按分钟显示
            if (list[position].inspectTime!!.toDouble() > 60){
                // Seconds above 60 become minutes rounded half up to one decimal, so 150 gives
                // "2.5分钟" and 61 gives "1.0分钟". Exactly 60 stays "60秒".
                val bigDecimal1 = BigDecimal.valueOf(list[position].inspectTime!!.toDouble() /  60)
                val bigDecimal = bigDecimal1.setScale(1, BigDecimal.ROUND_HALF_UP) //表示四舍五入，可以选择其他舍值方式，例如去尾，等等.

                val inspectTime = bigDecimal.toPlainString() +"分钟"
                holder.tvInspectTime.text = "巡查时长：" + inspectTime
            }else{
                holder.tvInspectTime.text = "巡查时长：" + list[position].inspectTime + "秒"
            }
        }
        holder.tvSubPerson.text = "检查人员：" + list[position].auditUserName
        holder.tvSubTime.text = "检查时间：" + list[position].subTime

        // Holders are reused, so tags from an earlier row must be cleared before this row's tags
        // are added.
        holder.tagMark.removeAllViews()
        if (!list[position].attrTxt.isNullOrEmpty()) {
            holder.storeItemStatus.text = "不合格"
            // mutate gives this view its own drawable state, so setting the color does not recolor
            // other views that share the same background resource.
            var drawable = context.resources.getDrawable(R.drawable.bg_common_detail).mutate() as GradientDrawable
            drawable.setColor(Color.parseColor("#DE354B"))
            holder.storeItemStatus.setBackground(drawable)
            // Each comma-separated piece becomes one tag, so "a,b" gives two tags.
            val markList = list[position].attrTxt?.split(",")
            holder.tagMark.removeAllViews()
            initMark(holder.tagMark, markList!!)
        } else {
            holder.storeItemStatus.text = "合格"
            var drawable = context.resources.getDrawable(R.drawable.bg_common_detail).mutate() as GradientDrawable
            drawable.setColor(Color.parseColor("#1377E3"))
            holder.storeItemStatus.setBackground(drawable)
        }
        // The button is hidden only when equType is 0. It shows for any other value, but a tap
        // does something only for 1 or 2.
        holder.tvLookOnline.visibility = if (equType == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The listener uses the position captured at bind time to read the list when the user
        // taps.
        holder.tvLookOnline.setOnClickListener {
            if (equType == 1) {
                PatrolRecordOnlineActivity.startActivity(
                    context,
                    storeId,
                    list[position].showTitle,
                    list[position].sN,
                    list[position].equType,
                    list[position].channelNo,
                    list[position].equId
                )
            } else if (equType == 2) {
                // The device detail page address is built from the patrol check base address, the
                // row's sN and auditUserName, and this adapter's storeId.
                var url = HttpUtils.getPatrolCheckRipxAddress() +  "ui/moblie/#/IOTEquipmentDetail?sn=" + list[position].sN +
                        "&userName=" + list[position].auditUserName +
                        "&storeId=" + storeId +
                        "&jhParams=[userId|sessionId|appId|changeOrg|curChangeOrg|account]&jhWebView=1&isX5=1&hidjhnavigation=1"
                // The web view starter is looked up at runtime by component name and cast to its
                // interface.
                val iStartJHWebViewActivity =
                    ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null) as IStartJHWebViewActivity
                val data = JHWebViewData()
                data.url = url
                iStartJHWebViewActivity.startJHWebViewActivity(context, data, false)

            }
        }
    }


    /**
     * Looks up each child view once per inflated row, so binding does no repeated findViewById
     * calls.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDate: TextView = view.findViewById(R.id.tv_date)
        val tvStoreName: TextView = view.findViewById(R.id.tv_store_name)
        val tvInspectTime: TextView = view.findViewById(R.id.tv_inspect_time)
        val ivDetail: ImageView = view.findViewById(R.id.iv_detail)
        val tvSubPerson: TextView = view.findViewById(R.id.tv_sub_person)
        val tvSubTime: TextView = view.findViewById(R.id.tv_sub_time)
        val storeItemStatus: TextView = view.findViewById<TextView>(R.id.store_item_status)
        val tvLookOnline: TextView = view.findViewById(R.id.tv_look_online)
        val tagMark: TagsLayout = view.findViewById<TagsLayout>(R.id.tag_mark)
    }
    private fun initMark(tagLayout: LinearLayout, problemTypes: List<String>) {
        val items = ArrayList<LinearLayout>()
        val inflater = LayoutInflater.from(tagLayout.getContext())
        val size = problemTypes.size
        for (i in 0 until size) {
            // With no parent passed, the tag's own root layout params are dropped, and addView
            // applies the layout's defaults. Tags are added in list order.
            val tag = inflater.inflate(R.layout.textview_tag, null) as LinearLayout
            val content = tag.findViewById<TextView>(R.id.tv_tag_content) as TextView
            content.text = problemTypes[i]
            items.add(tag)
            tagLayout.addView(tag)
        }
    }
}
