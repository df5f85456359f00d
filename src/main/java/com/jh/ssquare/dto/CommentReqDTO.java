/*
 * Wrapper that nests a CommentParam under the field "dto".
 */
package com.jh.ssquare.dto;

public class CommentReqDTO {
	private CommentParam dto;

	public CommentParam getDto() {
		return dto;
	}

	public void setDto(CommentParam dto) {
		this.dto = dto;
	}
}
