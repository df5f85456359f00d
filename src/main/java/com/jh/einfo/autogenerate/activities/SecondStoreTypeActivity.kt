/*
 * Shows the second-level store types of a StoreTypeBean received from the launching screen and
 * hands that bean back as the result. initData reads the bean, sets the title from it and fills
 * the list. The save button returns the same bean through GsonUtil.format. Because the adapter
 * gets the bean's own oneclasslist, any change the adapter makes to those items is part of what is
 * returned.
 */
package com.jh.einfo.autogenerate.activities

import android.app.Activity
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.jh.current.ui.BaseKtActivity
import com.jh.einfo.R
import com.jh.einfo.autogenerate.adapter.SecondStoreTypeAdapter
import com.jh.einfo.autogenerate.bean.StoreTypeBean
import com.jh.einfo.autogenerate.viewmodel.StoreTypeViewModel
import com.jh.einfo.databinding.ActivitySecondStoreTypeBinding
import com.jh.publicintelligentsupersion.views.TitleBar
import com.jh.util.GsonUtil

class SecondStoreTypeActivity : BaseKtActivity<ActivitySecondStoreTypeBinding, StoreTypeViewModel>() {
    private lateinit var storeType:StoreTypeBean
    private var value: String?=null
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
        // storeType is read only when the button is clicked, so this listener needs initData to
        // have run first, not initView.
        binding.bnSave.setOnClickListener {
            val intent = Intent()
            intent.putExtra("value", GsonUtil.format(storeType))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        // If the "value" extra is missing, this throws and the screen fails to open. The bean is
        // never treated as optional.
        storeType = intent.getParcelableExtra<StoreTypeBean>("value") ?: throw NullPointerException("null cannot be cast to non-null type com.jh.einfo.autogenerate.bean.StoreTypeBean")
        binding.title.setTitle(storeType.value)
        initAdapter()
    }

    private fun initAdapter() {
        val rvSecondType = binding.rvSecondType
        rvSecondType.layoutManager = LinearLayoutManager(rvSecondType.context)
        // The adapter receives the bean's own list, not a copy.
        rvSecondType.adapter = SecondStoreTypeAdapter(rvSecondType.context,storeType.oneclasslist)
    }

    override fun showMessage(obj: Any) {

    }

    override fun getLayoutId(): Int {

        return R.layout.activity_second_store_type
    }
}
