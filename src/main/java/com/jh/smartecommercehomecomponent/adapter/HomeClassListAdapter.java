/*
 * Binds product labels to lay_home_class_item rows for the home page's switch bar. Each row shows
 * either the label's name as text or its icon as a 24dp-high image. The description shows only
 * when flag is true. A selected label gets the accent colour and a visible indicator, driven by
 * the item's isSelect value. Row width is chosen by comparing the adapter's item count with
 * classNum. setFlag changes the description visibility for every row at once by rebinding them
 * all.
 */
package com.jh.smartecommercehomecomponent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.smartecommercehomecomponent.R;
import com.jh.smartecommercehomecomponent.bean.ShowLayoutBean;

import java.util.List;

/**
 * 首页切换栏adapter
 */
public class HomeClassListAdapter extends BaseQuickAdapter<ShowLayoutBean.ProductLabelsBean, BaseViewHolder> {
    private Context mContext;
    /**
     * 是否显示描述
     */
    private boolean flag;
    /**
     * Item count threshold: above it rows wrap their content, and at or below it each row takes
     * the full parent width.
     */
    private int classNum;

    public HomeClassListAdapter(List<ShowLayoutBean.ProductLabelsBean> data, Context mContext, boolean flag, int classNum) {
        super(R.layout.lay_home_class_item, data);
        this.mContext = mContext;
        this.flag = flag;
        this.classNum = classNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowLayoutBean.ProductLabelsBean item) {

        LinearLayout llLay = helper.getView(R.id.ll_lay1);
        // getItemCount is the adapter's count, not the data list size. With classNum 4, five items
        // give wrap-content rows, and four or fewer give match-parent rows.
        if (getItemCount() > classNum) {
            llLay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            llLay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // BaseViewHolder.setGone shows the view when passed true and sets it GONE when passed
        // false. So the description is visible exactly when flag is true.
        helper.setGone(R.id.tv_description,flag);
        // With no icon, the label is shown as text and the image is hidden. Both visibilities are
        // set on every bind because view holders are reused across items.
        if (TextUtils.isEmpty(item.getIcon())) {
            helper.setGone(R.id.tv_name,true);
            helper.setGone(R.id.iv_img,false);
            helper.setText(R.id.tv_name,item.getName());
        } else {
            helper.setGone(R.id.tv_name,false);
            helper.setGone(R.id.iv_img,true);
            ImageView view = helper.getView(R.id.iv_img);
            // The icon's height is fixed at 24dp, converted with dip2px.
            view.getLayoutParams().height = HomeClassListAdapter.dip2px(mContext, 24);
            JHImageLoader.with(mContext)
                    .url(item.getIcon())
                    .scale(2)
                    .into(helper.getView(R.id.iv_img));
        }
        helper.setText(R.id.tv_description, item.getDescription());
        Log.e("tag", item.isSelect() + "///" + helper.getLayoutPosition());
        // Selected rows use colour goods_ea3169 for the description and show v_indicator. A
        // text-only name also gets that colour at 18sp. Unselected rows revert to goods_2f3856,
        // 15sp and a hidden indicator. Every bind sets every property, so no style from a recycled
        // holder survives.
        if (item.isSelect()) {
            if (TextUtils.isEmpty(item.getIcon())) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.goods_ea3169));
                ((TextView) helper.getView(R.id.tv_name)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.getView(R.id.tv_description).getLayoutParams();
                params.topMargin = dip2px(mContext, 4f);
            } else {
                TextView v = helper.getView(R.id.tv_description);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                params.topMargin = dip2px(mContext, 4f);
                v.setLayoutParams(params);
            }
            helper.setTextColor(R.id.tv_description, mContext.getResources().getColor(R.color.goods_ea3169));
            helper.setVisible(R.id.v_indicator, true);
        } else {
            if (TextUtils.isEmpty(item.getIcon())) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.goods_2f3856));
                ((TextView) helper.getView(R.id.tv_name)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.getView(R.id.tv_description).getLayoutParams();
                // Only the text-only unselected state uses a 7dp gap above the description. Every
                // other state uses 4dp.
                params.topMargin = dip2px(mContext, 7f);
            } else {
                TextView v = helper.getView(R.id.tv_description);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                params.topMargin = dip2px(mContext, 4f);
                v.setLayoutParams(params);
            }
            helper.setTextColor(R.id.tv_description, mContext.getResources().getColor(R.color.goods_2f3856));
            helper.setVisible(R.id.v_indicator, false);
        }
    }

    public void setFlag(boolean flag) {
        // If the value is unchanged, the method returns early and skips a full rebind.
        if (this.flag == flag) {
            return;
        }
        this.flag = flag;
        // Rebinding every row lets convert apply the new description visibility to the rows
        // already on screen.
        notifyDataSetChanged();
    }

    /**
     * Converts dp to pixels by multiplying by the display density and adding 0.5 before
     * truncating, which rounds positive values to the nearest pixel. At density 1.5, 7dp gives
     * 10.5 + 0.5 = 11.0, which is 11px, and 24dp gives 36px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
