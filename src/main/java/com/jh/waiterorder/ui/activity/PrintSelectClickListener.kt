/*
 * Flips the print-select icon on each click, switching the view's isSelected flag and the matching
 * drawable together so the flag and picture always agree.
 */
package com.jh.waiterorder.ui.activity

import android.view.View
import com.jh.ordermeal.R
import com.jh.ordermeal.databinding.ActivitySmartSettleAccountBinding

class PrintSelectClickListener (private val binding: ActivitySmartSettleAccountBinding): View.OnClickListener{
    override fun onClick(v: View?) {
        if (binding.ivSelectPrint.isSelected){
            binding.ivSelectPrint.isSelected = false
            binding.ivSelectPrint.setImageResource(R.drawable.icon_smart_ecomm_unselect)
        }else{
            binding.ivSelectPrint.isSelected = true
            binding.ivSelectPrint.setImageResource(R.drawable.icon_smart_ecomm_select)
        }
    }
}
