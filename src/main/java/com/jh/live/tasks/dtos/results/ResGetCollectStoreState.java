package com.jh.live.tasks.dtos.results;

/**
 * Whether the user has collected the store: State 1 yes, 0 no.
 */
public class ResGetCollectStoreState {
    private boolean IsSuccess;
    private int State;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public int getState() {
        return State;
    }
}
