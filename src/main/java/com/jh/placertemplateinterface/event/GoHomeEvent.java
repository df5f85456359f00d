package com.jh.placertemplateinterface.event;

/**
 * Posted to have the main screen show its first tab.
 */
public class GoHomeEvent {
}
