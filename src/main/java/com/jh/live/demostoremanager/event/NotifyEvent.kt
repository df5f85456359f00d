/*
 * Wraps a single integer operateType, and data-class equality compares instances by that value
 * alone.
 */
package com.jh.live.demostoremanager.event

data class NotifyEvent(val operateType: Int)
