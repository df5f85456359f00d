/*
 * Carries the same handlers as the home page view except hot words. The search result screen
 * receives shops, sort options, categories and delivery speed, each paired with a flag telling
 * whether the load succeeded.
 */
package com.jh.takeoutmallcomponent.mvp.iview;

import com.jh.basic.IView;
import com.jh.takeoutmallcomponent.bean.TakeOutMallClassifiesBean;
import com.jh.takeoutmallcomponent.bean.TakeOutMallShopItemBean;
import com.jh.takeoutmallcomponent.bean.TakeOutMallSortBean;
import com.jh.takeoutmallcomponent.bean.TakeOutMallSpeedBean;

import java.util.List;

public interface TakeOutMallSearchResultView extends IView
{
	/**
	 * 处理外卖商户列表
	 */
	void handleTakeOutShopList(List<TakeOutMallShopItemBean> list, boolean isSuccess);

	/**
	 * 处理筛选排序数据
	 */
	void handleTakeOutSortList(List<TakeOutMallSortBean> list, boolean isSuccess);

	/**
	 * 处理商家分类数据
	 */
	void handleTakeOutClassifiesList(List<TakeOutMallClassifiesBean> list, boolean isSuccess);

	/**
	 * 处理送货速度数据
	 */
	void handleTakeOutSpeedList(TakeOutMallSpeedBean bean, boolean isSuccess);
}
