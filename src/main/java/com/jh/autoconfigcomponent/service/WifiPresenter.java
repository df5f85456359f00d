/*
 * Declares requests for home state, leave-home settings and door state.
 */
package com.jh.autoconfigcomponent.service;

import android.content.Intent;

public interface WifiPresenter {
    void homeState(Intent intent);
    void leaveHomeSetting(Intent intent);
    void doorState();
}
