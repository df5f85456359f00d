/*
 * Shows a completion screen with an optional list of Reward items passed in the launch intent. One
 * startActivity overload attaches the list as a serializable extra and the other attaches nothing.
 * initData reads the extra back. It either fills a RecyclerView through RewardAdapter or hides the
 * tips text and the list when there is nothing to show.
 */
package com.jh.governmentHotline.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jh.current.ui.BaseKtActivity
import com.jh.governmentHotline.adapter.RewardAdapter
import com.jh.governmentHotline.data.Reward
import com.jh.governmentHotline.model.ReportHandleModel
import com.jh.jhstyle.view.JHTitleBar
import com.jh.supervisecom.R
import com.jh.supervisecom.databinding.ActivityHandleSuccessBinding

import java.util.ArrayList

class HandleSuccessActivity : BaseKtActivity<ActivityHandleSuccessBinding, ReportHandleModel>() {
    private lateinit var rewardAdapter: RewardAdapter
    private var rewardList = arrayListOf<Reward>()

    companion object {
        // ArrayList is Serializable, so the list travels as a serializable extra under "report",
        // which initData reads.
        fun startActivity(context: Context, report: ArrayList<Reward>) {
            val intent = Intent(context, HandleSuccessActivity::class.java)
            intent.putExtra("report", report)
            context.startActivity(intent)
        }

        // Without the extra, initData keeps the empty default list and hides the reward views.
        fun startActivity(context: Context) {
            val intent = Intent(context, HandleSuccessActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        binding.titleBar.titleText = "有奖12345"
        binding.titleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {}
            override fun onRightClick() {}
        })

        // The finish button closes the screen just like the title bar's back action.
        binding.tvReportFinish.setOnClickListener {
            finish()
        }
    }

    override fun showMessage(obj: Any) {

    }

    override fun initData() {
        // The extra is cast unchecked to ArrayList<Reward>; a null extra leaves the empty default
        // in place.
        if (intent.getSerializableExtra("report") != null) {
            rewardList = intent.getSerializableExtra("report") as ArrayList<Reward>
        }
        // rewardAdapter is lateinit and is only created on the non-empty path, so on the empty
        // path it stays uninitialised.
        if (rewardList.isEmpty()) {
            binding.tvTextTips.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        } else {
            rewardAdapter = RewardAdapter(this)
            rewardAdapter.setLists(rewardList)
            binding.recyclerView.adapter = rewardAdapter
            binding.recyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            // The adapter is attached before setHasFixedSize and nested scrolling are set; all of
            // this happens only when there are rewards.
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.isNestedScrollingEnabled = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_handle_success
    }
}
