package com.jh.liveinterface.contants;

/**
 * A store's state in settling in; its value travels as an int.
 */
public enum StoreType {
    AUDIT(0), FORMAL(1), CLAIM(2), PERFECTED(3), CLAIMED(4);

    private final int state;

    StoreType(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    /**
     * @return the type of that state, or null for an unknown state
     */
    public static StoreType getStoreType(int state) {
        for (StoreType type : values()) {
            if (type.state == state) {
                return type;
            }
        }
        return null;
    }
}
