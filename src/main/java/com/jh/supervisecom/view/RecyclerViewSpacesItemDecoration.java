/*
 * Gives every item the same four offsets, read from a map of pixel sizes passed in at
 * construction; a key missing from the map counts as zero.
 */
package com.jh.supervisecom.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Spaces around each item, in px, under the keys top_decoration, bottom_decoration,
 * left_decoration and right_decoration.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Kept as the caller's own map, so a later change to it shows up on the next layout pass.
     */
    private final Map<String, Integer> mSpaces;

    public RecyclerViewSpacesItemDecoration(Map<String, Integer> spaces) {
        mSpaces = spaces;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space("top_decoration");
        outRect.bottom = space("bottom_decoration");
        outRect.left = space("left_decoration");
        outRect.right = space("right_decoration");
    }

    private int space(String key) {
        Integer value = mSpaces.get(key);
        // A missing key yields null, and returning it directly would fail when unboxed; 0 is used
        // instead.
        return value == null ? 0 : value;
    }
}
