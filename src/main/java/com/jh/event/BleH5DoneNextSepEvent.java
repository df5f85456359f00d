package com.jh.event;

/**
 * Posted when the web page has done its step of the vehicle flow; carries nothing.
 */
public class BleH5DoneNextSepEvent {
}
