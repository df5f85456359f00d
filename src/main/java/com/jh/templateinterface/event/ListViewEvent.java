package com.jh.templateinterface.event;

/**
 * A list of the home page has loaded: whether it succeeded, and whether more can load.
 */
public class ListViewEvent extends BaseEvent {
    private boolean success;
    private boolean loaded;

    public ListViewEvent(String msg, int tag) {
        super(msg, tag);
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
