package com.jh.live.fragments.callbacks;

import com.jh.live.bases.IBaseViewCallback;
import com.jh.live.personals.callbacks.ILiveStoreListCallback;

/**
 * What the store list hears back about its filters, its pages and its show settings: the
 * presenter hands on the model's answers as they come.
 */
public interface ILiveStoreListViewCallback extends IBaseViewCallback, ILiveStoreListCallback {
}
