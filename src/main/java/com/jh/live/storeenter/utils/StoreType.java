package com.jh.live.storeenter.utils;

/**
 * A store's settle-in state, under the name the live camera forms use; the values are
 * com.jh.liveinterface.contants.StoreType's.
 */
public enum StoreType {
    AUDIT, FORMAL, CLAIM, PERFECTED, CLAIMED;

    public int getState() {
        return com.jh.liveinterface.contants.StoreType.valueOf(name()).getState();
    }

    public static StoreType getStoreType(int state) {
        com.jh.liveinterface.contants.StoreType type = com.jh.liveinterface.contants.StoreType.getStoreType(state);
        return type == null ? null : valueOf(type.name());
    }
}
