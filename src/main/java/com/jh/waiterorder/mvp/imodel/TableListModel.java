/*
 * Model contract for loading the table list and releasing several tables in one batch request,
 * each reporting back through an untyped ICallBack.
 */
package com.jh.waiterorder.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.waiterorder.bean.request.BatchReleaseTableIdsBean;

public interface TableListModel extends IModel {

    void getTableList(ICallBack callBack);

    void batchReleaseTableIds(BatchReleaseTableIdsBean requestBean, ICallBack callBack);

}
