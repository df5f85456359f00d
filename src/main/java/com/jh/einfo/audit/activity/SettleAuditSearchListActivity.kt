/*
 * A search variant of the settle-audit list that reuses the same layout. It hides the screening
 * title bar, shows the search title bar, and hosts a SettleAuditListFragment with pageType 2. It
 * is launched for a result under request code 1004, the same code it checks in onActivityResult
 * before passing the refreshType extra to the fragment. Non-empty string messages appear as short
 * toasts.
 */
package com.jh.einfo.audit.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.jh.app.util.BaseToastV
import com.jh.current.ui.BaseKtActivity
import com.jh.einfo.R
import com.jh.einfo.audit.fragment.SettleAuditListFragment
import com.jh.einfo.audit.model.SettleAuditListModel
import com.jh.einfo.databinding.ActivitySettleAuditListBinding

class SettleAuditSearchListActivity : BaseKtActivity<ActivitySettleAuditListBinding, SettleAuditListModel>() {

    private lateinit var settleAuditListFragment: SettleAuditListFragment
    override fun initData() {
    }

    override fun initView() {
        // The shared layout holds both title bars; this screen shows only the search one.
        binding.clScreenTitle.visibility = View.GONE
        binding.clSearchTitle.visibility = View.VISIBLE
        val bundle = Bundle()
        // pageType 2 tells the fragment it is in search mode, as opposed to 1 from the list host.
        bundle.putInt("pageType", 2)
        settleAuditListFragment = SettleAuditListFragment()
        settleAuditListFragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(binding.flSettleAudit.id, settleAuditListFragment)
        transaction.commit()
        transaction.show(settleAuditListFragment)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settle_audit_list
    }

    override fun showMessage(obj: Any) {
        if (obj is String) {
            if (!TextUtils.isEmpty(obj)) {
                BaseToastV.getInstance(this).showToastShort(obj.toString())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1004 && data != null) {
            // Defaults to 0 when the returning screen set no refreshType.
            val intExtra = data.getIntExtra("refreshType", 0)
            settleAuditListFragment.refreshData(intExtra)
        }
    }
    companion object {
        /**
         * Takes an Activity rather than a Context because startActivityForResult needs one; the
         * caller gets this screen's result under request code 1004.
         */
        fun startActivity(context: Activity) {
            val intent = Intent(context, SettleAuditSearchListActivity::class.java)
            context.startActivityForResult(intent, 1004)
        }
    }
}
