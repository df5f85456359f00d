/*
 * Gives this package its own name for the autoconfig component's family dynamics request.
 */
package com.jh.live.livegroup.model;

public class FamilyDynamicsRequest extends com.jh.autoconfigcomponent.network.requestbody.FamilyDynamicsRequest {
}
