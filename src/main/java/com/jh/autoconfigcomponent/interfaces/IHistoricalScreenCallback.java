/*
 * Receives the loaded ResponseHistoricals through a single callback method.
 */
package com.jh.autoconfigcomponent.interfaces;

import com.jh.autoconfigcomponent.network.responsebody.ResponseHistoricals;

public interface IHistoricalScreenCallback {
    void onHistoricalScreenData(ResponseHistoricals responseHistoricals);
}
