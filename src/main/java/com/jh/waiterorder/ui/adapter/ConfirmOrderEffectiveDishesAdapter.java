/*
 * Binds each valid cart dish on the order confirmation list to one row: picture, name, spec and
 * flavor line, subtotal and count, and either its set-meal contents or its discount line. convert
 * picks one of two modes per row: with a non-empty comList it fills ll_add_combos with one
 * inflated row per set-meal item and hides the discount area; otherwise it looks up discountMap by
 * the key shopInfoId or shopInfoId/skuId. The first combo row carries an arrow whose click calls
 * switchCombosView, which either collapses the list to that first row or rebuilds the rest. Clicks
 * on the two discount views go to the adapter's item-child click listener.
 */
package com.jh.waiterorder.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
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
import com.jh.qgp.utils.SpanUtils;
import com.jh.qgp.utils.ViewUtils;
import com.jh.utils.HandleStrHelper;
import com.jh.utils.OperationUtils;
import com.jh.waiterorder.bean.MealShopCartBean;
import com.jh.waiterorder.bean.response.CombosBean;
import com.jh.waiterorder.bean.response.SmartDiscountInfoBean;

import java.util.List;

/**
 * 确认单有效菜品适配器
 */
public class ConfirmOrderEffectiveDishesAdapter extends BaseQuickAdapter<MealShopCartBean, BaseViewHolder> {

	/**
	 * Discounts keyed as built in convert; this adapter only reads it.
	 */
	private ArrayMap<String, SmartDiscountInfoBean> discountMap;
	private Context context;
	private int width;
	private double laySize;
	private int imgSize;

	public ConfirmOrderEffectiveDishesAdapter(Context context, List<MealShopCartBean> list,
											  ArrayMap<String, SmartDiscountInfoBean> discountMap){
		super(R.layout.lay_sure_order_dishes_item,list);
		this.context=context;
		// Screen width from ViewUtils; the combo column gets 60% of it and the square picture 21%,
		// e.g. 1080 px gives 648 and 226 after the int cast.
		width = ViewUtils.getWidth(context);
		this.discountMap=discountMap;
		laySize=width * 0.6;
		imgSize= (int) (width * 0.21);
	}

	@Override
	protected void convert(BaseViewHolder helper, MealShopCartBean item) {
		ImageView iv_img= (ImageView) helper.getView(R.id.iv_img);
		ViewUtils.setViewSize(iv_img,imgSize,imgSize);
		JHImageLoader.with(context).url(item.getPicture()).rectRoundCorner(6).into(iv_img);

		helper.setText(R.id.tv_addfood_name,item.getShopInfo());

		// The spec line is hidden only when both sku and flavor are empty; otherwise both pass
		// through handleStr and are appended sku first.
		if(TextUtils.isEmpty(item.getSku()) && TextUtils.isEmpty(item.getFlavor())){
			helper.setGone(R.id.tv_addfood_sku, false);
		}else{
			helper.setGone(R.id.tv_addfood_sku, true);
			TextView tv_addfood_sku = (TextView)helper.getView(R.id.tv_addfood_sku);
			SpanUtils.with(tv_addfood_sku)
					.append(HandleStrHelper.handleStr(item.getSku()))
					.append(HandleStrHelper.handleStr(item.getFlavor()))
					.create();
		}

		final LinearLayout ll_add_combos= (LinearLayout) helper.getView(R.id.ll_add_combos);
		// -2 is the value of WRAP_CONTENT, so the width is fixed at laySize and the height follows
		// the rows.
		ViewUtils.setViewSize(ll_add_combos,laySize,-2);
		// A recycled holder still has the previous item's combo rows, so they are cleared before
		// any are added.
		ll_add_combos.removeAllViews();
		if(item.getComList()==null || item.getComList().size()<=0) {
			helper.setGone(R.id.ll_discount, true);
			//套餐为空时，显示折扣信息
			//拼接Id (shopInfoId+"/"+skuId)
			StringBuilder sb=new StringBuilder();
			// Key example: shopInfoId 12 with skuId 7 gives "12/7", and with no skuId just "12";
			// it must match the keys discountMap was filled with.
			sb.append(item.getShopInfoId());
			if (!TextUtils.isEmpty(item.getSkuId())){
				sb.append("/").append(item.getSkuId());
			}
			if(discountMap != null && discountMap.size()>0){
				ll_add_combos.setVisibility(View.GONE);
				// A matching entry swaps the select-discount entry for the amount line.
				if(discountMap.containsKey(sb.toString())){
					helper.setGone(R.id.tv_select_discount,false);
					helper.setGone(R.id.tv_discount_amount,true);
					// Double.parseDouble throws NumberFormatException on a non-numeric discountOff
					// or price. The off value is in tenths: "8" with price "50" gives 8/10 × 50 =
					// 40 after discount and 10 off, shown as the raw double before the orange
					// revoke text.
					String discountOff= discountMap.get(sb.toString()).getDiscountOff();
					//折后价
					double discountPrice=OperationUtils.mul(OperationUtils.div(Double.parseDouble(discountOff),10),Double.parseDouble(item.getPrice()));
					//折扣金额=(原价)-(折后价)
					double discountMoney=OperationUtils.sub(Double.parseDouble(item.getPrice()),discountPrice);

					TextView tv = (TextView) helper.getView(R.id.tv_discount_amount);
					SpanUtils.with(tv)
							.append("折扣:").append(discountOff).append("折")
							.append(" | ").append("-").append("¥")
							.append(""+discountMoney).setForegroundColor(Color.parseColor("#2d2f32"))
							.append("  " + "撤销").setForegroundColor(Color.parseColor("#f76b2d")).create();
				}else{
					// Discounts exist but none for this dish, so only the select entry is offered.
					helper.setGone(R.id.tv_select_discount,true);
					helper.setGone(R.id.tv_discount_amount,false);
				}
			}else{
				// No discounts at all is handled like an unmatched dish.
				ll_add_combos.setVisibility(View.GONE);
				helper.setGone(R.id.tv_select_discount,true);
				helper.setGone(R.id.tv_discount_amount,false);
			}
		}else{
			// Set meals get no discount area; their item rows are shown instead.
			helper.setGone(R.id.ll_discount,false);
			ll_add_combos.setVisibility(View.VISIBLE);
			ImageView iv_all;
			int size = item.getComList().size();
			// Every item of every combo becomes one row, flattened in order, e.g. two combos of 2
			// and 3 items give 5 rows.
			for (int i = 0; i < size; i++) {
				int itemSize=item.getComList().get(i).getItems().size();
				for (int j = 0; j < itemSize; j++) {
					View view = LayoutInflater.from(mContext).inflate(R.layout.lay_combos_item_cart, null);
					TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
					// Row text is "count x name", with "/skuName" added when the item has a sku
					// name.
					if (TextUtils.isEmpty(item.getComList().get(i).getItems().get(j).getSkuName())) {
						tv_name.setText(item.getComList().get(i).getItems().get(j).getCount() + " x " + item.getComList().get(i).getItems().get(j).getName());
					} else {
						tv_name.setText(item.getComList().get(i).getItems().get(j).getCount() + " x " + item.getComList().get(i).getItems().get(j).getName() + "/" + item.getComList().get(i).getItems().get(j).getSkuName());
					}

					// Only the very first row gets the arrow, starting selected to match the fully
					// expanded list.
					if(i==0 && j==0){
						iv_all = (ImageView) view.findViewById(R.id.iv_all);
						iv_all.setVisibility(View.VISIBLE);
						iv_all.setSelected(true);
						iv_all.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Passes the arrow itself so the toggle can read and flip its
								// selected state.
								switchCombosView(ll_add_combos,item, (ImageView) v);
							}
						});
					}
					ll_add_combos.addView(view);
				}
			}
		}

		// Registered on every bind so recycled rows keep the child click routing for both discount
		// views.
		helper.addOnClickListener(R.id.tv_select_discount)//撤销、选择折扣
				.addOnClickListener(R.id.tv_discount_amount);

		// Subtotal is count times unit price, e.g. 3 × "12.5" = 37.5 before formattingData.
		helper.setText(R.id.tv_addfood_price,"¥ "+ OperationUtils.formattingData( OperationUtils.mul(item.getNum(),Double.parseDouble(item.getPrice()))));
		helper.setText(R.id.tv_addfood_num, "x "+ item.getNum());
	}


	/**
	 * 切换套餐信息显示
	 */
	private void switchCombosView(ViewGroup viewGroup, MealShopCartBean item,ImageView iv_all){
		// Selected means expanded. Collapsing removes every child after index 0, leaving the first
		// row that holds the arrow.
		if(iv_all.isSelected()){
			iv_all.setSelected(false);
			viewGroup.removeViews(1,viewGroup.getChildCount()-1);
			iv_all.setImageResource(R.drawable.arrow_down);
		}else{
			iv_all.setSelected(true);
			iv_all.setImageResource(R.drawable.arrow_up);

			// Expanding re-inflates rows in the same order as convert but skips i=0, j=0, since
			// that row was never removed.
			int size = item.getComList().size();
			for (int i = 0; i < size; i++) {
				int itemSize=item.getComList().get(i).getItems().size();
				for (int j = 0; j < itemSize; j++) {
					View view = LayoutInflater.from(mContext).inflate(R.layout.lay_combos_item_cart, null);
					TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
					if (TextUtils.isEmpty(item.getComList().get(i).getItems().get(j).getSkuName())) {
						tv_name.setText(item.getComList().get(i).getItems().get(j).getCount() + " x " + item.getComList().get(i).getItems().get(j).getName());
					} else {
						tv_name.setText(item.getComList().get(i).getItems().get(j).getCount() + " x " + item.getComList().get(i).getItems().get(j).getName() + "/" + item.getComList().get(i).getItems().get(j).getSkuName());
					}
					if(i!=0||j!=0){
						viewGroup.addView(view);
					}

				}
			}
		}
	}


}
