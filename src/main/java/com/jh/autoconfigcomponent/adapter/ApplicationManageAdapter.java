/*
 * Shows menu groups as a vertical list in which each row holds a four-column grid of menu items.
 * The group flagged as selected gets drag-to-reorder and tap-to-move, and the other groups get
 * tap-to-move in the opposite direction. Taps in the selected grid move items from mResult index 0
 * to index 1. Taps reported by the other grids move them from index 1 to index 0. Both go through
 * changeData, which edits the groups' item lists in place and rebinds every row, so mResult must
 * hold at least two groups before any tap.
 */
package com.jh.autoconfigcomponent.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.find.ApplicationItemAdapter;
import com.jh.autoconfigcomponent.find.DividerGridItemDecoration;
import com.jh.autoconfigcomponent.find.MenuGroupItem;
import com.jh.autoconfigcomponent.find.OnRecyclerItemClickListener;
import com.jh.autoconfigcomponent.find.RecyItemTouchHelperCallback2;
import com.jh.autoconfigcomponent.weight.MaxRecyclerView;
import com.jh.menu.JHMenuItem;
import com.jh.menu.MyPageMenuItem;

import java.util.ArrayList;
import java.util.List;

public class ApplicationManageAdapter extends RecyclerView.Adapter<ApplicationManageAdapter.ViewHolder> implements ApplicationItemAdapter.OnApplicationItemClickListener {
    private Context mContext;
    /**
     * Groups in display order. setmResult replaces the whole list, and changeData mutates the
     * inner item lists.
     */
    private List<MenuGroupItem> mResult;

    public ApplicationManageAdapter(Context context) {
        mContext = context;
        mResult = new ArrayList<>();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_type_application, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        MenuGroupItem menuName = mResult.get(position);

        // A fresh layout manager and item adapter are built on every bind, so nothing from the
        // group previously bound to this recycled holder carries over.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        viewHolder.recyclerView.setLayoutManager(gridLayoutManager);
        // The holder's inner recycler view is reused across binds, so the divider is added only
        // when none exists; otherwise dividers would stack up on each rebind.
        if (viewHolder.recyclerView.getItemDecorationCount() == 0) {
            viewHolder.recyclerView.addItemDecoration(new DividerGridItemDecoration(R.color.rgbdddddd));
        }
        final ApplicationItemAdapter applicationItemAdapter = new ApplicationItemAdapter(mContext, menuName.isSelected());

        applicationItemAdapter.setOnApplicationItemListener(this);
        viewHolder.recyclerView.setAdapter(applicationItemAdapter);
        viewHolder.recyclerView.setHasFixedSize(true);
        applicationItemAdapter.setList(menuName.getmItems());
        applicationItemAdapter.notifyDataSetChanged();

        // The drag helper and touch listener from an earlier bind are detached first. Otherwise a
        // holder recycled from the selected group into another group would keep drag and the
        // tap-to-move of the selected group.
        if (viewHolder.itemTouchHelper != null) {
            viewHolder.itemTouchHelper.attachToRecyclerView(null);
            viewHolder.itemTouchHelper = null;
        }
        if (viewHolder.itemClickListener != null) {
            viewHolder.recyclerView.removeOnItemTouchListener(viewHolder.itemClickListener);
            viewHolder.itemClickListener = null;
        }
        if (menuName.isSelected()) {

            viewHolder.titleView.setText("你可以将常用功能添加到首页\n也可以按住拖动来调整应用的顺序");
            viewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            viewHolder.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.titleView.setTextColor(mContext.getResources().getColor(R.color.rgb99a0b6));
            // The selected grid handles taps through the touch listener below, so its item adapter
            // callback is cleared and onApplicationItemClick only hears from the other groups.
            applicationItemAdapter.setOnApplicationItemListener(null);
            final RecyItemTouchHelperCallback2 recyItemTouchHelperCallback2 = new RecyItemTouchHelperCallback2(mContext, applicationItemAdapter,
                    false, true);
            final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(recyItemTouchHelperCallback2);
            itemTouchHelper.attachToRecyclerView(viewHolder.recyclerView);
            viewHolder.itemTouchHelper = itemTouchHelper;
            viewHolder.itemClickListener = new OnRecyclerItemClickListener(viewHolder.recyclerView) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                    // A tap here moves the tapped item from group 0 to the end of group 1,
                    // whichever row this holder shows.
                    changeData(mResult.get(0).getmItems(), mResult.get(1).getmItems(), position);
                }

                @Override
                public void onLongClick(RecyclerView.ViewHolder vh) {
                    // A long press hands the row to the ItemTouchHelper, which runs the drag with
                    // the callback built above.
                    itemTouchHelper.startDrag(vh);
                }
            };
            viewHolder.recyclerView.addOnItemTouchListener(viewHolder.itemClickListener);
        } else {
            viewHolder.titleView.setText("更多功能");
            viewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            viewHolder.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.titleView.setTextColor(mContext.getResources().getColor(R.color.rgb333333));
            applicationItemAdapter.setOnApplicationItemListener(this);
        }
        // Only the last row hides its bottom line; with two groups, position 1 equals
        // getItemCount() - 1.
        if (position == getItemCount() - 1) {
            viewHolder.bottomLineView.setVisibility(View.GONE);
        } else {
            viewHolder.bottomLineView.setVisibility(View.VISIBLE);
        }
        // The top line is shown only when the group has at least one item; a null or empty item
        // list hides it.
        if (menuName.getmItems() != null &&menuName.getmItems().size() > 0) {
            viewHolder.topView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.topView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mResult.size();
    }

    @Override
    public void onApplicationItemClick(final int position) {
        // Called by the non-selected grids; moves the tapped item from group 1 to the end of group
        // 0.
        changeData(mResult.get(1).getmItems(), mResult.get(0).getmItems(), position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private MaxRecyclerView recyclerView;
        private TextView titleView;
        private View bottomLineView;
        private View topView;
        private ItemTouchHelper itemTouchHelper;
        private OnRecyclerItemClickListener itemClickListener;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = (MaxRecyclerView) itemView.findViewById(R.id.type_recyclerView);
            titleView = (TextView) itemView.findViewById(R.id.title_view);
            topView = itemView.findViewById(R.id.top_line);
            bottomLineView = itemView.findViewById(R.id.bottom_line);
        }


    }

    /**
     * Returns the live list, so moves made by taps are visible to the caller.
     */
    public List<MenuGroupItem> getmResult() {
        return mResult;
    }

    /**
     * Replaces the reference without notifying the adapter; the caller must call
     * notifyDataSetChanged afterwards.
     */
    public void setmResult(List<MenuGroupItem> mResult) {
        this.mResult = mResult;
    }

    /**
     * Removes the item at position from itemListFrom, appends it to itemListTo, then rebinds every
     * row so both grids refresh. For example, from [A, B, C] and to [D] with position 1 become [A,
     * C] and [D, B]. A null source, or a position at or past its size, changes nothing. itemListTo
     * must be non-null when a move happens.
     */
    private void changeData(List<MyPageMenuItem> itemListFrom, List<MyPageMenuItem> itemListTo, int position) {
        if (itemListFrom != null && itemListFrom.size() > position) {
            if (itemListFrom.get(position) instanceof JHMenuItem) {
                JHMenuItem menuItemNew = (JHMenuItem) itemListFrom.get(position);
                itemListFrom.remove(position);
                itemListTo.add(menuItemNew);
            } else {
                MyPageMenuItem menuItem = itemListFrom.get(position);
                itemListFrom.remove(position);
                itemListTo.add(menuItem);
            }
            notifyDataSetChanged();
        }
    }

    private void setLineViewState(List<MyPageMenuItem> list, View bottomLine) {
        if (list.size() > 0) {
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            bottomLine.setVisibility(View.GONE);
        }
    }
}
