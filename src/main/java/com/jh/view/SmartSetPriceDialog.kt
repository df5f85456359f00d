/*
 * Shows a bottom-anchored dialog with its own numeric keypad for entering a money amount, and
 * hands the confirmed text to callBack. The constructor builds the twelve key entries, then
 * configures and displays a SmartDialog whose bind callback wires every view. Each key tap edits
 * the EditText directly, because the system keyboard is suppressed, and then redraws the
 * description line from the new text. The shared state is the EditText content plus the
 * constructor values: setTypePrice picks the title, the description format and whether keystrokes
 * are capped at realAmount.
 */
package com.jh.view

import android.app.Activity
import android.graphics.Color
import android.os.Build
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
 * Constructing an instance builds and shows the dialog at once, and no further call is needed.
 * callBack receives the raw entered text only after the confirm checks pass.
 */
class SmartSetPriceDialog(val mActivity: Activity, val setTypePrice: Int, val totalAmount:Double, val realAmount:Double, val payTypeAmount:Double = .0, val titleName:String? = "",  callBack:(String)->Unit)  {

    init {
        // Types whose input is not capped at realAmount
        val noPayMode = listOf(-1,1,2,0)
        // Key order matches a phone pad in the 3-column grid: positions 0–8 hold digits 1–9, 9 is
        // ".", 10 is "0", and 11 is the delete key (type 1). The delete key's num is never read.
        val mList = ArrayList<SetPriceBean>()
        for (i in 1..9) {
            mList.add(SetPriceBean(0, "$i", 0))
        }
        mList.add(SetPriceBean(0,".", 0))
        mList.add(SetPriceBean(0,"0", 0))
        mList.add(SetPriceBean(1,"0", 0))//删除
        // Configuration is chained and display() comes last, so the animation, bottom gravity,
        // outside-tap cancel and zero padding all apply before the dialog shows.
        SmartDialog()
            .init(mActivity)
            .layoutRes(R.layout.lay_smart_num_price)
            .bindViewListener(object : BindViewListener{
                override fun bind(view: View, dialog: BaseSmartDialog) {
                    val tvTitle: TextView = view.findViewById(R.id.tv_title)
                    val tvPriceDes: TextView = view.findViewById(R.id.tv_price_des)
                    val tvSure: TextView = view.findViewById(R.id.tv_sure)
                    val rvList: RecyclerView = view.findViewById(R.id.rv_list)
                    val edtPrice: EditText = view.findViewById(R.id.edt_price)
                    hideSoftInput(edtPrice)

                    val ivCancel:ImageView = view.findViewById(R.id.iv_cancel)
                    ivCancel.setOnClickListener {
                        dialog.cancel()
                    }
                    // With a positive payTypeAmount, the entry must satisfy 0 < value <=
                    // payTypeAmount; otherwise it only has to be > 0. With payTypeAmount 50, "60"
                    // and "0" raise a toast, while "50" is passed on. A trailing dot such as "5."
                    // parses as 5.0 and is passed on unchanged.
                    tvSure.setOnClickListener {
                        if (edtPrice.text.toString().isNotBlank()) {
                            if (payTypeAmount>0.0) {
                                if (edtPrice.text.toString().toDouble() > 0.0 && edtPrice.text.toString().toDouble()<=payTypeAmount) {
                                    callBack.invoke(edtPrice.text.toString())
                                    dialog.cancel()
                                } else {
                                    Toast.makeText(
                                        mActivity,
                                        "输入金额应在0.01到${String.format("%.2f", payTypeAmount)}之间",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                if (edtPrice.text.toString().toDouble() > 0.0) {
                                    callBack.invoke(edtPrice.text.toString())
                                    dialog.cancel()
                                } else {
                                    Toast.makeText(mActivity, "输入金额应大于0", Toast.LENGTH_SHORT).show()
                                }
                            }
                        } else {
                            Toast.makeText(mActivity, "输入金额不可为空", Toast.LENGTH_SHORT).show()
                        }
                    }
                    // Sets the initial title and description before any key is pressed. For type
                    // 2, a negative realAmount is shown as change: -3 gives change 3.00. Type 100
                    // hides the description, and unknown types use titleName.
                    when (setTypePrice) {
                        0 -> {
                            tvPriceDes.visibility = View.VISIBLE
                            tvTitle.text = "手动抹零"
                            tvPriceDes.text =  "抹零后应收:¥${String.format("%.2f", (realAmount))}"
                        }
                        //1使用会员卡支付 2现金支付 100编辑金额
                        1 -> {
                            tvPriceDes.visibility = View.VISIBLE
                            tvTitle.text = "使用会员卡支付"
                            tvPriceDes.text =  "余额:¥${String.format("%.2f", (payTypeAmount))} 还差:¥${String.format("%.2f", (realAmount))}"
                        }
                        2 -> {
                            tvPriceDes.visibility = View.VISIBLE
                            tvTitle.text = "现金支付"
                            if (realAmount<0) {
                                tvPriceDes.text =  "应收:¥${String.format("%.2f", (realAmount))} 找零:¥${String.format("%.2f", (-realAmount))}"
                            } else {
                                tvPriceDes.text =  "应收:¥${String.format("%.2f", (realAmount))} 还差:¥${String.format("%.2f", (realAmount)) }"
                            }
                        }
                        100 -> {
                            tvPriceDes.visibility = View.GONE
                            tvTitle.text = "编辑金额"
                        }
                        else -> {
                            tvPriceDes.visibility = View.VISIBLE
                            tvTitle.text = titleName
                            tvPriceDes.text =  "应收:¥${String.format("%.2f", (realAmount))} 还差:¥${String.format("%.2f", (realAmount)) }"
                        }
                    }
                    // Draws 1px light-grey dividers between cells and after the last row, so the
                    // 4×3 grid looks like a keypad.
                    val gridItemDecoration = GridItemDecoration.Builder(mActivity)
                        .setHorizontalSpan(R.dimen.px_1)
                        .setVerticalSpan(R.dimen.px_1)
                        .setColor(Color.parseColor("#eeeeee"))
                        .setShowLastLine(true)
                        .build()

                    rvList.addItemDecoration(gridItemDecoration)
                    val layoutManager = GridLayoutManager(mActivity, 3)
                    rvList.layoutManager = layoutManager

                    val adapter =
                        object : BaseQuickAdapter<SetPriceBean, BaseViewHolder>(R.layout.lay_set_price_item,mList){
                            // The number text and the icon are toggled in opposite directions, so
                            // digit and dot cells show their num and the delete cell shows only
                            // its icon.
                            override fun convert(helper: BaseViewHolder, item: SetPriceBean) {
                                if (item.type == 0){
                                    helper.setGone(R.id.tv_num,true)
                                    helper.setGone(R.id.iv_icon,false)
                                    helper.setText(R.id.tv_num,item.num)
                                }else{
                                    helper.setGone(R.id.tv_num,false)
                                    helper.setGone(R.id.iv_icon,true)
                                }
                            }

                        }
                    adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
                        // Every edit rebuilds the whole text and moves the cursor to the end. Each
                        // branch applies one input rule, and a refused key leaves the text
                        // untouched.
                        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                            val bean:SetPriceBean = adapter.data[i] as SetPriceBean
                            val priceStr = edtPrice.text.toString()
                            if (bean.type == 0){
                                if (priceStr.isNotBlank()) {
                                    // A lone "0" accepts only ".", so "0" then "5" is ignored
                                    // while "0" then "." gives "0.". This also stops leading zeros
                                    // such as "05". The realAmount cap is not checked on this
                                    // path.
                                    if (priceStr.length == 1 && priceStr.startsWith("0")) {//如果第一位为0
                                        if (bean.num == ".") {
                                            edtPrice.setText("$priceStr${bean.num}")
                                            edtPrice.setSelection(edtPrice.text.toString().length)
                                        }
                                    } else if (priceStr.contains(".")) {
                                        // Once a dot is present, a second dot is dropped, so the
                                        // text keeps at most one decimal point.
                                        if ("." != bean.num) {//如果是输入的是点不处理
                                            // Limits the text to two decimals: "3.4" plus "5"
                                            // gives "3.45", and "3.45" plus "6" is ignored.
                                            if (priceStr.split('.')[1].length<2) {
                                                if (noPayMode.contains(setTypePrice)) {
                                                    edtPrice.setText("$priceStr${bean.num}")
                                                    edtPrice.setSelection(edtPrice.text.toString().length)
                                                } else {
                                                    if ("$priceStr${bean.num}".toDouble() <= realAmount) {
                                                        edtPrice.setText("$priceStr${bean.num}")
                                                        edtPrice.setSelection(edtPrice.text.toString().length)
                                                    }
                                                }
                                            }
                                        }
                                    } else {//没有点
                                        // With no dot yet, "." is appended like a digit. For
                                        // capped types, "12." is compared as 12.0 against
                                        // realAmount.
                                        if (noPayMode.contains(setTypePrice)) {
                                            edtPrice.setText("$priceStr${bean.num}")
                                            edtPrice.setSelection(edtPrice.text.toString().length)
                                        } else {
                                            if ("$priceStr${bean.num}".toDouble() <= realAmount) {
                                                edtPrice.setText("$priceStr${bean.num}")
                                                edtPrice.setSelection(edtPrice.text.toString().length)
                                            }
                                        }
                                    }
                                } else {//输入框无信息
                                    // The field may not start with a dot. Because the dot is
                                    // excluded here, the toInt call below only ever sees a single
                                    // digit.
                                    if (bean.num != ".") {//不能以点开始
                                        if (noPayMode.contains(setTypePrice)) {
                                            edtPrice.setText(bean.num)
                                            edtPrice.setSelection(edtPrice.text.toString().length)
                                        } else {
                                            if (bean.num.toInt() <= realAmount) {
                                                edtPrice.setText(bean.num)
                                                edtPrice.setSelection(edtPrice.text.toString().length)
                                            }
                                        }
                                    }
                                }
                            }else{//删除键
                                // Delete removes the last character. On an empty field it does
                                // nothing, so the delete key can never fail.
                                if (priceStr.isNotBlank()) {
                                    val strBuilder = StringBuilder().append(priceStr)
                                    strBuilder.deleteCharAt(strBuilder.length-1)
                                    edtPrice.setText(strBuilder.toString())
                                    edtPrice.setSelection(edtPrice.text.toString().length)
                                }
                            }

                            // After each key, the description is recomputed from the new text, but
                            // only for types 0, 1, 2 and -1. Type 100 and other types keep their
                            // initial line.
                            if (setTypePrice == 0) {
                                val str = edtPrice.text.toString()
                                if (str.isBlank()) {
                                    // An empty field shows the full realAmount again, for example
                                    // after deleting the last digit.
                                    tvPriceDes.text =  "抹零后应收:¥${String.format("%.2f", (realAmount))}"
                                } else {
                                    // A trailing dot leaves the previous line, which already
                                    // reflects the same value: "8." equals 8.
                                    if (str.endsWith(".")) {//如果以 . 结尾不做数据变化

                                    } else {
                                        val numF = str.toDouble()
                                        // The entered amount is subtracted from realAmount: with
                                        // realAmount 88.60, entering 0.6 shows 88.00.
                                        tvPriceDes.text =  "抹零后应收:¥${String.format("%.2f", (realAmount - numF))}"
                                    }
                                }
                            } else if (setTypePrice == 2 || setTypePrice == -1) {//现金支付
                                val str = edtPrice.text.toString()
                                if (str.isBlank()) {
                                    // With nothing entered, the line matches the initial type 2
                                    // text, including the change shown for a negative realAmount.
                                    if (realAmount<0) {
                                        tvPriceDes.text =  "应收:¥${String.format("%.2f", (realAmount))} 找零:¥${String.format("%.2f", (-realAmount))}"
                                    } else {
                                        tvPriceDes.text =  "应收:¥${String.format("%.2f", (realAmount))} 还差:¥${String.format("%.2f", (realAmount)) }"
                                    }
                                } else {
                                    if (str.endsWith(".")) {//如果以 . 结尾不做数据变化

                                    } else {
                                        val numF = str.toDouble()
                                        // With realAmount 45, entering 50 shows change 5.00 and
                                        // entering 40 shows 5.00 still owed.
                                        if (numF>realAmount) {//输入金额大于实际应收，找零
                                            tvPriceDes.text =  "应收:¥${String.format("%.2f", (realAmount))} 找零:¥${String.format("%.2f", (numF-realAmount))}"
                                        } else {//输入金额小于 实际应收，还差
                                            tvPriceDes.text =  "应收:¥${String.format("%.2f", (realAmount))} 还差:¥${String.format("%.2f", (realAmount-numF))}"
                                        }
                                    }
                                }
                            } else if (setTypePrice == 1) {//会员卡
                                val str = edtPrice.text.toString()
                                if (str.isBlank()) {
                                    tvPriceDes.text =  "余额:¥${String.format("%.2f", (payTypeAmount))} 还差:¥${String.format("%.2f", (realAmount)) }"
                                } else {
                                    if (str.endsWith(".")) {//如果以 . 结尾不做数据变化

                                    } else {
                                        val numF = str.toDouble()
                                        // The balance stays payTypeAmount and the remainder is
                                        // realAmount minus the entry. With realAmount 30, entering
                                        // 12.5 shows 17.50 still owed.
                                        tvPriceDes.text =  "余额:¥${String.format("%.2f", ((payTypeAmount))) } 还差:¥${String.format("%.2f", (realAmount-numF))}"
                                    }
                                }
                            }
                        }
                    }
                    // The adapter is attached after its click listener is set, so the first tap is
                    // already handled.
                    rvList.adapter = adapter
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
     * Stops the system keyboard from opening for the given field. On API level 10 or lower it
     * clears the input type. Otherwise it sets the window's soft input mode to always hidden and
     * turns off show-on-focus, and any exception is printed and swallowed, so the dialog still
     * opens.
     */
    fun hideSoftInput(edittext: EditText) {
        val currentapiVersion = Build.VERSION.SDK_INT
        if (currentapiVersion <= 10) {
            edittext.inputType = 0
        } else {
            try {
                mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                edittext.setShowSoftInputOnFocus(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
