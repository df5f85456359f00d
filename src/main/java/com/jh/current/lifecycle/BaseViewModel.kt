/*
 * Holds the LiveData channels a screen observes: a general state stream, a dialog stream whose
 * DialogBean values drive a loading dialog, and a message stream. Views register through
 * getShowDialog and getError with a LifecycleOwner, so delivery follows that owner's lifecycle.
 */
package com.jh.current.lifecycle

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jh.current.bean.DialogBean

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    var stateLiveData: StateLiveData<Any> = StateLiveData()

    /**
     * 控制加载弹窗的显示与隐藏，值为弹窗的实体数据
     */
    val mShowDialog = DialogLiveData<DialogBean>()
    /**
     * Protected so only subclasses can post messages; other code reaches this stream only by
     * observing it through getError.
     */
    protected val mMessage = MutableLiveData<Any>()

    fun getStateLiveData1(): StateLiveData<Any> {
        return stateLiveData
    }

    fun getShowDialog(owner: LifecycleOwner, observer: Observer<DialogBean>) {
        mShowDialog.observe(owner, observer)
    }

    fun getError(owner: LifecycleOwner, observer: Observer<Any>) {
        mMessage.observe(owner, observer)
    }

}
