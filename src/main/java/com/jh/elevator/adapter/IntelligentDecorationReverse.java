/*
 * Gives every item a -10dp bottom offset. Because RecyclerView sums decoration offsets, this
 * cancels the gap of one IntelligentDecoration, and ElevatorListAdapter adds it when one item goes
 * full screen.
 */
package com.jh.elevator.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.app.application.AppSystem;
import com.jh.util.DensityUtil;

public class IntelligentDecorationReverse extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, -DensityUtil.dip2px(AppSystem.getInstance().getContext(), 10));
    }
}
