/*
 * Shows a bottom-anchored dialog with its own 3-column numeric keypad for entering a money amount,
 * and passes the accepted text to callBack. Constructing the class is enough to build the key list
 * and display the dialog. The bind callback wires the cancel and confirm buttons, sets the title
 * and description text from setTypePrice, and attaches the keypad adapter. Each key press rebuilds
 * the EditText text from its current contents, allowing one decimal point, two decimals and no
 * leading zero, plus a payTypeAmount ceiling for modes outside noPayMode. The system soft keyboard
 * is suppressed, so the grid is the only way to type.
 */
package com.jh.view

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.ordermeal.R
import com.jh.qgp.view.GridItemDecoration
import com.jh.view.dialog.BaseSmartDialog
import com.jh.view.dialog.BindViewListener
import com.jh.view.dialog.SmartDialog
import com.jh.waiterorder.bean.SetPriceBean

/**
 * 数字键盘输入框
 * setTypePrice
 * 1：使用会员卡支付
 * 100：编辑金额
 */
class SmartSetMemberPriceDialog(
        val mActivity: Activity,
        val setTypePrice: Int,
        val payTypeAmount: Double = 0.0,
        val titleName: String = "",
        callBack: (String) -> Unit
) {

    /**
     * setTypePrice values for which keypad digits are appended without checking payTypeAmount. Any
     * other mode, such as 100, rejects a key whose result would exceed payTypeAmount. Mode 1 is in
     * this list, so its limit is enforced only after the key lands, by the balance check further
     * down.
     */
    private val noPayMode = listOf<Int>(-1, 1, 2, 0)
    /**
     * Keypad model shared by the adapter and the click handler. type 0 is a character key whose
     * num is appended. type 1 is the delete key, and its num is never read.
     */
    private var priceList = ArrayList<SetPriceBean>()

    init {
        // Order matters because the grid fills row by row at three per row: 1-3, 4-6, 7-9, and
        // then ". 0 delete" on the last row.
        for (i in 1..9) {
            priceList.add(SetPriceBean(0, i.toString(), 0))
        }
        priceList.add(SetPriceBean(0, ".", 0))
        priceList.add(SetPriceBean(0, "0", 0))
        // The single type-1 entry, drawn as an icon, that removes the last character.
        priceList.add(SetPriceBean(1, "0", 0))
        // priceList must be filled before this chain runs, because the adapter created in bind
        // takes the same list. display() runs during construction, so creating an instance
        // immediately shows the dialog.
        SmartDialog()
                .init(mActivity)
                .layoutRes(R.layout.lay_smart_num_price)
                .bindViewListener(object : BindViewListener {
                    override fun bind(view: View, dialog: BaseSmartDialog) {
                        val tv_title = view.findViewById<TextView>(R.id.tv_title)
                        val tv_price_des = view.findViewById<TextView>(R.id.tv_price_des)
                        val tv_sure = view.findViewById<TextView>(R.id.tv_sure)
                        val rv_list = view.findViewById<RecyclerView>(R.id.rv_list)
                        val edt_price = view.findViewById<EditText>(R.id.edt_price)
                        val iv_cancel = view.findViewById<ImageView>(R.id.iv_cancel)
                        // Done before any input, so tapping the field places a cursor but never
                        // raises the system keyboard.
                        hideSoftInput(edt_price)
                        iv_cancel.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(vv: View) {
                                dialog.cancel()
                            }

                        })
                        // Confirm handler. A valid entry is passed to callBack as the raw text,
                        // for example "12.5", and then the dialog closes. An invalid entry only
                        // shows a toast and leaves the dialog open.
                        tv_sure.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(vv: View) {
                                if(edt_price.text.toString().isNullOrBlank()){
                                    Toast.makeText(this@SmartSetMemberPriceDialog.mActivity, "输入金额不可为空", Toast.LENGTH_SHORT).show()
                                }else if(payTypeAmount>0){
                                    if(edt_price.text.toString().toDouble()<=0 || edt_price.text.toString().toDouble()>payTypeAmount){
                                        Toast.makeText(this@SmartSetMemberPriceDialog.mActivity, "输入金额应在0.01到"+String.format("%.2f", payTypeAmount)+"之间", Toast.LENGTH_SHORT).show()
                                    }else{
                                        callBack(edt_price.text.toString())
                                        dialog.cancel()
                                    }
                                }else if(edt_price.text.toString().toDouble()>0){
                                    callBack(edt_price.text.toString())
                                    dialog.cancel()
                                }else{
                                    Toast.makeText(this@SmartSetMemberPriceDialog.mActivity, "输入金额应大于0", Toast.LENGTH_SHORT).show()
                                }

                            }

                        })
                        // Mode 100 hides the description line. Mode 1 shows the card balance.
                        // Every other mode shows titleName and payTypeAmount in the description.
                        when (setTypePrice) {
                            100 -> {
                                tv_price_des.setVisibility(View.GONE)
                                tv_title.text = "编辑金额"

                            }
                            1 -> {
                                tv_price_des.setVisibility(View.VISIBLE)
                                tv_title.setText("使用会员卡支付")
                                tv_price_des.setText("余额:¥" + String.format("%.2f", payTypeAmount))
                            }
                            else -> {
                                tv_price_des.setVisibility(View.VISIBLE)
                                tv_title.setText(titleName)

                                // payTypeAmount is formatted to two decimals in both places, so 30
                                // becomes "30.00".
                                tv_price_des.setText("应收:¥" + String.format("%.2f", payTypeAmount) + " 还差:¥" + String.format("%.2f", payTypeAmount))
                            }
                        }
                        // Draws dividers between the keypad cells, including after the last row.
                        rv_list.addItemDecoration(GridItemDecoration.Builder(mActivity)
                                .setHorizontalSpan(R.dimen.px_1)
                                .setVerticalSpan(R.dimen.px_1)
                                .setColor(Color.parseColor("#eeeeee"))
                                .setShowLastLine(true)
                                .build())
                        // Three columns turn the twelve keys into a four-row keypad.
                        rv_list.setLayoutManager(GridLayoutManager(mActivity, 3))
                        val adapter = object : BaseQuickAdapter<SetPriceBean, BaseViewHolder>(R.layout.lay_set_price_item, priceList) {

                            override fun convert(helper: BaseViewHolder, item: SetPriceBean) {
                                // Character keys show their num as text and hide the icon. The
                                // delete key does the reverse.
                                if (item.type == 0) {
                                    helper.setGone(R.id.tv_num, true)
                                    helper.setGone(R.id.iv_icon, false)
                                    helper.setText(R.id.tv_num, item.num)
                                } else {
                                    helper.setGone(R.id.tv_num, false)
                                    helper.setGone(R.id.iv_icon, true)
                                }
                            }

                        }
                        // Every key press rebuilds the text from editStr and the key, then moves
                        // the cursor to the end so the next key appends.
                        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                                val item = adapter!!.getData().get(position) as SetPriceBean
                                val editStr = edt_price.text.toString()
                                if (item.type == 0) {
                                    // On an empty field, "." is ignored, so an amount can never
                                    // start with a dot.
                                    if (editStr.isNullOrBlank()) {
                                        if (item.num != ".") {
                                            if (!noPayMode.contains(setTypePrice)) {
                                                // The first digit is capped at payTypeAmount. With
                                                // payTypeAmount 0 in mode 100, only "0" is accepted.
                                                if (item.num.toInt() <= payTypeAmount) {
                                                    edt_price.setText(item.num)
                                                    edt_price.setSelection(edt_price.getText().toString().length)
                                                }
                                            } else {
                                                edt_price.setText(item.num)
                                                edt_price.setSelection(edt_price.getText().toString().length)
                                            }
                                        }
                                    } else {
                                        // A lone "0" accepts only ".", which keeps inputs like
                                        // "05" out. The result is "0.".
                                        if (editStr.length == 1 && editStr.startsWith("0")) {
                                            if (item.num == ".") {
                                                edt_price.setText(editStr + item.num)
                                                edt_price.setSelection(edt_price.getText().toString().length)
                                            }
                                        } else if (editStr.contains(".")) {
                                            // 小数点后最多两位
                                            if ("." != item.num && editStr.split(".")[1].length < 2) {
                                                if (!noPayMode.contains(setTypePrice)) {
                                                    // With payTypeAmount 50, "4" followed by "9" gives
                                                    // 49 and is kept, while "5" followed by "1" gives 51
                                                    // and is dropped.
                                                    if ((editStr + item.num).toDouble() <= payTypeAmount) {
                                                        edt_price.setText(editStr + item.num)
                                                        edt_price.setSelection(edt_price.getText().toString().length)
                                                    }
                                                } else {
                                                    edt_price.setText(editStr + item.num)
                                                    edt_price.setSelection(edt_price.getText().toString().length)
                                                }
                                            }
                                        } else {
                                            // The integer part has no dot yet, so both digits and
                                            // "." are appended. The candidate value is tested
                                            // against the ceiling first, for modes outside
                                            // noPayMode.
                                            if (!noPayMode.contains(setTypePrice)) {
                                                if ((editStr + item.num).toDouble() <= payTypeAmount) {
                                                    edt_price.setText(editStr + item.num)
                                                    edt_price.setSelection(edt_price.getText().toString().length)
                                                }
                                            } else {
                                                edt_price.setText(editStr + item.num)
                                                edt_price.setSelection(edt_price.getText().toString().length)
                                            }
                                        }
                                    }

                                } else {
                                    // The delete key does nothing on an empty field. Otherwise it
                                    // removes the last character, so "12.5" becomes "12.".
                                    if (!editStr.isNullOrBlank()) {
                                        val ss = StringBuilder()
                                        ss.append(editStr)
                                        ss.deleteCharAt(ss.length - 1)
                                        edt_price.setText(ss.toString())
                                        edt_price.setSelection(edt_price.getText().toString().length)
                                    }

                                }
                                if (setTypePrice == 2 || setTypePrice == -1) {
                                    val sb = edt_price.text.toString()
                                    if (!sb.isNullOrBlank() && !sb.endsWith(".")) {
                                        sb.toDouble()
                                    }
                                } else if (setTypePrice == 1) {
                                    // Mode 1 recomputes the displayed balance after every key,
                                    // including deletions. A blank field restores the full
                                    // balance.
                                    val sb = edt_price.text.toString()
                                    if (sb.isBlank()) {
                                        tv_price_des.setText("余额:¥" + String.format("%.2f", payTypeAmount))
                                    } else {
                                        // While the text ends in a dot, the balance line is left
                                        // unchanged until the next digit arrives.
                                        if (!sb.endsWith(".")) {
                                            // An entry above the balance clears the field and
                                            // restores the full balance text.
                                            if(sb.toDouble() > payTypeAmount){
                                                edt_price.setText("")
                                                Toast.makeText(this@SmartSetMemberPriceDialog.mActivity, "输入金额应大于会员卡余额", Toast.LENGTH_SHORT).show()
                                                tv_price_des.setText("余额:¥" + String.format("%.2f", payTypeAmount))
                                            }else{
                                                // With payTypeAmount 100 and input "30", this shows
                                                // "余额:¥70.00".
                                                val subtractAmt = payTypeAmount - sb.toDouble()
                                                tv_price_des.setText("余额:¥" + String.format("%.2f", subtractAmt))
                                            }
                                        }
                                    }
                                }
                            }

                        })
                        // The adapter is attached last, after the layout manager and the
                        // decoration have been set.
                        rv_list.setAdapter(adapter)
                    }

                })
                .animDuration(500)
                .gravity(Gravity.BOTTOM)
                .animEnable(true)
                .cancelableOutside(true)
                .padding(0)
                .display()
    }

    /**
     * Keeps the EditText focusable for cursor display while preventing the system keyboard from
     * opening over the custom keypad.
     */
    private fun hideSoftInput(editText: EditText) {
        // showSoftInputOnFocus exists only from Lollipop onward, so older devices make the field
        // input-less through TYPE_NULL instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            editText.setInputType(InputType.TYPE_NULL)
        } else {
            // Any exception here is only printed, and the dialog continues without keyboard
            // suppression.
            try {
                this@SmartSetMemberPriceDialog.mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                editText.showSoftInputOnFocus = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
