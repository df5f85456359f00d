/*
 * Shows dishes in a RecyclerView whose rows are built in code. Each row is a vertical LinearLayout
 * with a square ImageView above a TextView. Binding loads the picture with Glide and writes the
 * name, with the price when there is one. It then calls onBindDish, a hook that subclasses such as
 * LiveStoreSetMenuAdapter override to add behaviour.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jh.live.models.GreensMenuModel;

import java.util.List;

/**
 * A store's dishes, each its picture, name and price.
 */
public class LiveStoreGreenMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context context;
    private final List<GreensMenuModel> list;

    public LiveStoreGreenMenuAdapter(Context context, List<GreensMenuModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        // The size is 110dp converted to pixels by the display density, so a density-2 screen gets
        // a 220px square.
        int size = (int) (context.getResources().getDisplayMetrics().density * 110);
        item.addView(new ImageView(context), size, size);
        item.addView(new TextView(context));
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GreensMenuModel dish = list.get(position);
        LinearLayout item = (LinearLayout) holder.itemView;
        // Children are found by index: 0 is the image and 1 is the text, matching the order they
        // were added in onCreateViewHolder, so changing that order breaks these casts.
        Glide.with(context).load(dish.getPicture()).into((ImageView) item.getChildAt(0));
        ((TextView) item.getChildAt(1)).setText(dish.getPrice() == null ? dish.getName() : dish.getName() + "  ¥" + dish.getPrice());
        onBindDish(item, dish);
    }

    /**
     * The hook runs last in every bind with the row view and its dish; here it does nothing.
     */
    protected void onBindDish(LinearLayout item, GreensMenuModel dish) {
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
