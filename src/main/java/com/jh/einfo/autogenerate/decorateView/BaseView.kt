/*
 * Abstract FrameLayout base for the generated form pieces, keeping the context, the ViewData that
 * configures the piece, the optional ActivityParams and the optional IStoreViewInteractive
 * callback for subclasses. Subclasses must implement isVisibleLine and may override the empty
 * setBackGround.
 */
package com.jh.einfo.autogenerate.decorateView

import android.content.Context
import android.widget.FrameLayout

import com.jh.einfo.autogenerate.Iinterfaces.IBaseView
import com.jh.einfo.autogenerate.Iinterfaces.IStoreViewInteractive
import com.jh.einfo.autogenerate.bean.ActivityParams
import com.jh.einfo.autogenerate.bean.ViewData

/**
 * 用于装饰组建  text字体  field 输入框等等基类 mData就是对应的xml主键列表配置内容
 * 比如说 有 主标题 描述 一行横向输入框 一行日历 一行多个选择区域等等
 */
abstract class BaseView
/**
 * When the argument is omitted, mActivityParams gets a fresh ActivityParams with its defaults, but
 * a caller can still pass null explicitly.
 */
constructor(context: Context, data: ViewData, var mActivityParams: ActivityParams? = ActivityParams(), iStoreViewInteractive: IStoreViewInteractive? = null
) : FrameLayout(context), IBaseView {
    val mIStoreViewInteractive: IStoreViewInteractive? = iStoreViewInteractive
    var mContext: Context = context
    var mData = data
    // The super call reaches IBaseView's default body, because FrameLayout declares no such
    // method.
    override fun isVisbleView(): Boolean {
        return super.isVisbleView()
    }

    override fun setBackGround(color: Int) {}

    /**
     * 是否显示当前选择区域的最后一个部分用于分割
     * @param isVisible Boolean
     */
    abstract fun isVisibleLine(isVisible: Boolean)
}
