/*
 * Presenter that forwards a scanned code to the model and passes the result to the view, or null
 * on any failure. It ignores callbacks that arrive after the view is destroyed.
 */
package com.jh.writeoff.mvp.presenterimpl;

import com.jh.basic.BasePresenter;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.writeoff.bean.WriteOffResultBean;
import com.jh.writeoff.mvp.imodel.IWriteOffModel;
import com.jh.writeoff.mvp.iview.IWriteOffView;

public class WriteOffPresenterImpl extends BasePresenter<IWriteOffModel, IWriteOffView> {

    /**
     * Set once in onViewDestroy and never cleared; each callback checks it before calling
     * getView().
     */
    private boolean isDestroy = false;

    @Override
    protected void onViewDestroy() {
        isDestroy = true;
        if (model != null) {
            model.cancelRequest();
        }
    }

    public void handleWriteOff(String code) {
        model.handleWriteOff(code, new ICallBack<WriteOffResultBean>() {
            @Override
            public void success(WriteOffResultBean response) {
                if (isDestroy) {
                    return;
                }
                getView().handleWriteOff(response);
            }

            @Override
            public void fail(String error_msg, boolean isRetry) {
                if (isDestroy) {
                    return;
                }
                // The error message is dropped here; the view shows its own generic failure when
                // it receives null.
                getView().handleWriteOff(null);
            }
        });
    }
}
