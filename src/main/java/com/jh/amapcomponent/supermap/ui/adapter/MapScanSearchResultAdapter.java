/*
 * Binds scan-search store results into RecyclerView rows. Each row shows the address, a formatted
 * distance and the store name with the search text coloured. A tap hands the bound item and its
 * position to the registered OnItemClick. setSearchText has to be called before rows bind, because
 * getStoreName matches against that field on every bind.
 */
package com.jh.amapcomponent.supermap.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.jh.amapcomponent.supermap.mode.response.ResGetScanStoreList;
import com.jh.publicintelligentsupersion.adapter.BaseRecycleAdapter;
import com.jh.publicintelligentsupersion.adapter.BaseRecycleHolder;
import com.jh.publicintelligentsupersion.utils.PbClickListener;
import com.pelmedor.commonlib.amapcomponent.R;

import java.text.DecimalFormat;
import java.util.List;

public class MapScanSearchResultAdapter extends BaseRecycleAdapter<ResGetScanStoreList.ContentBean> {

    private OnItemClick onItemClick;
    private String searchText;

    public MapScanSearchResultAdapter(Context context, List<ResGetScanStoreList.ContentBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBindData(BaseRecycleHolder holder, ResGetScanStoreList.ContentBean searchModel, int position) {
        // The last row swaps the short divider for the long one. Both views are set on every bind
        // so that a recycled holder never keeps the previous row's divider state.
        if (position == (datas.size() - 1)) {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
            holder.getView(R.id.view_line_long).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
            holder.getView(R.id.view_line_long).setVisibility(View.GONE);
        }
        holder.getView(R.id.tv_address, TextView.class).setText(searchModel.getAddress());
        holder.getView(R.id.tv_distance, TextView.class).setText(getDistance(searchModel.getDistance()));
        holder.getView(R.id.tv_name_1, TextView.class).setText(getStoreName(searchModel.getStorename()));
        // The listener captures this row's item and position at bind time. Taps do nothing until
        // setOnItemClick has supplied a handler.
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
     * Values of 1000 or more become kilometres with one decimal, so 1234 gives "1.2公里". Smaller
     * values round to whole metres, so 999.6 stays in the metre branch yet prints "1000米".
     */
    private String getDistance(double distance) {
        if (distance >= 1000) {
            return  new DecimalFormat("0.0").format(distance / 1000) + "公里";
        } else {
            return  new DecimalFormat("0").format(distance) + "米";
        }
    }

    public interface OnItemClick{
        void onClick(ResGetScanStoreList.ContentBean searchModel, int position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * A null or empty name yields an empty span. Otherwise only the first occurrence found by
     * indexOf is coloured with color_1377E3. For example, name "ABCD" with search "BC" colours
     * indices 1 to 3. A name without the search text comes back uncoloured.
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
