package com.syvimex.search.bean;

/**
 * A hot search word; type 1 marks one to show in red.
 */
public class GoodsSearchHotkey {
	private int id;
	private String hotWord;
	private int type;

	public void setId(int id) {
		this.id = id;
	}

	public String getHotWord() {
		return hotWord;
	}

	public void setHotWord(String hotWord) {
		this.hotWord = hotWord;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
