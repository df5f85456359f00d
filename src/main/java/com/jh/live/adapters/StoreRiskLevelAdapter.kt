/*
 * Binds a list of store risk-rating records to RecyclerView rows, one row per record.
 * onCreateViewHolder inflates an item binding that each ViewHolder keeps. onBindViewHolder fills
 * it: the numeric state goes through levelMap via getLevelByState to a grade label, and each
 * optional text field shows or hides its own row. Row taps are forwarded to the optional
 * StoreRiskLevelCallback with the row's index. The list is held as given, so getItemCount reads
 * its size at each call.
 */
package com.jh.live.adapters

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jh.live.models.StoreRateListResult
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.ItemRiskLevelBinding

class StoreRiskLevelAdapter(
    context: Context,
    list: List<StoreRateListResult.Data>,
    clickListener: StoreRiskLevelCallback?,
) : RecyclerView.Adapter<StoreRiskLevelAdapter.ViewHolder>() {

    val mContext: Context = context
    private val mList: List<StoreRateListResult.Data> = list
    val mClickListener: StoreRiskLevelCallback? = clickListener

    /**
     * Maps state codes 1 to 4 to grade labels. It is filled once in init and read only by
     * getLevelByState, so any other state, such as 0 or 5, finds no entry.
     */
    private val levelMap: SparseArray<String> = SparseArray()

    init {
        levelMap.append(1, "A级风险")
        levelMap.append(2, "B级风险")
        levelMap.append(3, "C级风险")
        levelMap.append(4, "D级风险")
    }

    /**
     * Holds the inflated binding so binding a row reaches its views directly instead of looking
     * them up again.
     */
    class ViewHolder(itemView: View, riskLevelBinding: ItemRiskLevelBinding) :
        RecyclerView.ViewHolder(itemView) {
        val binding: ItemRiskLevelBinding = riskLevelBinding
    }


    /**
     * Implemented by the screen hosting the list; it receives the adapter position of a tapped
     * row.
     */
    interface StoreRiskLevelCallback {
        fun itemClick(index: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mList[position]
        data.run {
            holder.binding.tvLevelValue.text = getLevelByState(this.state)
            // The fallback label decides the colour. An unmatched state, such as 0, gets the
            // colour resource, while states 1 to 4 get the fixed hex orange.
            if ("未评级" == getLevelByState(this.state)) {
                holder.binding.tvLevelValue.setTextColor(
                    mContext.resources.getColor(R.color.color_2D2F32)
                )
            } else {
                holder.binding.tvLevelValue.setTextColor(Color.parseColor("#fb7500"))
            }
            // Each optional text field follows the same rule: null, empty or whitespace-only
            // values such as "  " hide the row with GONE. Otherwise the row is made visible and
            // shows the untrimmed value. Both branches set visibility because recycled rows keep
            // whatever state the previous item left.
            score?.let {
                if (score?.trim()?.isNotEmpty() == true) {
                    holder.binding.rlRiskScore.visibility = View.VISIBLE
                    holder.binding.tvScoreValue.text = this.score
                } else {
                    holder.binding.rlRiskScore.visibility = View.GONE
                }
            } ?: kotlin.run {
                holder.binding.rlRiskScore.visibility = View.GONE
            }
            subName?.let {
                if (subName?.trim()?.isNotEmpty() == true) {
                    holder.binding.rlRiskUser.visibility = View.VISIBLE
                    holder.binding.tvUserValue.text = this.subName
                } else {
                    holder.binding.rlRiskUser.visibility = View.GONE
                }
            } ?: kotlin.run {
                holder.binding.rlRiskUser.visibility = View.GONE
            }
            // Rating mode label by rate type
            when (this.rateType) {
                // Codes 1 and 3 give the same label. A code outside 0 to 6 matches no branch and
                // leaves the text unchanged.
                0 -> {
                    holder.binding.tvModeValue.text = "一键评级"
                }
                1 -> {
                    holder.binding.tvModeValue.text = "检查评级"
                }
                2 -> {
                    holder.binding.tvModeValue.text = "导入评级"
                }
                3 -> {
                    holder.binding.tvModeValue.text = "检查评级"
                }
                4 -> {
                    holder.binding.tvModeValue.text = "等级调整"
                }
                5 -> {
                    holder.binding.tvModeValue.text = "年初自动评级"
                }
                6 -> {
                    holder.binding.tvModeValue.text = "主体类型评级"
                }
            }

            evalTime?.let {
                if (evalTime?.trim()?.isNotEmpty() == true) {
                    holder.binding.rlRiskTime.visibility = View.VISIBLE
                    holder.binding.tvTimeValue.text = this.evalTime
                } else {
                    holder.binding.rlRiskTime.visibility = View.GONE
                }
            } ?: kotlin.run {
                holder.binding.rlRiskTime.visibility = View.GONE
            }
            descr?.let {
                if (descr?.trim()?.isNotEmpty() == true) {
                    holder.binding.rlRiskExplain.visibility = View.VISIBLE
                    holder.binding.tvExplainValue.text = this.descr
                } else {
                    holder.binding.rlRiskExplain.visibility = View.GONE
                }
            } ?: kotlin.run {
                holder.binding.rlRiskExplain.visibility = View.GONE
            }
            subTimeString?.let {
                if (subTimeString?.trim()?.isNotEmpty() == true) {
                    holder.binding.rlRiskImportTime.visibility = View.VISIBLE
                    holder.binding.tvImportTimeValue.text = this.subTimeString
                } else {
                    holder.binding.rlRiskImportTime.visibility = View.GONE
                }
            } ?: kotlin.run {
                holder.binding.rlRiskImportTime.visibility = View.GONE
            }
        }
        // Passes the position captured when this row was bound; a tap does nothing when no
        // callback was supplied.
        holder.itemView.setOnClickListener {
            mClickListener?.itemClick(position)
        }
    }

    override fun getItemCount(): Int {
        // Always yields mList.size, because the empty check maps an empty list to 0, which is the
        // same value.
        return if (mList.isNullOrEmpty()) 0 else mList.size
    }

    // Unknown states fall back to the "not rated" label
    private fun getLevelByState(key: Int): String {
        // SparseArray.get returns null for a missing key, and TextUtils.isEmpty treats null like
        // an empty string, so both take the fallback.
        var levelName = levelMap.get(key)
        if (TextUtils.isEmpty(levelName)) {
            return "未评级"
        } else {
            return levelName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params are resolved against it.
        val binding = ItemRiskLevelBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
        return ViewHolder(binding.root, binding)
    }
}
