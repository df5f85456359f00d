package com.syvimex.search.bean;

/**
 * A suggested search text for what the user has typed.
 */
public class GoodsSearchSuggestDto {
	private String title;

	public String getTitle() {
		return title;
	}
}
