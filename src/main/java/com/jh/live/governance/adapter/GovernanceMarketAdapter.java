/*
 * Shows violation attribute names as tag rows, with checked entries in red and the rest in white.
 * A tap only forwards the row position to the registered listener. Toggling the checked state and
 * refreshing are left to the code that owns the shared list.
 */
package com.jh.live.governance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.governance.model.Violations;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class GovernanceMarketAdapter extends RecyclerView.Adapter<GovernanceMarketAdapter.GovernanceMarketAdapterViewHolder> {


    private Context mContext;
    /**
     * The constructor replaces this default with the caller's list, which can be null. The adapter
     * reads that same list, so the caller must notify after changing it.
     */
    List<Violations> violationsList = new ArrayList<>();



    public GovernanceMarketAdapter(Context mContext,List<Violations> violationsList){
        this.mContext = mContext;
        this.violationsList = violationsList;
    }

    @Override
    public GovernanceMarketAdapter.GovernanceMarketAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_layout, viewGroup, false);
        return new GovernanceMarketAdapter.GovernanceMarketAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GovernanceMarketAdapter.GovernanceMarketAdapterViewHolder viewHolder, int position) {
        viewHolder.tv_label.setText(violationsList.get(position).getAttrName());
        // Colour depends only on isChecked, so a row changes colour only after the list is
        // rebound.
        viewHolder.tv_label.setTextColor(Color.parseColor(violationsList.get(position).isChecked()?"#FF1E3C":"#ffffff"));
        /**
         * 设置tag的点击事件
         */
        viewHolder.tv_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickItemListener!=null){
                    // Reports the position captured at bind time. The listener is expected to look
                    // the entry up in the shared list itself.
                    mOnClickItemListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows.
        return violationsList!=null&&violationsList.size()>0? violationsList.size():0;
    }

    class GovernanceMarketAdapterViewHolder extends RecyclerView.ViewHolder{
        private final TextView tv_label;

        public GovernanceMarketAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_label = itemView.findViewById(R.id.tv_market_label);
        }
    }

    /**
     * Public and possibly null; the click handler checks it before calling.
     */
    public OnClickItemListener mOnClickItemListener;

    public interface OnClickItemListener{
        void onClick(int position);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener){
        this.mOnClickItemListener=onClickItemListener;
    }

}
