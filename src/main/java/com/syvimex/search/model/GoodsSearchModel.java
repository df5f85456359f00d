/*
 * Holds the data of the goods search screen: hot keywords, suggestion entries and recommended
 * results, each kept as a list behind plain getters and setters. Setters store the caller's list
 * itself, so later changes to that list show through the getters.
 */
package com.syvimex.search.model;

import com.jh.framework.base.IBaseModel;
import com.syvimex.search.bean.GoodsSearchHotkey;
import com.syvimex.search.bean.GoodsSearchRecommendedResult;
import com.syvimex.search.bean.GoodsSearchSuggestDto;

import java.util.LinkedList;
import java.util.List;

public class GoodsSearchModel extends IBaseModel {

	LinkedList<GoodsSearchHotkey> hotkeyDto;
	
	List<GoodsSearchSuggestDto> Jcontent;
	
	LinkedList<GoodsSearchRecommendedResult> recommend;

	public LinkedList<GoodsSearchHotkey> getHotkeyDto() {
		return hotkeyDto;
	}

	public void setHotkeyDto(LinkedList<GoodsSearchHotkey> hotkeyDto) {
		this.hotkeyDto = hotkeyDto;
	}

	public List<GoodsSearchSuggestDto> getJcontent() {
		return Jcontent;
	}

	public void setJcontent(List<GoodsSearchSuggestDto> jcontent) {
		Jcontent = jcontent;
	}

	public LinkedList<GoodsSearchRecommendedResult> getRecommend() {
		return recommend;
	}

	public void setRecommend(LinkedList<GoodsSearchRecommendedResult> recommend) {
		this.recommend = recommend;
	}
	
	
}
