/*
 * Holds the store-admin answer as one boolean Data, which is false unless set.
 */
package com.jh.live.tasks.dtos.results;

public class ResIsStoreAdmin {
    private boolean Data;

    public boolean isData() {
        return Data;
    }
}
