package com.jh.current.lifecycle

import androidx.lifecycle.MutableLiveData
import com.jh.current.bean.DialogBean

/**
 * 加载弹窗显示与隐藏的LiveData
 */
class DialogLiveData<T> : MutableLiveData<T>() {

    /**
     * Shows (true) or hides (false) the loading dialog, without a text.
     */
    @Suppress("UNCHECKED_CAST")
    fun setValue(isShow: Boolean) {
        value = DialogBean(isShow) as T
    }
}
