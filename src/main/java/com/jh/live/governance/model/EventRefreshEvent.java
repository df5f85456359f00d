/*
 * Empty class with no fields or methods. An instance carries no data beyond its own type.
 */
package com.jh.live.governance.model;

public class EventRefreshEvent {
}
