/*
 * Receives the two address data sets: saved addresses as a list of MyAddressBean and nearby places
 * as one ScreenPlaceAroundAddressBean, each with a success flag.
 */
package com.jh.takeoutmallcomponent.mvp.iview;

import com.jh.basic.IView;
import com.jh.takeoutmallcomponent.bean.MyAddressBean;
import com.jh.takeoutmallcomponent.bean.ScreenPlaceAroundAddressBean;

import java.util.List;

public interface TakeOutMallSelectAddressView extends IView
{
	/**
	 * 处理我的地址列表数据
	 */
	void handleMyAddressList(List<MyAddressBean> list, boolean isSuccess);

	/**
	 * 处理周边位置列表数据
	 */
	void handleScreenPlaceAroundAddressList(ScreenPlaceAroundAddressBean bean, boolean isSuccess);
}
