/*
 * Defines an abstract confirmation dialog that shows either a refund breakdown or a plain hint
 * message, then hands the confirm tap to a subclass. onCreate inflates the layout and sizes the
 * window, then initView binds the views. initView picks one of two modes from the constructor
 * arguments. In detail mode it fills the total, per-source amounts, refund type and refund time
 * rows from the refund bean. In hint mode it hides all of those rows and shows only the hint.
 */
package com.jh.ordermeal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.ordermeal.R;
import com.jh.ordermeal.responses.RefundDetailBean;
import com.jh.ordermeal.utils.DateUtils;
import com.jh.qgp.utils.OperationUtils;
import com.jh.qgp.utils.SpanUtils;

public abstract class SmartRefundDetailsDialog extends Dialog {
    private RefundDetailBean refundDetailBean;
    private String hint;
    private String sureDes;
    private String title;
    private TextView tv_all_price;
    private TextView tv_refund_detailed;
    private TextView tv_refund_mode;
    private TextView tv_refund_time;
    private TextView tv_sure;
    private ImageView iv_cancel;
    private LinearLayout ll_refund_time;
    private LinearLayout ll_refund_detailed;
    private LinearLayout ll_refund_mode;
    private LinearLayout ll_all_price;
    private TextView tv_hint;
    private TextView tv_title;

    /**
     * This constructor leaves title and sureDes null, so the layout's own title and button text
     * stay in place.
     */
    public SmartRefundDetailsDialog(Context context, RefundDetailBean refundDetailBean, String hint) {
        super(context, R.style.TipDialogStyle);
        this.refundDetailBean = refundDetailBean;
        this.hint = hint;
    }
    public SmartRefundDetailsDialog(Context context, RefundDetailBean refundDetailBean, String hint,String title,String sureDes) {
        super(context, R.style.TipDialogStyle);
        this.refundDetailBean = refundDetailBean;
        this.hint = hint;
        this.title = title;
        this.sureDes = sureDes;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView runs, because every findViewById there
        // looks inside this layout.
        setContentView(R.layout.lay_smart_refund_details);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Together with the centre gravity, this makes the dialog span the full screen width while
        // its height follows its content.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        initView();
    }

    private void initView() {
        tv_all_price = findViewById(R.id.tv_all_price);
        tv_refund_detailed = findViewById(R.id.tv_refund_detailed);
        tv_refund_mode = findViewById(R.id.tv_refund_mode);
        tv_refund_time = findViewById(R.id.tv_refund_time);
        tv_sure = findViewById(R.id.tv_sure);
        iv_cancel = findViewById(R.id.iv_cancel);
        ll_refund_time = findViewById(R.id.ll_refund_time);
        ll_refund_detailed = findViewById(R.id.ll_refund_detailed);
        ll_refund_mode = findViewById(R.id.ll_refund_mode);
        ll_all_price = findViewById(R.id.ll_all_price);
        tv_hint = findViewById(R.id.tv_hint);
        tv_title = findViewById(R.id.tv_title);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subclass callback runs first, while the dialog is still showing, and dismiss
                // follows. The cancel icon below only dismisses and never calls onSureClick.
                onSureClick();
                dismiss();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // An empty or null title or button label is ignored, so the texts already in the layout
        // remain.
        if(!TextUtils.isEmpty(sureDes)){
            tv_sure.setText(sureDes);
        }
        if(!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }
        // Detail mode needs both an empty hint and a non-null bean. Any non-empty hint wins over
        // the bean, and a null bean always falls back to hint mode.
        if(TextUtils.isEmpty(hint) && refundDetailBean != null){
            tv_hint.setVisibility(View.GONE);
            ll_all_price.setVisibility(View.VISIBLE);
            // The total is the real amount plus the wallet amount, shown with two decimals. For
            // example, a real amount of 12.5 and a wallet amount of 3 gives "¥ 15.50".
            double all = OperationUtils.add(refundDetailBean.getRealAmount(),refundDetailBean.getWalletAmount());
            tv_all_price.setText("¥ " + String.format("%.2f" ,all));
            // The breakdown row is hidden only when neither amount is positive.
            if(refundDetailBean.getWalletAmount() > 0 || refundDetailBean.getRealAmount() > 0 ){
                ll_refund_detailed.setVisibility(View.VISIBLE);
                if(refundDetailBean.getWalletAmount() > 0){
                    // When wallet money was used, the wallet part comes first and the refund-type
                    // part follows, with each amount in bold orange. Otherwise only the
                    // refund-type part is shown.
                    SpanUtils.with(tv_refund_detailed).append("电子钱包:").append("¥ " + String.format("%.2f" ,refundDetailBean.getWalletAmount())).setForegroundColor(Color.parseColor("#f76b2d")).setBold().append(refundDetailBean.getRefundType() + ":").append("¥ " + String.format("%.2f" ,refundDetailBean.getRealAmount())).setForegroundColor(Color.parseColor("#f76b2d")).setBold().create();
                }else{
                    SpanUtils.with(tv_refund_detailed).append(refundDetailBean.getRefundType() + ":").append("¥" + String.format("%.2f" ,refundDetailBean.getRealAmount())).setForegroundColor(Color.parseColor("#f76b2d")).setBold().create();
                }

            }else{
                ll_refund_detailed.setVisibility(View.GONE);
            }
            if(TextUtils.isEmpty(refundDetailBean.getRefundType())){
                ll_refund_mode.setVisibility(View.GONE);
            }else{
                ll_refund_mode.setVisibility(View.VISIBLE);
                tv_refund_mode.setText(refundDetailBean.getRefundType());
            }
            // The refund time row is shown only when the formatted time string is non-empty. The
            // same formatting call is made again to fill the text.
            if(TextUtils.isEmpty(DateUtils.dateStrRemove_T_and_ss(refundDetailBean.getRefundTime()))){
                ll_refund_time.setVisibility(View.GONE);
            }else{
                ll_refund_time.setVisibility(View.VISIBLE);
                tv_refund_time.setText(DateUtils.dateStrRemove_T_and_ss(refundDetailBean.getRefundTime()));
            }
        }else{
            tv_hint.setVisibility(View.VISIBLE);
            ll_all_price.setVisibility(View.GONE);
            ll_refund_mode.setVisibility(View.GONE);
            ll_refund_time.setVisibility(View.GONE);
            ll_refund_detailed.setVisibility(View.GONE);
            // With an empty hint and a null bean, tv_hint is shown with whatever text the layout
            // gives it.
            if(!TextUtils.isEmpty(hint)){
                tv_hint.setText(hint);
            }
        }

    }
    /**
     * Called on a confirm tap, just before the dialog dismisses itself.
     */
    public abstract void onSureClick();
}
