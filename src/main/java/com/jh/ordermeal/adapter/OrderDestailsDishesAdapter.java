/*
 * Binds each dish line of an order into a recycled row. A row shows the product image, name,
 * remaining quantity and its total price, and optional SKU, flavors and cook. It then shows either
 * a list of combo parts or a discount row, followed by refund details and per-item operations. The
 * constructor derives the image and combo sizes from the screen width once, and convert applies
 * them on every bind. Combo lists start expanded, and the arrow on their first row calls
 * switchCombosView to collapse or rebuild them. Discount taps go through the adapter's child-click
 * mechanism rather than being handled here.
 */
package com.jh.ordermeal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.ordermeal.R;
import com.jh.ordermeal.inter.OnItemChildOperation;
import com.jh.ordermeal.responses.OrderListBean;
import com.jh.ordermeal.utils.Utils;
import com.jh.qgp.utils.OperationUtils;
import com.jh.qgp.utils.SpanUtils;
import com.jh.qgp.utils.ViewUtils;

import java.util.List;

public class OrderDestailsDishesAdapter extends
        BaseQuickAdapter<OrderListBean.ItemsBean.ItemsBean1, BaseViewHolder> {
    private Context context;
    private boolean flag;
	private int width;
	private double laySize;
	private int imgSize;
	private OnItemChildOperation mOnItemChildOperation;

    public OrderDestailsDishesAdapter(List<OrderListBean.ItemsBean.ItemsBean1> categoryBeanList, Context
            context) {
        super(R.layout.lay_pic_hall_food_single, categoryBeanList);
        this.context = context;
		// With a width of 1080, laySize is 648.0 and imgSize is (int) 226.8 = 226, so the
		// thumbnail is a 226 by 226 square and the combo container is 648 wide.
		width = ViewUtils.getWidth(context);
		laySize = width * 0.6;
		imgSize = (int) (width * 0.21);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderListBean.ItemsBean.ItemsBean1 item) {
        // The divider under a row is hidden only at the last adapter position, so the list does
        // not end on a line. Because rows are recycled, the else branch must restore it.
        int position = helper.getLayoutPosition();
        if (position == (getItemCount() - 1)) {
            helper.getView(R.id.v_line1).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.v_line1).setVisibility(View.VISIBLE);
        }
        // With BaseViewHolder.setGone the boolean means visible, so the second divider is shown on
        // every bind.
        helper.setGone(R.id.v_line2, true);
        ImageView imageView = helper.getView(R.id.iv_img);
		ViewUtils.setViewSize(imageView, imgSize, imgSize);
		JHImageLoader.with(context).url(item.getProductPicture()).rectRoundCorner(6).into(imageView);
        helper.setText(R.id.tv_good_name, item.getProductName());
        // The quantity shown is what remains after refunds: 3 ordered with 1 refunded shows "x 2".
        int count = item.getCount() - item.getRefundCount();
        helper.setText(R.id.tv_good_num, "x " + count);
        double price;
        // A zero remaining count gives 0 without multiplying. Otherwise 2 times 12.5 gives 25.0,
        // which the two-decimal format below renders as "¥ 25.00".
        if(count != 0){
             price = OperationUtils.mul(count, item.getPrice());
        }else{
            price = 0;
        }
        helper.setText(R.id.tv_good_price, "¥ " +String.format("%.2f", price));
        TextView tvSku = helper.getView(R.id.tv_good_sku);
        TextView tvFlavors = helper.getView(R.id.tv_good_flavors);
        TextView tvCookName = helper.getView(R.id.tv_good_cook);
        // An empty or null SKU or flavor collapses its view (GONE), while an empty cook name only
        // hides its view (INVISIBLE), so the cook line keeps its space.
        if (TextUtils.isEmpty(item.getSkuName())) {
            tvSku.setVisibility(View.GONE);
        } else {
            tvSku.setVisibility(View.VISIBLE);
            tvSku.setText(item.getSkuName());
        }
        if (TextUtils.isEmpty(item.getFlavors())) {
            tvFlavors.setVisibility(View.GONE);
        } else {
            tvFlavors.setVisibility(View.VISIBLE);
            tvFlavors.setText(item.getFlavors());
        }

		if(TextUtils.isEmpty(item.getCookName())) {
			tvCookName.setVisibility(View.INVISIBLE);
		} else {
			tvCookName.setVisibility(View.VISIBLE);
			tvCookName.setText(item.getCookName());
		}
        LinearLayout ll_add_combos = helper.getView(R.id.ll_add_combos);
        ViewUtils.setViewSize(ll_add_combos,laySize,LinearLayout.LayoutParams.WRAP_CONTENT);
        // The holder is recycled, so combo rows inflated for a previous item must be cleared
        // before this item's rows are added.
        ll_add_combos.removeAllViews();

        // When combos exist, the discount row is removed and each combo part becomes one row
        // reading "count x name", or "count x name/sku" when it has a SKU.
        if(item.getCombos() != null && item.getCombos().size()>0) {
            helper.setGone(R.id.ll_discount,false);
            ll_add_combos.setVisibility(View.VISIBLE);
            int size = item.getCombos().size();
            for(int i=0;i<size;i++) {
                View viewCombosItem = LayoutInflater.from(mContext).inflate(R.layout.lay_combos_item_cart, null);
                TextView tvName = viewCombosItem.findViewById(R.id.tv_name);
                if(TextUtils.isEmpty(item.getCombos().get(i).getSkuName())) {
                    tvName.setText(item.getCombos().get(i).getCount()+" x "+item.getCombos().get(i).getName());
                } else {
                    tvName.setText(item.getCombos().get(i).getCount()+" x "+item.getCombos().get(i).getName()+"/"+item.getCombos().get(i).getSkuName());
                }
                // Only the first row carries the expand/collapse arrow. It starts selected, which
                // matches the fully expanded list being built here.
                if(i==0) {
                    ImageView iconImav = viewCombosItem.findViewById(R.id.iv_all);
                    iconImav.setVisibility(View.VISIBLE);
                    iconImav.setSelected(true);
                    iconImav.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switchCombosView(ll_add_combos, item, (ImageView) view);
                        }
                    });
                }
                ll_add_combos.addView(viewCombosItem);
            }
        }else {
            // Without combos, the container is INVISIBLE rather than GONE, so it still takes its
            // laid-out space, and the discount row is shown instead.
            ll_add_combos.setVisibility(View.INVISIBLE);
            helper.setGone(R.id.ll_discount,true);
            //依据折扣和活动ID来设置折扣文字
            if (!TextUtils.isEmpty(item.getDiscountOff())&&!TextUtils.isEmpty(item.getActivityId())) {
                helper.setGone(R.id.tv_select_discount, false);
                helper.setGone(R.id.tv_discount_amount, true);
                // Builds the applied-discount label as styled spans: the discount value, the
                // deducted amount after "-¥", a separator and the revoke label.
                SpanUtils.with((TextView) helper.getView(R.id.tv_discount_amount))
                        .append("折扣:")
                        .append(item.getDiscountOff())
                        .append("折 ")
                        .append("-¥")
                        .append(item.getDiscountOffAmount())
                        .setForegroundColor(Color.parseColor("#2d2f32"))
                        .append(" | ")
                        .setForegroundColor(Color.parseColor("#bfc0c2"))
                        .append("撤销")
                        .setForegroundColor(Color.parseColor("#f76b2d"))
                        .create();
                // Taps on this child go to the adapter's OnItemChildClickListener. There the view
                // id tells the applied-discount label apart from the select-discount view
                // registered in the else branch.
                helper.addOnClickListener(R.id.tv_discount_amount);
            }else {
                helper.setGone(R.id.tv_select_discount, true);
                helper.setGone(R.id.tv_discount_amount, false);
                helper.addOnClickListener(R.id.tv_select_discount);
            }

        }
        TextView tv_refund_reason = helper.getView(R.id.tv_refund);
        TextView tv_refund_num = helper.getView(R.id.tv_refund_num);
        LinearLayout ll_refund = helper.getView(R.id.ll_refund);
        // The refund block appears only for a positive refund count. Reasons are joined with
        // newlines and no trailing break, so ["a","b"] becomes "a\nb". A null or empty list hides
        // the reason view but keeps its space.
        if (item.getRefundCount() > 0) {
            ll_refund.setVisibility(View.VISIBLE);
            tv_refund_num.setText("退 " + item.getRefundCount());
            if (item.getRefundReasons() == null || item.getRefundReasons().size() <= 0) {
                tv_refund_reason.setVisibility(View.INVISIBLE);
            } else {
                tv_refund_reason.setVisibility(View.VISIBLE);
                StringBuilder reasonStr = new StringBuilder();
                for(int i=0;i<item.getRefundReasons().size();i++) {
                    reasonStr.append(item.getRefundReasons().get(i));
                    if(i!=item.getRefundReasons().size()-1) {
                        reasonStr.append("\n");
                    }
                }
                tv_refund_reason.setText(reasonStr.toString());
            }
        } else {
            ll_refund.setVisibility(View.GONE);
        }
        // Operations receive the same remaining count as the quantity label, together with the
        // item id, refund detail and product name.
        Utils.showOperation(context,mOnItemChildOperation,helper,item.getOperations(),item.getId(),item.getRefundDetail(),item.getCount()-item.getRefundCount(),item.getProductName());
    }

    /**
     * Stores the flag and then replaces the whole list through BaseQuickAdapter.setNewData, which
     * rebinds the rows.
     */
    public void setNotifyNewData(List<OrderListBean.ItemsBean.ItemsBean1> newData, boolean flag) {
        this.flag = flag;
        super.setNewData(newData);
    }

	/**
	 * The listener is read on each bind and passed to Utils.showOperation, so rows bound before
	 * this call were given the previous value.
	 */
	public void setOnItemChildOperation(OnItemChildOperation listener) {
		this.mOnItemChildOperation = listener;
	}

	/**
	 * Toggles one item's combo list, using the arrow's selected state as the expanded flag.
	 * Collapsing removes every child after index 0, so with 3 combos removeViews(1, 2) leaves only
	 * the arrow row. Expanding inflates rows for all combos but appends only index 1 and up,
	 * because row 0 is still in place, which restores 3 children.
	 */
	private void switchCombosView(ViewGroup viewGroup,OrderListBean.ItemsBean.ItemsBean1 item,ImageView iconImav) {
		boolean selected = iconImav.isSelected();
		if (selected) {
			iconImav.setSelected(false);
			viewGroup.removeViews(1, viewGroup.getChildCount() - 1);
			iconImav.setImageResource(R.drawable.arrow_down);
		} else {
			iconImav.setSelected(true);
			iconImav.setImageResource(R.drawable.arrow_up);
			int size = item.getCombos().size();
			for(int i =0;i<size;i++) {
				View viewCombosItem = LayoutInflater.from(mContext).inflate(R.layout.lay_combos_item_cart, null);
				TextView tvName = viewCombosItem.findViewById(R.id.tv_name);
				if(TextUtils.isEmpty(item.getCombos().get(i).getSkuName())) {
					tvName.setText(item.getCombos().get(i).getCount()+" x "+item.getCombos().get(i).getName());
				} else {
					tvName.setText(item.getCombos().get(i).getCount()+" x "+item.getCombos().get(i).getName()+"/"+item.getCombos().get(i).getSkuName());
				}
				if(i!=0) {
					viewGroup.addView(viewCombosItem);
				}
			}
		}
	}
}
