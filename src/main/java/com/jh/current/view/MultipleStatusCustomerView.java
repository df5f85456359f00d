/*
 * Stores a status number and a retry listener on a frame layout. Setting the status changes only
 * the stored number. The listener is kept for callers of getRetryClickListener.
 */
package com.jh.current.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 多状态视图：viewStatus 0 内容，1 加载中，2 空数据，3 出错，4 无网络
 */
public class MultipleStatusCustomerView extends FrameLayout {
    private int viewStatus;
    private OnClickListener retryClickListener;

    public MultipleStatusCustomerView(Context context) {
        super(context);
    }

    public MultipleStatusCustomerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusCustomerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(int viewStatus) {
        this.viewStatus = viewStatus;
    }

    public OnClickListener getRetryClickListener() {
        return retryClickListener;
    }

    /**
     * The listener is only stored; this class neither attaches it to a child nor calls it.
     */
    public void setOnRetryClickListener(OnClickListener listener) {
        retryClickListener = listener;
    }
}
