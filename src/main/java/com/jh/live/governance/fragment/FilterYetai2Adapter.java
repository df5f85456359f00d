/*
 * Binds sub store types as chips in a list adapter whose items carry their own check flag. A
 * checked chip gets the selected background, blue text and a tick icon. A tap unchecks the
 * previously tapped item, flips the tapped one and redraws. It then reports the tapped item's new
 * state and, if a different item was unchecked, reports that one as false. lastPosition holds the
 * previous tap's index: addData resets it while replacing the items, and removeData points it at
 * the last item still checked. Both methods report the new item count through dataSize.
 */
package com.jh.live.governance.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.jhtool.baseapi.list.JHBaseListAdapter;
import com.jh.live.governance.model.ReturnStoreTypeDto;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub types of the chosen store type, the filter's second row, single choice: tapping an entry checks it and unchecks the one tapped before.
 */
public class FilterYetai2Adapter extends JHBaseListAdapter<ReturnStoreTypeDto.ReturnStoreType> {
    /**
     * -1 means there is no earlier tap to undo.
     */
    private int lastPosition = -1;
    private OnItemLinstener onItemLinstener;

    public FilterYetai2Adapter(Context context, List<ReturnStoreTypeDto.ReturnStoreType> data, int layoutRes) {
        super(context, data, layoutRes);
    }

    @Override
    public void onBindData(ViewHolder holder, final ReturnStoreTypeDto.ReturnStoreType item, final int position, boolean isScrolling) {
        TextView textView = holder.getView(R.id.text_reform_value, TextView.class);
        ImageView ivSelect = holder.getView(R.id.iv_area_select, ImageView.class);
        TextUtil.setTextViewValue(textView, item.getName(), "无数据");
        textView.setBackgroundResource(item.isCheck() ? R.drawable.shape_co_area_select : R.drawable.shape_co_screen_area_unselect);
        textView.setTextColor(Color.parseColor(item.isCheck() ? "#1377E3" : "#666666"));
        ivSelect.setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check skips an index left stale after the data shrank. A second tap on
                // the same item skips this step, so the flip below unchecks it.
                if (lastPosition != -1 && lastPosition != position && mData.size() > lastPosition) {
                    mData.get(lastPosition).setCheck(false);
                }
                // Toggling means a repeated tap on the checked item leaves nothing checked.
                item.setCheck(!item.isCheck());
                notifyDataSetChanged();
                if (onItemLinstener != null) {
                    onItemLinstener.onSelectState(item, item.isCheck());
                    // Example: tap item 0, then item 2. The listener first gets (item 0, true),
                    // then (item 2, true) followed by (item 0, false).
                    if (lastPosition != -1 && lastPosition != position && mData.size() > lastPosition) {
                        onItemLinstener.onSelectState(mData.get(lastPosition), false);
                    }
                }
                // Set even when the tap unchecked the item, so the next tap elsewhere only
                // unchecks an item that is already unchecked.
                lastPosition = position;
            }
        });
    }

    public void addData(List<ReturnStoreTypeDto.ReturnStoreType> data) {
        lastPosition = -1;
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        if (onItemLinstener != null) {
            onItemLinstener.dataSize(mData.size());
        }
        notifyDataSetChanged();
    }

    public void removeData(List<ReturnStoreTypeDto.ReturnStoreType> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (data != null) {
            // removeAll matches items with equals. Removed items are also unchecked, so they come
            // back clear if they are added again.
            mData.removeAll(data);
            for (ReturnStoreTypeDto.ReturnStoreType item : data) {
                item.setCheck(false);
            }
        }
        lastPosition = -1;
        // Keeps the last checked index. If several items stay checked, only the last one is undone
        // by the next tap.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isCheck()) {
                lastPosition = i;
            }
        }
        if (onItemLinstener != null) {
            onItemLinstener.dataSize(mData.size());
        }
        notifyDataSetChanged();
    }

    public List<ReturnStoreTypeDto.ReturnStoreType> getSelectData() {
        List<ReturnStoreTypeDto.ReturnStoreType> selectData = new ArrayList<>();
        if (mData != null) {
            for (ReturnStoreTypeDto.ReturnStoreType item : mData) {
                if (item.isCheck()) {
                    selectData.add(item);
                }
            }
        }
        return selectData;
    }

    /**
     * Returns the ids of every item, checked or not, in list order.
     */
    public List<String> getAllData() {
        List<String> ids = new ArrayList<>();
        if (mData != null) {
            for (ReturnStoreTypeDto.ReturnStoreType item : mData) {
                ids.add(item.getId());
            }
        }
        return ids;
    }

    public void setOnItemLinstener(OnItemLinstener onItemLinstener) {
        this.onItemLinstener = onItemLinstener;
    }

    public interface OnItemLinstener {
        void onSelectState(ReturnStoreTypeDto.ReturnStoreType item, boolean state);

        void dataSize(int size);
    }
}
