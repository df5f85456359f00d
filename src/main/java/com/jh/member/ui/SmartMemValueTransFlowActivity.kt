/*
 * Shows a stored-value transaction flow screen with a title bar whose back action closes it, and a
 * tab strip bound to a view pager of three list fragments. Each fragment gets a filter argument
 * that lines up by index with a tab title. Callers open it through the companion helper, which
 * passes the title as an extra.
 */
package com.jh.member.ui

import android.content.Context
import android.content.Intent
import com.jh.basic.SmartBaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.member.model.SmartMemberValueModel
import com.jh.member.ui.fragment.SmartMemValueTransFlowItemFragment
import com.jh.ordermeal.R
import com.jh.ordermeal.adapter.SmartTabItemAdapter
import com.jh.ordermeal.databinding.ActivitySmartMemValueTransFlowBinding

/**
 *
 * @ModoleName: SmartMemValueTransFlowActivity 储值交易流水
 *
 */
class SmartMemValueTransFlowActivity : SmartBaseKtActivity<ActivitySmartMemValueTransFlowBinding, SmartMemberValueModel>() {

    /**
     * Read lazily on first use in initView; falls back to the default title when the key is
     * absent, but yields null when the intent carries no extras.
     */
    private val title by lazy {
        intent.extras?.getString("title","储值交易流水")
    }

    /**
     * Order must match the fragment list in initView, because the tab strip pairs titles with
     * pages by position.
     */
    val titles = arrayOf("全部", "充值金额", "消费记录")

    companion object {
        @JvmStatic
        fun openSmartMemValueTransFlowActivity(mContext: Context, title:String) {
            val intent = Intent(mContext, SmartMemValueTransFlowActivity::class.java)
            intent.putExtra("title",title)
            mContext.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_mem_value_trans_flow
    }

    override fun initData() {
    }

    override fun initView() {
        val arrayFragment = arrayListOf(
            SmartMemValueTransFlowItemFragment.newInstance(""),
            SmartMemValueTransFlowItemFragment.newInstance("0"),
            SmartMemValueTransFlowItemFragment.newInstance("1")
        )

        binding.apply {
            jhTitleBar.apply {
                setTitleText(this@SmartMemValueTransFlowActivity.title)
                setOnViewClick(object : JHTitleBar.OnViewClickListener {
                    override fun onLeftClick() {
                        finish()
                    }

                    override fun onCenterClick() {
                    }

                    override fun onRightClick() {
                    }


                })
            }
            vpFragment.apply {
                adapter = SmartTabItemAdapter(arrayFragment,supportFragmentManager)
                // With three pages, a limit of 2 keeps every fragment alive while switching tabs.
                offscreenPageLimit = 2
            }
            stlTab.apply {
                setTabSpaceEqual(true)
                setViewPager(vpFragment,titles)
            }

        }
    }

    override fun showMessage(obj: Any) {
    }


}
