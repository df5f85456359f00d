package com.jh.publiccomtactinterface;

import android.content.Context;

/**
 * Starts a chat with one user.
 */
public interface IStartChat {
    void startSingleChat(Context context, String userId, String userName, String logo, String tCloudUserId);
}
