/*
 * Toggles the clear-platform icon between selected and unselected on each click, changing the
 * view's isSelected flag and its drawable together so the two never disagree.
 */
package com.jh.waiterorder.ui.activity

import android.view.View
import com.jh.ordermeal.R
import com.jh.ordermeal.databinding.ActivitySmartSettleAccountBinding

class ClearPlatformClickListener (private val binding: ActivitySmartSettleAccountBinding):View.OnClickListener{
    override fun onClick(v: View?) {
        if (binding.ivClearPlatform.isSelected){
            binding.ivClearPlatform.isSelected = false
            binding.ivClearPlatform.setImageResource(R.drawable.icon_smart_ecomm_unselect)
        }else{
            binding.ivClearPlatform.isSelected = true
            binding.ivClearPlatform.setImageResource(R.drawable.icon_smart_ecomm_select)
        }
    }


}
