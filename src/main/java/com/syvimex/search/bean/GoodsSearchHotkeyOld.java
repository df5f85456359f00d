/*
 * Holds one hot-word entry (id, word, type) as parsed from the hot-word response;
 * GoodsSearchControl copies each into a GoodsSearchHotkey field by field.
 */
package com.syvimex.search.bean;

public class GoodsSearchHotkeyOld {
	
	private int Id;
	
	private String HotWord;
	
	private int Type;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public String getHotWord() {
		return HotWord;
	}

	public void setHotWord(String hotWord) {
		HotWord = hotWord;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

}
