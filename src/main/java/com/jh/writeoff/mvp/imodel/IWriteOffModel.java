/*
 * Model contract that submits one code for write-off and answers through a callback.
 */
package com.jh.writeoff.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public interface IWriteOffModel extends IModel {

    void handleWriteOff(String code, ICallBack callBack);
}
