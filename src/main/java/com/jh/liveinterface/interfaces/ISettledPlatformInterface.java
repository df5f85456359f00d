package com.jh.liveinterface.interfaces;

import androidx.fragment.app.Fragment;

/**
 * The live component's settle-in platform: its area picker, whose result goes to the fragment
 * under the request code.
 */
public interface ISettledPlatformInterface {
    void toChangeAreaAcitivty(Fragment fragment, int requestCode, String currentAreaCode, boolean notContainDistrict);
}
