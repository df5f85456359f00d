package com.jh.live.adapters;

/**
 * The new store page's tab strip items (same taps as LiveStoreDetailTabAdapter).
 */
public class LiveStoreDetailTabAdapterNew extends LiveStoreDetailTabAdapter {
    public interface OnGridClick extends LiveStoreDetailTabAdapter.OnGridClick {
    }
}
