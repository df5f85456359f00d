/*
 * Draws a horizontal row of order-state tabs, each with a name, an optional count badge and an
 * underline when selected. The adapter only reflects the bean's selected flag and reports taps by
 * position. The caller updates the beans and pushes the list back through setRefreshData.
 */
package com.jh.ordermeal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.ordermeal.R;
import com.jh.ordermeal.responses.OrderTakeOutFoodStateBean;

import java.util.List;

public class OrderTakeOutFoodStateAdapter extends RecyclerView.Adapter<OrderTakeOutFoodStateAdapter.OrderTakeOutFoodStateViewHolder> {

    private Context mContext;
    private List<OrderTakeOutFoodStateBean> mList;
    /**
     * Null until setOnClickListener is called, and taps are ignored while it stays null.
     */
    private OnClickListener mOnClickListener;

    public OrderTakeOutFoodStateAdapter(Context context,List<OrderTakeOutFoodStateBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public OrderTakeOutFoodStateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderTakeOutFoodStateViewHolder(LayoutInflater.from(mContext).inflate(R.layout.lay_take_out_food_state_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(OrderTakeOutFoodStateViewHolder holder, final int position) {
        OrderTakeOutFoodStateBean data = mList.get(position);
        ViewGroup.LayoutParams layoutParams = holder.rl_lay1.getLayoutParams();
        // The tab width grows with the name length: 15 dp per character plus 5 dp. A
        // four-character name gives 65 dp, which is 98 px at density 1.5.
        layoutParams.width = dip2px(mContext, (data.getName().length() * 15) + 5);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.rl_lay1.setLayoutParams(layoutParams);
        holder.tv_state_name.setText(data.getName());
        // A count of zero or less hides the badge with INVISIBLE, so it keeps its space and tabs
        // do not shift.
        if (data.getNum() <= 0) {
            holder.tv_state_num.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_state_num.setVisibility(View.VISIBLE);
            holder.tv_state_num.setText("" + data.getNum());
        }

        if (data.isSelected()) {
            holder.v_line.setVisibility(View.VISIBLE);
            holder.tv_state_name.setTextColor(Color.parseColor("#f76b2d"));
        } else {
            holder.v_line.setVisibility(View.INVISIBLE);
            holder.tv_state_name.setTextColor(Color.parseColor("#000000"));
        }

        // The callback gets the position this holder was bound at; it is read again on each
        // rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }
            }
        });
    }

    /**
     * Converts dp to pixels by the display density and rounds half up through the 0.5 added before
     * truncation.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Replaces the list reference and rebinds every tab, which is how selection changes become
     * visible.
     */
    public void setRefreshData(List<OrderTakeOutFoodStateBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    protected class OrderTakeOutFoodStateViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_state_name;
        private TextView tv_state_num;
        private View v_line;
        private RelativeLayout rl_lay1;

        public OrderTakeOutFoodStateViewHolder(View view) {
            super(view);
            tv_state_name = view.findViewById(R.id.tv_state_name);
            tv_state_num = view.findViewById(R.id.tv_state_num);
            v_line = view.findViewById(R.id.v_line);
            rl_lay1 = view.findViewById(R.id.rl_lay1);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }

}
