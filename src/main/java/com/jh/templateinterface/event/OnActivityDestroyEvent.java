package com.jh.templateinterface.event;

/**
 * Posted when a screen of the template is destroyed.
 */
public class OnActivityDestroyEvent {
}
