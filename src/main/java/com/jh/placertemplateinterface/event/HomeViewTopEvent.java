package com.jh.placertemplateinterface.event;

import androidx.fragment.app.Fragment;

/**
 * Opens (VISIBLE) the main screen's right drawer with the fragment, or closes it.
 */
public class HomeViewTopEvent {
    public int visibilty;
    public Fragment fragment;
}
