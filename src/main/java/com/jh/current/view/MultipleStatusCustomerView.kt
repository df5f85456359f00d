package com.jh.current.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 多状态视图：viewStatus 0 内容，1 加载中，2 空数据，3 出错，4 无网络
 */
class MultipleStatusCustomerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var viewStatus: Int = 0

    var retryClickListener: OnClickListener? = null
        private set

    fun setOnRetryClickListener(listener: OnClickListener?) {
        retryClickListener = listener
    }
}
