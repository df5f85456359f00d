/*
 * Connects ItemTouchHelper to a BaseItemDraggableAdapter. It grants drag directions for each row
 * and forwards each move, and the drag's start and end, to the adapter. A SmartDraggableViewHolder
 * can refuse both being dragged and being a drop target.
 */
package com.jh.qgp.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;

/**
 * Moves the rows of a draggable adapter that a long press picks up, in a list or a grid; a row
 * whose holder says it cannot be dragged stays, and rows are never swiped away.
 */
public class SmartItemDragAndSwipeCallback extends ItemTouchHelper.Callback {
    private final BaseItemDraggableAdapter adapter;

    public SmartItemDragAndSwipeCallback(BaseItemDraggableAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Turns off the helper's built-in long-press start, so a drag begins only when code calls
        // startDrag on the helper.
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // No flags means the row cannot move at all, whether dragging is off for the whole adapter
        // or only for this row.
        if (!adapter.isItemDraggable() || !canDrag(viewHolder)) {
            return makeMovementFlags(0, 0);
        }
        // Grid rows can move in four directions; rows under any other layout manager move only up
        // and down.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // Checking the target keeps a locked row from being pushed aside by another row.
        if (!canDrag(target)) {
            return false;
        }
        // The adapter reorders its data; returning true tells the helper the move took place.
        adapter.onItemDragMoving(source, target);
        return true;
    }

    /**
     * Never called, because the swipe flags are always 0.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The helper passes a null holder when a drag ends, so only a real drag start is forwarded
        // here; the end is reported from clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            adapter.onItemDragStart(viewHolder);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Lets the helper reset the row's drawn state before the adapter hears that the drag
        // ended.
        super.clearView(recyclerView, viewHolder);
        adapter.onItemDragEnd(viewHolder);
    }

    private boolean canDrag(RecyclerView.ViewHolder holder) {
        // Any holder that is not a SmartDraggableViewHolder counts as draggable.
        return !(holder instanceof SmartDraggableViewHolder) || ((SmartDraggableViewHolder) holder).isCanDrag();
    }
}
