/*
 * Request body with a single field, eId, serialized under that name.
 */
package com.jh.elevator.bean;

public class GetLiveUrlRequestBean {

    /**
     * eId : string
     */

    public String eId;
}
