/*
 * Shows follow nodes as selectable text rows, keeping each node's checked flag in the node itself
 * and using lastPosition to clear the previous pick when a new one is tapped. A tap updates the
 * flags, redraws the whole list and reports the changes to OnItemLinstener. addData replaces the
 * contents, removeData drops the given nodes and resetData unchecks all of them, and each of these
 * reports the new size through dataSize. setSearchNext turns on a mode in which the first tap
 * selects only the tapped node, and while nothing is checked every row is drawn in the selected
 * colours.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.jhtool.baseapi.list.JHBaseListAdapter;
import com.jh.live.tasks.dtos.results.AIFollowNodeResponse;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class FilterLiveManageStoreNodeAdapter extends JHBaseListAdapter<AIFollowNodeResponse.DataDTO> {
    private OnItemLinstener onItemLinstener;
    /**
     * Position of the last tapped row, or -1 when there is none. addData resets it because old
     * positions no longer match the new contents.
     */
    private int lastPosition = -1;
    /**
     * Set together with isSearchNext and cleared by the first tap, so the whole-list exclusive
     * selection happens once per setSearchNext(true).
     */
    private boolean isUpdateBg;
    private boolean isSearchNext;

    public FilterLiveManageStoreNodeAdapter(Context context, List<AIFollowNodeResponse.DataDTO> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setSearchNext(boolean searchNext) {
        isSearchNext = searchNext;
        isUpdateBg = searchNext;
    }

    @Override
    public void onBindData(ViewHolder holder, AIFollowNodeResponse.DataDTO item, int position, boolean isSelected) {
        TextView textView = holder.getView(R.id.text_reform_value, TextView.class);
        ImageView imageView = holder.getView(R.id.iv_area_select, ImageView.class);
        // Only a value of 2 forces two lines; any other value leaves the layout's own line
        // setting.
        if (lines == 2) {
            textView.setLines(2);
        }
        TextUtil.setTextViewValue(textView, item.name, "无数据");
        if (item.isCheck()){
            setSelectState(textView, imageView, true);
        }else {
            setSelectState(textView, imageView, false);
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the first tap in search-next mode, this checks only the tapped node and
                // unchecks every other one, so a list that started with several checked nodes ends
                // with exactly one.
                if (isUpdateBg){
                    isUpdateBg = false;
                    for (int i = 0; i < mData.size(); i++) {
                        if (i == position){
                            mData.get(i).setCheck(true);
                        }else {
                            mData.get(i).setCheck(false);
                        }
                    }
                }else {
                    // The size check keeps a stale lastPosition from reading past a list that
                    // removeData has shortened. For example, lastPosition 4 on a list of 3 nodes
                    // is skipped.
                    if (lastPosition != -1 && lastPosition != position && mData.size() > lastPosition) {
                        mData.get(lastPosition).setCheck(false);
                    }
                    item.setCheck(!item.isCheck());
                }
                notifyDataSetChanged();
                if (onItemLinstener != null) {
                    // The previous node's deselection is reported before the tapped node's new
                    // state, so the listener sees the old pick cleared first.
                    if (lastPosition != -1 && lastPosition != position && mData.size() > lastPosition) {
                        onItemLinstener.onSelectState(mData.get(lastPosition), false);
                    }
                    onItemLinstener.onSelectState(item, item.isCheck());
                }
                lastPosition = position;
            }
        });
    }

    /**
     * removeAll drops the given nodes by equals. When a listener is set, each of them is then
     * unchecked and reported as deselected.
     */
    public void removeData(List<AIFollowNodeResponse.DataDTO> mData) {
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }
        this.mData.removeAll(mData);
        for (AIFollowNodeResponse.DataDTO datasDTO : mData) {
            if (onItemLinstener != null) {
                datasDTO.setCheck(false);
                onItemLinstener.onSelectState(datasDTO, false);
            }
        }
        if (onItemLinstener != null) {
            onItemLinstener.dataSize(this.mData.size());
        }
        notifyDataSetChanged();
    }

    public void addData(List<AIFollowNodeResponse.DataDTO> mData) {
        lastPosition = -1;
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }
        this.mData.clear();
        this.mData.addAll(mData);
        if (onItemLinstener != null) {
            onItemLinstener.dataSize(this.mData.size());
        }
        notifyDataSetChanged();
    }

    public void resetData() {
        if (mData != null) {
            for (AIFollowNodeResponse.DataDTO datasDTO : mData) {
                if (onItemLinstener != null) {
                    datasDTO.setCheck(false);
                    onItemLinstener.onSelectState(datasDTO, false);
                }
            }
            if (onItemLinstener != null) {
                onItemLinstener.dataSize(mData.size());
            }
            notifyDataSetChanged();
        }
    }

    private void setSelectState(TextView txt, ImageView iv, boolean isSelect) {
        if (isSelect) {
            iv.setVisibility(View.VISIBLE);
            txt.setBackgroundResource(R.drawable.shape_co_area_select);
            txt.setTextColor(Color.parseColor("#1377E3"));
        } else {
            iv.setVisibility(View.GONE);
            // With search-next on and nothing checked, unchecked rows take the selected look while
            // the tick icon stays hidden.
            if (isSearchNext && getSelectData().size() == 0){
                txt.setBackgroundResource(R.drawable.shape_co_area_select);
                txt.setTextColor(Color.parseColor("#1377E3"));
            }else {
                txt.setBackgroundResource(R.drawable.shape_co_screen_area_unselect);
                txt.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    private int lines;
    private int type;

    public void setOnItemLinstener(OnItemLinstener onItemLinstener) {
        this.onItemLinstener = onItemLinstener;
    }

    public void setLines(int lines, int type) {
        this.lines = lines;
        this.type = type;
    }

    public interface OnItemLinstener {
        void dataSize(int size);

        void onSelectState(AIFollowNodeResponse.DataDTO filterVideoModel, boolean isSelect);
    }

    /**
     * Builds a new list of the checked nodes in list order. It is empty when there is no data.
     */
    public List<AIFollowNodeResponse.DataDTO> getSelectData(){
        List<AIFollowNodeResponse.DataDTO> select = new ArrayList<>();
        if (mData != null && mData.size()>0){
            for (AIFollowNodeResponse.DataDTO dataDTO : mData) {
                if (dataDTO.isCheck()){
                    select.add(dataDTO);
                }
            }
        }
        return select;
    }

}
