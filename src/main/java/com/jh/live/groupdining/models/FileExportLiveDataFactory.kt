/*
 * Returns a fresh MutableLiveData of String with no initial value on every call.
 */
package com.jh.live.groupdining.models

import androidx.lifecycle.MutableLiveData

internal object FileExportLiveDataFactory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
