/*
 * Presenter for the write-off record screen. It loads record pages and cancels codes through the
 * model, and shows a confirm dialog whose confirm button starts that cancel. Results go back to
 * the view: a failed page load is passed as null, and a cancel outcome is shown as a toast, with
 * the row removed only on success. After onViewDestroy, pending requests are cancelled and any
 * late callback is ignored.
 */
package com.jh.writeoff.mvp.presenterimpl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jh.basic.BasePresenter;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.ordermeal.R;
import com.jh.qgp.dto.ResponseBean;
import com.jh.view.dialog.BaseSmartDialog;
import com.jh.view.dialog.BindViewListener;
import com.jh.view.dialog.SmartDialog;
import com.jh.writeoff.bean.WriteOffRecordBean;
import com.jh.writeoff.mvp.imodel.IWriteOffRecordModel;
import com.jh.writeoff.mvp.iview.IWriteOffRecordView;

import java.util.List;

public class WriteOffRecordPresenterImpl extends BasePresenter<IWriteOffRecordModel, IWriteOffRecordView> {

    /**
     * Guards against callbacks that arrive after the view is gone; only onViewDestroy sets it.
     */
    private boolean isDestroy = false;

    @Override
    protected void onViewDestroy() {
        isDestroy = true;
        if (model != null) {
            model.cancelRequest();
        }
    }

    public void getWriteOffRecord(int pageNo, int type) {
        model.handleWriteOffRecord(pageNo, type, new ICallBack<WriteOffRecordBean>() {
            @Override
            public void success(WriteOffRecordBean response) {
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
                // Failure is signalled by null rather than by a message, so the view must handle a
                // null bean.
                getView().handleWriteOff(null);
            }
        });
    }

    public void cancelWriteOffCode(List<String> codes, final int position) {
        model.cancelWriteOffCode(codes, new ICallBack<ResponseBean>() {
            @Override
            public void success(ResponseBean response) {
                if (isDestroy) {
                    return;
                }
                // response is non-null here because the model routes a null body to fail. With an
                // empty message, the generic failure toast is shown and the row stays, even if the
                // flag says success. With a message of "ok" and isSuccess false, the toast shows
                // "ok" and the row is kept.
                if (TextUtils.isEmpty(response.getMessage())) {
                    getView().showToast("取消核销失败");
                } else {
                    getView().showToast(response.getMessage());
                    if (response.isSuccess()) {
                        getView().handleCancelWriteOff(position);
                    }
                }
            }

            @Override
            public void fail(String error_msg, boolean isRetry) {
                if (isDestroy) {
                    return;
                }
                // The model's error message is not shown; every request failure gives the same
                // fixed toast.
                getView().showToast("取消核销失败");
            }
        });
    }

    /**
     * codes and position are captured by the confirm listener and used only if the user confirms.
     */
    public void handleCancelDialog(Context context, List<String> codes, int position) {
        SmartDialog dialog = new SmartDialog();
        dialog.init(context)
                .layoutRes(R.layout.lay_smart_cater_tip1)
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, final BaseSmartDialog dialog) {
                        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
                        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        tv_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is dismissed before the request starts, so it closes
                                // whatever the outcome. The cancel button only dismisses.
                                dialog.dismiss();
                                cancelWriteOffCode(codes, position);
                            }
                        });
                    }
                })
                .animDuration(500)
                .gravity(Gravity.CENTER)
                .animEnable(false)
                .cancelableOutside(true)
                .display();
    }
}
