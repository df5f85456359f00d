/*
 * Shows the report's dimensions in a RecyclerView, one ItemDirectBossProblemBinding cell per
 * DataBean, styled by that bean's select flag. The adapter only reads the flag and never sets it.
 * A tap passes the cell's position to OnClickProblemItem, and the listener changes the beans'
 * flags and calls setData or a notify method so the cells are bound again.
 */
package com.jh.supervisecom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.supervisecom.R;
import com.jh.supervisecom.databinding.ItemDirectBossProblemBinding;
import com.jh.supervisecom.entity.resp.GetReportConfigByOperIdRes;

import java.util.List;

/**
 * The report's dimensions as a grid; the chosen one is marked and a tap reports its position.
 */
public class DirectBossProblemAdapter extends RecyclerView.Adapter<DirectBossProblemAdapter.ProblemHolder> {
    private Context mContext;
    private List<GetReportConfigByOperIdRes.DataBean> mData;
    private OnClickProblemItem mListener;

    public DirectBossProblemAdapter(Context context, List<GetReportConfigByOperIdRes.DataBean> data, OnClickProblemItem listener) {
        mContext = context;
        mData = data;
        mListener = listener;
    }

    /**
     * Replaces the list wholesale and rebinds every cell. The list object is kept as passed, not
     * copied, so later changes to it show on the next bind.
     */
    public void setData(List<GetReportConfigByOperIdRes.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ProblemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProblemHolder(ItemDirectBossProblemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(ProblemHolder holder, final int position) {
        GetReportConfigByOperIdRes.DataBean bean = mData.get(position);
        holder.binding.bossTvPro.setText(bean.getClassName());
        holder.binding.bossTvPro.setSelected(bean.isSelect());
        // Chosen cells get the integral_direct_commit colour and the others color_2D2F32. Both
        // branches are set because a reused holder may still carry the other state.
        holder.binding.bossTvPro.setTextColor(mContext.getResources().getColor(bean.isSelect() ? R.color.integral_direct_commit : R.color.color_2D2F32));
        // INVISIBLE rather than GONE keeps the background's layout space whether or not the cell
        // is chosen.
        holder.binding.bg.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener may be null, and then taps do nothing.
                if (mListener != null) {
                    mListener.onClickProblemItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return mData == null ? 0 : mData.size();
    }

    static class ProblemHolder extends RecyclerView.ViewHolder {
        ItemDirectBossProblemBinding binding;

        ProblemHolder(ItemDirectBossProblemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnClickProblemItem {
        void onClickProblemItem(int position);
    }
}
