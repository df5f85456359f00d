/*
 * Shows the detail of one rating record by reusing the rating list screen. The record handed to
 * start travels as a serializable extra, and onCreate reads it back and gives it to the list
 * adapter as a list of one. The title bar's left button closes the screen; its other buttons do
 * nothing.
 */
package com.jh.live.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.fragment.JHBaseSkinFragmentActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.adapters.StoreRiskLevelAdapter
import com.jh.live.models.StoreRateListResult
import com.pelmedor.commonlib.livecom.R

/**
 * One one-key rating record (rate type 0): its level, mode, score, rater, time and explanation.
 */
class RiskLevelSimpleActivity : JHBaseSkinFragmentActivity() {

    companion object {
        private const val intent_data = "intent_risk_level_data"

        @JvmStatic
        fun start(context: Context, data: StoreRateListResult.Data) {
            // The record is stored under intent_data, the key onCreate reads and casts back to a
            // record; an intent without that extra fails the cast.
            context.startActivity(Intent(context, RiskLevelSimpleActivity::class.java).putExtra(intent_data, data))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_risk_level)
        val data = intent.getSerializableExtra(intent_data) as StoreRateListResult.Data
        val titlebar = findViewById<JHTitleBar>(R.id.titlebar)
        titlebar.setTitleText("评定详情")
        titlebar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {}

            override fun onRightClick() {}
        })
        // The list always holds exactly the one record, so the empty-state view is hidden
        // outright.
        findViewById<View>(R.id.no_data).visibility = View.GONE
        val recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = StoreRiskLevelAdapter(this, listOf(data), null)
    }
}
