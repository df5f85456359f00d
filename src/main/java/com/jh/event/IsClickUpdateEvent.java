package com.jh.event;

/** Asks the visitor page to refresh its title. */
public class IsClickUpdateEvent {
}
