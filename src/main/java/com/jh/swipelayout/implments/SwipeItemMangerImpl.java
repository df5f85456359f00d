/*
 * Tracks open rows by adapter position in openPositions and by view in shownLayouts. bind must run
 * for each row view as it is bound: it restores the view to its position's state and installs a
 * listener that keeps openPositions in step with user swipes. openItem, closeItem and setMode
 * change the position set and ask the adapter to rebind, which reapplies the state through bind.
 * In Single mode, opening a row closes every other shown layout and leaves only that position in
 * the set.
 */
package com.jh.swipelayout.implments;

import android.view.View;

import com.jh.swipelayout.interfaces.SwipeAdapterInterface;
import com.jh.swipelayout.interfaces.SwipeItemMangerInterface;
import com.jh.swipelayout.util.Attributes;
import com.jh.swipelayout.view.SwipeLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps which rows of a swipe adapter are open, by position, so that a recycled row shows the state
 * of the position it now stands for; in Single mode one row at a time.
 */
public class SwipeItemMangerImpl implements SwipeItemMangerInterface {
    private final SwipeAdapterInterface adapter;
    /**
     * Starts as Single, so until setMode is called, opening one row closes the rest.
     */
    private Attributes.Mode mode = Attributes.Mode.Single;
    /**
     * Keyed by position, not view, because row views are reused for other positions while
     * scrolling.
     */
    private final Set<Integer> openPositions = new HashSet<>();
    /**
     * Adding a layout that was already seen on a rebind changes nothing, since this is a set.
     */
    private final Set<SwipeLayout> shownLayouts = new HashSet<>();

    public SwipeItemMangerImpl(SwipeAdapterInterface adapter) {
        this.adapter = adapter;
    }

    public void bind(View view, final int position) {
        // A row without a swipe layout under the adapter's id is skipped and not tracked.
        SwipeLayout layout = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (layout == null) {
            return;
        }
        shownLayouts.add(layout);
        // Cleared first so that the open or close below, which restores this position's state,
        // does not fire the old listener still tied to the position this view showed before.
        layout.setSwipeListener(null);
        if (openPositions.contains(position)) {
            layout.open();
        } else {
            layout.close();
        }
        layout.setSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onOpen(SwipeLayout opened) {
                if (mode == Attributes.Mode.Single) {
                    // Closing the others fires their onClose, which removes their positions; clear
                    // then drops any that remain before this position is added.
                    closeAllExcept(opened);
                    openPositions.clear();
                }
                openPositions.add(position);
            }

            @Override
            public void onClose(SwipeLayout closed) {
                openPositions.remove(position);
            }
        });
    }

    @Override
    public void openItem(int position) {
        if (mode == Attributes.Mode.Single) {
            openPositions.clear();
        }
        openPositions.add(position);
        // The change becomes visible only when the adapter rebinds, because bind reads
        // openPositions.
        adapter.notifyDatasetChanged();
    }

    @Override
    public void closeItem(int position) {
        openPositions.remove(position);
        adapter.notifyDatasetChanged();
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        // Acts on views only; positions leave openPositions through each closed layout's onClose
        // listener.
        for (SwipeLayout shown : shownLayouts) {
            if (shown != layout) {
                shown.close();
            }
        }
    }

    @Override
    public void closeAllItems() {
        // The set is cleared first, so the onClose calls fired by the loop remove from an already
        // empty set.
        openPositions.clear();
        for (SwipeLayout shown : shownLayouts) {
            shown.close();
        }
    }

    @Override
    public List<Integer> getOpenItems() {
        // Returns a copy, in HashSet order rather than sorted order.
        return new ArrayList<>(openPositions);
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        List<SwipeLayout> open = new ArrayList<>();
        for (SwipeLayout shown : shownLayouts) {
            // Reads each view's own state, not openPositions.
            if (shown.isOpen()) {
                open.add(shown);
            }
        }
        return open;
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        shownLayouts.remove(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return openPositions.contains(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mode;
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        // Both sets are reset so that nothing from the old mode stays open; the rebind then closes
        // every row through bind and registers the layouts again.
        openPositions.clear();
        shownLayouts.clear();
        adapter.notifyDatasetChanged();
    }
}
