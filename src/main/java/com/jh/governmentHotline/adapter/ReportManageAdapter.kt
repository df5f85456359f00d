/*
 * Shows report items in a RecyclerView, binding each ReportBean to an ItemReportHandleBinding row.
 * The state and serviceType given at construction decide which action buttons, handled block and
 * distance label a row shows, and which callback a tap on the whole row fires. Each click handler
 * reads the lateinit iReportClick, so setOnClick must be called before any row is tapped, or
 * Kotlin throws on access. Each row also chooses between text and voice descriptions, original and
 * thumbnail pictures, and a meters or kilometers distance.
 */
package com.jh.governmentHotline.adapter

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jh.governmentHotline.data.ReportBean
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.searchinterface.utils.NumberUtils
import com.jh.supervisecom.R
import com.jh.supervisecom.databinding.ItemReportHandleBinding

import java.math.BigDecimal

/**
 * state and serviceType are only read during binding, so a change shows on a row only after that
 * row is bound again.
 */
class ReportManageAdapter(
    var context: Context,
    var state: Int,
    var serviceType: String
) :
    RecyclerView.Adapter<ReportManageAdapter.ViewHolder>() {
    /**
     * The list starts empty, so getItemCount returns 0 before setLists is called.
     */
    private var reportBeans: ArrayList<ReportBean> = ArrayList<ReportBean>()
    private lateinit var iReportClick: IReportHandleClick

    fun setOnClick(iClick: IReportHandleClick) {
        iReportClick = iClick
    }

    /**
     * Keeps the caller's list reference instead of copying it, then rebinds every row because no
     * per-item change is computed.
     */
    fun setLists(list: ArrayList<ReportBean>) {
        this.reportBeans = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemBinding: ItemReportHandleBinding = ItemReportHandleBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(itemBinding.getRoot(), itemBinding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Visibility is set in every branch because recycled holders keep what an earlier bind
        // left. In state 1, "J" shows distribution, "M" hides the button row and distance, and
        // other types show handle and distance. States 2 or 3 with "M" show the handled block and
        // hide both buttons and distance. All other cases hide both buttons.
        if (state == 1) {
            when (serviceType) {
                "J" -> {
                    holder!!.binding.tvDistribution.visibility = View.VISIBLE
                    holder!!.binding.tvHandle.visibility = View.GONE
                }
                "M" -> {
                    holder!!.binding.llBtns.visibility = View.GONE
                    holder!!.binding.tvReportDistance.visibility = View.GONE
                }
                else -> {
                    holder!!.binding.tvHandle.visibility = View.VISIBLE
                    holder!!.binding.tvDistribution.visibility = View.GONE
                    holder!!.binding.tvReportDistance.visibility = View.VISIBLE
                }
            }
        } else if ((state == 2 || state == 3) && serviceType == "M") {
            holder!!.binding.llHandled.visibility = View.VISIBLE
            holder!!.binding.tvDistribution.visibility = View.GONE
            holder!!.binding.tvHandle.visibility = View.GONE
            holder!!.binding.tvReportDistance.visibility = View.GONE
        } else {
            holder!!.binding.tvDistribution.visibility = View.GONE
            holder!!.binding.tvHandle.visibility = View.GONE
        }
        // For "J" and "M", a row tap passes the id and service type to onItemDistributionClick.
        // Other types pass only the id to onItemClick. The listener looks up reportBeans[position]
        // at click time, using the position captured when the row was bound.
        if (serviceType == "J" || serviceType == "M") {
            holder!!.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (iReportClick != null) {
                        iReportClick.onItemDistributionClick(
                            reportBeans[position].id,
                            serviceType
                        )
                    }
                }
            })
        } else {
            holder!!.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (iReportClick != null) {
                        iReportClick.onItemClick(
                            reportBeans[position].id
                        )
                    }
                }
            })
        }
        // reportReamrkType 1 shows the text remark. Any other value shows the voice line instead.
        if (reportBeans[position].reportReamrkType == 1) {//文字
            holder!!.binding.tvReportContent.visibility = View.VISIBLE
            holder!!.binding.tvReportContentVoice.visibility = View.GONE
        } else {//语音
            holder!!.binding.tvReportContentVoice.visibility = View.VISIBLE
            holder!!.binding.tvReportContent.visibility = View.GONE
            // Builds HTML that puts the length, followed by two apostrophes, in blue. For example,
            // a length of 12 gives 语音描述: 12'' with 12'' colored.
            val strBuilder: String = String.format(
                "%s <font color='#1377E3'>%s</font>", "语音描述:",
                "${reportBeans[position].reportVoiceLength}''"
            )
            holder!!.binding.tvReportContentVoice.setText(Html.fromHtml(strBuilder))
        }
        // reportProblemPathType 1 loads the original path, and any other value loads the
        // thumbnail. A null or empty path loads the default drawable, so the recycled image view
        // always gets a new source.
        if (reportBeans[position].reportProblemPathType == 1) {//原图
            if (reportBeans[position].reportProblemPath.isNullOrEmpty()) {
                JHImageLoader.with(context)
                    .placeHolder(R.drawable.icon_default)
                    .error(R.drawable.icon_default)
                    .url(R.drawable.icon_default)
                    .rectRoundCorner(6)
                    .into(holder!!.binding.itemPic)
            } else {
                JHImageLoader.with(context)
                    .placeHolder(R.drawable.icon_default)
                    .error(R.drawable.icon_default)
                    .url(reportBeans[position].reportProblemPath)
                    .rectRoundCorner(6)
                    .into(holder!!.binding.itemPic)
            }
        } else {//缩略图
            if (reportBeans[position].reportProblemThumbPath.isNullOrEmpty()) {
                JHImageLoader.with(context)
                    .placeHolder(R.drawable.icon_default)
                    .error(R.drawable.icon_default)
                    .url(R.drawable.icon_default)
                    .rectRoundCorner(6)
                    .into(holder!!.binding.itemPic)
            } else {
                JHImageLoader.with(context)
                    .placeHolder(R.drawable.icon_default)
                    .error(R.drawable.icon_default)
                    .url(reportBeans[position].reportProblemThumbPath)
                    .rectRoundCorner(6)
                    .into(holder!!.binding.itemPic)
            }
        }
        // Adding to an empty string turns a null field into the text "null" rather than throwing.
        holder.binding.tvHandleName.text = "" + reportBeans[position].handlingUserName
        holder!!.binding.tvHandlerOrg.text = "" + reportBeans[position].handlingMainBody
        // handlingMainBodyType 1 gets the orange org background and text color. Every other value
        // gets the blue style.
        if (reportBeans[position].handlingMainBodyType == 1) {
            holder!!.binding.tvHandlerOrg.setBackgroundResource(R.drawable.bg_report_org)
            holder!!.binding.tvHandlerOrg.setTextColor(Color.parseColor("#ED6A0C"))
        } else {
            holder!!.binding.tvHandlerOrg.setBackgroundResource(R.drawable.bg_report_org_g)
            holder!!.binding.tvHandlerOrg.setTextColor(Color.parseColor("#1377E3"))
        }
        holder!!.binding.tvReportContent.text = "" + reportBeans[position].reportReamrk
        holder!!.binding.tvReportTime.text = "提报时间：" + reportBeans[position].reportDate
        if (!reportBeans[position].distance.isNullOrEmpty()) {
            var distance: Double =
                NumberUtils.strToDoulbe(reportBeans[position].distance)
            // Distances of 1000 or less are rounded up to whole meters. For example, 12.3 shows
            // 13m and 1000 shows 1000m.
            if (distance <= 1000) {
                var strDistance: String =
                    BigDecimal.valueOf(distance).setScale(0, BigDecimal.ROUND_UP)
                        .toPlainString()
                holder.binding.tvReportDistance.setText("$strDistance" + "m")
            } else {
                // Distances above 1000 are shown in kilometers to two places, rounding half up.
                // For example, 2567 becomes 2.567 and shows 2.57km.
                distance = distance / 1000
                val strDistance = BigDecimal.valueOf(distance).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString()
                holder.binding.tvReportDistance.setText(strDistance + "km")
            }
        } else {
            // A null or empty distance shows the fixed text 0.00m.
            holder.binding.tvReportDistance.setText("0.00m")
        }
        holder.binding.tvLocation.text = "" + reportBeans[position].reportLocation
        // Both button listeners are set on every bind, even when the button is hidden, and each
        // passes only the report id.
        holder.binding.tvHandle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (iReportClick != null) {
                    iReportClick.onHandleClick(
                        reportBeans[position].id
                    )
                }
            }
        })
        holder.binding.tvDistribution.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (iReportClick != null) {
                    iReportClick.onDistributionClick(
                        reportBeans[position].id
                    )
                }
            }
        })
    }

    /**
     * reportBeans is never null here, so this returns its size, which is 0 for an empty list.
     */
    override fun getItemCount(): Int {
        return if (!reportBeans.isNullOrEmpty()) {
            reportBeans.size
        } else 0
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach row views directly.
     */
    class ViewHolder(itemView: View, val binding: ItemReportHandleBinding) :
        RecyclerView.ViewHolder(itemView)

    /**
     * Callbacks the host implements. onItemDistributionClick also receives the adapter's
     * serviceType, so the host can tell "J" rows from "M" rows.
     */
    interface IReportHandleClick {
        fun onDistributionClick(id: String)
        fun onHandleClick(id: String)
        fun onItemClick(id: String)
        fun onItemDistributionClick(
            id: String,
            serviceType: String
        )
    }

}
