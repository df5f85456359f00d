/*
 * Renders each restaurant table as a grid cell showing its number, its seat count and a state
 * label, with the card colour and icon picked by the numeric status. The constructor fills a
 * code-to-label map once per adapter. On every bind, convert selects one of four visual branches
 * by status and uses the item's selected flag to add a highlighted stroke. setTextColor keeps the
 * three text views in one colour so that each branch sets them together.
 */
package com.jh.waiterorder.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.ordermeal.R;
import com.jh.waiterorder.bean.response.TableListBean;

import java.util.List;

/**
 * 桌位列表适配器
 */
public class TableListAdapter extends BaseQuickAdapter<TableListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Maps status codes 0–3 to state labels; 0 and 3 share the same idle label, and any other code
     * has no entry.
     */
    private SparseArray tableStateArray;

    public TableListAdapter(List<TableListBean> data, Context context) {
        super(R.layout.lay_tablelist_item, data);
        this.mContext = context;
        if (tableStateArray == null) {
            tableStateArray =  new SparseArray();
            tableStateArray.append(0,"空闲中");
            tableStateArray.append(1,"点餐中");
            tableStateArray.append(2,"用餐中");
            tableStateArray.append(3,"空闲中");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TableListBean item) {
        helper.setText(R.id.tv_table_no, item.getTableLogo());
        helper.setText(R.id.tv_people_num, item.getCapacity() + "人");
        // For a status with no entry, get returns null, and String.valueOf then shows the literal
        // text "null".
        helper.setText(R.id.tv_table_state, String.valueOf(tableStateArray.get(item.getStatus())));
        // Reset on every bind because rows are recycled; only the final branch sets this view
        // differently, so a reused row would otherwise keep that state.
        helper.setGone(R.id.iv_book_meal, false);
        // Status 0: white card with dark text; when selected, an orange stroke is added on the
        // white fill.
        if (item.getStatus() == 0) {
            if (item.isSelected()) {
                helper.setBackgroundRes(R.id.rl_table, R.drawable.shape_solid_ffffff_stroke1_f76b2d_corner_4);
            } else {
                helper.setBackgroundRes(R.id.rl_table, R.drawable.shape_solid_fffffff_corner_4);
            }
            setTextColor(helper, mContext.getResources().getColor(R.color.black_333));
            helper.setImageResource(R.id.iv_table_tag, R.drawable.free_meal);
        } else if (item.getStatus() == 1) {
            // Statuses 1 and 2 use white text on a coloured fill, and selection adds a red stroke
            // to that fill.
            setTextColor(helper, mContext.getResources().getColor(R.color.color_ffffff));
            helper.setImageResource(R.id.iv_table_tag, R.drawable.order_meal);
            if (item.isSelected()) {
                helper.setBackgroundRes(R.id.rl_table, R.drawable.shape_solid_e6b261_stroke_dc2828_1_corner_4);
            } else {
                helper.setBackgroundRes(R.id.rl_table, R.drawable.shape_solid_e6b261_corner_4);
            }
        } else if (item.getStatus() == 2) {
            setTextColor(helper, mContext.getResources().getColor(R.color.color_ffffff));
            helper.setImageResource(R.id.iv_table_tag, R.drawable.have_meal);
            if (item.isSelected()) {
                helper.setBackgroundRes(R.id.rl_table, R.drawable.shape_solid_fe8d6d_stroke_dc2828_1_corner_4);
            } else {
                helper.setBackgroundRes(R.id.rl_table, R.drawable.shape_solid_fe8d6d_corner_4);
            }
        } else {
            // Every other status, including 3 and codes outside the map, gets the idle look and
            // also has iv_book_meal toggled, which is the only difference from status 0.
            helper.setBackgroundRes(R.id.rl_table, R.drawable.shape_solid_fffffff_corner_4);
            setTextColor(helper, mContext.getResources().getColor(R.color.black_333));
            helper.setImageResource(R.id.iv_table_tag, R.drawable.free_meal);
            helper.setGone(R.id.iv_book_meal, true);
        }
    }

    /**
     * Only delegates to the base class; creation behaviour is unchanged.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Applies one colour to table number, seat count and state label so a branch can't leave them
     * mismatched.
     */
    private void setTextColor(BaseViewHolder helper, int color) {
        helper.setTextColor(R.id.tv_table_no, color);
        helper.setTextColor(R.id.tv_people_num, color);
        helper.setTextColor(R.id.tv_table_state, color);
    }
}
