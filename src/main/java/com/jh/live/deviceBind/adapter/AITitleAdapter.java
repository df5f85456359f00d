/*
 * Adapts a list of strings to tappable rows in the shared choice-row layout; each bound row
 * captures its own title and passes it to the optional listener on tap.
 */
package com.jh.live.deviceBind.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * The live room titles to choose from; a tap hands the title to the listener.
 */
public class AITitleAdapter extends RecyclerView.Adapter<AITitleAdapter.ViewHolder> {

    public interface TitleOnItemClick {
        void onItemClick(String title);
    }

    private final Context context;
    private final List<String> titles;
    /**
     * May be null, as LiveRoomListActivity passes it; taps are then ignored.
     */
    private final TitleOnItemClick listener;

    public AITitleAdapter(Context context, List<String> titles, TitleOnItemClick listener) {
        this.context = context;
        // Kept by reference, not copied, so a caller that changes the list must notify the
        // adapter.
        this.titles = titles;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_choice_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured per bind; rebinding the holder sets a new listener with the new title, so a
        // recycled row never reports a stale one.
        final String title = titles.get(position);
        holder.name.setText(title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(title);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding doesn't search the view tree again.
            name = itemView.findViewById(R.id.tv_choice_name);
        }
    }
}
