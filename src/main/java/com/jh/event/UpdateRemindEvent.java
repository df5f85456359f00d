package com.jh.event;

import com.jh.common.update.UpdateInfo;

/**
 * A newer version of the app is out.
 */
public class UpdateRemindEvent {
    private final UpdateInfo updateinfo;

    public UpdateRemindEvent(UpdateInfo updateinfo) {
        this.updateinfo = updateinfo;
    }

    public UpdateInfo getUpdateinfo() {
        return updateinfo;
    }
}
