package com.jh.chatPlatformInterface.interfaces;

import android.content.Context;

/**
 * The chat platform's screens that other components open.
 */
public interface IInterface {
    /**
     * Opens the user group selection; the picked users come back as an OnSelectUserGroupEvent.
     */
    void openUserGroupSelect(Context context, String orgId, String appId, String groupId, String userId);
}
