/*
 * Supplies SquareBindAct as the class for the IGetActDataBindCls contract. It returns the class
 * itself, not an instance.
 */
package com.jh.ssquare.interfaces;

import com.jh.activitycomponentinterface.interfaces.IBindItemData;
import com.jh.ssquare.utils.SquareBindAct;
import com.jh.ssquareinterfacecomponent.interfaces.IGetActDataBindCls;

public class GetActDataBindCls implements IGetActDataBindCls {

	@Override
	public Class<? extends IBindItemData> getActBindCls() {
		return SquareBindAct.class;
	}
}
