package com.jh.templateinterface.event;

/**
 * A list of the home page has loaded more: whether more can load, and whether it is a list of the
 * second level.
 */
public class StopRefreshListViewEvent {
    private boolean load;
    private boolean two;

    public boolean isLoad() {
        return load;
    }

    public void setLoad(boolean load) {
        this.load = load;
    }

    public boolean isTwo() {
        return two;
    }

    public void setTwo(boolean two) {
        this.two = two;
    }
}
