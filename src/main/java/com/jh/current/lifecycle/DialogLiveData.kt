package com.jh.current.lifecycle

import androidx.lifecycle.MutableLiveData

/**
 * 加载弹窗显示与隐藏的LiveData
 */
class DialogLiveData<T> : MutableLiveData<T>()
