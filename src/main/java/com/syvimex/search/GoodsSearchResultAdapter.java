/*
 * Shows suggestion strings in a list row by row. It tints the leading characters that match the
 * typed keyword and passes a row's text to a listener when the row's icon is tapped. The list and
 * the redraw come from the parent adapter: setLists swaps the data and asks for a redraw, and
 * fillData then binds each row.
 */
package com.syvimex.search;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.qgp.base.CommonAdapter;
import com.jh.qgp.base.CommonViewHolder;
import com.pelmedor.commonlib.qgppubliccomponentsearch.R;

import java.util.List;

public class GoodsSearchResultAdapter extends com.syvimex.search.adapter.GoodsSearchResultAdapter {
	
	private OnReturnGoodsTextListener onReturnGoodsTextListener;
	
	private int keywordColor;
	
	private String keywordText;

	public static final String[] reaultDatas = {"面膜补水保湿 美白 提亮肤色", "面膜补水美白 淡斑 祛痘 排毒", "面膜补水", "面膜", "面膜 清爽", "面包", "面条", "面条 挂面 拉面" };
	
	/**
	 * Package-private, so only classes in this package can supply the callback.
	 */
	interface OnReturnGoodsTextListener {
		public void toGoodsText(String goodsText);
	}

	public void setOnReturnGoodsTextListener(OnReturnGoodsTextListener onReturnGoodsTextListener) {
		this.onReturnGoodsTextListener = onReturnGoodsTextListener;
	}

	public GoodsSearchResultAdapter(Context context, int layoutResourceId) {
		super(context, layoutResourceId);
		// The color is resolved once here and then shared by every row's span.
		keywordColor = context.getResources().getColor(R.color.font_gray);
	}
	
	public GoodsSearchResultAdapter(Context context, List<String> list) {
		super(context, R.layout.goods_search_result_item);
		lists = list;
		keywordColor = context.getResources().getColor(R.color.font_gray);
	}
	
	/**
	 * The keyword is stored before the list is replaced, so the redraw started by setLists already
	 * uses it.
	 */
	public void setLists(List<String> list, String keywordMatch) {
		this.keywordText = keywordMatch;
		setLists(list);
	}

	@Override
	public void setLists(List<String> list) {
		this.lists = list;
		notifyDataSetChanged();
	}

	@Override
	public void fillData(CommonViewHolder holder, int index) {
		TextView titleView = (TextView) holder.findView(R.id.tv_goods_search_result_text);
		ImageView imageView = (ImageView) holder.findView(R.id.iv_goods_searc_resalt_icon);
		// Final so that the click listener created below can capture this row's text.
		final String text = lists.get(index);
		titleView.setText(text);
		// The span covers the first keywordText.length() characters without checking that the text
		// really starts with the keyword. With keyword "面膜" (length 2), "面膜补水" (length 4) tints
		// its first two characters, while "面膜" itself (same length) stays plain.
		if (!TextUtils.isEmpty(text) && keywordText != null && text.length() > keywordText.length()) {
			SpannableStringBuilder builder = new SpannableStringBuilder(text);
			ForegroundColorSpan yellowSpan = new ForegroundColorSpan(keywordColor);
			builder.setSpan(yellowSpan, 0, keywordText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			titleView.setText(builder);
		}
		// A new listener is set on each bind, replacing the one left from the row this view showed
		// before.
		imageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Without a registered listener, a tap does nothing.
				if (onReturnGoodsTextListener != null) {
					onReturnGoodsTextListener.toGoodsText(text);
				}
			}
		});
	}

}
