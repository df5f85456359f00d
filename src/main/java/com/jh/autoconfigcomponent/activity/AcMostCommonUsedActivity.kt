/*
 * Shows the stores passed in the intent as two lists, one for stores whose appUserIsUseful flag is
 * true and one for the rest, each with its own adapter. Tapping an item's operate button posts a
 * changeUseful request that flips that store's flag. On success the screen posts a StoreEvent,
 * sets the flag on the local entry and rebuilds both lists from mStores, so mStores is the one
 * state both adapters are filtered from. Tapping a name in the used list sends that store out and
 * closes the screen. On pause the stores are merged into the saved user_info, and on destroy a
 * RefreshBean is posted.
 */
package com.jh.autoconfigcomponent.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast

import com.google.gson.Gson
import com.jh.autoconfigcomponent.R
import com.jh.autoconfigcomponent.adapter.AcMostCommonUsedAdapter
import com.jh.autoconfigcomponent.bean.SetMostCommonEnterpriseBean
import com.jh.autoconfigcomponent.bean.UserInfoBean
import com.jh.autoconfigcomponent.databinding.ActivityAcMostCommonUsed1111Binding
import com.jh.autoconfigcomponent.event.StoreEvent
import com.jh.autoconfigcomponent.network.responsebody.RefreshBean
import com.jh.autoconfigcomponent.network.urls.HttpUrls
import com.jh.autoconfigcomponent.utils.SharedPreferencesUtil
import com.jh.eventControler.EventControler
import com.jh.fragment.JHFragmentActivity
import com.jh.jhjsoncom.config.ResChangeStore
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.toast.JHToastUtils
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack
import com.jh.system.application.AppSystem

import java.io.Serializable

class AcMostCommonUsedActivity : JHFragmentActivity() {

    /**
     * The click handlers rebuild the same filters to turn an adapter position into a store, so
     * positions match only while the flags are unchanged between rendering and the click.
     */
    private var mStores: ArrayList<ResChangeStore.DataBean>? = null

    private var toast: Toast? = null
    private val activityBinding by lazy {
        ActivityAcMostCommonUsed1111Binding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityBinding.root)
        mStores = intent.getParcelableArrayListExtra("mStores")
        initTitle()
        initView()
        initData()
        initEvent()
    }

    private fun initTitle() {
        activityBinding.acMostCommonUseTitle.setTitleText("常用企业管理")
        activityBinding.acMostCommonUseTitle.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {}

            override fun onRightClick() {}

        })
    }

    private val acMostCommonUsedAdapter by lazy {
        AcMostCommonUsedAdapter(true)
    }
    private val notAdapter by lazy {
        AcMostCommonUsedAdapter(false)
    }

    /**
     * Splits mStores by flag into two new lists; for example stores A(true), B(false), C(true)
     * give [A, C] to the used list and [B] to the other. It runs again after each successful
     * toggle to redraw both lists.
     */
    private fun initData() {
        val userfull = mStores?.filter { it.appUserIsUseful }
        activityBinding.acMostCommonRv.adapter = acMostCommonUsedAdapter
        acMostCommonUsedAdapter.setNewData(userfull)
        val notuser = mStores?.filter { !it.appUserIsUseful }
        activityBinding.acMostCommonNotRv.adapter = notAdapter
        notAdapter.setNewData(notuser)
    }

    private fun initEvent() {
        acMostCommonUsedAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.item_ac_most_common_enterprise_operate -> {
                    // Removal is refused when exactly two used stores remain, which keeps at least
                    // two. A single Toast is reused, so repeated taps change its text instead of
                    // stacking new toasts.
                    if (acMostCommonUsedAdapter.data.size == 2) {
                        if (toast == null) {
                            toast = Toast.makeText(
                                AppSystem.getInstance().context,
                                "至少保留两个常用门店噢", Toast.LENGTH_LONG
                            )
                            toast?.setGravity(Gravity.CENTER, 0, 0)
                        } else {
                            toast?.setText("至少保留两个常用门店噢")
                        }
                        toast?.show()
                        return@setOnItemChildClickListener
                    }

                    val bean = SetMostCommonEnterpriseBean.RequestBean()
                    // Position i indexes the filtered used list, so the filter is rebuilt to find
                    // the tapped store. The store and its id s are captured for the callback.
                    val store = mStores!!.filter { it.appUserIsUseful }[i]
                    val s = store.appUserStoreId
                    bean.AppUserStoreId = s
                    bean.IsUseful = false
                    showLoading()
                    HttpRequestUtils.postHttpData(
                        bean,
                        HttpUrls.changeUseful,
                        object : ICallBack<SetMostCommonEnterpriseBean.ResponseBean> {
                            override fun success(obj: SetMostCommonEnterpriseBean.ResponseBean?) {
                                hideLoading()
                                // A null response only hides the spinner; the flags and lists stay
                                // as they were.
                                if (obj == null) {
                                    return
                                }
                                if (obj.IsSuccess) {
                                    // Event code 2 carries the id of a store taken out of common
                                    // use; code 1 below marks a store added and code 3 a selected
                                    // store.
                                    EventControler.getDefault().post(StoreEvent("2", s))
                                    JHToastUtils.showLongToast("取消成功")
                                    // Updates the store that was tapped, held since the request.
                                    store.appUserIsUseful =
                                        false
                                    // Re-filtering moves the changed store from the used list to
                                    // the other list.
                                    initData()
                                }

                            }

                            // A failure only hides loading; no message is shown and nothing
                            // changes.
                            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                                hideLoading()
                            }
                        },
                        SetMostCommonEnterpriseBean.ResponseBean::class.java
                    )
                }
                R.id.item_ac_most_common_enterprise_name -> {
                    // Sends the tapped store object itself with code 3 and an empty id, then
                    // closes the screen.
                    EventControler.getDefault().post(
                        StoreEvent(
                            "3",
                            "",
                            mStores!!.filter { it.appUserIsUseful }[i])
                    )
                    finish()
                }

            }
        }
        notAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                // Mirrors the removal path without any minimum check: IsUseful true moves the
                // tapped store into common use.
                R.id.item_ac_most_common_enterprise_operate -> {
                    val bean = SetMostCommonEnterpriseBean.RequestBean()
                    val store = mStores!!.filter { !it.appUserIsUseful }[i]
                    val s = store.appUserStoreId
                    bean.AppUserStoreId = s
                    bean.IsUseful = true
                    showLoading()
                    HttpRequestUtils.postHttpData(
                        bean,
                        HttpUrls.changeUseful,
                        object : ICallBack<SetMostCommonEnterpriseBean.ResponseBean> {
                            override fun success(obj: SetMostCommonEnterpriseBean.ResponseBean?) {
                                hideLoading()
                                if (obj == null) {
                                    return
                                }
                                if (obj.IsSuccess) {
                                    JHToastUtils.showLongToast("设置成功")
                                    EventControler.getDefault().post(
                                        StoreEvent("1", s)
                                    )
                                    store.appUserIsUseful =
                                        true
                                    initData()
                                }
                            }

                            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                                hideLoading()
                            }
                        },
                        SetMostCommonEnterpriseBean.ResponseBean::class.java
                    )
                }
            }
        }
    }

    private fun initView() {

    }

    override fun onPause() {
        // With no saved user_info nothing is written. Otherwise default stores with status 1 or 3
        // are appended to a copy of mStores, and that list is saved as the user's default stores.
        val userInfoStr = SharedPreferencesUtil.getInstance().getString("user_info")
        if (!TextUtils.isEmpty(userInfoStr)) {
            val userInfoObj: UserInfoBean
            val gson = Gson()
            userInfoObj = gson.fromJson(userInfoStr, UserInfoBean::class.java)
            val mDefStores = userInfoObj.getmDefStore()
            // The copy keeps mStores from growing. If mStores is null, toSave stays null, nothing
            // is added, and null is saved as the default stores.
            val toSave = mStores?.let { ArrayList(it) }
            for (mStoresBean in mDefStores) {
                // Only saved defaults with status 1 or 3 are kept; for example, saved defaults
                // with statuses 1, 2 and 3 add the first and third after the current stores.
                if (mStoresBean.status == 3 || mStoresBean.status == 1) {
                    toSave?.add(mStoresBean)
                }
            }
            userInfoObj.setmDefStore(toSave)
            SharedPreferencesUtil.getInstance().putString("user_info", Gson().toJson(userInfoObj))
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Posted whenever the screen is destroyed, including after finish() from a name tap or the
        // title bar's left button.
        EventControler.getDefault().post(RefreshBean())
        super.onDestroy()
    }

    companion object {
        fun startActivity(context: Context, mStores: ArrayList<ResChangeStore.DataBean>) {
            val intent = Intent(context, AcMostCommonUsedActivity::class.java)
            // Stored under the key mStores, the same key that onCreate reads.
            intent.putExtra("mStores", mStores as Serializable)
            context.startActivity(intent)
        }
    }
}
