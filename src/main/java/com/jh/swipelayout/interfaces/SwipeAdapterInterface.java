package com.jh.swipelayout.interfaces;

/**
 * A list adapter whose rows are swipe layouts.
 */
public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);

    void notifyDatasetChanged();
}
