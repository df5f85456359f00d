package com.jh.placerTemplate.event;

/**
 * A widget of the home page has finished loading: for a refresh (type 1) or a loading of more
 * (type 2), whether it succeeded and whether more can load; level "twolevel" for a page of the
 * second level.
 */
public class StopRefreshEvent {
    private String level;
    private int refreshType;
    private boolean success;
    private boolean load;

    public String getLevel() {
        return level;
    }

    public int getRefreshType() {
        return refreshType;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isLoad() {
        return load;
    }
}
