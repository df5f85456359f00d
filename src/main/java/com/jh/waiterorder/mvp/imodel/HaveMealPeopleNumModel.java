/*
 * Model contract with one asynchronous call, selecting a table by its id, answered through
 * ICallBack.
 */
package com.jh.waiterorder.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public interface HaveMealPeopleNumModel extends IModel {

    void selectTableId(String tableId, ICallBack callBack);
}
