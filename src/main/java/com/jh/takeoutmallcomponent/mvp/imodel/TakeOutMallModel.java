/*
 * Declares the network operations the takeout mall screens rely on: the shop list with category,
 * sort, speed, location, paging and keyword filters, hot words, sort, category and speed options,
 * saved addresses for a merchant id, and nearby places. Results are delivered through the passed
 * ICallBack, not returned.
 */
package com.jh.takeoutmallcomponent.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public interface TakeOutMallModel extends IModel
{

	/**
	 * 获取外卖商家列表
	 */
	void getTakeOutShopList(String classifiesId, String sortId, String speedId, String longitude, String latitude,
							String cityCode, int pageNo, int pageSize, String searchKeyWord, ICallBack callBack);

	/**
	 * 获取热词列表
	 */
	void getHotWordList(ICallBack call);

	/**
	 * 获取筛选排序列表
	 */
	void getTakeOutSortList(ICallBack call);

	/**
	 * 获取商家分类列表
	 */
	void getTakeOutClassifiesList(ICallBack call);

	/**
	 * 获取送货速度数据
	 */
	void getTakeOutSpeedList(ICallBack call);

	/**
	 * 获取我的地址列表
	 */
	void getTakeOutMyAddressList(String merId, ICallBack call);

	/**
	 * 获取周边位置列表
	 */
	void getTakeOutPlaceAroundList(String longitude, String latitude, String cityCode, ICallBack call);
}
