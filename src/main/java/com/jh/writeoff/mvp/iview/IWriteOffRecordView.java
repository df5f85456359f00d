/*
 * View contract that receives a record page (null when the load fails) and the list position of a
 * cancelled record.
 */
package com.jh.writeoff.mvp.iview;

import com.jh.basic.IView;
import com.jh.writeoff.bean.WriteOffRecordBean;

public interface IWriteOffRecordView extends IView {

    void handleWriteOff(WriteOffRecordBean mBean);

    void handleCancelWriteOff(int position);
}
