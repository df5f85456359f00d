/*
 * Lets the user choose where to print: the main order, or one item from a list supplied by
 * getData, shown as radio rows in a centered dialog. selectedPosition is the single piece of
 * selection state: -1 means the main-order row, and any other value is an index into the list.
 * Tapping a list row or the main-order row switches between these and redraws the radio icons.
 * Confirm passes the index and the matching subOrderId (null for the main order) to onSureClick,
 * then dismisses.
 */
package com.jh.ordermeal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.ordermeal.R;
import com.jh.ordermeal.responses.AddFoodPrintInfoBean;

import java.util.List;

public abstract class OrderMealSelectPrintListDialog extends Dialog {
    private RecyclerView rv_print_info;
    private TextView tvCancle;
    private TextView tvSure;
    private LinearLayout ll_main_order;
    private ImageView iv_img;
    private Context mContext;
    private BaseQuickAdapter<AddFoodPrintInfoBean,BaseViewHolder> mBaseQuickAdapter;

    public OrderMealSelectPrintListDialog(Context context) {
        super(context, R.style.WheelDialogStyle);
        mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_meal_select_print);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        initView();
    }
    /**
     * Starts at -1, so the main order is the default choice until a list row is tapped.
     */
    private int selectedPosition=-1;
    private void initView(){
        rv_print_info=findViewById(R.id.rv_print_info);
        ll_main_order=findViewById(R.id.ll_main_order);
        iv_img=findViewById(R.id.iv_img);
        tvCancle=findViewById(R.id.tv_cancle);
        tvSure=findViewById(R.id.tv_sure);

        // getData() is read here and again on confirm. Both calls must return the same list, or
        // selectedPosition may point at another item or fall out of range.
        mBaseQuickAdapter = new BaseQuickAdapter<AddFoodPrintInfoBean, BaseViewHolder>(R.layout.lay_ordermeal_select_print_item, getData()) {
            @Override
            protected void convert(BaseViewHolder helper, AddFoodPrintInfoBean item) {
                helper.setText(R.id.tv_addfood_classname,item.getAddFoodClassName());
                helper.setText(R.id.tv_addfood_printinfo,item.getAddFoodClassNameInfo());
                // The row's layout position is compared with the clicked position, so exactly one
                // list row shows as selected, or none when the main order is chosen.
                if (helper.getLayoutPosition()==selectedPosition){
                    helper.setImageResource(R.id.iv_select_img,R.drawable.icon_radio_selected);
                }else{
                    helper.setImageResource(R.id.iv_select_img,R.drawable.icon_radio_no_select);
                }
            }
        };
        rv_print_info.setLayoutManager(new LinearLayoutManager(mContext));
        rv_print_info.setAdapter(mBaseQuickAdapter);
        mBaseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // notifyDataSetChanged redraws every row, so the previously selected row loses its
                // mark.
                selectedPosition=position;
                mBaseQuickAdapter.notifyDataSetChanged();
                // A list choice clears the main-order icon; the two states exclude each other.
                iv_img.setImageResource(R.drawable.icon_radio_no_select);
            }
        });

        ll_main_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only acts when a list row is selected. Tapping the main order again when it is
                // already chosen changes nothing.
                if (selectedPosition!=-1){
                    iv_img.setImageResource(R.drawable.icon_radio_selected);
                    selectedPosition=-1;
                    mBaseQuickAdapter.notifyDataSetChanged();
                }
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel reports nothing, so the caller gets no callback for a cancelled choice.
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedPosition==-1){
                    // Main order: position -1 with a null subOrderId.
                    onSureClick(selectedPosition,null);
                }else{
                    // Example: a tap on the third row gives selectedPosition 2 and sends item 2's
                    // subOrderId.
                    onSureClick(selectedPosition,getData().get(selectedPosition).getSubOrderId());
                }
                dismiss();
            }
        });

    }
    public abstract List<AddFoodPrintInfoBean> getData();
    public abstract void onSureClick(int position,String subOrderId);
}
