package com.jh.live.governance.model;

/**
 * The kinds of pictures and devices that governance audits, with their picType numbers.
 */
public enum GovernanceType {
    EXAMINATION_PICTURES(1),
    EXAMINATION_VIDEOS(2),
    CERTIFICATES_PICTURES(3),
    LIVE_ONLINE(4),
    LOT_THINGS(5);

    private final int value;

    GovernanceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
