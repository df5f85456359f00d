/*
 * Opens a screen that hosts PatrolRecordListFragment in the fl_record_list container. Callers go
 * through the companion startActivity helper. The fragment holds the list itself, and this
 * activity's data and message hooks do nothing.
 */
package com.jh.live.governance.activity

import android.content.Context
import android.content.Intent
import com.jh.current.ui.BaseKtActivity
import com.jh.live.governance.fragment.PatrolRecordListFragment
import com.jh.live.governance.model.PatrolViewModel
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.ActivityPatrolRecordListBinding

/**
 * 巡查记录列表
 */
class PatrolRecordListActivity : BaseKtActivity<ActivityPatrolRecordListBinding, PatrolViewModel>() {

    companion object {
        fun startActivity(
            context: Context
        ) {
            context.startActivity(Intent(context, PatrolRecordListActivity::class.java))
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_patrol_record_list
    }

    override fun showMessage(obj: Any) {}

    override fun initData() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {

        // After recreation the fragment manager restores the fragment that was already added, so
        // this check keeps a second copy from being stacked in the container.
        if (supportFragmentManager.findFragmentById(R.id.fl_record_list) == null) {
            val patrolRecordListFragment = PatrolRecordListFragment()
            supportFragmentManager.beginTransaction().add(R.id.fl_record_list, patrolRecordListFragment).commit()
        }
    }
}
