package com.jh.live.adapters;

/**
 * The store page's tab strip items; a tap reports the tab's index.
 */
public class LiveStoreDetailTabAdapter {
    public interface OnGridClick {
        void onItemClick(int posi);
    }
}
