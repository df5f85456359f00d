/*
 * Shows a list of Reward entries in a RecyclerView, one bound row per entry. setLists swaps in a
 * new list and redraws every row. onBindViewHolder picks the amount text, label, colours and
 * background from rewardType, then styles the state badge from rewardGetState. Rows in state 3 are
 * made clickable and get a listener that looks up either the wallet component or the e-commerce
 * home component through ImplerControl and opens it, or shows a "not supported" toast when the
 * lookup returns null.
 */
package com.jh.governmentHotline.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jh.component.getImpl.ImplerControl
import com.jh.electronicwalletcomponentinterface.Content
import com.jh.electronicwalletcomponentinterface.callback.IOpenMyWalletActivity
import com.jh.governmentHotline.data.Reward
import com.jh.jhtool.toast.JHToastUtils
import com.jh.smartecommhomecomponentinterface.callback.IOpenSmartECommHome
import com.jh.supervisecom.R
import com.jh.supervisecom.databinding.SuperItemRewardBinding
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The context inflates rows, resolves colours and drawables, and is passed to the activities
 * opened on click.
 */
class RewardAdapter (var context: Context)  : RecyclerView.Adapter<RewardAdapter.ViewHolder>() {
    /**
     * The list is held by reference and is replaced as a whole by setLists.
     */
    private var list = ArrayList<Reward>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root: View
        val holder: ViewHolder
        val binding = SuperItemRewardBinding.inflate(LayoutInflater.from(context), parent, false)
        root = binding.root
        holder = ViewHolder(root, binding)
        return holder
    }

    class ViewHolder(itemView: View, val binding: SuperItemRewardBinding) :
        RecyclerView.ViewHolder(itemView)

    /**
     * Keeps the caller's list rather than copying it, so later changes to it only appear after
     * another notify; notifyDataSetChanged rebinds every visible row.
     */
    fun setLists(list: ArrayList<Reward>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        if (list.isNotEmpty()) {
            return list.size
        }
        return 0
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Double.MIN_VALUE is the smallest positive double, so this only passes when the amount
        // equals its rounded value exactly; 5.0 shows "￥5" and 5.5 shows "￥5.5". A NaN amount
        // makes roundToInt throw.
        if (abs(list[position].couponAmount - list[position].couponAmount.roundToInt()) < Double.MIN_VALUE) {
            holder.binding.tvRewardNum.setText("￥" + list[position].couponAmount.toInt())
        } else {
            holder.binding.tvRewardNum.setText("￥" + list[position].couponAmount)
        }
        holder.binding.tvRewardRemark.setText(list[position].couponTypeRemark.toString())
        holder.binding.tvRewardState.setText(list[position].rewardGetState.toString())
        // Only type "1" gets the wallet-cash label and the cash background; every other value
        // falls through to the else branch.
        if (list[position].rewardType == "1") {//零钱
            holder.binding.tvRewardTip.setText("钱包零钱")
            holder.binding.tvRewardTip.setTextColor(context.resources.getColor(R.color.rgbA76B6B))
            holder.binding.tvRewardRemark.setTextColor(context.resources.getColor(R.color.rgb7A3A3A))
            holder.itemView.setBackground(context.resources.getDrawable(R.drawable.icon_my_cash))
        } else {
            // Type "0" shows the coupon label, and any other non-"1" type, including "2", shows
            // the consumption-voucher label.
            holder.binding.tvRewardTip.setText(if (list[position].rewardType == "0") "优惠券" else "消费券")
            holder.binding.tvRewardRemark.setTextColor(context.resources.getColor(R.color.rgbAA8150))
            holder.binding.tvRewardTip.setTextColor(context.resources.getColor(R.color.rgb856034))

            holder.itemView.setBackground(context.resources.getDrawable(R.drawable.icon_my_gift))
        }
        //1 待发放 3 已发放未使用
        holder.binding.root.setClickable(false)
        // Holders are recycled, so clickability was reset just above and only state 3 turns it
        // back on. Only states 3 and 1 restyle the badge; other values keep the raw number set
        // above and change no badge colours.
        when(list[position].rewardGetState){
            3 -> {
                (holder.binding.root.setClickable(true))
                //未使用
                holder.binding.tvRewardState.setTextColor(context.resources.getColor(R.color.white))
                // mutate() gives this badge its own drawable state, so setColor does not recolour
                // other views that share bg_13_white. The cast requires that resource to be a
                // GradientDrawable.
                val gradientDrawable =  context.resources.getDrawable(R.drawable.bg_13_white).mutate() as GradientDrawable
                gradientDrawable.setColor(context.resources.getColor(R.color.rgbFA5555))
                holder.binding.tvRewardState.setBackground(gradientDrawable)
                holder.binding.tvRewardState.setText("去使用")

                // The listener captures the bind-time position and reads list[position] when
                // clicked, so it uses whatever entry sits at that index at click time.
                holder.binding.root.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(p0: View?) {
                        // Types "0" and "2" open the e-commerce home; "1" and any other value open
                        // the wallet.
                        if (list[position].rewardType != "0" && list[position].rewardType != "2") {
                            //钱包
                            val impl = ImplerControl.getInstance().getImpl(
                                Content.COMPONENT_NAME,
                                Content.INTERFACE_NAME,
                                null
                            )
                            // A null lookup result shows the toast instead of being cast.
                            if (impl != null) {
                                (impl as IOpenMyWalletActivity).openMyWalletActivity(context)
                            } else {
                                JHToastUtils.showShortToast("不支持此功能")
                            }

                        } else {
                            //智慧电商
                            val impl = ImplerControl.getInstance().getImpl(
                                com.jh.smartecommhomecomponentinterface.Content.COMPONENT_NAME,
                                com.jh.smartecommhomecomponentinterface.Content.INTERFACE_NAME,
                                null
                            )
                            if (impl != null) {
                                (impl as IOpenSmartECommHome).openSmartECommHomeActivity(context)
                            } else {
                                JHToastUtils.showShortToast("不支持此功能")
                            }
                        }
                    }
                })

            }
            // Pending rewards use the gold palette for types "0" and "2" and the red palette
            // otherwise; the badge text is always the same pending label.
            1 ->{
                //待发放
                if (list[position].rewardType == "0"||list[position].rewardType == "2") {
                    holder.binding.tvRewardState.setTextColor(context.resources.getColor(R.color.rgbAA8150))
                    // mutate() is needed here for the same reason as in the state 3 branch.
                    val gradientDrawable =  context.resources.getDrawable(R.drawable.bg_13_white).mutate() as GradientDrawable
                    gradientDrawable.setColor(context.resources.getColor(R.color.rgbE9BF8B))
                    holder.binding.tvRewardState.setBackground(gradientDrawable)
                } else {
                    holder.binding.tvRewardState.setTextColor(context.resources.getColor(R.color.rgbA76B6B))
                    val gradientDrawable =  context.resources.getDrawable(R.drawable.bg_13_white).mutate() as GradientDrawable
                    gradientDrawable.setColor(context.resources.getColor(R.color.rgbF3B6B6))
                    holder.binding.tvRewardState.setBackground(gradientDrawable)
                }
                holder.binding.tvRewardState.setText("待发放")
            }
        }
    }
}
