/*
 * Holds a list of GoodsSearchKeyword entries in its single field, Jcontent, with a plain getter
 * and setter.
 */
package com.syvimex.search.bean;

import java.util.List;

public class GoodsSearchKeywordResult {

	private List<GoodsSearchKeyword> Jcontent;

	public List<GoodsSearchKeyword> getJcontent() {
		return Jcontent;
	}

	public void setJcontent(List<GoodsSearchKeyword> jcontent) {
		Jcontent = jcontent;
	}

}
