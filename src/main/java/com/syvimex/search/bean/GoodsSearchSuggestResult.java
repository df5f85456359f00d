package com.syvimex.search.bean;

import java.util.List;

/**
 * The goods names that match a typed key.
 */
public class GoodsSearchSuggestResult {
	private List<GoodsSearchSuggestDto> Items;

	public List<GoodsSearchSuggestDto> getItems() {
		return Items;
	}
}
