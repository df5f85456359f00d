package com.jh.live.interfaces;

/**
 * 
 * 类描述：底层TTPLAY点击接口
 */
public interface TpLinkPlayViewClick {
	
	/**
	 * 底层接口
	 */
	void onClick();
	
}
