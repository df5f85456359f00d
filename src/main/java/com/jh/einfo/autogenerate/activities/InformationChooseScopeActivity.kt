/*
 * Shows every business scope passed in as a tag in a flow layout, lets the user toggle each one,
 * and returns the whole list on save. A tap flips that MainCategory's check between 1 and 0 in
 * place and mirrors it in the tag's selected state. The list handed back therefore carries the
 * latest choices. Leaving through the title bar's left button finishes without setting a result.
 */
package com.jh.einfo.autogenerate.activities

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.jh.current.ui.BaseKtActivity
import com.jh.einfo.R
import com.jh.einfo.autogenerate.bean.MainCategory
import com.jh.einfo.autogenerate.viewmodel.StoreTypeViewModel
import com.jh.einfo.databinding.ActivityInformationChooseScopeBinding
import com.jh.publicintelligentsupersion.views.TitleBar

/**
 * 经营范围选择：点击切换选中，确定后把全部范围（check 1 为已选）交回
 */
class InformationChooseScopeActivity :
    BaseKtActivity<ActivityInformationChooseScopeBinding, StoreTypeViewModel>() {

    /**
     * The same objects the tags change, so saving sends back whatever was toggled.
     */
    private var scopes: ArrayList<MainCategory> = ArrayList()

    override fun getLayoutId(): Int = R.layout.activity_information_choose_scope

    override fun initView() {
        binding.title.setOnViewClick(object : TitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {
            }
        })
        binding.bnSave.setOnClickListener {
            // Returns every scope, chosen or not, under "intent_choosed_scope"; check tells which
            // ones are chosen.
            setResult(Activity.RESULT_OK, Intent().putExtra("intent_choosed_scope", scopes))
            finish()
        }
    }

    override fun initData() {
        binding.title.setTitle(intent.getStringExtra("title") ?: "")
        @Suppress("UNCHECKED_CAST")
        scopes = intent.getSerializableExtra("scopes") as? ArrayList<MainCategory> ?: ArrayList()
        for (scope in scopes) {
            val tag = layoutInflater.inflate(R.layout.item_choose_tag, binding.flowScope, false) as TextView
            tag.text = scope.value
            tag.isSelected = scope.check == 1
            tag.setOnClickListener {
                // Anything but 1 becomes 1, so a check of 2 turns into a chosen tag, and 1 becomes
                // 0.
                scope.check = if (scope.check == 1) 0 else 1
                it.isSelected = scope.check == 1
            }
            binding.flowScope.addView(tag)
        }
    }

    override fun showMessage(obj: Any) {
    }

    companion object {
        fun startForResult(activity: Activity, requestCode: Int, title: String, scopes: ArrayList<MainCategory>) {
            val intent = Intent(activity, InformationChooseScopeActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("scopes", scopes)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
