/*
 * Declares three server requests a Wi-Fi view triggers: leave-home settings, home state, door
 * state.
 */
package com.jh.live.livegroup.broadcast;

import android.content.Intent;

public interface WifiPresenter {
        public void leaveHomeSetting(Intent intent);
        public void homeState(Intent intent);
        public void doorState();
        }
