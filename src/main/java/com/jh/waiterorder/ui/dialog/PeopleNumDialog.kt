/*
 * Shows a bottom sheet where the user picks a diner count from 1 to a given size and then
 * confirms. Confirming either hands the count back to the calling activity as a result, or
 * reserves the chosen table on the server and opens the meal list. The chosen count is kept in
 * peoNum, and the reserved table is kept in tempTableId. Both persist across calls on the same
 * instance. closeDialog clears the dialog reference, so network callbacks that arrive afterwards
 * skip their toasts and navigation.
 */
package com.jh.waiterorder.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.app.util.BaseToast
import com.jh.eventControler.EventControler
import com.jh.jhstyle.view.JHTitleBar
import com.jh.net.HttpUrl
import com.jh.ordermeal.R
import com.jh.qgp.network.helper.NetWorkPutHelper
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.view.dialog.BaseSmartDialog
import com.jh.view.dialog.BindViewListener
import com.jh.view.dialog.SmartDialog
import com.jh.waiterorder.bean.EventBusBean
import com.jh.waiterorder.bean.response.SelectTableIdBean
import com.jh.waiterorder.ui.activity.MealShopListActivity
import com.jh.waiterorder.ui.adapter.HaveMealPeopleNumAdapter
import java.util.ArrayList

class PeopleNumDialog {
    /**
     * Current diner count as text. It is only overwritten when openDialog receives a non-blank
     * value, so a count picked earlier carries into the next opening.
     */
    var peoNum: String = ""
    private var dialog: SmartDialog? = null
    /**
     * Table already reserved by this instance. It is set before the reserve request is sent, so a
     * repeat confirm for the same table opens the meal list without a second request.
     */
    private var tempTableId:String? = null


    fun openDialog(mActivity: Activity, size: Int, selectPeopleNum: String?, tableId: String?, tableName: String?,
                   isMyRetryedOrder:Boolean, source:String?) {
        if (selectPeopleNum != null && !selectPeopleNum.isBlank()) {
            peoNum = selectPeopleNum!!
        }


        // The sheet is anchored at the bottom with a 500 ms animation. Touches outside do not
        // dismiss it, so closing always goes through the close icon or the back key.
        dialog = SmartDialog().init(mActivity).layoutRes(R.layout.lay_peopel_num_dialog).bindViewListener(object : BindViewListener {
            override fun bind(view: View, dialog: BaseSmartDialog) {
                val jb_head = view!!.findViewById<JHTitleBar>(R.id.jb_head)
                val rv_people_num = view!!.findViewById<RecyclerView>(R.id.rv_people_num)
                val btn_sure = view!!.findViewById<Button>(R.id.btn_sure)
                jb_head.setTitleText("选择用餐人数")
                jb_head.setLeftImg(0)
                jb_head.setRightImg(R.drawable.cancle, true)
                jb_head.setOnViewClick(object : JHTitleBar.OnViewClickListener {
                    override fun onLeftClick() {
                    }

                    // Closing the sheet also finishes the host activity, so it never stays open
                    // behind a dismissed picker.
                    override fun onRightClick() {
                        dialog.cancel()
                        mActivity.finish()
                    }

                    override fun onCenterClick() {
                    }
                })
                // Confirm starts enabled only when a count is preset. Otherwise it stays disabled
                // until a cell is tapped.
                if (peoNum.isNotBlank()) {
                    btn_sure.setBackgroundColor(mActivity.resources.getColor(R.color.color_f76b2d))
                    btn_sure.isEnabled = true
                } else {
                    btn_sure.setBackgroundColor(mActivity.resources.getColor(R.color.black_666))
                    btn_sure.isEnabled = false
                }
                val list = ArrayList<String>()
                val sb = StringBuilder()
                // Builds the labels "1" to "size". When size is 0 or less, the list is empty and
                // nothing can be picked.
                for (i in 1..size) {
                    sb.delete(0, sb.length)
                    sb.append(i)
                    list.add(sb.toString())
                }

                var selectIndex = -1
                if (!TextUtils.isEmpty(peoNum)) {
                    // indexOf returns -1 when the preset is outside the list; for example, "12"
                    // with size 10 highlights no cell, yet confirm is still enabled.
                    selectIndex = list.indexOf(peoNum)
                }
                val adapter = HaveMealPeopleNumAdapter(list, mActivity, selectIndex)
                val layoutManager = GridLayoutManager(mActivity, 5)
                rv_people_num.layoutManager = layoutManager
                rv_people_num.adapter = adapter
                adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, BaseViewHolder>?, view: View, position: Int) {
                        // The tapped label becomes the count. The adapter is then redrawn so that
                        // only the new position is highlighted.
                        peoNum = adapter.getItem(position)
                        adapter.setPosition(position)
                        adapter.notifyDataSetChanged()
                        btn_sure.setBackgroundColor(mActivity.resources.getColor(R.color.color_f76b2d))
                        btn_sure.isEnabled = true
                    }
                })

                btn_sure.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // This branch is taken whenever source is non-empty. The count is returned
                        // under "peopleNum" with result code 888, and the activity closes without
                        // contacting the server.
                        if (!TextUtils.isEmpty(source)||"com.jh.waiterorder.ui.activity.ConfirmOrderActivity".equals(source)){
                            var intent = Intent()
                            intent.putExtra("peopleNum",peoNum)
                            mActivity.setResult(888, intent)
                            mActivity.finish()
                        } else {
                            selectTableId(mActivity,peoNum, tableId, tableName,isMyRetryedOrder)
                        }
                    }
                })
                dialog.dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                        when (keyCode) {
                            // The menu key is consumed so it has no effect while the sheet is
                            // shown. Back behaves like the close icon.
                            KeyEvent.KEYCODE_MENU -> return true
                            KeyEvent.KEYCODE_BACK -> {
                                dialog.cancel()
                                mActivity?.finish()
                                return true
                            }
                        }
                        return false
                    }
                })
            }
        }).animDuration(500).gravity(Gravity.BOTTOM).animEnable(true).cancelableOutside(false).padding(0).display()
    }

    /**
     * After this runs, pending request callbacks see a null dialog and return without showing a
     * toast or opening the meal list.
     */
    fun closeDialog() {
        dialog?.cancel()
        dialog = null
    }

    /**
     * 选择桌台后打开点餐商品列表
     */
    internal fun selectTableId(mActivity: Activity,peoNum:String, tableId: String?, tableName: String?, isMyRetryedOrder: Boolean) {
        // Retried orders skip the reserve request. They record the table and post the same event a
        // successful reservation posts.
        if (isMyRetryedOrder) {
            MealShopListActivity.openMealShopListActivity(mActivity, tableId, peoNum, tableName)
            tempTableId = tableId
            var bean = EventBusBean()
            bean.dataSource = "HaveMealPeopleNumActivity"
            EventControler.getDefault().post(bean)
        } else {
            // This also matches when both ids are null, so a first call with no table opens the
            // meal list directly.
            if (tableId == tempTableId) {
                MealShopListActivity.openMealShopListActivity(mActivity, tempTableId, peoNum, tableName)
            } else {
                // An empty id, or one equal to this constant, opens the meal list without
                // reserving anything.
                if (TextUtils.isEmpty(tableId) || "00000000-0000-0000-0000-000000000000" == tableId) {
                    MealShopListActivity.openMealShopListActivity(mActivity, tableId, peoNum, tableName)
                } else {
                    // The id is stored before sending the request, so a second confirm for the
                    // same table is caught by the equality check above.
                    tempTableId = tableId
                    // The request is tagged with this instance so it can be identified by that
                    // tag.
                    NetWorkPutHelper.getInstance().putJsonObject(HttpUrl.selectTableId(tableId), null).tag(this)
                            .enqueue(object : GsonResponseHandler<SelectTableIdBean>() {
                                override fun onFailure(statusCode: Int, error_msg: String) {
                                    // The id is cleared only if it still names this request's
                                    // table, because a later confirm may have replaced it.
                                    if (tempTableId == tableId) {
                                        tempTableId = null
                                    }
                                    dialog ?: return
                                    BaseToast.getInstance(mActivity, "网络异常,请稍后重试").show()
                                }

                                override fun onSuccess(statusCode: Int, response: SelectTableIdBean) {
                                    dialog ?: return
                                    // Only code 200 counts as a successful reservation. Any other
                                    // code clears the reservation and shows the server's message.
                                    if (response.getCode() == 200) {
                                        var bean = EventBusBean()
                                        bean.dataSource = "HaveMealPeopleNumActivity"
                                        EventControler.getDefault().post(bean)
                                        // This call passes the field rather than the local
                                        // tableId, so it uses whatever value tempTableId holds
                                        // when the response arrives.
                                        MealShopListActivity.openMealShopListActivity(mActivity, tempTableId, peoNum, tableName)
                                    } else {
                                        tempTableId = null
                                        BaseToast.getInstance(mActivity, response.message).show()
                                    }
                                }
                            })
                }
            }
        }
    }
}
