/*
 * Shows a list of strings in the platform's one-line row layout and reports the tapped row's
 * position to the listener, which maps it back to its own data.
 */
package com.jh.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Rows of text (the report's kinds, records and details); a tap tells the row's position. */
public class ReprotBottomTypeAdapter extends RecyclerView.Adapter<ReprotBottomTypeAdapter.Holder> {
    private List<String> data = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept as given, not copied; it must not be null, since getItemCount and binding
     * read it directly.
     */
    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // simple_list_item_1 holds one TextView, which the holder finds by android.R.id.text1.
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.text.setText(data.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the one the row was bound with; ReportTypeListActivity uses
                    // it as an index into its parallel lists.
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }
}
