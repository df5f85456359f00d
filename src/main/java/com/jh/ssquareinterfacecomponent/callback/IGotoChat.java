package com.jh.ssquareinterfacecomponent.callback;

import android.content.Context;

/**
 * Opens a chat with a square user.
 */
public interface IGotoChat {
	void chat(Context context, String userId, String userName, String logo, String tCloudUserId);
}
