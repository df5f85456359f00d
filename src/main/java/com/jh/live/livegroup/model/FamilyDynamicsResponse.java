/*
 * Gives this package its own name for ResonseFamilyDynamicsResponse, unchanged.
 */
package com.jh.live.livegroup.model;

import com.jh.autoconfigcomponent.network.responsebody.ResonseFamilyDynamicsResponse;

public class FamilyDynamicsResponse extends ResonseFamilyDynamicsResponse {
}
