/*
 * Binds one write-off record row. It sets the cancel button's visibility and shows the record's
 * codes as tags. It shows either the purchase price or the exchange amount, depending on product
 * type. It also shows a cleaned-up verification time, the product name and the operator, and adds
 * one sub-row per gift.
 */
package com.jh.writeoff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.ordermeal.R;
import com.jh.qgp.view.flowlayout.SmartTagFlowLayout;
import com.jh.writeoff.bean.WriteOffRecordBean;

import java.util.List;

public class WriteOffRecordAdapter extends BaseQuickAdapter<WriteOffRecordBean.DataBean.ItemsBean, BaseViewHolder> {
    private Context mContext;

    public WriteOffRecordAdapter(Context context, List<WriteOffRecordBean.DataBean.ItemsBean> data) {
        super(R.layout.lay_smart_write_off_record_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WriteOffRecordBean.DataBean.ItemsBean item) {
        // setVisible(false) makes the button invisible but keeps its space, so the row layout does
        // not shift.
        if (item.isCanCancel()) {
            helper.setVisible(R.id.tv_cancel, true);
        } else {
            helper.setVisible(R.id.tv_cancel, false);
        }

        SmartTagFlowLayout stf_code = helper.getView(R.id.stf_code);
        WriteOffRecordCodeAdapter writeOffRecordCodeAdapter = new WriteOffRecordCodeAdapter(mContext, item.getCodes());
        stf_code.setAdapter(writeOffRecordCodeAdapter);

        // In this adapter library, setGone(id, true) shows a view and setGone(id, false) removes
        // it. Product type 0 shows the purchase price; any other type shows the exchange amount,
        // e.g. 8 becomes "¥8.00".
        if(item.getProductType() == 0){
            helper.setGone(R.id.ll_amount, true);
            helper.setGone(R.id.ll_exchange_amount, false);
            helper.setText(R.id.tv_amount, "¥" +  String.format("%.2f", Double.valueOf(item.getPurchasePrice())));
        }else{
            helper.setGone(R.id.ll_amount, false);
            helper.setGone(R.id.ll_exchange_amount, true);
            helper.setText(R.id.tv_exchange_amount, "¥" + String.format("%.2f", Double.valueOf(item.getExchangeAmount())));
        }

        String time = "";

        String verificationTime = item.getVerificationTime();
        // Anything from the first dot on is cut off, and a "T" becomes a space, so
        // "dateT10:15:30.123" becomes "date 10:15:30".
        if(verificationTime.contains(".")){
            int dotIndex = verificationTime.indexOf(".");
            verificationTime = verificationTime.substring(0 , dotIndex);
        }

        if(verificationTime.contains("T")){
            time = verificationTime.replace("T" , " ");
        }else {
            time = verificationTime;
        }

        helper.setText(R.id.tv_name, item.getProductName());
        helper.setText(R.id.tv_time, time);
        helper.setText(R.id.tv_people, item.getVerificationUserName());
        // Taps on the cancel button go to the adapter's item-child click listener, with the row
        // position.
        helper.addOnClickListener(R.id.tv_cancel);

        LinearLayout ll_gift_info = helper.getView(R.id.ll_gift_info);
        // Row views are recycled, so gift sub-rows from an earlier binding must be cleared first,
        // or they would pile up.
        ll_gift_info.removeAllViews();

        if(item.getGifts() != null && item.getGifts().size() > 0){
            ll_gift_info.setVisibility(View.VISIBLE);

            for (int i = 0; i < item.getGifts().size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.lay_smart_gift_info_item, null);
                TextView tv_gift_name = view.findViewById(R.id.tv_gift_name);
                TextView tv_gift_num = view.findViewById(R.id.tv_gift_num);
                SmartTagFlowLayout stf_code2 = view.findViewById(R.id.stf_code);
                WriteOffRecordCodeAdapter writeOffRecordCodeAdapter2 = new WriteOffRecordCodeAdapter(mContext, item.getCodes());
                stf_code2.setAdapter(writeOffRecordCodeAdapter2);

                tv_gift_name.setText(item.getGifts().get(i).getName());
                // The count is shown as "x 2" for a count of 2.
                tv_gift_num.setText("x " + item.getGifts().get(i).getCount());

                ll_gift_info.addView(view);
            }
        }else{
            ll_gift_info.setVisibility(View.GONE);
        }
    }
}
