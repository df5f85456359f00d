/*
 * Rebuilds the payment-type list whenever new PayTypeBean data arrives: sets a vertical linear
 * layout, wraps a mutable copy of the data in PayTypeAdapter, and attaches
 * PayTypeItemClickListener so taps reach the activity.
 */
package com.jh.waiterorder.ui.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.waiterorder.adapter.PayTypeAdapter
import com.jh.waiterorder.bean.PayTypeBean

class PayTypeObserver<T>(val activity: SmartSettleAccountActivity) :Observer<PayTypeBean> {
    override fun onChanged(payTypeBean: PayTypeBean) {
        activity.binding.rvPayList.layoutManager = LinearLayoutManager(activity)
        val adapter = PayTypeAdapter(activity, payTypeBean.data.toMutableList())
        adapter.setOnItemClickListener(PayTypeItemClickListener(this, payTypeBean))
        activity.binding.rvPayList.adapter = adapter
    }
}
