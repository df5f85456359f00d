/*
 * Shows a list of areas by cascade name, where tapping a row toggles its selection flag stored on
 * the item itself. lastPosition lets a new tap clear the previously tapped row, so taps act as
 * single selection. Every flag change is reported to the optional listener as onSelectState, and
 * list size changes as dataSize. addData replaces the contents, removeData drops items, resetData
 * clears every flag, and getSelectData reads the flags back.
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

public class CommunityAdapter extends JHBaseListAdapter<UserAreaQueryRes.NContentBean> {
    /**
     * May be null. Every callback is guarded, and resetData and removeData also skip clearing
     * flags when it is null.
     */
    private OnItemLinstener onItemLinstener;
    /**
     * A value of -1 means no row has been tapped since the last addData, or the tapped row was removed.
     */
    private int lastPosition = -1;
    /**
     * Only the value 2 changes the row; any other value leaves the layout's own line setting.
     */
    private int lines;
    private int type;

    public CommunityAdapter(Context mContext, List<UserAreaQueryRes.NContentBean> mData, int mItemLayoutId) {
        super(mContext, mData, mItemLayoutId);
    }

    /**
     * Both selection branches restyle the row, so recycled views never keep a stale highlight.
     */
    @Override
    public void onBindData(ViewHolder viewHolder, UserAreaQueryRes.NContentBean item, int position, boolean isSelected) {
        TextView textView = viewHolder.getView(R.id.text_reform_value, TextView.class);
        ImageView ivAreaSelect = viewHolder.getView(R.id.iv_area_select, ImageView.class);
        if (lines == 2) {
            textView.setLines(2);
        }
        TextUtil.setTextViewValue(textView, item.getCascadeName(), "无数据");
        if (item.isIsSelected()) {
            setSelectState(textView, ivAreaSelect, true);
        } else {
            setSelectState(textView, ivAreaSelect, false);
        }
        // The listener captures the bind-time position. Tapping row 3 and then row 1 clears row 3,
        // sets row 1, reports (row 1, true) then (row 3, false), and leaves lastPosition at 1.
        // Tapping the same row again just toggles it off.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lastPosition != -1 && lastPosition != position) {
                    // Bounds check: after a removal lastPosition could point past the end of a
                    // shorter list.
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
                // Stored even when the tap deselected the row, so the next tap elsewhere clears an
                // already cleared flag without harm.
                lastPosition = position;
            }
        });
    }

    /**
     * Selection flags of removed items are cleared and reported only when a listener is set.
     * lastPosition follows the item it pointed at. dataSize reports how many items remain.
     */
    public void removeData(List<UserAreaQueryRes.NContentBean> data) {
        // Ensures a list exists before removeKeepingPosition works on it.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (data != null) {
            // Remaps lastPosition before the loop below. The loop then clears flags only on the
            // removed items.
            lastPosition = removeKeepingPosition(data, lastPosition);
            for (UserAreaQueryRes.NContentBean area : data) {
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
     * Positions from the old contents mean nothing in the new list, hence the reset to -1. On null
     * the list is still emptied, but no dataSize callback or refresh follows.
     */
    public void addData(List<UserAreaQueryRes.NContentBean> data) {
        lastPosition = -1;
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        if (data != null) {
            mData.addAll(data);
            if (onItemLinstener != null) {
                onItemLinstener.dataSize(mData.size());
            }
            notifyDataSetChanged();
        }
    }

    /*清除所有选择*/
    public void resetData() {
        // lastPosition is kept. Without a listener no flag is cleared, and only the refresh runs.
        if (mData != null) {
            for (UserAreaQueryRes.NContentBean area : mData) {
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
     * Selected rows get the highlight background, blue text and the check icon. Unselected rows
     * hide the icon and use grey text.
     */
    private void setSelectState(TextView textView, ImageView ivAreaSelect, boolean selected) {
        if (selected) {
            textView.setBackgroundResource(R.drawable.shape_co_area_select);
            textView.setTextColor(Color.parseColor("#1377E3"));
            ivAreaSelect.setVisibility(View.VISIBLE);
        } else {

            ivAreaSelect.setVisibility(View.GONE);
            textView.setBackgroundResource(R.drawable.shape_reform_screen_area_unselect);
            textView.setTextColor(Color.parseColor("#5E637B"));
        }
    }


    /**
     * 条目点击事件回调
     */
    public interface OnItemLinstener {
        void onSelectState(UserAreaQueryRes.NContentBean item, boolean selectState);//添加选中事件

        void dataSize(int dataSize);//数据改变后刷新上层的显示状态

        void title(String title);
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
     * Must be called before rows are bound, because onBindData reads lines while binding.
     */
    public void setLines(int line, int type) {
        this.lines = line;
        this.type = type;
    }

    /**
     * Builds a new list of flagged items in data order. It is empty when nothing is flagged or the
     * data is null.
     */
    public List<UserAreaQueryRes.NContentBean> getSelectData() {
        List<UserAreaQueryRes.NContentBean> selectData = new ArrayList<>();
        if (mData != null && mData.size() > 0) {
            for (UserAreaQueryRes.NContentBean area : mData) {
                if (area.isIsSelected()) {
                    selectData.add(area);
                }
            }
        }
        return selectData;
    }

}
