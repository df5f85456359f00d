/*
 * Builds one coupon chip per DiscountsBean for the row adapter's coupon flow, entirely in code
 * with no layout file. Each chip is a single-line-height TextView with a fixed 18 dp height, 12 sp
 * text, 4 dp right and top margins and 4 dp side padding. The discount type chooses between two
 * text-color and outline pairs.
 */
package com.jh.smartecommercehomecomponent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.qgp.view.flowlayout.SmartFlowLayout;
import com.jh.qgp.view.flowlayout.SmartTagAdapter;
import com.jh.smartecommercehomecomponent.R;
import com.jh.smartecommercehomecomponent.bean.DiscountsBean;

import java.util.List;

/**
 * 定制_商城首页_商户推荐优惠券适配器
 *
 */
public class SmartMapRecommendShopCouponAdapter extends SmartTagAdapter<DiscountsBean> {

    private Context mContext;

    public SmartMapRecommendShopCouponAdapter(List<DiscountsBean> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(SmartFlowLayout parent, int position, DiscountsBean discountsBean) {
        TextView tv = new TextView(mContext);
        // Margins travel in these params; the flow layout that hosts the chip receives them with
        // the view.
        LinearLayout.LayoutParams marginLayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutparams.rightMargin = dip2px(mContext, 4f);
        marginLayoutparams.topMargin = dip2px(mContext, 4f);
        tv.setLayoutParams(marginLayoutparams);
        tv.setTextSize(12);
        tv.setHeight(dip2px(mContext, 18f));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(dip2px(mContext, 4f), 0, dip2px(mContext, 4f), 0);
        // Only type 2 gets the first color and outline; every other type, including any new value,
        // gets the second.
        if (discountsBean.getType().intValue() == 2) {
            tv.setTextColor(Color.parseColor("#D3931B"));
            tv.setBackgroundResource(R.drawable.shape_stroke1_d3931b_corner_2);
        } else {
            tv.setTextColor(Color.parseColor("#EA3149"));
            tv.setBackgroundResource(R.drawable.shape_stroke1_fa5555_corner_2);
        }
        tv.setText(discountsBean.getName());
        return tv;
    }

    //dp->px
    private int dip2px(Context context, float f) {
        // Same rounding as in the row adapter: 18 dp at density 1.5 is 27 + 0.5, giving 27 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (f * scale + 0.5f);
    }
}
