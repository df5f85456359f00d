/*
 * Carries one item's AID, order and FWSID through getters and setters. It implements Serializable,
 * and its fields are only String and int, so an instance can go through Java serialization whole.
 */
package com.jh.autoconfigcomponent.network.requestbody;

import java.io.Serializable;

public class RequestManagerItemSave implements Serializable{

    /**
     * AID : string
     * MidOrder : 0
     * FWSID : string
     */

    private String AID;
    private int MidOrder;
    private String FWSID;

    public String getAID() {
        return AID;
    }

    public void setAID(String AID) {
        this.AID = AID;
    }

    public int getMidOrder() {
        return MidOrder;
    }

    public void setMidOrder(int midOrder) {
        MidOrder = midOrder;
    }

    public String getFWSID() {
        return FWSID;
    }

    public void setFWSID(String FWSID) {
        this.FWSID = FWSID;
    }
}
