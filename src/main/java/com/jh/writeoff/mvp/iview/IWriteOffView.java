/*
 * View contract that receives a write-off result, which the presenter passes as null on failure.
 */
package com.jh.writeoff.mvp.iview;

import com.jh.basic.IView;
import com.jh.writeoff.bean.WriteOffResultBean;

public interface IWriteOffView extends IView {

    void handleWriteOff(WriteOffResultBean mBean);
}
