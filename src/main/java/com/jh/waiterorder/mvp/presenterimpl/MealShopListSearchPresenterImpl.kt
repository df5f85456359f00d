/*
 * Backs a dish search screen in a waiter ordering flow. It sends keyword searches through the
 * model and merges each result with the table's cart before handing it to the view. It keeps a
 * recent-keyword history in shared preferences, capped at 20 entries and stored under a key that
 * starts with the shop id. It also asks the server to check the table's cart before opening the
 * order confirmation screen, and reports only the first item the server rejects. mList holds the
 * latest search result for button handling, the lazy cartDbManger is shared by search and cart
 * checks, and isDestroy makes every callback return early once onViewDestroy has run.
 */
package com.jh.waiterorder.mvp.presenterimpl

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.jh.app.util.BaseToast
import com.jh.basic.BasePresenter
import com.jh.db.CartDbManger
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.ordermeal.R
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils
import com.jh.qgp.utils.Utils
import com.jh.util.GsonUtil
import com.jh.utils.HandleButtonListenerUtils
import com.jh.utils.handleAdapterSearchData
import com.jh.view.dialog.BaseSmartDialog
import com.jh.view.dialog.BindViewListener
import com.jh.view.dialog.SmartDialog
import com.jh.waiterorder.bean.MealShopCartBean
import com.jh.waiterorder.bean.request.IsCanSureOrderBean
import com.jh.waiterorder.bean.response.CanSureOrderBean
import com.jh.waiterorder.bean.response.MealShopListBean
import com.jh.waiterorder.bean.response.UserInfoEvent
import com.jh.waiterorder.mvp.imodel.MealShopListSearchModel
import com.jh.waiterorder.mvp.iview.MealShopListSearchView
import com.jh.waiterorder.ui.activity.ConfirmOrderActivity
import com.jh.waiterorder.ui.adapter.MealShopListDishesAdapter

/**
 * mContext is only a constructor parameter, captured by the cartDbManger lazy initializer; every
 * other method takes its own Context or Activity argument.
 */
class MealShopListSearchPresenterImpl(mContext: Context) :
    BasePresenter<MealShopListSearchModel, MealShopListSearchView>()
{
    /**
     * Set once in onViewDestroy and never reset; each network callback checks it first, so no
     * view, cart or activity work happens after teardown.
     */
    private var isDestroy = false
    /**
     * Null until the first successful search; handleButtonListener passes it on, so taps resolve
     * against the most recent result list.
     */
    private var mList: List<MealShopListBean.ProductsBeanX>? = null
    private val SP_NAME = "smart_cater_shop_key_word_file"
    /**
     * Built once when the presenter is created, so each shop id gets its own history entry inside
     * the same preferences file.
     */
    private val KEY_WORD = Utils.getShopId()+"/smart_cater_shop_key_word"

    /**
     * Cancels any pending request and sets the flag so late callbacks are ignored. It then closes
     * the cart database and destroys the shared button helper, fetched here with a null adapter.
     */
    override fun onViewDestroy()
    {
        model?.cancelRequest()
        isDestroy = true
        cartDbManger.closeDb()
        HandleButtonListenerUtils.getInstance(getView(), null).destroySingle()
    }
    fun getMealShopListSearch(
        key: String,
        tableId: String,
        mProductAdapter: MealShopListDishesAdapter,
        mContext: Context
    ) {
        // Loading is shown before the request; each callback hides it unless the screen is already
        // destroyed.
        getView().showLoad(true)
        model.getMealShopListSearch(key,object :ICallBack<List<MealShopListBean.ProductsBeanX>>{
            override fun success(response: List<MealShopListBean.ProductsBeanX>) {
               if(isDestroy)
               {
                   return
               }
                getView().showLoad(false)
                // Stored before the view is updated because later button taps read this list by
                // position.
                mList = response
                // The raw products are combined with cart data for tableId, so the view receives
                // list items that reflect what this table has already added.
                getView().getMealShopListSearch(handleAdapterSearchData(mList,cartDbManger,tableId))
                // The bottom cart bar status is refreshed only after the new list is in place.
                HandleButtonListenerUtils.getInstance(getView(), mProductAdapter)
                    .handleBottomStatus(mContext, tableId)
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                if(isDestroy)
                {
                    return
                }
                getView().showLoad(false)
                // A null or blank error falls back to a fixed "no products found" message.
                if (errMsg == null || errMsg.isBlank()) {
                    getView().getMealShopListSearchFail("抱歉,未找到商品")
                } else {
                    getView().getMealShopListSearchFail(errMsg)
                }
            }
        })
    }

    /**
     * The input method is looked up from the given context and closed for v's window, with no
     * flags.
     */
    fun hideKeyBoard(context: Context, v: View) {
        val `in` = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        `in`.hideSoftInputFromWindow(v.windowToken, 0)
    }
    /**
     * Moves the keyword to the front without duplicates. For example, stored ["b","a"] with key
     * "a" becomes ["a","b"]. An empty key changes nothing.
     */
    fun handleLatelyKeyWord(mContext: Context, key_word: String) {
        if (key_word.isEmpty()) {
            return
        }
        var list_: String? = null
        list_ = SharedPreferencesUtils.init(mContext, SP_NAME).getString(KEY_WORD)
        var lst_str: MutableList<String>? = null
        if (!(list_.isNullOrEmpty())) {
            // The parsed list must be mutable and non-null because it is edited in place; a null
            // result would throw at the next !!.
            lst_str = GsonUtil.parseList(list_, String::class.java)
            if (lst_str!!.contains(key_word)) {
                lst_str!!.remove(key_word)
            }
            lst_str!!.add(0, key_word)
        } else {
            lst_str = ArrayList()
            lst_str!!.add(key_word)
        }
        // Keep the history at no more than 20 keywords
        val size = lst_str!!.size
        // Only one entry is dropped because each call adds at most one. For example, 20 stored
        // plus a new key gives 21, and removing the last leaves 20, dropping the oldest keyword.
        if (size > 20) {
            lst_str!!.removeAt(size - 1)
        }
        // The view is updated before the list is written back as JSON under the same key.
        getView().handleLatelyKeyWord(lst_str)
        val oldValue = GsonUtil.format(lst_str)
        SharedPreferencesUtils.init(mContext, SP_NAME).putString(KEY_WORD, oldValue)
    }
    fun clearLatelyKeyWord(mContext: Context) {
        // Clearing writes an empty string rather than removing the key; both readers check for
        // emptiness before parsing.
        SharedPreferencesUtils.init(mContext, SP_NAME).putString(KEY_WORD, "")
        getView().handleLatelyKeyWord(ArrayList())
    }

    fun getLatelyKeyWord(mContext: Context) {
        val oldValue = SharedPreferencesUtils.init(mContext, SP_NAME).getString(KEY_WORD)
        if (oldValue.isNotEmpty()) {
            val mLists: List<String> = GsonUtil.parseList(oldValue, String::class.java)
            getView().handleLatelyKeyWord(mLists)
        } else {
            getView().handleLatelyKeyWord(ArrayList<String>())
        }
    }
    fun handleButtonListener(
        position: Int,
        buttonView: View,
        mActivity: Activity,
        table_id: String,
        orderId: String,
        keyWord: String,
        mDishesAdapter: MealShopListDishesAdapter
    ) {
        // Delegates to the shared helper with the current adapter; mList is still null if no
        // search has succeeded yet.
        HandleButtonListenerUtils.getInstance(getView(), mDishesAdapter)
            .handleButtonListener(
                position,
                buttonView,
                mActivity,
                table_id,
                orderId,
                mList,
                keyWord
            )
    }
    /**
     * The Boolean comes straight from the helper and tells the caller whether the back key was
     * consumed.
     */
    fun handleReturnKey(mActivity: Activity, mDishesAdapter: MealShopListDishesAdapter): Boolean {
        return HandleButtonListenerUtils.getInstance(getView(), mDishesAdapter).handleReturnKey(mActivity)
    }
    /**
     * Created on first access from the constructor context and reused by search, the cart check
     * and onViewDestroy, which closes it.
     */
    val cartDbManger: CartDbManger by lazy {
        CartDbManger.getInstance(mContext)
    }
    fun isCanSureOrder(
        tv: TextView?,
        mContext: Activity,
        tableid: String?,
        tableName: String?,
        peopleNum: String?,
        isOpenConfirmOrder: Boolean,
        orderId: String?,
        dineWay: Int,
        mDishesAdapter: MealShopListDishesAdapter,
        userInfoEvent: UserInfoEvent?
    ) {
        // The trigger view is disabled to block repeat taps; both callbacks re-enable it unless
        // the screen was destroyed. A null tv throws here.
        tv!!.setEnabled(false)
        // This must run before getmEffectiveList, which reads the cart data this call loads for
        // the table.
        cartDbManger!!.selectCartAllCartData(tableid, 0)
        val mlist: MutableList<IsCanSureOrderBean> =
            ArrayList<IsCanSureOrderBean>()
        val effectiveList: List<MealShopCartBean> = cartDbManger!!.getmEffectiveList()
        for (bean in effectiveList) {
            val item: IsCanSureOrderBean = IsCanSureOrderBean()
            // skuId and flavor are copied only when non-blank, so the request item keeps its own
            // defaults for missing values.
            if (bean.getSkuId() != null && !(bean.getSkuId().isBlank())) {
                item.setSkuId(bean.getSkuId())
            }
            if (bean.getFlavor() != null && !(bean.getFlavor().isBlank())) {
                item.setFlavor(bean.getFlavor())
            }
            item.setId(bean.getShopInfoId())
            item.setPrice(bean.getPrice().toDouble())
            item.setNumber(bean.getNum())
            mlist.add(item)
        }
        getView().showProgress()
        model.isCanSureOrder(mlist,object :ICallBack<List<CanSureOrderBean>>{
            // An empty result means the server raised no issue with any cart line.
            override fun success(mResultList: List<CanSureOrderBean>) {
                if(isDestroy)
                {
                    return
                }
                tv.setEnabled(true)
                getView().hideProgress()
                if (mResultList.isEmpty()) {
                    // When confirmation is not requested, an empty result only re-enables the view
                    // and hides progress.
                    if (isOpenConfirmOrder) {
                        // Without customer info, empty strings are sent for name and phone.
                        if (userInfoEvent != null) {
                            ConfirmOrderActivity.openConfirmOrderActivity(
                                mContext, tableName, peopleNum,
                                tableid, orderId, dineWay,
                                userInfoEvent.name, userInfoEvent.phoneNumber
                            )
                        } else {
                            ConfirmOrderActivity.openConfirmOrderActivity(
                                mContext, tableName, peopleNum,
                                tableid, orderId, dineWay, "", ""
                            )
                        }
                        // The current screen closes once the confirmation screen has been started.
                        mContext.finish()
                    }
                } else {
                    // The local cart is updated from the server's results before the first item's
                    // name is read and the UI is refreshed.
                    cartDbManger!!.upDateCartData(mResultList, tableid)
                    val cartName: String = cartDbManger!!.getCartItemDataName(
                        mResultList[0].getId(),
                        mResultList[0].getSkuId(), mResultList[0].getFlavor(), tableid, -1
                    )
                    getView().handleRefreshUI()
                    // Status of the first rejected item reported by the server
                    when (mResultList[0].getStatus()) {
                        // Status 1 uses the name from the local cart; every other message uses the
                        // name the server returned.
                        1 -> {
                            BaseToast.getInstance(
                                mContext,
                                cartName + "商品已经删除"
                            ).show()
                        }

                        2 -> {
                            BaseToast.getInstance(
                                mContext,
                                mResultList[0].getName().toString() + "商品已经下架"
                            ).show()
                        }

                        3 -> {
                            BaseToast.getInstance(
                                mContext,
                                mResultList[0].getName().toString() + "商品剩余库存" + mResultList[0].getStock()
                            ).show()
                        }

                        // Statuses 4 to 6 show a blocking dialog instead of a toast, so the waiter
                        // must acknowledge the change.
                        4 -> handleDialog(
                            mContext,
                            mResultList[0].getName().toString() + "菜品价格发生变化，请及时与顾客确认"
                        )

                        5 -> handleDialog(
                            mContext,
                            mResultList[0].getName().toString() + "菜品规格发生变化，请重新选择"
                        )

                        6 -> handleDialog(
                            mContext,
                            mResultList[0].getName().toString() + "菜品口味发生变化，请重新选择"
                        )

                        7 -> {
                            BaseToast.getInstance(
                                mContext,
                                mResultList[0].getName().toString() + "商品已经失效"
                            ).show()
                        }

                        // Any status not matched above, including 8, falls through to the generic
                        // retry message.
                        9 -> {
                            BaseToast.getInstance(
                                mContext,
                                mResultList[0].getName() +"商品最小起售数量"+ mResultList[0].getMiniOrderQuantity()
                            ).show()
                        }

                        else -> BaseToast.getInstance(
                            mContext,
                            "发生未知错误，请重试"
                        ).show()
                    }
                }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                if(isDestroy)
                {
                    return
                }
                tv.setEnabled(true)
                // The server's error text is shown as is, even if null or blank.
                BaseToast.getInstance(mContext, errMsg).show()
                getView().hideProgress()
            }
        })
        // This runs right after the request is started and does not wait for its result.
        HandleButtonListenerUtils.getInstance(getView(), mDishesAdapter).handleCart(mContext)
    }


    /**
     * Shows a centred single-button tip dialog with animation turned off. Tapping outside does not
     * close it; the confirm button cancels it.
     */
    private fun handleDialog(activity: Activity?, strTip: String?) {
        SmartDialog().init(activity)
            .layoutRes(R.layout.lay_comfirm_order_tip_2)
            .bindViewListener(object : BindViewListener {
                override fun bind(view: View?, dialog: BaseSmartDialog) {
                    val tvMessage = view!!.findViewById<TextView>(R.id.tv_message)
                    tvMessage!!.text = strTip
                    view.findViewById<View>(R.id.go_sure)
                        .setOnClickListener(View.OnClickListener { dialog.cancel() })
                }
            })
            .animDuration(500)
            .gravity(Gravity.CENTER)
            .animEnable(false)
            .cancelableOutside(false)
            .display()
    }
}
