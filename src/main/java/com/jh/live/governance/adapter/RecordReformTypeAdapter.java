/*
 * Shows each business type and its count as one row in a RecyclerView, and colours the row at
 * selectPosition blue (#1377E3) and every other row grey. A tap moves selectPosition to the tapped
 * row and rebinds all rows, so only that row stays highlighted. It then passes the row's position
 * and business type to the registered listener. The starting highlight comes from the constructor,
 * and the list reference is kept as given rather than copied, so callers must notify the adapter
 * after changing it.
 */
package com.jh.live.governance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.governance.net.ResRecordReformCount;
import com.pelmedor.commonlib.livecom.databinding.ItemRecordReformTypeLayoutBinding;

import java.util.List;

/**
 * The row of business types with their counts; the chosen one is drawn highlighted.
 */
public class RecordReformTypeAdapter extends RecyclerView.Adapter<RecordReformTypeAdapter.TypeHolder> {
    private Context context;
    private List<ResRecordReformCount.ContentBean> list;
    /**
     * Index of the highlighted row. A value outside the list highlights no row.
     */
    private int selectPosition;
    private IOnItemClickListener onItemClickListener;

    public RecordReformTypeAdapter(Context context, List<ResRecordReformCount.ContentBean> list, int selectPosition) {
        this.context = context;
        this.list = list;
        this.selectPosition = selectPosition;
    }

    public void setOnItemClickListener(IOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeHolder(ItemRecordReformTypeLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeHolder holder, int position) {
        ResRecordReformCount.ContentBean bean = list.get(position);
        holder.binding.tvReformType.setText(bean.getBusinessName());
        holder.binding.tvReformNum.setText(String.valueOf(bean.getCount()));
        // The colour is chosen on every bind, so a recycled row loses an old highlight as soon as
        // it shows a different position.
        int color = position == selectPosition ? Color.parseColor("#1377E3") : Color.parseColor("#5E637B");
        holder.binding.tvReformType.setTextColor(color);
        holder.binding.tvReformNum.setTextColor(color);
        holder.binding.llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's current adapter position instead of the bound one, because
                // rows can shift after binding. During a pending layout change this can be
                // NO_POSITION (-1), which then highlights nothing.
                selectPosition = holder.getAdapterPosition();
                // A full rebind is what clears the previous highlight, since the old position is
                // not tracked separately.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(selectPosition, bean.getBusinessType());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty row set instead of failing.
        return list == null ? 0 : list.size();
    }

    static class TypeHolder extends RecyclerView.ViewHolder {
        ItemRecordReformTypeLayoutBinding binding;

        TypeHolder(ItemRecordReformTypeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface IOnItemClickListener {
        void onClick(int postion, String type);
    }
}
