/*
 * Model contract that loads write-off records one page at a time by type, and cancels a list of
 * codes, answering through callbacks.
 */
package com.jh.writeoff.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.util.List;

public interface IWriteOffRecordModel extends IModel {

    void handleWriteOffRecord(int pageNo, int type, ICallBack callBack);

    void cancelWriteOffCode(List<String> codes, ICallBack callBack);
}
