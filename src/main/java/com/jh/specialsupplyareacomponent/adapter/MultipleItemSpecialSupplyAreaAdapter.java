/*
 * Binds special-supply items to one of two row layouts, chosen by the item type registered in the
 * constructor. Row and image sizes are computed once from the screen width and reapplied on every
 * bind. Each bind shows either a product block or an empty-product block, depending on whether the
 * item has a product. For a product, the buy icon or a description is shown depending on whether
 * the item is enabled, and one label is built per SKU. Only type 1 rows set the title's top margin
 * and show an optional, clickable action name.
 */
package com.jh.specialsupplyareacomponent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.qgp.view.MoneyView;
import com.jh.specialsupplyareacomponent.R;
import com.jh.specialsupplyareacomponent.bean.MultipleItemSpecialSupplyAreaBean;

import java.util.List;

public class MultipleItemSpecialSupplyAreaAdapter extends BaseMultiItemQuickAdapter<MultipleItemSpecialSupplyAreaBean, BaseViewHolder> {
    private int screenWidth;
    private int width;
    private int firstHeight;
    private int secondHeight;
    private int topMargin;
    private int imgSize;
    private Context mContext;


    public MultipleItemSpecialSupplyAreaAdapter(List<MultipleItemSpecialSupplyAreaBean> data, int screenWidth,Context context) {
        super(data);
        this.screenWidth = screenWidth;
        // All sizes are fractions of screenWidth truncated to int; for a 1080-pixel screen, width
        // is 972, firstHeight 680, secondHeight 410, topMargin 172 and imgSize 270.
        width = (int) (0.9 * screenWidth);
        firstHeight = (int) (0.63 * screenWidth);
        secondHeight = (int) (0.38 * screenWidth);
        topMargin = (int) (0.16 * screenWidth);
        imgSize = (int) (0.25 * screenWidth);
        mContext = context;
        // Type 1 uses the taller row and type 2 the shorter one; convert's switch handles only
        // these two values, so an item of any other type gets no data bound.
        addItemType(1, R.layout.lay_special_supply_good_list_item1);
        addItemType(2, R.layout.lay_special_supply_good_list_item2);

    }


    @Override
    protected void convert(BaseViewHolder helper, MultipleItemSpecialSupplyAreaBean item) {
        // Holders are recycled, so every branch sets sizes and the visibility of both blocks again
        // rather than relying on what a previous item left behind.
        switch (helper.getItemViewType()) {
            case 1:
                setViewSize(helper.getView(R.id.rl_lay1), width, firstHeight);
                setViewSize(helper.getView(R.id.iv_good_img), imgSize, imgSize);
                setViewTopMargin(helper.getView(R.id.tv_sort_name), topMargin);
                // Exactly one of rl_good_lay and ll_no_good_lay is shown: setGone with true makes
                // a view visible, and with false removes it from layout.
                if (item.isHasGoodLay()) {
                    helper.setGone(R.id.rl_good_lay, true);
                    helper.setGone(R.id.ll_no_good_lay, false);
                    JHImageLoader.with(mContext).rectRoundCorner(4).url(item.getPicturePath()).into(helper.getView(R.id.iv_good_img));
                    helper.setText(R.id.tv_info, item.getName());
                    MoneyView moneyView = (MoneyView) helper.getView(R.id.mv_real_price);
                    moneyView.setMoneyText(item.getSpecialPrice() + "");
                    TextView marketPrice = (TextView) helper.getView(R.id.tv_market_price);
                    marketPrice.setText("¥" + item.getPrice());
                    // OR-ing the flag keeps the view's other paint flags, and setting it again on
                    // a recycled view changes nothing.
                    marketPrice.setPaintFlags(marketPrice.getPaintFlags() | (Paint.STRIKE_THRU_TEXT_FLAG));//中间加删除线
                    helper.setText(R.id.tv_sort_name, item.getTitle());
                    // Enabled items show the buy icon and hide the description; disabled items
                    // hide the icon and show their description text instead.
                    if (item.isEnabled()) {
                        //可用，立即购买；非可用，专区开始时间
                        helper.setGone(R.id.tv_start_level_des, false);
                        helper.setGone(R.id.iv_buy_now, true);
                    } else {
                        //可用，立即购买；非可用，专区开始时间
                        helper.setGone(R.id.tv_start_level_des, true);
                        helper.setText(R.id.tv_start_level_des, item.getDescription());
                        helper.setGone(R.id.iv_buy_now, false);
                    }
                    if (item.getSkuBeans() != null && item.getSkuBeans().size() > 0) {
                        LinearLayout linearLayout = helper.getView(R.id.ll_add_label);
                        linearLayout.setVisibility(View.VISIBLE);
                        // Labels from the item this holder showed before are cleared first;
                        // otherwise each rebind would append to the old labels.
                        linearLayout.removeAllViews();
                        for (int i = 0, l = item.getSkuBeans().size(); i < l; i++) {
                            TextView textView = new TextView(mContext);
                            textView.setTextSize(12);
                            textView.setTextColor(Color.parseColor("#99a0b6"));
                            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_special_supply_solid_f4f4f4_corner4));
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // The right margin is a raw pixel value, while setTextSize(12) is in
                            // scaled pixels.
                            layoutParams.rightMargin = 5;
                            textView.setLayoutParams(layoutParams);
                            textView.setText(item.getSkuBeans().get(i).getSecondAttribute());
                            linearLayout.addView(textView);
                        }
                    } else {
                        // setVisible with false hides the label row but, unlike setGone, keeps its
                        // space in the layout.
                        helper.setVisible(R.id.ll_add_label, false);
                    }
                } else {
                    // A width of -1 is MATCH_PARENT, so the empty block fills its parent's width
                    // and is imgSize tall.
                    setViewSize(helper.getView(R.id.ll_no_good_lay), -1, imgSize);
                    helper.setGone(R.id.rl_good_lay, false);
                    helper.setGone(R.id.ll_no_good_lay, true);
                    helper.setText(R.id.tv_sort_name, item.getTitle());
                }

                // An empty or null action name removes the action view. Otherwise the name is
                // shown and registered as a child click, so taps reach the adapter's
                // item-child-click listener.
                if (TextUtils.isEmpty(item.getActionName())) {
                    helper.setGone(R.id.tv_show_action_name, false);
                } else {
                    helper.setGone(R.id.tv_show_action_name, true);
                    helper.setText(R.id.tv_show_action_name, item.getActionName());
                    helper.addOnClickListener(R.id.tv_show_action_name);
                }

                break;
            case 2:
                // Same as type 1 except the row uses secondHeight, and the title margin, title
                // text and action name are left untouched.
                setViewSize(helper.getView(R.id.rl_lay1), width, secondHeight);
                setViewSize(helper.getView(R.id.iv_good_img), imgSize, imgSize);
                if (item.isHasGoodLay()) {
                    helper.setGone(R.id.rl_good_lay, true);
                    helper.setGone(R.id.ll_no_good_lay, false);
                    JHImageLoader.with(mContext).rectRoundCorner(4).url(item.getPicturePath()).into(helper.getView(R.id.iv_good_img));
                    helper.setText(R.id.tv_info, item.getName());
                    MoneyView moneyView = (MoneyView) helper.getView(R.id.mv_real_price);
                    moneyView.setMoneyText(item.getSpecialPrice() + "");
                    TextView marketPrice = (TextView) helper.getView(R.id.tv_market_price);
                    marketPrice.setText("¥" + item.getPrice());
                    marketPrice.setPaintFlags(marketPrice.getPaintFlags() | (Paint.STRIKE_THRU_TEXT_FLAG));//中间加删除线
                    if (item.isEnabled()) {
                        //可用，立即购买；非可用，专区开始时间
                        helper.setGone(R.id.tv_start_level_des, false);
                        helper.setGone(R.id.iv_buy_now, true);
                    } else {
                        //可用，立即购买；非可用，专区开始时间
                        helper.setGone(R.id.tv_start_level_des, true);
                        helper.setText(R.id.tv_start_level_des, item.getDescription());
                        helper.setGone(R.id.iv_buy_now, false);
                    }

                    if (item.getSkuBeans() != null && item.getSkuBeans().size() > 0) {
                        LinearLayout linearLayout = helper.getView(R.id.ll_add_label);
                        linearLayout.setVisibility(View.VISIBLE);
                        linearLayout.removeAllViews();
                        for (int i = 0, l = item.getSkuBeans().size(); i < l; i++) {
                            TextView textView = new TextView(mContext);
                            textView.setTextSize(12);
                            textView.setTextColor(Color.parseColor("#99a0b6"));
                            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_special_supply_solid_f4f4f4_corner4));
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.rightMargin = 5;
                            textView.setLayoutParams(layoutParams);
                            textView.setText(item.getSkuBeans().get(i).getSecondAttribute());
                            linearLayout.addView(textView);
                        }
                    } else {
                        helper.setVisible(R.id.ll_add_label, false);
                    }
                } else {
                    setViewSize(helper.getView(R.id.ll_no_good_lay), -1, imgSize);
                    helper.setGone(R.id.rl_good_lay, false);
                    helper.setGone(R.id.ll_no_good_lay, true);
                }
                break;
        }
    }

    /**
     * Needs the view to already have non-null layout params; only their width and height are
     * replaced, and setLayoutParams triggers a new layout.
     */
    private void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * The cast requires the view's layout params to be MarginLayoutParams, otherwise it throws
     * ClassCastException.
     */
    private void setViewTopMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = margin;
        view.setLayoutParams(layoutParams);
    }

}
