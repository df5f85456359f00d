/*
 * Callback that receives either a list of OperationLevelBean results on success or a failure
 * message.
 */
package com.jh.einfo.settledIn.interfaces;

import com.jh.einfo.settledIn.entity.OperationLevelBean;

import java.util.ArrayList;

public interface IStoreRecognitionCallBack {
    void success(ArrayList<OperationLevelBean> operationLevelBeans);
    void fail(String message);
}
