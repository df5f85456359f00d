/*
 * A horizontal row of text titles that subclasses connect to a play area. A tap reports the row's
 * current adapter position through onPick without changing the highlight. The highlight moves only
 * when the area calls select, so the list always marks what the area actually shows.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A row of titles under a play area (recorded videos, pictures): a tap asks the area to show that
 * one, and the area marks the one it shows.
 */
abstract class LiveStorePlayTitleList extends RecyclerView {
    /**
     * Starts at 0, so the first title is highlighted before any select call.
     */
    private int selected;

    LiveStorePlayTitleList(Context context, final List<String> titles, int width, int height) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView title = new TextView(parent.getContext());
                title.setGravity(Gravity.CENTER);
                title.setPadding(30, 0, 30, 0);
                title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
                return new ViewHolder(title) {
                };
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                TextView title = (TextView) holder.itemView;
                title.setText(titles.get(position));
                // Every bind reads selected, which is why select refreshes the whole list rather
                // than a single row.
                title.setTextColor(position == selected ? Color.parseColor("#1377E3") : Color.parseColor("#333333"));
                // The position is read at click time from the holder, not captured at bind time,
                // so it stays correct if rows were rebound.
                title.setOnClickListener(v -> onPick(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return titles.size();
            }
        });
    }

    abstract void onPick(int position);

    /**
     * For example, select(3) highlights the fourth title, redraws all titles so the old highlight
     * clears, and scrolls it into view.
     */
    void select(int position) {
        selected = position;
        getAdapter().notifyDataSetChanged();
        scrollToPosition(position);
    }
}
