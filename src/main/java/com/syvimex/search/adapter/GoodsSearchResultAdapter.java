/*
 * Lists suggestion strings through CommonAdapter. It colours the leading characters of each row
 * with font_gray, as many characters as the current keyword has. Tapping a row's icon hands that
 * row's full text to the registered OnReturnGoodsTextListener.
 */
package com.syvimex.search.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.qgp.base.CommonAdapter;
import com.jh.qgp.base.CommonViewHolder;
import com.pelmedor.commonlib.qgppubliccomponentsearch.R;

import java.util.List;

public class GoodsSearchResultAdapter extends CommonAdapter<String> {
    private OnReturnGoodsTextListener onReturnGoodsTextListener;
    /**
     * Resolved once in either constructor from R.color.font_gray.
     */
    private int keywordColor;
    /**
     * Set only by the two-argument setLists; while it is null, rows show plain text.
     */
    private String keywordText;

    public GoodsSearchResultAdapter(Context context,int layoutId) {
        super(context, layoutId);
        keywordColor = context.getResources().getColor(R.color.font_gray);
    }

    public GoodsSearchResultAdapter(Context context, List<String> lists){
        super(context, R.layout.goods_search_result_item);
        this.lists = lists;
        keywordColor = context.getResources().getColor(R.color.font_gray);
    }

    public void setLists(List<String> lists,String keywordText) {
        // The keyword is stored before the list swap so the refresh triggered inside setLists
        // already uses it.
        this.keywordText = keywordText;
        this.setLists(lists);
    }

    @Override
    public void setLists(List<String> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public void fillData(CommonViewHolder commonViewHolder, int position) {
        final TextView tv_goods_search_result_text = (TextView) commonViewHolder.findView(R.id.tv_goods_search_result_text);
        ImageView iv_goods_searc_resalt_icon = (ImageView) commonViewHolder.findView(R.id.iv_goods_searc_resalt_icon);
        final String text = lists.get(position);
        tv_goods_search_result_text.setText(text);
        // The span covers the first keywordText.length() characters, and the text itself is not
        // compared with the keyword. For example, keyword "ab" on "abc" colours characters 0 and
        // 1, and the length check keeps the span end within the text.
        if(!TextUtils.isEmpty(text) && keywordText != null && text.length() >= keywordText.length()) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(keywordColor);
            spannableStringBuilder.setSpan(colorSpan, 0, keywordText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_goods_search_result_text.setText(spannableStringBuilder);
        }
        // The listener field is read at tap time, so one registered after binding still receives
        // the text.
        iv_goods_searc_resalt_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onReturnGoodsTextListener != null){
                    onReturnGoodsTextListener.setGoodsText(text);
                }
            }
        });
    }

    /**
     * Callback that receives the full text of the tapped suggestion.
     */
    public interface OnReturnGoodsTextListener {
        void setGoodsText(String goodsText);
    }

    public void setOnReturnGoodsTextListener(OnReturnGoodsTextListener onReturnGoodsTextListener) {
        this.onReturnGoodsTextListener = onReturnGoodsTextListener;
    }
}
