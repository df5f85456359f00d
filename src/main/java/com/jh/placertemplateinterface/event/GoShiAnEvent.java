package com.jh.placertemplateinterface.event;

/**
 * Posted to have the main screen open the bottom menu item of that id.
 */
public class GoShiAnEvent {
    public String currentId;
}
