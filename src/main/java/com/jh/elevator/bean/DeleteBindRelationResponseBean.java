/*
 * Empty response type for removing a device binding; it has no fields.
 */
package com.jh.elevator.bean;

public class DeleteBindRelationResponseBean {
}
