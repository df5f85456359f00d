/*
 * Scrolls a RecyclerView so that a target adapter position lands at the top, either in one step or
 * in two. It reads the visible range from the first and last attached children and compares the
 * target against that range. When the target lies past the last visible child,
 * smoothScrollToPosition only brings it into view. The public static fields then record a pending
 * second pass, and these fields are shared by every caller in the process.
 */
package com.jh.smartecommercehomecomponent.mvp.utils;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public class RecySmoothMoveToPosition {
    public static int mToPosition;
    /**
     * Set only in the third branch and never cleared here, so whoever reads it has to reset it.
     */
    public static boolean mShouldScroll;


    public static  void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 如果跳转位置在第一个可见项之前，则smoothScrollToPosition可以直接跳转
            mRecyclerView.smoothScrollToPosition(position);
            Log.e("ttt",position+"//"+firstItem);

        } else if (position <= lastItem) {
            // 跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Example: with firstItem 5 and position 8 this picks child 3. That child's top offset
            // is the distance to scroll to align it with the top edge.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
            Log.e("ttt",position+"//"+firstItem+"....");
        } else {
            // 如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            // 再通过onScrollStateChanged控制再次调用当前方法，从而实现两次滚动跳转
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
            Log.e("ttt",position+"//"+firstItem+"xxxxxx");
        }
    }
}
