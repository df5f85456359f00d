package com.jh.immediatelocationinterface.interfaces;

import com.jh.immediatelocationinterface.model.LocationMessage;

import java.util.List;

/**
 * Receives a page of stored reminder messages.
 */
public interface DataBaseCallBack {
    void getDataBases(List<LocationMessage> messages);
}
