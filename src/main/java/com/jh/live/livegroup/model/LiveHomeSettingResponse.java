/*
 * Local name for the autoconfig component's response type, adding no fields or behaviour.
 */
package com.jh.live.livegroup.model;

public class LiveHomeSettingResponse extends com.jh.autoconfigcomponent.bean.LiveHomeSettingResponse {
}
