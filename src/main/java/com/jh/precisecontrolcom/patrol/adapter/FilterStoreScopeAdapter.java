/*
 * Backs a list of location choices for a filter, where each row shows a location name and tapping
 * it toggles a check flag. The check flag lives on each ReturnLocation item itself, so selection
 * survives rebinding, and getSelectData just collects the checked items from the current data.
 * Taps, removals and resets report through the optional OnItemLinstener, which gets per-item
 * selection changes and, after bulk changes, the new list size. The multi-select flag, fixed at
 * construction, chooses between toggling any row and keeping a single choice; setCold picks one of
 * two colour schemes.
 */
package com.jh.precisecontrolcom.patrol.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.commonlib.precisecontrolcom.R;
import com.jh.jhtool.baseapi.list.JHBaseListAdapter;
import com.jh.precisecontrolcom.patrol.net.returnDto.ReturnLocationDto;
import com.jh.publicintelligentsupersion.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class FilterStoreScopeAdapter extends JHBaseListAdapter<ReturnLocationDto.ReturnLocation> {
    private OnItemLinstener onItemLinstener;
    /**
     * Index of the most recently tapped row; addData sets it back to -1.
     */
    private int lastPosition = -1;
    /**
     * When true each row toggles on its own; when false a tap leaves at most one row checked.
     */
    private boolean isSupportMoreSelect;
    private int lines;
    private int type;
    /**
     * Chooses the green selected colour scheme instead of the blue one in setSelectState.
     */
    private boolean isCold;

    public FilterStoreScopeAdapter(Context context, List<ReturnLocationDto.ReturnLocation> data, int layoutResId,
            boolean isMoreSelect) {
        super(context, data, layoutResId);
        this.isSupportMoreSelect = isMoreSelect;
    }

    /**
     * Rendering depends only on item.isCheck(), so any change to check flags must be followed by
     * notifyDataSetChanged before it shows.
     */
    @Override
    public void onBindData(ViewHolder holder, final ReturnLocationDto.ReturnLocation item, final int position,
            boolean isScrolling) {
        final TextView tv_company = holder.getView(R.id.text_company_value, TextView.class);
        final ImageView iv_company = holder.getView(R.id.iv_company_select, ImageView.class);
        // Only a value of exactly 2 changes the text view; any other value leaves the layout's own
        // line setting.
        if (lines == 2) {
            tv_company.setLines(2);
        }
        TextUtil.setTextViewValue(tv_company, item.getName(), "无数据");
        if (item.isCheck()) {
            setSelectState(tv_company, iv_company, true);
        } else {
            setSelectState(tv_company, iv_company, false);
        }
        tv_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSupportMoreSelect) {
                    // 如果不支持多选，则单选
                    if (item.isCheck()) {
                        // Tapping the already checked row in single-select mode leaves nothing
                        // checked.
                        item.setCheck(false);
                    } else {
                        // Single choice clears every item and then checks the tapped one. For
                        // example, with A checked, tapping B leaves only B checked, and the
                        // listener hears only (B, true), not that A was cleared.
                        mData.stream().forEach(new Consumer<ReturnLocationDto.ReturnLocation>() {
                            @Override
                            public void accept(ReturnLocationDto.ReturnLocation data) {
                                data.setCheck(false);
                            }
                        });
                        item.setCheck(true);
                    }
                } else {
                    // 如果支持多选，则选中再次选中取消选中
                    item.setCheck(!item.isCheck());
                }
                // Redraws every row because one tap can change the flags of other items.
                notifyDataSetChanged();

                if (onItemLinstener != null) {
                    onItemLinstener.onSelectState(item, item.isCheck());
                }
                lastPosition = position;
            }
        });
    }

    /**
     * 移除列表数据
     * 
     * @param list
     */
    public void removeData(List<ReturnLocationDto.ReturnLocation> list) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // removeAll drops every element that equals one in the given list.
        mData.removeAll(list);

        // Removed items are unchecked and reported as deselected only while a listener is set;
        // without one they keep their flags.
        for (ReturnLocationDto.ReturnLocation location : list) {
            if (onItemLinstener != null) {
                location.setCheck(false);
                onItemLinstener.onSelectState(location, false);
            }
        }
        if (onItemLinstener != null) {
            onItemLinstener.dataSize(mData.size());
        }
        notifyDataSetChanged();
    }

    /**
     * 添加全部列表数据
     * 
     * @param data
     */
    public void addData(List<ReturnLocationDto.ReturnLocation> data) {
        lastPosition = -1;
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // Replaces rather than appends: the old contents are cleared before the new items are
        // copied in.
        mData.clear();
        mData.addAll(data);

        if (onItemLinstener != null) {
            onItemLinstener.dataSize(mData.size());
        }
        notifyDataSetChanged();
    }

    /**
     * 重置列表数据
     */
    public void resetData() {
        // In multi-select mode a reset checks everything, and in single-select mode it unchecks
        // everything. Flags change only when a listener is set, and each item is reported one by
        // one before the size is sent.
        if (mData != null) {
            for (ReturnLocationDto.ReturnLocation location : mData) {
                if (onItemLinstener != null) {
                    if (isSupportMoreSelect) {
                        location.setCheck(true);
                        onItemLinstener.onSelectState(location, true);
                    } else {
                        location.setCheck(false);
                        onItemLinstener.onSelectState(location, false);
                    }
                }
            }
            if (onItemLinstener != null) {
                onItemLinstener.dataSize(mData.size());
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Selected rows get a tinted background and text colour and show the tick image; unselected
     * rows share one background and hide the tick. In cold mode the tick's drawable is not set
     * here, so it keeps whatever the layout or an earlier binding gave it.
     */
    private void setSelectState(TextView iv, ImageView imageView, boolean isSelect) {
        if (isSelect) {
            // 设置选中状态
            if (isCold) {
                iv.setBackgroundResource(R.drawable.shape_reform_screen_area_select);
                iv.setTextColor(Color.parseColor("#04A174"));
            } else {
                iv.setBackgroundResource(R.drawable.shape_e4effa_r_2);
                iv.setTextColor(Color.parseColor("#1377e3"));
                imageView.setImageResource(R.drawable.ic_reform_area_select_blue);
            }
            imageView.setVisibility(View.VISIBLE);
        } else {
            // 设置未选中状态
            if (isCold) {
                iv.setBackgroundResource(R.drawable.shape_reform_screen_area_unselect);
                iv.setTextColor(Color.parseColor("#666666"));
            } else {
                iv.setBackgroundResource(R.drawable.shape_reform_screen_area_unselect);
                iv.setTextColor(Color.parseColor("#2D2F32"));
            }
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks for a single item's selection change and for the list size after addData,
     * removeData or resetData.
     */
    public interface OnItemLinstener {
        void onSelectState(ReturnLocationDto.ReturnLocation location, boolean isSelect);

        void dataSize(int size);
    }

    public void setOnItemLinstener(OnItemLinstener onItemLinstener) {
        this.onItemLinstener = onItemLinstener;
    }

    public void setLines(int lines, int type) {
        this.lines = lines;
        this.type = type;
    }

    public void setCold(boolean cold) {
        isCold = cold;
    }

    /**
     * Builds a new list on each call and returns an empty list, never null, when there is no data
     * or nothing is checked.
     */
    public List<ReturnLocationDto.ReturnLocation> getSelectData() {
        List<ReturnLocationDto.ReturnLocation> list = new ArrayList<>();
        if(mData != null && mData.size() > 0){
            for(ReturnLocationDto.ReturnLocation location : mData){
                if(location.isCheck()){
                    list.add(location);
                }
            }
        }
        return list;
    }
}
