/*
 * Drives drag reordering for an ItemTouchHelper. getMovementFlags allows dragging, and onMove
 * reorders the adapter's list and reports the move. The two flags given at construction switch
 * long-press dragging and swiping.
 */
package com.jh.autoconfigcomponent.find;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

/**
 * Lets the user drag the items of an application grid to new places: the adapter's list is
 * reordered as the item moves.
 */
public class RecyItemTouchHelperCallback2 extends ItemTouchHelper.Callback {
    private final ApplicationItemAdapter adapter;
    private final boolean swipeEnabled;
    private final boolean longPressDragEnabled;

    public RecyItemTouchHelperCallback2(Context context, ApplicationItemAdapter adapter, boolean swipeEnabled,
                                        boolean longPressDragEnabled) {
        this.adapter = adapter;
        this.swipeEnabled = swipeEnabled;
        this.longPressDragEnabled = longPressDragEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A grid allows drags in all four directions, any other layout only up and down. The swipe
        // flags are 0, so no direction is ever swipeable, whatever swipeEnabled says.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromPosition = from.getAdapterPosition();
        int toPosition = to.getAdapterPosition();
        // A position is -1 (NO_POSITION) while a holder is out of step with the adapter, so such
        // moves are refused.
        if (fromPosition < 0 || toPosition < 0) {
            return false;
        }
        // Rotating the inclusive span moves one element from fromPosition to toPosition and shifts
        // the rest by one. For list a,b,c,d moving from 1 to 3, the sublist b,c,d rotates by -1 to
        // c,d,b, giving a,c,d,b.
        Collections.rotate(adapter.getList().subList(Math.min(fromPosition, toPosition),
                Math.max(fromPosition, toPosition) + 1), fromPosition < toPosition ? -1 : 1);
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }
}
