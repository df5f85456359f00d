/*
 * Shows one business-status application passed in through the intent, loads its audit log into a
 * list, and sends a pass or reject decision with the typed remark. initData reads the AuditBean
 * and fills the header, registers both observers and then requests the log, so no reply arrives
 * before it is observed. The log observer replaces the shared logList and refreshes the adapter.
 * The status observer closes the screen only on a true reply and otherwise stays open so the user
 * can try again. Open it through startActivity, which sets the two extras that initView and
 * initData read.
 */
package com.jh.einfo.audit.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.app.util.BaseToastV
import com.jh.common.bean.ContextDTO
import com.jh.current.ui.BaseKtActivity
import com.jh.einfo.R
import com.jh.einfo.audit.adapter.AuditBusinessLogAdapter
import com.jh.einfo.audit.data.AuditBean
import com.jh.einfo.audit.data.AuditLogBean
import com.jh.einfo.audit.data.AuditLogListReq
import com.jh.einfo.audit.data.AuditStatus
import com.jh.einfo.audit.data.AuditStatusReq
import com.jh.einfo.audit.model.AuditViewModel
import com.jh.einfo.databinding.ActivityAuditDetailBinding
import com.jh.jhpicture.imageload.loader.JHImageLoader

/**
 * 营业状态申请的审核：申请内容、审核记录，填写备注后通过或不通过
 */
class AuditDetailActivity : BaseKtActivity<ActivityAuditDetailBinding, AuditViewModel>() {

    /**
     * Set in initData. audit reads it, so a decision sent before initData has run would throw.
     */
    private lateinit var auditBean: AuditBean
    /**
     * Owned by this screen and shared by reference with the log adapter. Changing it and then
     * calling notifyDataSetChanged is what refreshes the rows.
     */
    private val logList = ArrayList<AuditLogBean>()

    override fun getLayoutId(): Int = R.layout.activity_audit_detail

    override fun initView() {
        binding.layoutTitleBar.tvTitle.text = intent.getStringExtra("title")
        binding.layoutTitleBar.ivReturn.setOnClickListener { finish() }
        binding.rvAuditLog.layoutManager = LinearLayoutManager(this)
        binding.rvAuditLog.adapter = AuditBusinessLogAdapter(this, logList)
        // Passing needs no remark; whatever has been typed is still sent with it.
        binding.tvAuditPass.setOnClickListener { audit(PASS) }
        binding.tvAuditReject.setOnClickListener {
            // A rejection needs its reason.
            if (TextUtils.isEmpty(binding.etAuditRemark.text.toString().trim())) {
                // A remark of only spaces trims to empty and is refused here as well.
                BaseToastV.getInstance(this).showToastShort("请输入备注")
            } else {
                audit(REJECT)
            }
        }
    }

    override fun initData() {
        // A plain cast: without an AuditBean under "auditBean", as startActivity puts it, this
        // throws.
        auditBean = intent.getSerializableExtra("auditBean") as AuditBean
        binding.tvAuditStoreName.text = auditBean.name
        binding.tvAuditPostName.text = "提交人：" + auditBean.subName
        binding.tvAuditStoreReason.text = "申请原因：" + auditBean.subRemark
        binding.tvAuditStoreLicence.text = "信用代码：" + auditBean.creditCode
        JHImageLoader.with(this).error(R.drawable.logo_default).url(auditBean.storeImg).into(binding.ivAuditStore)

        mViewModel.auditLogListRes.observe(this, Observer {
            // A null reply empties the list rather than keeping the old rows.
            logList.clear()
            if (it != null) {
                logList.addAll(it)
            }
            binding.rvAuditLog.adapter?.notifyDataSetChanged()
        })
        mViewModel.auditStatusRes.observe(this, Observer {
            // A null or false reply counts as a failure.
            if (it == true) {
                BaseToastV.getInstance(this).showToastShort("审核成功")
                finish()
            } else {
                BaseToastV.getInstance(this).showToastShort("审核失败")
            }
        })
        // Asks for this application's log by its id; the rows arrive through the auditLogListRes
        // observer above.
        mViewModel.getGetStoreBusinessStatusLogList(AuditLogListReq(auditBean.id, 1, 100))
    }

    /**
     * Builds one decision from the status, the application id, the current user's id and name (an
     * empty string when the name is null), two empty strings and the trimmed remark.
     */
    private fun audit(status: Int) {
        mViewModel.doAuditBusinessStatus(
            AuditStatusReq(
                AuditStatus(
                    status, auditBean.id, ContextDTO.getUserId(), ContextDTO.getUserName() ?: "", "", "",
                    binding.etAuditRemark.text.toString().trim()
                )
            )
        )
    }

    override fun showMessage(obj: Any) {
    }

    companion object {
        /**
         * The status values sent for each decision: 1 for pass, 2 for reject.
         */
        private const val PASS = 1
        private const val REJECT = 2

        /**
         * Puts the title and the serializable bean under the keys this screen reads.
         */
        fun startActivity(context: Context, title: String, auditBean: AuditBean) {
            val intent = Intent(context, AuditDetailActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("auditBean", auditBean)
            context.startActivity(intent)
        }
    }
}
