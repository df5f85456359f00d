/*
 * A RecyclerView adapter that lists area names as strings and marks one row as selected by its
 * position. When each row is bound, it compares the row's layout position with the stored
 * selection and picks the selected or unselected text color. When the flag is set, it also changes
 * the row background. The selection changes through setSelectPop and is cleared when new data is
 * loaded.
 */
package com.jh.nearbygoodscomponent.adapters;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.nearbygoodscomponent.R;

import java.util.List;

public class AreaScreenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    private int position;
    private boolean flag;

    /**
     * position is the row that starts out selected, and passing -1 leaves no row highlighted; flag
     * decides for the adapter's whole lifetime whether backgrounds change.
     */
    public AreaScreenAdapter(Context mContext, List<String> data, int position, boolean flag) {
        super(R.layout.lay_area_item, data);
        this.mContext = mContext;
        this.position = position;
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        // With position 2, only the third row takes the selected color, and every other row is
        // reset to the normal color, so recycled holders do not keep an old highlight.
        if (position != helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.goods_2f3856));
            if (flag) {
                helper.setBackgroundColor(R.id.ll_back, mContext.getResources().getColor(R.color.white));
            }
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.goods_f76b2d));
            if (flag) {
                helper.setBackgroundColor(R.id.ll_back, mContext.getResources().getColor(R.color.goods_f6f6f6));
            }
        }
    }


    /**
     * selectPop
     * 选择地区
     *
     * @param position
     */
    public void setSelectPop(int position) {
        this.position = position;
        // Redraws every row because the previously highlighted row is not tracked and must be
        // reset as well.
        notifyDataSetChanged();
    }

    // new data clears the current selection
    @Override
    public void setNewData(List<String> data) {
        // Using -1 matches no layout position, so after a reload no row is shown as selected.
        this.position = -1;
        super.setNewData(data);
    }
}
