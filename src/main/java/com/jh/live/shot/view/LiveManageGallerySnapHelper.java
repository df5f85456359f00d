/*
 * Snaps a linear RecyclerView so the item nearest the start edge lines up with the start padding,
 * one item at a time. When a scroll settles, findSnapView picks the target view through
 * getStartView, and calculateDistanceToFinalSnap turns that view into an x/y scroll offset through
 * distanceToStart. Both use the same lazily created OrientationHelper for the scroll axis, so the
 * chosen view and the measured distance share one coordinate system. For layout managers other
 * than LinearLayoutManager, the choice of view falls back to LinearSnapHelper's own, but the
 * distance still aligns to the start.
 */
package com.jh.live.shot.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义SnapHelper，实现分页逻辑
 */
public class LiveManageGallerySnapHelper extends LinearSnapHelper {

    private OrientationHelper mVerticalHelper;
    private OrientationHelper mHorizontalHelper;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        //计算需要滑动的距离，使目标view对齐到起始位置
        int[] out = new int[2];
        // Only an axis the layout manager can scroll gets a distance; the other stays 0, so the
        // snap never moves along it.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    //找到RecyclerView目标view对象,也是对齐的一个参照对象，与上面方法配合
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            // When both axes can scroll, horizontal wins; otherwise the vertical helper measures
            // the views.
            if (layoutManager.canScrollHorizontally()) {
                return getStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return getStartView(layoutManager, getVerticalHelper(layoutManager));
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }


    /**
     * 计算视图滑动到最终停靠位置需要滚动的距离
     */
    private int distanceToStart(View view, OrientationHelper helper) {
        // The result is positive when the view starts after the padding edge and negative when it
        // is partly scrolled off. Example: a decorated start of 120 px and a start padding of 16
        // px give 104, so the list scrolls 104 px forward to align the view.
        return helper.getDecoratedStart(view) - helper.getStartAfterPadding();
    }


    private View getStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {

            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = linearManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = linearManager.findLastCompletelyVisibleItemPosition();
            int lastCompletelyVisibleItemPosition = layoutManager.getItemCount() - 1;
            // A value of -1 means no item is visible, for example with an empty adapter or before
            // layout, so there is nothing to snap to.
            if (firstVisibleItemPosition == -1) {
                return null;
            }
            // The first visible view is kept when its end edge is at least half its own size past
            // the start and above 0; otherwise the next position is used. Example: a 400 px item
            // whose decorated end sits at 150 px is less than half shown (150 < 200), so the
            // following item becomes the target.
            View firstVisibileView = layoutManager.findViewByPosition(firstVisibleItemPosition);

            // 判断屏幕中第一个view是否有一半以上可见，如果没有则返回下一个
            if (helper.getDecoratedEnd(firstVisibileView) >= helper.getDecoratedMeasurement(firstVisibileView) / 2 && helper.getDecoratedEnd(firstVisibileView) > 0) {

                return firstVisibileView;
            } else {
                // The pre-increment moves to the next adapter position; findViewByPosition returns
                // null if that item is not laid out, which leaves no snap target.
                return layoutManager.findViewByPosition(++firstVisibleItemPosition);

            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        // The helper is created on first use from the layout manager passed at that time and is
        // reused on later calls.
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }

}
