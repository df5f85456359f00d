/*
 * Shows main-business or label entries as single-choice tiles, and each entry's checked flag lives
 * in the bean itself. onBindData paints every row from that flag. It also wires a click that
 * unchecks the row remembered in lastPosition, toggles the tapped row and reports both changes to
 * the listener. addData replaces the list and forgets the remembered row; removeData and resetData
 * uncheck entries and report them, and getSelectData reads back whatever is still checked. After
 * each bulk change the listener also receives the new list size.
 */
package com.jh.einfo.audit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.einfo.R;
import com.jh.einfo.audit.data.ResGetOperAndLabel;
import com.jh.jhtool.baseapi.list.JHBaseListAdapter;
import com.jh.publicintelligentsupersion.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 通用 adapter 主营业务/标签 单选
 */
public class FilterLabelAdapter extends JHBaseListAdapter<ResGetOperAndLabel.DataBean.MainLabelListBean> {

    /**
     * Receives per-item selection changes and list size updates; every call site checks it for
     * null first, so an adapter without a listener still works.
     */
    private OnItemLinstener onItemLinstener;
    /**
     * Adapter position of the last tapped row, or -1 when no row has been tapped since the list
     * was last replaced; a click uses it to uncheck the previous choice, which is what keeps the
     * selection single.
     */
    private int lastPosition = -1;

    /**
     * Only the value 2 changes anything, forcing the label onto two lines; type is stored beside
     * it by setLines but is not read in this class.
     */
    private int lines;
    private int type;

    public FilterLabelAdapter(Context context, List<ResGetOperAndLabel.DataBean.MainLabelListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void onBindData(ViewHolder holder, final ResGetOperAndLabel.DataBean.MainLabelListBean item, final int position, boolean isLast) {
        final TextView tv = holder.getView(R.id.text_settle_audit_value, TextView.class);
        final ImageView iv = holder.getView(R.id.iv_settle_audit_select, ImageView.class);

        // The line count is only ever set here, never restored, so with lines == 2 every bound row
        // shows two lines.
        if (lines == 2) {
            tv.setLines(2);
        }

        TextUtil.setTextViewValue(tv, item.getName(), "无数据");

        // Both branches repaint the row, which matters because recycled views carry the previous
        // item's look.
        if (item.isCheck()) {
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
                        mData.get(lastPosition).setCheck(false);
                    }
                }

                // Toggling means a second tap on the same row unchecks it, while lastPosition
                // still points at that row.
                item.setCheck(!item.isCheck());
                notifyDataSetChanged();

                if (onItemLinstener != null) {
                    onItemLinstener.onSelectState(item, item.isCheck());
                    if (lastPosition != -1 && lastPosition != position) {
                        if (mData.size() > lastPosition) {
                            //将最后的选中状态去掉
                            onItemLinstener.onSelectState(mData.get(lastPosition), false);
                        }
                    }
                }

                // Assigned only after the listener calls, so they still see the previous position.
                lastPosition = position;
            }
        });
    }

    public void removeData(List<ResGetOperAndLabel.DataBean.MainLabelListBean> datas) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // The remembered position is replaced by what the base class helper returns for the
        // removed items.
        lastPosition = removeKeepingPosition(datas, lastPosition);
        for (ResGetOperAndLabel.DataBean.MainLabelListBean data : datas) {
            // The flag is cleared and reported only when a listener is set; without one, the
            // removed beans keep their state.
            if (onItemLinstener != null) {
                data.setCheck(false);
                onItemLinstener.onSelectState(data, false);
            }
        }
        if (onItemLinstener != null) {
            onItemLinstener.dataSize(mData.size());
        }
        notifyDataSetChanged();
    }

    public void addData(List<ResGetOperAndLabel.DataBean.MainLabelListBean> datas) {
        // Positions into the old list mean nothing after the replacement, so the remembered row is
        // forgotten.
        lastPosition = -1;
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        mData.addAll(datas);
        if (onItemLinstener != null) {
            onItemLinstener.dataSize(mData.size());
        }
        notifyDataSetChanged();
    }

    /**
     * Unchecks and reports every entry but keeps lastPosition, so a later tap on another row also
     * unchecks that row, which is already false.
     */
    public void resetData() {
        if (mData != null) {
            for (ResGetOperAndLabel.DataBean.MainLabelListBean data : mData) {
                if (onItemLinstener != null) {
                    data.setCheck(false);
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
     * Builds a fresh list in adapter order, empty when there is no data or nothing is checked.
     */
    public List<ResGetOperAndLabel.DataBean.MainLabelListBean> getSelectData() {
        List<ResGetOperAndLabel.DataBean.MainLabelListBean> selectData = new ArrayList<>();
        if (mData != null && mData.size() > 0) {
            for (ResGetOperAndLabel.DataBean.MainLabelListBean item : mData) {
                if (item.isCheck()) {
                    selectData.add(item);
                }
            }
        }
        return selectData;
    }

    public interface OnItemLinstener {

        void onSelectState(ResGetOperAndLabel.DataBean.MainLabelListBean data, boolean isSelect);

        void dataSize(int size);
    }
}
