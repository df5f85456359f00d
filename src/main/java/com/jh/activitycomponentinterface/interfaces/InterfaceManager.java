package com.jh.activitycomponentinterface.interfaces;

/**
 * Holds the activity list shown last, for the screens that join an activity.
 */
public class InterfaceManager {
    private static final InterfaceManager instance = new InterfaceManager();
    private IUpdateData iUpdateData;

    public static InterfaceManager getInstance() {
        return instance;
    }

    public void setiUpdateData(IUpdateData iUpdateData) {
        this.iUpdateData = iUpdateData;
    }
}
