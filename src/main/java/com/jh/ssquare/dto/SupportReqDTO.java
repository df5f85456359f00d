/*
 * Wrapper that nests a SupportParam under the field "dto".
 */
package com.jh.ssquare.dto;

public class SupportReqDTO {
	private SupportParam dto;

	public SupportParam getDto() {
		return dto;
	}

	public void setDto(SupportParam dto) {
		this.dto = dto;
	}
}
