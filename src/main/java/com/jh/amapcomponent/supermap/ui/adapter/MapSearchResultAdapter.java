/*
 * Binds configured map-keyword results into RecyclerView rows, in the same way as the scan
 * adapter. The difference is that each item's distance arrives as a string and is parsed before
 * formatting. Tap forwarding, divider switching and search-text highlighting behave the same, and
 * setSearchText must be called before rows bind.
 */
package com.jh.amapcomponent.supermap.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.jh.amapcomponent.supermap.mode.response.ResGetConfigMapKeywords;
import com.jh.publicintelligentsupersion.adapter.BaseRecycleAdapter;
import com.jh.publicintelligentsupersion.adapter.BaseRecycleHolder;
import com.jh.publicintelligentsupersion.utils.PbClickListener;
import com.pelmedor.commonlib.amapcomponent.R;

import java.text.DecimalFormat;
import java.util.List;

public class MapSearchResultAdapter extends BaseRecycleAdapter<ResGetConfigMapKeywords.ContentDTO> {

    private OnItemClick onItemClick;
    private String searchText;

    public MapSearchResultAdapter(Context context, List<ResGetConfigMapKeywords.ContentDTO> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBindData(BaseRecycleHolder holder, ResGetConfigMapKeywords.ContentDTO searchModel, int position) {
        // The last row shows the long divider and every other row the short one. Both views are
        // set each time so that a recycled holder does not carry over the previous row's state.
        if (position == (datas.size() - 1)) {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
            holder.getView(R.id.view_line_long).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
            holder.getView(R.id.view_line_long).setVisibility(View.GONE);
        }
        holder.getView(R.id.tv_address, TextView.class).setText(searchModel.getAddress());
        holder.getView(R.id.tv_distance, TextView.class).setText(getDistance(searchModel.getDistance()));
        holder.getView(R.id.tv_name_1, TextView.class).setText(getStoreName(searchModel.getStoreName()));
        // Captures the item and position at bind time. Does nothing until setOnItemClick has been
        // called.
        holder.getItemView().setOnClickListener(new PbClickListener(200) {
            @Override
            public void onClickView(View v) {
                if (onItemClick!=null){
                    onItemClick.onClick(searchModel, position);
                }
            }
        });
    }

    /**
     * Empty input, or text that Double.parseDouble rejects such as "abc", falls back to "0米".
     * Parsed values of 1000 or more print as kilometres with one decimal, so "1500" gives "1.5公里".
     * Below that they print as whole metres, so "850.6" gives "851米".
     */
    private String getDistance(String distance) {
        if (TextUtils.isEmpty(distance)) {
            return "0米";
        }
        try {
            double dis = Double.parseDouble(distance);
            if (dis >= 1000) {
                return  new DecimalFormat("0.0").format(dis / 1000) + "公里";
            } else {
                return  new DecimalFormat("0").format(dis) + "米";
            }
        } catch (Exception e){
            return "0米";
        }
    }

    public interface OnItemClick{
        void onClick(ResGetConfigMapKeywords.ContentDTO searchModel, int position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Colours only the first match of searchText. For example, "ABCD" with search "CD" colours
     * indices 2 to 4. A null or empty name gives an empty span, and a name without the text comes
     * back plain.
     */
    private SpannableString getStoreName(String name) {
        if (TextUtils.isEmpty(name)) {
            return new SpannableString("");
        } else {
            if (!TextUtils.isEmpty(name) && name.contains(searchText)) {
                int start = name.indexOf(searchText);
                SpannableString ss =new SpannableString(name);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_1377E3));
                ss.setSpan(colorSpan, start, start + searchText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                return ss;
            } else {
                return new SpannableString(name);
            }
        }
    }

}
