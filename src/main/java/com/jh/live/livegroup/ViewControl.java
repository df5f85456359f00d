package com.jh.live.livegroup;

import com.jh.live.livegroup.impl.ALiveStoreView;

import java.util.List;

/**
 * Hands a message from the page's host to the sections of the module it names.
 */
public class ViewControl {
    private final List<ALiveStoreView> views;

    public ViewControl(List<ALiveStoreView> views) {
        this.views = views;
    }

    public void setOtherMethod(String modelID, String data) {
        for (ALiveStoreView view : views) {
            if (modelID != null && modelID.equalsIgnoreCase(view.modleIdentity)) {
                view.setOtherData(data);
            }
        }
    }
}
