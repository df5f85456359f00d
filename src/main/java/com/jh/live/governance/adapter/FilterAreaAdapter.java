/*
 * Area picker list that shows each area's name and keeps single selection through per-item flags
 * and lastPosition. It reports flag changes, list size and a level-based heading to an optional
 * listener. addData loads one level's areas and sends a heading derived from the first item's
 * level. removeData, resetData and getSelectData work on the same flags that the row taps set.
 */
package com.jh.live.governance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.amapcomponent.supermap.mode.response.UserAreaQueryRes;
import com.jh.jhtool.baseapi.list.JHBaseListAdapter;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class FilterAreaAdapter extends JHBaseListAdapter<UserAreaQueryRes.ContentBean> {
    private OnItemLinstener onItemLinstener;
    /**
     * Index of the last tapped row, or -1 after addData. removeData shifts or resets it through
     * removeKeepingPosition.
     */
    private int lastPosition = -1;
    private int lines;
    private int type;

    public FilterAreaAdapter(Context mContext, List<UserAreaQueryRes.ContentBean> mData, int mItemLayoutId) {
        super(mContext, mData, mItemLayoutId);
    }

    @Override
    public void onBindData(ViewHolder viewHolder, UserAreaQueryRes.ContentBean item, int position, boolean isSelected) {
        TextView textView = viewHolder.getView(R.id.text_reform_value, TextView.class);
        ImageView ivAreaSelect = viewHolder.getView(R.id.iv_area_select, ImageView.class);
        // Only a value of 2 forces two text lines; other values keep the layout default.
        if (lines == 2) {
            textView.setLines(2);
        }
        TextUtil.setTextViewValue(textView, item.getName(), "无数据");
        if (item.isIsSelected()) {
            setSelectState(textView, ivAreaSelect, true);
        } else {
            setSelectState(textView, ivAreaSelect, false);
        }
        // The click uses the position from bind time. The earlier row is cleared only when it
        // differs and is still in range, then this row toggles. The list refreshes, and the
        // listener hears this row's new state first, then false for the earlier row.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lastPosition != -1 && lastPosition != position) {
                    if (mData.size() > lastPosition) {
                        mData.get(lastPosition).setIsSelected(false);
                    }
                }
                item.setIsSelected(!item.isIsSelected());
                notifyDataSetChanged();
                if (onItemLinstener != null) {
                    onItemLinstener.onSelectState(item, item.isIsSelected());
                    if (lastPosition != -1 && lastPosition != position) {
                        if (mData.size() > lastPosition) {
                            onItemLinstener.onSelectState(mData.get(lastPosition), false);
                        }
                    }
                }
                // Recorded even when the tap turned the row off, so a later tap on another row
                // clears a flag that is already false.
                lastPosition = position;
            }
        });
    }

    /**
     * Selection flags of removed items are cleared and reported only when a listener is set.
     * lastPosition follows the item it pointed at, or is reset when that item is removed. dataSize
     * reports how many items remain.
     */
    public void removeData(List<UserAreaQueryRes.ContentBean> data) {
        // Creates the list when absent so removeKeepingPosition always has one to work on.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (data != null) {
            // Remapping comes first. Only the items in the removed batch are then cleared and
            // reported, and only when a listener is set.
            lastPosition = removeKeepingPosition(data, lastPosition);
            for (UserAreaQueryRes.ContentBean area : data) {
                if (onItemLinstener != null) {
                    area.setIsSelected(false);
                    onItemLinstener.onSelectState(area, false);
                }
            }
            if (onItemLinstener != null) {
                onItemLinstener.dataSize(mData.size());
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Clears lastPosition because indexes from the previous level no longer apply. A null argument
     * empties the list with no refresh and no callbacks.
     */
    public void addData(List<UserAreaQueryRes.ContentBean> data) {
        lastPosition = -1;
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        if (data != null) {
            mData.addAll(data);
            if (onItemLinstener != null) {
                onItemLinstener.dataSize(mData.size());
                // Sent only after the new data is in place, because getTitle reads the first
                // item's level.
                onItemLinstener.title(getTitle());
            }
            notifyDataSetChanged();
        }
    }

    /*清除所有选择*/
    public void resetData() {
        // Does not reset lastPosition. Flags stay set when no listener is registered.
        if (mData != null) {
            for (UserAreaQueryRes.ContentBean area : mData) {
                if (onItemLinstener != null) {
                    area.setIsSelected(false);
                    onItemLinstener.onSelectState(area, false);
                }
            }
            if (onItemLinstener != null) {
                onItemLinstener.dataSize(mData.size());
            }
            notifyDataSetChanged();
        }

    }

    /**
     * The unselected style here uses its own background drawable and grey, distinct from the
     * community list.
     */
    private void setSelectState(TextView textView, ImageView ivAreaSelect, boolean selected) {
        if (selected) {
            textView.setBackgroundResource(R.drawable.shape_co_area_select);
            textView.setTextColor(Color.parseColor("#1377E3"));
            ivAreaSelect.setVisibility(View.VISIBLE);
        } else {

            ivAreaSelect.setVisibility(View.GONE);
            textView.setBackgroundResource(R.drawable.shape_co_screen_area_unselect);
            textView.setTextColor(Color.parseColor("#666666"));
        }
    }


    /**
     * 条目点击事件回调
     */
    public interface OnItemLinstener {
        void onSelectState(UserAreaQueryRes.ContentBean item, boolean selectState);//添加选中事件

        void dataSize(int dataSize);//数据改变后刷新上层的显示状态

        void title(String title);//数据改变后刷新上层的显示状态
    }

    /**
     * 条目点击事件注册
     *
     * @param onItemClickListener
     */
    public void setOnItemLinstener(OnItemLinstener onItemClickListener) {
        this.onItemLinstener = onItemClickListener;
    }


    /**
     * Needs to run before binding, since onBindData consults lines.
     */
    public void setLines(int line, int type) {
        this.lines = line;
        this.type = type;
    }

    /**
     * Only the first item is checked, so all items are assumed to share its level. Levels 1 to 5
     * map to prompts for province, city, region, street and community. Any other level, or an
     * empty list, yields an empty string.
     */
    private String getTitle() {
        if (mData != null && mData.size() > 0) {
            if ("1".equals(mData.get(0).getLevel())) {
                return "选择省份";
            } else if ("2".equals(mData.get(0).getLevel())) {
                return "选择城市";
            } else if ("3".equals(mData.get(0).getLevel())) {
                return "选择大区";
            } else if ("4".equals(mData.get(0).getLevel())) {
                return "选择街道";
            } else if ("5".equals(mData.get(0).getLevel())) {
                return "选择社区";
            }
        }
        return "";
    }

    /**
     * Returns a fresh list holding the flagged items in list order, or an empty list when none are
     * flagged.
     */
    public List<UserAreaQueryRes.ContentBean> getSelectData() {
        List<UserAreaQueryRes.ContentBean> selectData = new ArrayList<>();
        if (mData != null && mData.size() > 0) {
            for (UserAreaQueryRes.ContentBean area : mData) {
                if (area.isIsSelected()) {
                    selectData.add(area);
                }
            }
        }
        return selectData;
    }

}
