/*
 * Binds each dish of an added-dishes sub-order into a recycled row, with the same layout and rules
 * as the order dish adapter. Here the count and price arrive as strings and are parsed on every
 * bind. Listeners for operations and discounts come in through the constructor. Discount taps go
 * straight to OnItemChildDiscountOff, with 1 for the applied-discount label and 0 for the select
 * view. Rows are inflated without a parent by the overridden getItemView, and combo lists start
 * expanded, collapsing or rebuilding through switchCombosView.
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
import com.jh.ordermeal.inter.OnItemChildDiscountOff;
import com.jh.ordermeal.inter.OnItemChildOperation;
import com.jh.ordermeal.responses.OrderListBean;
import com.jh.ordermeal.utils.Utils;
import com.jh.qgp.utils.OperationUtils;
import com.jh.qgp.utils.SpanUtils;
import com.jh.qgp.utils.ViewUtils;

import java.util.List;

public class OrderDestailsDishesAddFoodDishesAdapter extends
		BaseQuickAdapter<OrderListBean.ItemsBean.SubOrderAddDishsBean1.OrderItemsBeanX1, BaseViewHolder> {
	private String orderState;
	private Context context;
	private	OnItemChildOperation mOnItemChildOperation;
	private int width;
	private double laySize;
	private int imgSize;
	private OnItemChildDiscountOff mOnItemChildDiscountOff;
	public OrderDestailsDishesAddFoodDishesAdapter(List<OrderListBean.ItemsBean.SubOrderAddDishsBean1.OrderItemsBeanX1> addFoodDishes, Context
			context,OnItemChildOperation listener,OnItemChildDiscountOff onItemChildDiscountOff) {
		super(R.layout.lay_pic_hall_food_single, addFoodDishes);
		this.context = context;
		this.mOnItemChildOperation = listener;
		// With a width of 720, laySize is 432.0 and imgSize is (int) 151.2 = 151.
		width = ViewUtils.getWidth(context);
		laySize = width * 0.6;
		imgSize = (int) (width * 0.21);
		this.mOnItemChildDiscountOff = onItemChildDiscountOff;
	}


	@Override
	protected void convert(BaseViewHolder helper, final OrderListBean.ItemsBean.SubOrderAddDishsBean1.OrderItemsBeanX1 item) {
		int position = helper.getLayoutPosition();
		// The divider is hidden only on the last position. The else branch restores it on recycled
		// rows.
		if (position == (getItemCount() - 1)) {
			helper.getView(R.id.v_line1).setVisibility(View.INVISIBLE);
		} else {
			helper.getView(R.id.v_line1).setVisibility(View.VISIBLE);
		}
		// With setGone the boolean means visible, so this divider is always shown.
		helper.setGone(R.id.v_line2, true);
		ImageView imageView = helper.getView(R.id.iv_img);
		ViewUtils.setViewSize(imageView, imgSize, imgSize);
		JHImageLoader.with(context).url(item.getProductPicture()).rectRoundCorner(6).into(imageView);
		helper.setText(R.id.tv_good_name, item.getProductName());
		// The count is a string: "3" with 1 refunded gives 2. A non-numeric count throws
		// NumberFormatException here, and again where showOperation is called below.
		int count = Integer.parseInt(item.getCount()) - item.getRefundCount();
		helper.setText(R.id.tv_good_num, "x " + count);
		double price;
		// The price string is parsed only when the remaining count is nonzero. For example, "12.5"
		// times 2 gives "¥ 25.00".
		if(count != 0) {
			price = OperationUtils.mul(count, Double.parseDouble(item.getPrice()));
		} else {
			price = 0;
		}
		helper.setText(R.id.tv_good_price, "¥ " + String.format("%.2f", price));
		TextView tvSku = helper.getView(R.id.tv_good_sku);
		TextView tvFlavors = helper.getView(R.id.tv_good_flavors);
		TextView tvCookName = helper.getView(R.id.tv_good_cook);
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

		// An empty cook name hides its view but keeps its space, unlike SKU and flavors, which
		// collapse.
		if (TextUtils.isEmpty(item.getCookName())) {
			tvCookName.setVisibility(View.INVISIBLE);
		} else {
			tvCookName.setVisibility(View.VISIBLE);
			tvCookName.setText(item.getCookName());
		}
		final LinearLayout ll_add_combos = helper.getView(R.id.ll_add_combos);
		ViewUtils.setViewSize(ll_add_combos, laySize, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Clears combo rows left by the item this recycled row showed before.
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
				// Only the first row carries the arrow, and it starts selected to match the fully
				// expanded list.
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
			helper.setGone(R.id.ll_discount,true);
			// Without combos, the container keeps its space while the discount row is shown.
			ll_add_combos.setVisibility(View.INVISIBLE);
			if (!TextUtils.isEmpty(item.getDiscountOff())&&!TextUtils.isEmpty(item.getActivityId())) {
				helper.setGone(R.id.tv_select_discount, false);
				helper.setGone(R.id.tv_discount_amount, true);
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
				// A tap on the applied-discount label reports the item with 1, and it is ignored
				// when no discount listener was given. Setting the listener on every bind replaces
				// the one left from the row's previous item.
				helper.getView(R.id.tv_discount_amount).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(mOnItemChildDiscountOff!=null) {
							mOnItemChildDiscountOff.onItem(item,1);
						}
					}
				});
			}else {
				helper.setGone(R.id.tv_select_discount, true);
				helper.setGone(R.id.tv_discount_amount, false);
				// A tap on the select view reports the item with 0.
				helper.getView(R.id.tv_select_discount).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(mOnItemChildDiscountOff!=null) {
							mOnItemChildDiscountOff.onItem(item,0);
						}
					}
				});
			}
		}
		TextView tv_refund_reason = helper.getView(R.id.tv_refund);
		TextView tv_refund_num = helper.getView(R.id.tv_refund_num);
		LinearLayout ll_refund = helper.getView(R.id.ll_refund);
		// The refund block appears only for a positive refund count. Reasons are joined with
		// newlines and no trailing break, and a null or empty list hides the reason view but keeps
		// its space.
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
		// The count is parsed again so operations receive the same remaining count as the quantity
		// label.
		Utils.showOperation(context,mOnItemChildOperation,helper,item.getOperations(),item.getId(),item.getRefundDetail(),Integer.parseInt(item.getCount())-item.getRefundCount(),item.getProductName());

	}

	@Override
	protected View getItemView(int layoutResId, ViewGroup parent) {
		return mLayoutInflater.inflate(layoutResId, null);
	}

	/**
	 * Collapsing removes every child after the arrow row. Expanding inflates all combos but
	 * appends only index 1 and up, because row 0 never left the container. With 4 combos, this
	 * goes from 4 children to 1 and back to 4.
	 */
	private void switchCombosView(ViewGroup viewGroup,OrderListBean.ItemsBean.SubOrderAddDishsBean1.OrderItemsBeanX1 item,ImageView imageView) {
		boolean selected = imageView.isSelected();
		if (selected) {
			imageView.setSelected(false);
			viewGroup.removeViews(1, viewGroup.getChildCount() - 1);
			imageView.setImageResource(R.drawable.arrow_down);
		} else {
			imageView.setSelected(true);
			imageView.setImageResource(R.drawable.arrow_up);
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
