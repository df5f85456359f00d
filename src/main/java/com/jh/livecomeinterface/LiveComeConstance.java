/*
 * Defines one shared constant, a component name string used for lookups.
 */
package com.jh.livecomeinterface;

public interface LiveComeConstance {
    String ComponentName = "LiveComForWifi";
}
