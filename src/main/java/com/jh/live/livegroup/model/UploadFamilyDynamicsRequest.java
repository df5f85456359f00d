/*
 * The autoconfig component's request, reused under this package with nothing added.
 */
package com.jh.live.livegroup.model;

public class UploadFamilyDynamicsRequest extends com.jh.autoconfigcomponent.network.requestbody.UploadFamilyDynamicsRequest {
}
