/*
 * Shows the warning-check entries for one demo street and opens the check screen that matches the
 * tapped entry. The street id arrives as the "demoId" extra, which openDemoEarlyWarnActivity sets,
 * and every launch passes it on. initData asks the view model for the rows and fills the adapter
 * from handleDemoFunData. Target screens are looked up by class name at run time, so if a screen
 * is missing the user sees a toast instead of a crash.
 */
package com.jh.live.demostoremanager.activitys

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.demostoremanager.adapters.DemoFunAdapter
import com.jh.live.demostoremanager.bean.DemoFunBean
import com.jh.live.demostoremanager.models.DemoStreetModel
import com.pelmedor.commonlib.livecom.R

/**
 * describe：示范街不规范经营预警
 * */
class DemoEarlyWarnActivity : SmartAbstractBaseKtActivity<DemoStreetModel>() {

    private lateinit var jhTitleBar: JHTitleBar
    private lateinit var rvList: RecyclerView
    /**
     * Read lazily from the starting intent. It is null when the extra is absent, and that null is
     * then passed on to the target screen unchanged.
     */
    private val demoId: String? by lazy { intent.getStringExtra("demoId") }

    private val mAdapter: DemoFunAdapter by lazy {
        DemoFunAdapter(this, mutableListOf()).apply {
            // Chooses the action from the row's type. Types 1, 2 and 3 each open a different check
            // screen, and any other type does nothing. For example, a row with type 2 opens
            // BusinessCertCardCheckActivity with this activity's demoId.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as DemoFunBean
                if (item.type == 1) {
                    // Class.forName throws when the class isn't packaged in the app, and
                    // startActivity throws when the activity can't be resolved. Both cases land in
                    // the catch below and show a toast.
                    try {
                        startActivity(Intent(this@DemoEarlyWarnActivity, Class.forName("com.jh.employeefiles.activitys.HealthCertCheckActivity"))
                            .apply {
                                putExtra("demoId", demoId)
                            })
                    } catch (e: Exception) {
                        showToast("暂不支持该功能")
                    }
                } else if (item.type == 2) {
                    try {
                        startActivity(Intent(this@DemoEarlyWarnActivity, Class.forName("com.jh.employeefiles.activitys.BusinessCertCardCheckActivity"))
                            .apply {
                                putExtra("demoId", demoId)
                            })
                    } catch (e: Exception) {
                        showToast("暂不支持该功能")
                    }
                } else if (item.type == 3) {
                    try {
                        startActivity(Intent(this@DemoEarlyWarnActivity, Class.forName("com.jh.employeefiles.activitys.CertCardCheckActivity"))
                            .apply {
                                putExtra("demoId", demoId)
                            })
                    } catch (e: Exception) {
                        showToast("暂不支持该功能")
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Callers must use this entry point so that the demoId extra is set.
         */
        fun openDemoEarlyWarnActivity(mContext: Context, demoId: String) {
            mContext.startActivity(
                Intent(
                    mContext,
                    DemoEarlyWarnActivity::class.java
                ).apply {
                    putExtra("demoId", demoId)
                }
            )
        }
    }


    override fun initData() {
        mViewModel.getDemoFunList()
        // Each emission replaces the whole list instead of appending to it.
        mViewModel.handleDemoFunData.observe(this, Observer {
            mAdapter.setNewData(it)
        })
    }


    override fun initView() {
        rvList = findViewById(R.id.rv_list)
        jhTitleBar = findViewById(R.id.jh_title_bar)
        jhTitleBar.setTitleText("不规范经营预警")
        jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {
            }

        })
        rvList.layoutManager = LinearLayoutManager(this)
        // Reading mAdapter here creates it for the first time, which also attaches the row click
        // handler.
        rvList.adapter = mAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_demo_early_warn
    }

    override fun showMessage(obj: Any) {
        TODO("Not yet implemented")
    }
}
