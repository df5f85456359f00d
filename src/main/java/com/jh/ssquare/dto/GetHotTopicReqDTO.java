/*
 * Wrapper that nests a GetHotTopicParam under the field "param".
 */
package com.jh.ssquare.dto;

public class GetHotTopicReqDTO {
	private GetHotTopicParam param;

	public GetHotTopicParam getParam() {
		return param;
	}

	public void setParam(GetHotTopicParam param) {
		this.param = param;
	}
}
