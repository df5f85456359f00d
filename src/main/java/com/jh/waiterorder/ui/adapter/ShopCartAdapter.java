/*
 * Shows shopping-cart lines through BaseQuickAdapter, one layout per cart entry, with the dish
 * name in bold followed by its SKU and flavor in grey. The isEffective flag, fixed at
 * construction, picks one of two row styles for the whole list: valid lines show price and
 * quantity controls, invalid lines show their failure reason and a delete button. Combo contents
 * become child rows of a fixed-width container, and the first child row carries an arrow that
 * collapses or re-expands the rest through switchCombosView. Delete, minus and plus taps are
 * reported through the base adapter's child-click mechanism, and payload binds refresh only the
 * quantity text.
 */
package com.jh.waiterorder.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.ordermeal.R;
import com.jh.qgp.utils.ViewUtils;
import com.jh.utils.HandleStrHelper;
import com.jh.utils.SpanUtils;
import com.jh.waiterorder.bean.MealShopCartBean;

import java.util.List;

public class ShopCartAdapter extends BaseQuickAdapter<MealShopCartBean, BaseViewHolder> {

    /**
     * Chosen once in the constructor; true styles every row as valid, false styles every row as
     * invalid.
     */
    private boolean isEffective;
    private Context mContext;
    private List<MealShopCartBean> mData;
    private int width;
    /**
     * Width for the combo container: 0.58 of the width returned by ViewUtils, for example 1080
     * gives 626.4.
     */
    private double laySize;

    public ShopCartAdapter(List<MealShopCartBean> data, Context mContext, boolean isEffective) {
        super(R.layout.lay_cart_item, data);

        this.mContext = mContext;

        this.mData = data;

        this.isEffective = isEffective;

        width = ViewUtils.getWidth(mContext);

        laySize = width * 0.58;
    }

    /**
     * Called by BaseQuickAdapter for each full bind; sets the title, rebuilds the combo rows, then
     * applies the valid or invalid styling.
     */
    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final MealShopCartBean mealShopCartBean) {
        SpanUtils.with((TextView) baseViewHolder.getView(R.id.tv_info))
                .append(mealShopCartBean.getShopInfo()).setBold()
                .setForegroundColor(mContext.getResources().getColor(R.color.black_333))
                .append(HandleStrHelper.handleStr(mealShopCartBean.getSku()))
                .setForegroundColor(mContext.getResources().getColor(R.color.black_999))
                .append(HandleStrHelper.handleStr(mealShopCartBean.getFlavor()))
                .setForegroundColor(mContext.getResources().getColor(R.color.black_999)).create();

        final TextView tv_price_or_status = baseViewHolder.getView(R.id.tv_price_or_status);
        final LinearLayout ll_add_combos = baseViewHolder.getView(R.id.ll_add_combos);
        // The height argument -2.0 equals the numeric value of LayoutParams.WRAP_CONTENT.
        ViewUtils.setViewSize(ll_add_combos, laySize, -2.0);
        // Rows are recycled, so old combo child views are cleared first; otherwise each bind would
        // append to the last one's rows.
        ll_add_combos.removeAllViews();

        // 设置套餐
        if (mealShopCartBean.getComList() != null && mealShopCartBean.getComList().size() > 0) {
            ll_add_combos.setVisibility(View.VISIBLE);
            int size = mealShopCartBean.getComList().size();
            for (int i = 0; i < size; i++) {
                int itemsSize = mealShopCartBean.getComList().get(i).getItems().size();
                for (int j = 0; j < itemsSize; j++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.lay_combos_item_cart, null);
                    TextView tv_name = view.findViewById(R.id.tv_name);
                    if (TextUtils.isEmpty(mealShopCartBean.getComList().get(i).getItems().get(j).getSkuName())) {
                        // Row text is "count x name", plus "/skuName" when a SKU name exists, for
                        // example 2, "Rice", "Large" gives "2 x Rice/Large".
                        tv_name.setText(mealShopCartBean.getComList().get(i).getItems().get(j).getCount() + " x " + mealShopCartBean.getComList().get(i).getItems().get(j).getName());
                    } else {
                        tv_name.setText(mealShopCartBean.getComList().get(i).getItems().get(j).getCount() + " x " + mealShopCartBean.getComList().get(i).getItems().get(j).getName() + "/" + mealShopCartBean.getComList().get(i).getItems().get(j).getSkuName());
                    }
                    // Only the first row gets the fold arrow; its selected state true means the
                    // list is expanded.
                    if (i == 0 && j == 0) {
                        //套餐布局折叠
                        final ImageView iv_all = view.findViewById(R.id.iv_all);
                        iv_all.setVisibility(View.VISIBLE);
                        iv_all.setSelected(true);
                        iv_all.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switchCombosView(ll_add_combos, mealShopCartBean, (ImageView) v);
                            }
                        });
                    }
                    ll_add_combos.addView(view);
                }
            }
        } else {
            ll_add_combos.setVisibility(View.GONE);
        }

        if (isEffective) {

            // Price is parsed as a double and shown with two decimals, for example "8" becomes "¥
            // 8.00"; a non-numeric price string throws NumberFormatException.
            tv_price_or_status.setText("¥ " + String.format("%.2f", Double.parseDouble(mealShopCartBean.getPrice())));
            tv_price_or_status.setTextColor(mContext.getResources().getColor(R.color.color_f76b2d));
            tv_price_or_status.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // In BaseQuickAdapter, setGone with false hides the view and true shows it: valid rows
            // hide delete and show minus, count and plus.
            baseViewHolder.setGone(R.id.iv_del, false);
            baseViewHolder.setGone(R.id.iv_sub_dishes, true);
            baseViewHolder.setGone(R.id.tv_dishes_num, true);
            baseViewHolder.setGone(R.id.iv_add_dishes, true);
            baseViewHolder.setText(R.id.tv_dishes_num, "" + mealShopCartBean.getNum());

            // The divider is hidden on the last row so no line appears under the final entry.
            if (baseViewHolder.getLayoutPosition() == getItemCount() - 1) {
                baseViewHolder.setVisible(R.id.v_line, false);
            } else {
                baseViewHolder.setVisible(R.id.v_line, true);
            }

        } else {

            tv_price_or_status.setText(mealShopCartBean.getFailure_reason());
            tv_price_or_status.setTextColor(mContext.getResources().getColor(R.color.black_999));
            tv_price_or_status.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            // Invalid rows show delete and hide the quantity controls, so they can only be
            // removed.
            baseViewHolder.setGone(R.id.iv_del, true);
            baseViewHolder.setGone(R.id.iv_sub_dishes, false);
            baseViewHolder.setGone(R.id.tv_dishes_num, false);
            baseViewHolder.setGone(R.id.iv_add_dishes, false);

            baseViewHolder.setBackgroundColor(R.id.rl_lay, mContext.getResources().getColor(R.color.color_ffffff));

            if (baseViewHolder.getLayoutPosition() == getItemCount() - 1) {
                baseViewHolder.setVisible(R.id.v_line, false);
            } else {
                baseViewHolder.setVisible(R.id.v_line, true);
            }

        }

        // These views report taps to the adapter's item-child click listener, which receives the
        // view id and position.
        baseViewHolder.addOnClickListener(R.id.iv_del).addOnClickListener(R.id.iv_sub_dishes).addOnClickListener(R.id.iv_add_dishes);

    }

    /**
     * With payloads, only the count text is refreshed from mData, leaving combo rows and styling
     * as the last full bind set them.
     */
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {

        if (payloads.isEmpty()) {
            convert(holder, mData.get(position));
        } else {
            holder.setText(R.id.tv_dishes_num, "" + mData.get(position).getNum());
        }
    }


    // 展开/折叠套餐布局
    private void switchCombosView(ViewGroup parent, MealShopCartBean mealShopCartBean, ImageView iv_all) {
        // Collapsing removes every child after index 0, keeping the first row and its arrow.
        if (iv_all.isSelected()) {
            iv_all.setSelected(false);
            parent.removeViews(1, parent.getChildCount() - 1);
            iv_all.setImageResource(R.drawable.arrow_down);
        } else {
            // Expanding rebuilds rows from the bean; it is reached only through the arrow, which
            // exists only when the combo list is non-empty.
            iv_all.setSelected(true);
            iv_all.setImageResource(R.drawable.arrow_up);
            int size = mealShopCartBean.getComList().size();
            for (int i = 0; i < size; i++) {
                int itemsSize = mealShopCartBean.getComList().get(i).getItems().size();
                for (int j = 0; j < itemsSize; j++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.lay_combos_item_cart, null);
                    TextView tv_name = view.findViewById(R.id.tv_name);
                    if (TextUtils.isEmpty(mealShopCartBean.getComList().get(i).getItems().get(j).getSkuName())) {
                        tv_name.setText(mealShopCartBean.getComList().get(i).getItems().get(j).getCount() + " x " + mealShopCartBean.getComList().get(i).getItems().get(j).getName());
                    } else {
                        tv_name.setText(mealShopCartBean.getComList().get(i).getItems().get(j).getCount() + " x " + mealShopCartBean.getComList().get(i).getItems().get(j).getName() + "/" + mealShopCartBean.getComList().get(i).getItems().get(j).getSkuName());
                    }
                    // The first item is skipped because its row, with the arrow, was kept when
                    // collapsing.
                    if (i == 0 && j == 0) {
                        continue;
                    }
                    parent.addView(view);
                }
            }
        }
    }


}
