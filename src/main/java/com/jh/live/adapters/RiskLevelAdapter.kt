/*
 * Wraps a StoreRiskLevelAdapter built from the same context and list. Creating holders, binding
 * and counting are all forwarded to that one instance. Its item clicks are passed through
 * unchanged to the RiskLevelCallback.
 */
package com.jh.live.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jh.live.models.StoreRateListResult

/**
 * A store's rating records, each row as StoreRiskLevelAdapter binds it; a tap hands the row's index on.
 */
class RiskLevelAdapter(
    context: Context,
    list: List<StoreRateListResult.Data>,
    storeName: String,
    callback: RiskLevelCallback,
) : RecyclerView.Adapter<StoreRiskLevelAdapter.ViewHolder>() {

    interface RiskLevelCallback {
        fun itemClick(index: Int)
    }

    /**
     * The inner adapter is used only for holder creation, binding and counting here, so notify
     * calls belong on this wrapper.
     */
    private val rows = StoreRiskLevelAdapter(context, list, object : StoreRiskLevelAdapter.StoreRiskLevelCallback {
        // The index reaches the caller's callback unchanged.
        override fun itemClick(index: Int) = callback.itemClick(index)
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = rows.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: StoreRiskLevelAdapter.ViewHolder, position: Int) =
        rows.onBindViewHolder(holder, position)

    override fun getItemCount() = rows.itemCount
}
