package com.jh.current.lifecycle

import androidx.lifecycle.MutableLiveData

/**
 * 页面状态（加载中、成功、失败等）的LiveData
 */
class StateLiveData<T> : MutableLiveData<T>()
