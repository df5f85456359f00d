package com.jh.live.livegroup.viewgroups;

/**
 * The store page's header: the direction a drag takes, and the listener that follows the page's
 * scroll to move the title bar or the tab strip.
 */
public class LiveStoreHeaderViewGroup {

    public enum DragEdge {
        None, Left, Right, Top, Bottom
    }

    public interface HeadScrollListener {
        /**
         * state: the header's offset (or 0 when it is back in place); dis: how far the page has
         * scrolled past the tab strip.
         */
        void onScrollListener(int state, int dis);
    }
}
