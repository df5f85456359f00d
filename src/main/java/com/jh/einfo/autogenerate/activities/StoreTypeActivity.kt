/*
 * Shows a list of store types parsed from the JSON "value" extra and lets the user open each one
 * in SecondStoreTypeActivity to check second-level entries. initData reads the extras and then
 * calls initAdapter, which rebuilds every item's tabs from its checked entries before binding the
 * list. onItemClick stores the tapped position, and onActivityResult merges the returned bean back
 * into that same item. Leaving through the title bar's left button or the back key returns the
 * whole list as JSON, plus the total number of selected tabs.
 */
package com.jh.einfo.autogenerate.activities

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.current.ui.BaseKtActivity
import com.jh.einfo.R
import com.jh.einfo.autogenerate.adapter.StoreTypeAdapter
import com.jh.einfo.autogenerate.bean.StoreTypeBean
import com.jh.einfo.autogenerate.viewmodel.StoreTypeViewModel
import com.jh.einfo.databinding.ActivityStoreTypeBinding
import com.jh.publicintelligentsupersion.adapter.SpacesItemDecoration
import com.jh.publicintelligentsupersion.utils.TextUtil
import com.jh.publicintelligentsupersion.views.TitleBar
import com.jh.util.GsonUtil

class StoreTypeActivity : BaseKtActivity<ActivityStoreTypeBinding, StoreTypeViewModel>(),
    StoreTypeAdapter.OnItemClickListener {
    /**
     * Index of the item last opened; onActivityResult and initTabItem write into this position, so
     * it must still match the list when the result comes back.
     */
    private var onItemClick: Int = 0
    private var selectAllCount = 0
    private lateinit var value: String
    private lateinit var titleValue: String
    /**
     * Parsed on first access, which is in initAdapter; reading it before initData has set value
     * throws, because value is lateinit.
     */
    private val storeTypes by lazy {
        GsonUtil.parseList(value, StoreTypeBean::class.java)
    }
    private val requestCode = 1


    override fun getLayoutId(): Int = R.layout.activity_store_type

    override fun initData() {
        val intent = intent
        intent?.let {
            // The casts throw if the "value" or "title" extra is absent, so the caller must supply
            // both.
            value = it.getStringExtra("value") as String
            titleValue = intent.getStringExtra("title") as String
            binding.title.setTitle(titleValue)
        }
        initAdapter()
    }

    private fun initAdapter() {
        // Runs before the adapter is built so every tabs list is non-null, which the later !!
        // accesses rely on, and holds the values of the entries already checked.
        initSelectTab()
        binding.rvStoreTypeList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = StoreTypeAdapter(
                this@StoreTypeActivity,
                this@StoreTypeActivity,
                storeTypes
            )
            addItemDecoration( SpacesItemDecoration(TextUtil.dp2px(context,12F)))
        }

    }

    override fun initView() {
        binding.title.setOnViewClick(object :TitleBar.OnViewClickListener{
            override fun onLeftClick() {
                val intent = Intent()
                intent.putExtra("value", GsonUtil.format(storeTypes))
                intent.putExtra("count", calculateSelectTab())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {

            }

        })
    }

    // Counts the selected tabs over all store types
    private fun calculateSelectTab(): Int {
        // Reset first because the field keeps the previous total; for tabs sizes 2, null and 3 the
        // result is 5.
        selectAllCount = 0
        storeTypes.forEachIndexed { index, it ->
            if (it.tabs != null) {
                selectAllCount += storeTypes[index].tabs!!.size
            }
        }
        return selectAllCount
    }

    override fun showMessage(obj: Any) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (this.requestCode == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val stringExtra = data?.getStringExtra("value")
                stringExtra?.let {
                    val storeTypeTab = GsonUtil.fromJson(stringExtra, StoreTypeBean::class.java)
                    initTabItem(storeTypeTab)
                    // Only the edited row is redrawn.
                    binding.rvStoreTypeList.adapter?.notifyItemChanged(onItemClick)
                }
            }
        }
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(this@StoreTypeActivity, SecondStoreTypeActivity::class.java)
        intent.putExtra("value", storeTypes[position])
        onItemClick = position
        startActivityForResult(intent, requestCode)
    }

    /**
     * Replaces the clicked item's tabs and check flags with those of the returned bean, walking
     * the returned bean's indices against the stored item, so both must have the same nesting;
     * e.g. returned [0][1] checked sets stored [0][1].check = 1 and appends its value.
     */
    private fun initTabItem(storeTypeBean: StoreTypeBean) {
        storeTypes[onItemClick].tabs!!.clear()
        for (j in storeTypeBean.oneclasslist.indices) {
            for (k in storeTypeBean.oneclasslist[j].twoclasslist.indices) {
                if (storeTypeBean.oneclasslist[j].twoclasslist[k].check == 1) {
                    storeTypes[onItemClick].oneclasslist[j].twoclasslist[k].check = 1
                    storeTypes[onItemClick].tabs!!.add(storeTypeBean.oneclasslist[j].twoclasslist[k].value)
                } else {
                    storeTypes[onItemClick].oneclasslist[j].twoclasslist[k].check = 0
                }
            }
        }

    }

    /**
     * Rebuilds each item's tabs as the values of its twoclasslist entries with check == 1, in
     * outer-then-inner order; an item with no checked entries gets an empty list.
     */
    private fun initSelectTab() {
        for (i in storeTypes.indices) {
            if (storeTypes[i].tabs == null) {
                storeTypes[i].tabs = ArrayList()
            } else {
                storeTypes[i].tabs!!.clear()
            }
            for (j in storeTypes[i].oneclasslist.indices) {
                for (k in storeTypes[i].oneclasslist[j].twoclasslist.indices) {
                    if (storeTypes[i].oneclasslist[j].twoclasslist[k].check == 1) {
                        storeTypes[i].tabs!!.add(storeTypes[i].oneclasslist[j].twoclasslist[k].value)
                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns the same result as the left title-bar click; the default key handling still runs
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent()
            intent.putExtra("value", GsonUtil.format(storeTypes))
            intent.putExtra("count", calculateSelectTab())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }
}
