package com.jh.ssquareinterfacecomponent.interfaces;

import com.jh.activitycomponentinterface.interfaces.IBindItemData;

/**
 * The square's binder of interest-style activity rows, for the activity component.
 */
public interface IGetActDataBindCls {
    Class<? extends IBindItemData> getActBindCls();
}
