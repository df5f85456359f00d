/*
 * Hosts a SettleAuditListFragment with pageType 1 in its frame and passes results from child
 * screens on to it. It registers with EventControler in onCreate and unregisters in onDestroy, so
 * the registration lasts the whole lifetime of the activity. When a screen started with request
 * code 1004 returns RESULT_OK with data, its refreshType extra goes to the fragment's refreshData.
 * Non-empty string messages are shown as short toasts.
 */
package com.jh.einfo.audit.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.jh.app.util.BaseToastV
import com.jh.current.ui.BaseKtActivity
import com.jh.einfo.R
import com.jh.einfo.audit.fragment.SettleAuditListFragment
import com.jh.einfo.audit.fragment.SettleAuditScreenFragment
import com.jh.einfo.audit.model.SettleAuditListModel
import com.jh.einfo.databinding.ActivitySettleAuditListBinding
import com.jh.eventControler.EventControler

class SettleAuditListActivity : BaseKtActivity<ActivitySettleAuditListBinding, SettleAuditListModel>(), View.OnClickListener {

    private var screenFragment: SettleAuditScreenFragment? = null
    private lateinit var transaction: FragmentTransaction

    /**
     * Assigned in initView; onActivityResult uses it, so initView must have run before any result
     * arrives.
     */
    private lateinit var settleAuditListFragment: SettleAuditListFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventControler.getDefault().register(this)
    }

    override fun initData() {
    }

    override fun initView() {
        val bundle = Bundle()
        // pageType 1 marks this host; the search host passes 2 to the same fragment.
        bundle.putInt("pageType", 1)
        settleAuditListFragment = SettleAuditListFragment()
        settleAuditListFragment.arguments = bundle
        transaction = supportFragmentManager.beginTransaction()
        transaction.add(binding.flSettleAudit.id, settleAuditListFragment)
        transaction.show(settleAuditListFragment)
        // commitAllowingStateLoss lets the commit go through even after the activity's state has
        // been saved; the fragment added that way can be missing after a state restore.
        transaction.commitAllowingStateLoss()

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

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        v?.id?.let {
            when(it) {
                else -> {

                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventControler.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1004 with RESULT_OK and a non-null intent triggers a refresh; if the
        // refreshType extra is missing, 0 is passed.
        if (resultCode == RESULT_OK && requestCode == 1004 && data != null) {
            val intExtra = data.getIntExtra("refreshType", 0)
            settleAuditListFragment.refreshData(intExtra)
        }
    }
    companion object {
        fun startActivity(context: Context) {

            var intent = Intent(context, SettleAuditListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
