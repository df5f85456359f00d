package com.jh.einfo.utils;

/**
 * The audit states of a settle-in application.
 */
public enum StoreAuditType {
    UNFINISHED(0, "待完善"), AUDITING(1, "审核中"), COMPLETE(2, "已通过"), NON_APPROVAL(3, "未通过");

    private final int state;
    private final String name;

    StoreAuditType(int state, String name) {
        this.state = state;
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the state's text, "" for an unknown state
     */
    public static String valueOf(int state) {
        StoreAuditType type = getStoreAuditTypte(state);
        return type == null ? "" : type.name;
    }

    /**
     * @return the type of that state, or null for an unknown state
     */
    public static StoreAuditType getStoreAuditTypte(int state) {
        for (StoreAuditType type : values()) {
            if (type.state == state) {
                return type;
            }
        }
        return null;
    }
}
