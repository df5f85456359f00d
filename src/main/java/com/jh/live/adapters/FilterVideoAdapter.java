/*
 * Shows video names as a single-choice list in which each FilterVideoModel carries its own select
 * flag and lastPosition tracks the last tapped row. A tap clears the previous row, updates the
 * tapped one, reports the chosen name or an empty string through title, redraws the list, and then
 * reports the selection changes through onSelectState.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.jhtool.baseapi.list.JHBaseListAdapter;
import com.jh.live.models.FilterVideoModel;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class FilterVideoAdapter extends JHBaseListAdapter<FilterVideoModel> {
    private OnItemLinstener onItemLinstener;
    private int lastPosition = -1;


    /**
     * Lets a caller mark which row is already selected, so the first tap on another row clears it.
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public FilterVideoAdapter(Context context, List<FilterVideoModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setOnItemLinstener(OnItemLinstener onItemLinstener) {
        this.onItemLinstener = onItemLinstener;
    }

    private void setSelectState(TextView txt, ImageView iv, boolean isSelect) {
        if (isSelect) {
            txt.setBackgroundResource(R.drawable.shape_filter_select);
            txt.setTextColor(Color.parseColor("#1377E3"));
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
            txt.setBackgroundResource(R.drawable.shape_reform_screen_area_unselect);
            txt.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    public void onBindData(ViewHolder holder, FilterVideoModel item, int position, boolean isSelected) {
        TextView textView = holder.getView(R.id.text_item_value, TextView.class);
        ImageView iv = holder.getView(R.id.iv_item_select, ImageView.class);

        TextUtil.setTextViewValue(textView, item.getVideoName(), "无数据");
        if (item.isSelect()) {
            setSelectState(textView, iv, true);
        } else {
            setSelectState(textView, iv, false);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lastPosition != -1 && lastPosition != position && mData.size() > lastPosition) {
                    mData.get(lastPosition).setSelect(false);
                }
                // Tapping the row that was tapped last keeps it selected instead of toggling it
                // off. For example, with lastPosition 5, tapping row 5 again leaves it selected. A
                // first tap on a row that starts selected, with lastPosition at -1, deselects it.
                if (lastPosition == position) {
                    item.setSelect(true);
                } else {
                    item.setSelect(!item.isSelect());
                }
                if (onItemLinstener != null) {
                    onItemLinstener.title(item.isSelect() ? item.getVideoName() : "");
                }
                notifyDataSetChanged();
                // Here the tapped row's state is reported before the previous row's deselection.
                // lastPosition still holds the old value, so the previous row can still be found.
                if (onItemLinstener != null) {
                    onItemLinstener.onSelectState(item, item.isSelect());
                    if (lastPosition != -1 && lastPosition != position && mData.size() > lastPosition) {
                        onItemLinstener.onSelectState(mData.get(lastPosition), false);
                    }
                }
                lastPosition = position;
            }
        });
    }

    public interface OnItemLinstener {
        void title(String name);

        void onSelectState(FilterVideoModel filterVideoModel, boolean isSelect);
    }

}
