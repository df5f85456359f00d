package com.syvimex.search.bean;

/**
 * A goods name matching a key: a search suggestion.
 */
public class GoodsSearchKeyword extends GoodsSearchSuggestDto {
}
