package com.jh.ssquareinterfacecomponent.callback;

import android.content.Context;

/**
 * Opens a user's own page of posts.
 */
public interface IGotoHome {
    void startHome(Context context, String userId, String username, String headerIco, String signature, String appId);
}
