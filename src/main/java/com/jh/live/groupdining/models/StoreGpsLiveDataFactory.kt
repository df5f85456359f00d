/*
 * Returns a new MutableLiveData of String, with no value set, each time it is invoked.
 */
package com.jh.live.groupdining.models

import androidx.lifecycle.MutableLiveData

internal object StoreGpsLiveDataFactory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
