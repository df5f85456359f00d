package com.jh.activitycomponentinterface.callback;

/**
 * Told when an expandable text of an activity row opens or closes.
 */
public interface IJHExpandListener {
    void onExpandStateChanged(boolean isExpaned, int position);
}
