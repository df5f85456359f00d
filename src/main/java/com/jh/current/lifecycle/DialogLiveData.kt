package com.jh.current.lifecycle

import androidx.lifecycle.MutableLiveData
import com.jh.current.bean.DialogBean

/**
 * 加载弹窗显示与隐藏的LiveData
 */
class DialogLiveData<T> : MutableLiveData<T>() {

    /**
     * Whether the loading dialog shows; setting it posts a DialogBean without a text to the
     * observers.
     */
    @Suppress("UNCHECKED_CAST")
    var value: Boolean
        @JvmName("isDialogShown") get() = (getValue() as? DialogBean)?.isShow == true
        @JvmName("setDialogShown") set(isShow) {
            setValue(DialogBean(isShow) as T)
        }

    /**
     * Shows (true) or hides (false) the loading dialog, without a text.
     */
    @Suppress("UNCHECKED_CAST")
    fun setValue(isShow: Boolean) {
        setValue(DialogBean(isShow) as T)
    }
}
