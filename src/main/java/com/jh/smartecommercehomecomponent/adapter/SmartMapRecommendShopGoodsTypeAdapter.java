/*
 * Supplies the category tags for the row adapter's goods section and restyles them when the flow
 * layout changes the selection. getView builds each tag in code from the ProductsBean name with
 * fixed margins, padding and the unselected look. onSelected switches a tag to white text on a
 * filled background, and unSelected restores exactly the look getView sets. The row adapter drives
 * selection by calling setSelectedList with the first position on bind, or with the tapped
 * position.
 */
package com.jh.smartecommercehomecomponent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.qgp.view.flowlayout.SmartFlowLayout;
import com.jh.qgp.view.flowlayout.SmartTagAdapter;
import com.jh.smartecommercehomecomponent.R;
import com.jh.smartecommercehomecomponent.bean.ProductsBean;

import java.util.List;

/**
 * 定制_商城首页_商户推荐商品分类适配器
 *
 */
public class SmartMapRecommendShopGoodsTypeAdapter extends SmartTagAdapter<ProductsBean> {

    private Context mContext;

    public SmartMapRecommendShopGoodsTypeAdapter(List<ProductsBean> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(SmartFlowLayout parent, int position, ProductsBean bean) {
        TextView tv = new TextView(mContext);
        LinearLayout.LayoutParams marginLayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutparams.rightMargin = dip2px(mContext, 8f);
        marginLayoutparams.topMargin = dip2px(mContext, 10f);
        tv.setLayoutParams(marginLayoutparams);
        tv.setTextColor(Color.parseColor("#2d2f32"));
        tv.setTextSize(12);
        // 15 dp horizontal and 7 dp vertical padding give the pill shape that the rounded
        // background drawable outlines.
        tv.setPadding(dip2px(mContext, 15f), dip2px(mContext, 7f), dip2px(mContext, 15f), dip2px(mContext, 7f));
        tv.setBackgroundResource(R.drawable.shape_solid_f5f5f5_corner4);
        tv.setText(bean.getName());
        return tv;
    }

    //dp->px
    private int dip2px(Context context, float f) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (f * scale + 0.5f);
    }

    @Override
    public void unSelected(int position, View view) {
        // The cast holds because getView returns only TextViews for this adapter.
        TextView tv = (TextView) view;
        tv.setTextColor(Color.parseColor("#2d2f32"));
        // Must stay identical to the color and background set in getView, or a deselected tag
        // would look different from one never selected.
        tv.setBackgroundResource(R.drawable.shape_solid_f5f5f5_corner4);
    }

    @Override
    public void onSelected(int position, View view) {
        TextView tv = (TextView) view;
        tv.setTextColor(Color.parseColor("#ffffff"));
        // Only the text color and background change on selection; size and padding stay as getView
        // set them.
        tv.setBackgroundResource(R.drawable.shape_solid_1377e3_corner4);
    }
}
