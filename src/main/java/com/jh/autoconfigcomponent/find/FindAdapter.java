/*
 * Shows one row per menu group. onBindViewHolder sets the group title and rebuilds the group's
 * GridLayout, inflating one item_find_menu view per entry, filling its name and icon, and giving
 * it the MenuBinder click listener. setmResult swaps the list without notifying, so the caller
 * must refresh the adapter afterwards.
 */
package com.jh.autoconfigcomponent.find;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.R;
import com.jh.menu.FieldRefactor;
import com.jh.menu.JHMenuItem;
import com.jh.templateinterface.menu.clickbinder.MenuBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * One row a menu group: its name and its items, four a line; a tap on an item opens it as a tap on
 * a home menu item would.
 */
public class FindAdapter extends RecyclerView.Adapter<FindAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 before any setmResult; setting a null list would make
     * getItemCount throw.
     */
    private List<MenuGroupItem> mResult = new ArrayList<>();

    public FindAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the live list, so edits to it change what the adapter shows once it is refreshed.
     */
    public List<MenuGroupItem> getmResult() {
        return mResult;
    }

    public void setmResult(List<MenuGroupItem> mResult) {
        this.mResult = mResult;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_find_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MenuGroupItem group = mResult.get(position);
        holder.title.setText(group.getmName());
        // A null or empty name hides the title row entirely.
        holder.title.setVisibility(TextUtils.isEmpty(group.getmName()) ? View.GONE : View.VISIBLE);
        // RecyclerView reuses holders, so earlier items are cleared first; without this, a reused
        // row would keep the previous group's items and add the new ones.
        holder.items.removeAllViews();
        for (Object entry : group.getmItems()) {
            // The group is used raw, so each entry is cast; an entry that is not a JHMenuItem
            // throws ClassCastException.
            JHMenuItem item = (JHMenuItem) entry;
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_find_menu, holder.items, false);
            ((TextView) view.findViewById(R.id.find_menu_name)).setText(item.getName());
            FieldRefactor.INSTANCE.refactorImageIcon(item, (ImageView) view.findViewById(R.id.find_menu_icon), R.drawable.icon_find_default);
            MenuBinder.getInstance(mContext).setClickListener(view, item);
            holder.items.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        return mResult.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private GridLayout items;

        ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.find_group_title);
            items = (GridLayout) itemView.findViewById(R.id.find_group_items);
        }
    }
}
