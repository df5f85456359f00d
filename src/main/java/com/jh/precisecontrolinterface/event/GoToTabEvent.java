package com.jh.precisecontrolinterface.event;

/**
 * Asks the map to open the patrol tab of the selected store.
 */
public class GoToTabEvent {
}
