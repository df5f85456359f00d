/*
 * Shows the subjects, each with a check, and keeps the checked ones in a list of their own,
 * separate from the rows. A tap toggles the row in that list, redraws all rows and tells the
 * listener. Callers read the outcome with getCheckData.
 */
package com.jh.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.amapcomponent.bottom.dtos.result.ResLiveStoreItemDto;
import com.jh.commonlib.report.R;

import java.util.ArrayList;
import java.util.List;

/** The subjects a report can name, each with a check; select type 1 allows one subject only. */
public class ChangStoreListAdapter extends RecyclerView.Adapter<ChangStoreListAdapter.Holder> {
    private final Context context;
    private List<ResLiveStoreItemDto> data = new ArrayList<>();
    /**
     * Matched through the list's equals-based contains and remove, so the checks depend on how
     * ResLiveStoreItemDto compares.
     */
    private final List<ResLiveStoreItemDto> checked = new ArrayList<>();
    private int selectType;
    private OnClickCheckListener onClickCheckListener;

    public interface OnClickCheckListener {
        void onClick();
    }

    public ChangStoreListAdapter(Context context) {
        this.context = context;
    }

    public void setOnClickCheckListener(OnClickCheckListener listener) {
        onClickCheckListener = listener;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    /** Shows the rows, none of them checked. */
    public void setData(List<ResLiveStoreItemDto> data) {
        // A null list becomes an empty one; the checks are cleared because they belonged to the
        // previous rows.
        this.data = data != null ? data : new ArrayList<ResLiveStoreItemDto>();
        checked.clear();
        notifyDataSetChanged();
    }

    /** Shows the rows; the ones given are the checked ones until the user changes them. */
    public void setCheckedData(List<ResLiveStoreItemDto> data) {
        setData(data);
        checked.addAll(this.data);
    }

    /**
     * Returns a copy, so the caller can't change the checks through it.
     */
    public List<ResLiveStoreItemDto> getCheckData() {
        return new ArrayList<>(checked);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_report_store, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ResLiveStoreItemDto store = data.get(position);
        holder.name.setText(store.getStoreName());
        holder.address.setText(store.getAddress());
        holder.name.setChecked(checked.contains(store));
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns true when the row was checked, which unchecks it. Otherwise, with
                // selectType 1 the other check is dropped first: if A is checked, tapping B leaves
                // only B. Any other selectType adds B beside A.
                if (!checked.remove(store)) {
                    if (selectType == 1) {
                        checked.clear();
                    }
                    checked.add(store);
                }
                // Every row is redrawn because in single mode a different row may have lost its
                // check.
                notifyDataSetChanged();
                if (onClickCheckListener != null) {
                    onClickCheckListener.onClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox name;
        final TextView address;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cb_report_store);
            address = itemView.findViewById(R.id.tv_report_store_address);
        }
    }
}
