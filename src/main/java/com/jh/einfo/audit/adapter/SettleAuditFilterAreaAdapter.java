/*
 * Shows administrative areas as single-choice tiles, and the bean's selected flag holds the
 * choice. A row click unchecks the row remembered in lastPosition, toggles the tapped row and
 * reports both to the listener. addData replaces the list, forgets the remembered row and also
 * sends a prompt title chosen from the level of the first area. removeData and resetData uncheck
 * entries and report them, and getSelectData collects the areas still selected. Null input lists
 * are ignored by removeData and addData.
 */
package com.jh.einfo.audit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.live.governance.model.UserAreaQueryRes;
import com.jh.einfo.R;
import com.jh.jhtool.baseapi.list.JHBaseListAdapter;
import com.jh.publicintelligentsupersion.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 通用 adapter 区域选择 单选
 */
public class SettleAuditFilterAreaAdapter extends JHBaseListAdapter<UserAreaQueryRes.ContentBean> {

    /**
     * Notified of selection changes, list size and the title prompt; every call is null-checked.
     */
    private OnItemLinstener onItemLinstener;
    /**
     * Position of the last tapped row, or -1 after addData; a click uses it to deselect the
     * earlier choice.
     */
    private int lastPosition = -1;

    /**
     * Only 2 has an effect, making labels two lines tall; type is stored but not read here.
     */
    private int lines;
    private int type;

    public SettleAuditFilterAreaAdapter(Context context, List<UserAreaQueryRes.ContentBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void onBindData(ViewHolder holder, final UserAreaQueryRes.ContentBean item, final int position, boolean isLast) {
        final TextView tv = holder.getView(R.id.text_settle_audit_value, TextView.class);
        final ImageView iv = holder.getView(R.id.iv_settle_audit_select, ImageView.class);

        if (lines == 2) {
            tv.setLines(2);
        }

        TextUtil.setTextViewValue(tv, item.getName(), "无数据");

        if (item.isIsSelected()) {
            setSelectState(tv, iv, true);
        } else {
            setSelectState(tv, iv, false);
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //将最后的选中状态去掉
                if (lastPosition != -1 && lastPosition != position) {
                    if (mData.size() > lastPosition) {
                        mData.get(lastPosition).setIsSelected(false);
                    }
                }
                // A repeat tap on the same row flips it back to unselected; lastPosition still
                // refers to it.
                item.setIsSelected(!item.isIsSelected());
                notifyDataSetChanged();

                if (onItemLinstener != null) {
                    onItemLinstener.onSelectState(item, item.isIsSelected());
                    if (lastPosition != -1 && lastPosition != position) {
                        if (mData.size() > lastPosition) {
                            //将最后的选中状态去掉
                            onItemLinstener.onSelectState(mData.get(lastPosition), false);
                        }
                    }
                }

                // Set last so both listener calls above use the earlier position.
                lastPosition = position;
            }
        });
    }


    public void removeData(List<UserAreaQueryRes.ContentBean> datas) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // A null list returns without callbacks or a refresh.
        if (datas != null) {
            // The remembered position becomes whatever the base class helper returns for these
            // removed areas.
            lastPosition = removeKeepingPosition(datas, lastPosition);
            for (UserAreaQueryRes.ContentBean data : datas) {
                // The flag is reset and reported only while a listener is attached.
                if (onItemLinstener != null) {
                    data.setIsSelected(false);
                    onItemLinstener.onSelectState(data, false);
                }
            }
            if (onItemLinstener != null) {
                onItemLinstener.dataSize(mData.size());
            }
            notifyDataSetChanged();
        }
    }

    public void addData(List<UserAreaQueryRes.ContentBean> datas) {
        // Old positions no longer match rows once the list is replaced, so nothing stays
        // remembered.
        lastPosition = -1;
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        // With null input the list is still cleared, but no callback or refresh follows.
        if (datas != null) {
            mData.addAll(datas);
            if (onItemLinstener != null) {
                onItemLinstener.dataSize(mData.size());
                // The title depends on the new contents, so it is computed after addAll.
                onItemLinstener.title(getTitle());
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Deselects and reports every area; lastPosition is left unchanged.
     */
    public void resetData() {
        if (mData != null) {
            for (UserAreaQueryRes.ContentBean data : mData) {
                if (onItemLinstener != null) {
                    data.setIsSelected(false);
                    onItemLinstener.onSelectState(data, false);
                }
            }
            if (onItemLinstener != null) {
                onItemLinstener.dataSize(mData.size());
            }
            notifyDataSetChanged();
        }
    }

    private void setSelectState(TextView tv, ImageView iv, boolean isSelect) {
        if (isSelect) {
            tv.setBackgroundResource(R.drawable.shape_settle_audit_screen_area_select);
            tv.setTextColor(Color.parseColor("#1377E3"));
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
            tv.setBackgroundResource(R.drawable.shape_settle_audit_screen_area_unselect);
            tv.setTextColor(Color.parseColor("#5E637B"));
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
     * Only the first area's level is read, so the list is treated as one level. For example, level
     * "2" gives the city prompt; an empty list or any level outside "1" to "5" gives "".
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
     * Returns a new list in adapter order, empty when there is no data or no area is selected.
     */
    public List<UserAreaQueryRes.ContentBean> getSelectData() {
        List<UserAreaQueryRes.ContentBean> selectData = new ArrayList<>();
        if (mData != null && mData.size() > 0) {
            for (UserAreaQueryRes.ContentBean item : mData) {
                if (item.isIsSelected()) {
                    selectData.add(item);
                }
            }
        }
        return selectData;
    }

    public interface OnItemLinstener {

        void onSelectState(UserAreaQueryRes.ContentBean data, boolean isSelect);

        void title(String title);

        void dataSize(int size);
    }
}
