package com.jh.placertemplateinterface.event;

/**
 * Turns the bottom menu dark (change) or back to light.
 */
public class NewEventNofityBgChange {
    private boolean change;

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}
