/*
 * Turns each refund-reason string into a tag TextView for a SmartFlowLayout and restyles a tag
 * when the layout reports it selected or unselected. getView builds the default look and
 * unSelected restores the same color and background, so the two must be changed together.
 */
package com.jh.ordermeal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.ordermeal.R;
import com.jh.qgp.view.flowlayout.SmartFlowLayout;
import com.jh.qgp.view.flowlayout.SmartTagAdapter;

import java.util.List;

/**
 * 退款原因标签适配器
 */
public class SmartRefundReasonAdapter extends SmartTagAdapter<String> {
    private Context mContext;

    public SmartRefundReasonAdapter(List<String> mTagDatas, Context context) {
        super(mTagDatas);
        this.mContext = context;
    }

    @Override
    public View getView(SmartFlowLayout parent, int position, String o) {
        TextView tv = new TextView(mContext);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 8dp to the right and 10dp above space the tags apart as they wrap in the flow.
        lp.rightMargin = dip2px(mContext, 8);
        lp.topMargin = dip2px(mContext, 10);
        tv.setLayoutParams(lp);
        // 默认（未选中）样式
        tv.setTextColor(Color.parseColor("#2d2f32"));
        // A size given without a unit is read as sp.
        tv.setTextSize(12);
        tv.setPadding(dip2px(mContext, 15), dip2px(mContext, 7), dip2px(mContext, 15), dip2px(mContext, 7));

        // 设置背景
        tv.setBackgroundResource(R.drawable.shape_solid_f5f5f5_corner4);
        tv.setText(o);

        return tv;
    }

    /**
     * dip转为PX
     */
    private int dip2px(Context context, float dipValue) {
        // Scales by screen density and adds 0.5 before the int cast to round; e.g. 8dp at density
        // 2.75 gives 22.5, which becomes 22.
        float fontScale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * fontScale + 0.5f);
    }

    @Override
    public void unSelected(int position, View view) {
        TextView tv = (TextView) view;
        // 取消选择时的样式
        tv.setTextColor(Color.parseColor("#2d2f32"));
        tv.setBackgroundResource(R.drawable.shape_solid_f5f5f5_corner4);
    }

    @Override
    public void onSelected(int position, View view) {
        TextView tv = (TextView) view;
        // 选中时的样式
        tv.setTextColor(Color.parseColor("#f76b2d"));
        // Selection changes only color and background; the size, padding and margins set in
        // getView stay the same.
        tv.setBackgroundResource(R.drawable.shape_solid_fef0ea_corner_4);
    }
}
