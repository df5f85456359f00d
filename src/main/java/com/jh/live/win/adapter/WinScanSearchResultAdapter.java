/*
 * Lists stores found by a scan or search, showing each store's address, distance in metres or
 * kilometres and name, with the first occurrence of the search text highlighted. Row taps are
 * passed to an OnItemClick listener with the store and its position. The last row swaps the short
 * divider for a long one.
 */
package com.jh.live.win.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.jh.live.win.data.WinLiveList;
import com.jh.publicintelligentsupersion.adapter.BaseRecycleAdapter;
import com.jh.publicintelligentsupersion.adapter.BaseRecycleHolder;
import com.jh.publicintelligentsupersion.utils.PbClickListener;
import com.pelmedor.commonlib.amapcomponent.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 扫一扫结果列表
 */

public class WinScanSearchResultAdapter extends BaseRecycleAdapter<WinLiveList.LiveStoreDataBean> {
    /**
     * Used by getStoreName to find the text to highlight; it must be set through setSearchText
     * before any row with a non-empty name is bound.
     */
    private String searchText;

    public WinScanSearchResultAdapter(Context context, List<WinLiveList.LiveStoreDataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBindData(final BaseRecycleHolder holder, final WinLiveList.LiveStoreDataBean searchModel, final int position) {
        // Only the final row shows the long divider; all others show the short one.
        if (position == datas.size() - 1) {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
            holder.getView(R.id.view_line_long).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
            holder.getView(R.id.view_line_long).setVisibility(View.GONE);
        }
        holder.getView(R.id.tv_address, TextView.class).setText(searchModel.getAddress());
        holder.getView(R.id.tv_distance, TextView.class).setText(getDistance(searchModel.getDistance()));
        holder.getView(R.id.tv_name_1, TextView.class).setText(getStoreName(searchModel.getStoreName()));
        // Taps go through PbClickListener with 200, and are dropped when no OnItemClick listener
        // is set.
        holder.getItemView().setOnClickListener(new PbClickListener(200){
            @Override
            public void onClickView(View v) {
                if (onItemClick != null) {
                    onItemClick.onClick(searchModel, position);
                }
            }
        });
    }

    /**
     * Whole metres under 1000 (512 gives "512米"), otherwise kilometres with one decimal (2340
     * gives "2.3公里").
     */
    private String getDistance(double distance) {
        if (distance < 1000) {
            DecimalFormat format = new DecimalFormat("0");
            return format.format(distance) + "米";
        } else {
            DecimalFormat format = new DecimalFormat("0.0");
            return format.format(distance / 1000) + "公里";
        }
    }

    /**
     * An empty or null name yields an empty span. Otherwise only the first match of searchText is
     * coloured; with name "Green Mart" and search "Mart", characters 6 to 10 are highlighted. A
     * name without a match is returned uncoloured.
     */
    private SpannableString getStoreName(String storeName) {
        if (TextUtils.isEmpty(storeName)) {
            return new SpannableString("");
        }
        if (!TextUtils.isEmpty(storeName) && storeName.contains(searchText)) {
            int indexStart = storeName.indexOf(searchText);
            SpannableString textSpan = new SpannableString(storeName);
            textSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_1377E3)), indexStart, indexStart + searchText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return textSpan;
        }
        return new SpannableString(storeName);
    }

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setSearchText( String value) {
        this.searchText = value;
    }

    public interface OnItemClick{
        void onClick(WinLiveList.LiveStoreDataBean model, int position);
    }

}
