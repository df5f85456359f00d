/*
 * Scrolls a RecyclerView smoothly toward a target item, choosing a method by where the target lies
 * relative to the laid-out children. A target outside the visible range uses
 * smoothScrollToPosition, while one already on screen is moved by its pixel offset from the top so
 * it ends at the top.
 */
package com.jh.ecommercehomecomponent.mvp.utils;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 解决使用recyclerview使用smoothScrollToPosition无法实现平滑滚动到指定位置
 * <p>
 * 实现位置当前位置的上下滚动
 */
public class RecySmoothMoveToPosition {
    /**
     * 目标项是否在最后一个可见项之后
     */
    public static boolean mShouldScroll;
    /**
     * 记录需要滚动到的位置
     */
    public static int mToPosition;

    /**
     * 滑动到指定位置
     *
     * @param mRecyclerView
     * @param position
     */
    public static void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见项的位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见项的位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 如果跳转位置firstItem 之前(滚动后,跳转项显示在最上面)
            mRecyclerView.smoothScrollToPosition(position);
            Log.e("ttt", position + "//" + firstItem);
        } else if (position <= lastItem) {
            // 跳转位置在firstItem 之后，lastItem 之间（滚动后在lastItem 之前）
            int movePosition = position - firstItem;
            // Guards getChildAt, which returns null for an index outside the attached children;
            // for example firstItem 5 and position 7 read child 2.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();// 获取指定位置的item距离顶部的偏移量px
                // smoothScrollBy: 表示将当前recyclerview向上滚动item到指定位置
                mRecyclerView.smoothScrollBy(0, top);
            }
            Log.e("ttt", position + "//" + firstItem + "....");
        } else {
            // 如果跳转位置在lastItem之后（当前端项之后的项需要滑动）
            mRecyclerView.smoothScrollToPosition(position);
            // The static target and flag are only ever set here, never cleared by this class, and
            // are shared by every RecyclerView passed in.
            mToPosition = position;
            mShouldScroll = true;
            Log.e("ttt", position + "//" + firstItem + "xxxxxx");
        }
    }
}
