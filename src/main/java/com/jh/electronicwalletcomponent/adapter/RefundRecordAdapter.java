/*
 * Binds refund records to a row that shows state text with the amount, and the submit time passed
 * through StrService.integrateStr.
 */
package com.jh.electronicwalletcomponent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.bean.BillDetailsBean;
import com.jh.electronicwalletcomponent.mvp.utils.StrService;

import java.util.List;

public class RefundRecordAdapter extends BaseQuickAdapter<BillDetailsBean.RefundRecordListBean, BaseViewHolder> {

    public RefundRecordAdapter(List<BillDetailsBean.RefundRecordListBean> data) {
        super(R.layout.lay_refund_item,data);
    }

    /**
     * One builder is shared by all rows, and convert empties it after use so each row starts
     * blank; "Refunded" and 5 give "Refunded¥5".
     */
    private StringBuilder sb = new StringBuilder();

    @Override
    protected void convert(BaseViewHolder helper, BillDetailsBean.RefundRecordListBean item) {
        sb.append(item.getStateMessage()).append("¥").append(item.getAmount());
        helper.setText(R.id.tv_state,sb.toString());
        sb.delete(0, sb.length());
        helper.setText(R.id.tv_time, StrService.integrateStr(item.getSubTime(),"T","."));
    }
}
