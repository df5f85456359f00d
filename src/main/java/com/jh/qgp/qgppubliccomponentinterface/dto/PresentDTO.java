/*
 * Getters only; Limit stays 0 and IsAll false when a parsed JSON lacks them.
 */
package com.jh.qgp.qgppubliccomponentinterface.dto;

/**
 * 赠品：买满的件数，是否所有型号都送
 */
public class PresentDTO {
    private int Limit;
    private boolean IsAll;

    public int getLimit() {
        return Limit;
    }

    public boolean isIsAll() {
        return IsAll;
    }
}
