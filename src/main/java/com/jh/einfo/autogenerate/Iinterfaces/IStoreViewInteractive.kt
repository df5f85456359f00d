package com.jh.einfo.autogenerate.Iinterfaces

/**
 * 控件请求页面重排
 */
interface IStoreViewInteractive {
    /**
     * 1 只保留证照项
     */
    fun handleItemView(modelType: Int)

    /**
     * 重新生成全部控件
     */
    fun resumeView()
}
