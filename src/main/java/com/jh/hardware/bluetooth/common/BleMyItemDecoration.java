/*
 * Adds a 10dp gap below every RecyclerView item, converting dp to pixels through DensityUtil with
 * the application context; the top, left and right offsets stay zero.
 */
package com.jh.hardware.bluetooth.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.app.application.AppSystem;
import com.jh.util.DensityUtil;

public class BleMyItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, DensityUtil.dip2px(AppSystem.getInstance().getContext(),10));
    }
}
