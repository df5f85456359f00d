/*
 * Wrapper that nests an IUSPicTextParamDTO under the field "dto".
 */
package com.jh.ssquare.dto;

public class IUSPicTextReqDTO {
	private IUSPicTextParamDTO dto;

	public IUSPicTextParamDTO getDto() {
		return dto;
	}

	public void setDto(IUSPicTextParamDTO dto) {
		this.dto = dto;
	}
}
