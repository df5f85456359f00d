/*
 * Receives a store's complaint counts on success, or a message and a network flag on failure.
 */
package com.jh.live.governance.interfaces;

import com.jh.live.governance.net.ImagePushStoreStatisEntity;

public interface IFindFaultComplainListView {
    void onImagePushStoreStatisSuccess(ImagePushStoreStatisEntity.Content content);

    void onImagePushStoreStatisFail(String msg, boolean netConnect);
}
