/*
 * Creates a new MutableLiveData list holder for ArchiveContent items on each invoke, starting with
 * no value set.
 */
package com.jh.live.groupdining.models

import androidx.lifecycle.MutableLiveData
import com.jh.live.groupdining.bean.ArchiveContent

internal object ArchiveLiveDataFactory : Function0<MutableLiveData<MutableList<ArchiveContent>>> {
    override fun invoke(): MutableLiveData<MutableList<ArchiveContent>> {
        return MutableLiveData()
    }
}
