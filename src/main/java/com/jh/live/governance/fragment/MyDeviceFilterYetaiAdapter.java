/*
 * Shows a list of Content rows in which a tap selects or deselects a row and also clears the
 * previously tapped row, so a tap normally leaves one selection. Each row's check flag lives on
 * the item itself, and lastPosition remembers the last tapped index. Each selection change, clear
 * or removal is reported to OnItemLinstener through onSelectState, and each load, removal or reset
 * also reports the new row count through dataSize. The host loads rows with addData, drops rows
 * with removeData, clears all checks with resetData and reads the checked rows back with
 * getSelectData.
 */
package com.jh.live.governance.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.jhtool.baseapi.list.JHBaseListAdapter;
import com.jh.live.playback.DeviceFormatResponse2;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class MyDeviceFilterYetaiAdapter extends JHBaseListAdapter<DeviceFormatResponse2.Content> {

    /**
     * Index of the row tapped last, or -1 after addData or before any tap; the click handler uses
     * it to uncheck that row.
     */
    private int lastPosition = -1;
    /**
     * Only the value 2 changes the layout, giving each text view two lines; other values keep the
     * layout's own line setting.
     */
    private int lines;
    private int type;
    private OnItemLinstener onItemLinstener;

    public MyDeviceFilterYetaiAdapter(Context context, List<DeviceFormatResponse2.Content> data, int layoutRes) {
        super(context, data, layoutRes);
    }

    @Override
    public void onBindData(ViewHolder holder, final DeviceFormatResponse2.Content item, final int position, boolean isScrolling) {
        final TextView textView = holder.getView(R.id.text_reform_value, TextView.class);
        final ImageView ivSelect = holder.getView(R.id.iv_area_select, ImageView.class);
        if (lines == 2)
            textView.setLines(2);
        //一级展示名称，其他展示子名称，为空时展示“无数据”
        if ("1".equals(item.getLevel()))
            TextUtil.setTextViewValue(textView, item.getOperateName(), "无数据");
        else
            TextUtil.setTextViewValue(textView, item.getOperateSubName(), "无数据");
        // Rows are recycled, so both branches must run to undo a previous row's highlight.
        if (item.isCheck()) {
            setSelectState(textView, ivSelect, true);
        } else {
            setSelectState(textView, ivSelect, false);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消上一次选中的条目
                if (lastPosition != -1 && lastPosition != position && mData.size() > lastPosition) {
                    mData.get(lastPosition).setCheck(false);
                }
                // Example: with lastPosition 1, a tap on row 3 clears row 1, checks row 3, reports
                // (row 3, true) and then (row 1, false), and sets lastPosition to 3.
                item.setCheck(!item.isCheck());
                notifyDataSetChanged();
                if (onItemLinstener != null) {
                    onItemLinstener.onSelectState(item, item.isCheck());
                    // Runs after the current item's report, so the host hears the new selection
                    // before the old one is cleared.
                    if (lastPosition != -1 && lastPosition != position && mData.size() > lastPosition) {
                        onItemLinstener.onSelectState(mData.get(lastPosition), false);
                    }
                }
                lastPosition = position;
            }
        });
    }


    public void removeData(List<DeviceFormatResponse2.Content> removeData) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // The row indices change after removal, so lastPosition is replaced by the index that
        // removeKeepingPosition returns.
        lastPosition = removeKeepingPosition(removeData, lastPosition);
        for (DeviceFormatResponse2.Content contentsBean : removeData) {
            if (onItemLinstener != null) {
                // Removed rows are unchecked only when a listener is set; without one their check
                // flags stay as they were.
                contentsBean.setCheck(false);
                onItemLinstener.onSelectState(contentsBean, false);
            }
        }
        if (onItemLinstener != null) {
            onItemLinstener.dataSize(mData.size());
        }
        notifyDataSetChanged();
    }

    public void addData(List<DeviceFormatResponse2.Content> data) {

        // Positions from the old list mean nothing after replacement, so no previous row is
        // cleared on the next tap.
        lastPosition = -1;
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        mData.addAll(data);
        if (onItemLinstener != null) {
            onItemLinstener.dataSize(mData.size());
        }
        notifyDataSetChanged();
    }

    public void resetData() {
        if (mData != null) {
            // As in removeData, check flags are cleared only when a listener is attached. A null
            // list does nothing and sends no notifications.
            for (DeviceFormatResponse2.Content contentsBean : mData) {
                if (onItemLinstener != null) {
                    contentsBean.setCheck(false);
                    onItemLinstener.onSelectState(contentsBean, false);
                }
            }
            if (onItemLinstener != null) {
                onItemLinstener.dataSize(mData.size());
            }
            notifyDataSetChanged();
        }
    }


    /**
     * @param isCheck 是否为选中状态
     */
    private void setSelectState(TextView textView, ImageView ivSelect, boolean isCheck) {
        if (isCheck) {
            textView.setBackgroundResource(R.drawable.shape_co_area_select);
            textView.setTextColor(Color.parseColor("#1377E3"));
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden check icon takes no space in the row.
            ivSelect.setVisibility(View.GONE);
            textView.setBackgroundResource(R.drawable.shape_co_screen_area_unselect);
            textView.setTextColor(Color.parseColor("#666666"));
        }
    }

    public void setOnItemLinstener(OnItemLinstener onItemLinstener) {
        this.onItemLinstener = onItemLinstener;
    }

    public void setLines(int lines, int type) {
        this.lines = lines;
        this.type = type;
    }

    /**
     * Returns a new list of the rows whose check flag is set, in list order; it is empty when
     * there is no data.
     */
    public List<DeviceFormatResponse2.Content> getSelectData() {
        List<DeviceFormatResponse2.Content> selectData = new ArrayList<>();
        if (mData != null && mData.size() > 0) {
            for (DeviceFormatResponse2.Content contentsBean : mData) {
                if ((contentsBean).isCheck()) {
                    selectData.add(contentsBean);
                }
            }
        }
        return selectData;
    }

    public interface OnItemLinstener {
        /**
         * isCanAdd is true when the item has just become checked and false when it has been
         * cleared or removed.
         */
        void onSelectState(DeviceFormatResponse2.Content contentsBean, boolean isCanAdd);

        void dataSize(int size);
    }

}
