/*
 * Shows each order-level remark as "content  (商家备注,time)" for source 1 or "(顾客备注,time)" for any
 * other source, with the time passed through the shared date helper. Only the content part is bold
 * and dark, built as a SpannableString whose spans end at the content length.
 */
package com.jh.ordermeal.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.common.app.application.AppSystem;
import com.jh.ordermeal.R;
import com.jh.ordermeal.responses.OrderListBean;
import com.jh.ordermeal.utils.DateUtils;

import java.util.List;

public class OrderDestailsMarkAdapter extends BaseQuickAdapter<OrderListBean.ItemsBean.RemarksBean1, BaseViewHolder> {

    public OrderDestailsMarkAdapter(List<OrderListBean.ItemsBean.RemarksBean1> data) {
        super(R.layout.item_order_details_mark, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ItemsBean.RemarksBean1 item) {
        // Content is appended first, so its span indices start at 0 and are unaffected by the
        // suffix.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(item.getContent());
        stringBuffer.append("  ");
        stringBuffer.append("(");
        stringBuffer.append(1 == item.getSource() ? "商家备注" : "顾客备注");
        stringBuffer.append(",");
        stringBuffer.append(DateUtils.dateStrRemove_T_and_ss(item.getSubTime()));
        stringBuffer.append(")");
        SpannableString spannableString = new SpannableString(stringBuffer);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // The span ends at content.length(): for content "少辣" only indices 0–1 are bold, and the
        // two spaces and the bracketed source and time keep the default style. The content must be
        // non-null.
        spannableString.setSpan(styleSpan, 0, item.getContent().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(AppSystem.getInstance().getContext().getColor(R.color.black_333)), 0, item.getContent().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//颜色
        helper.setText(R.id.tv_mark, spannableString);
    }
}
