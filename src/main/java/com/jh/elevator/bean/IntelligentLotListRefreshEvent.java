/*
 * Field-less marker event that delDevice posts after a successful deletion.
 */
package com.jh.elevator.bean;

public class IntelligentLotListRefreshEvent {
}
