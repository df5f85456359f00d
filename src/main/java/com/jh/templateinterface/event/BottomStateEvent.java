package com.jh.templateinterface.event;

/**
 * Shows or hides the main screen's bottom menu.
 */
public class BottomStateEvent {
    private final boolean show;

    public BottomStateEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
