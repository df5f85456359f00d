/*
 * Posts an add-points request to the sign service and, when the reply reports a positive score,
 * shows a dialog with the amount earned. Both showIntegralView overloads start from the user's
 * base request, add the action type (store actions also add the store and organisation ids) and
 * hand it to addIntegral. addIntegral posts the request and decides whether points were added.
 * show builds and opens the dialog from the reply data; IntegralInterfaceImpl also calls it
 * directly with data it already holds.
 */
package com.jh.integral.impl;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jh.integral.R;
import com.jh.integral.entity.resp.AddIntegralRes;
import com.jh.integral.presenter.MyIntegralNewP;
import com.jh.integralinterface.callback.IsAddIntegralCallBack;
import com.jh.integralinterface.contants.AddIntegralTypeContants;
import com.jh.integralinterface.contants.AddStoreIntegralTypeContants;
import com.jh.integralinterface.interfaces.IIntegralDialog;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.util.Map;

/**
 * Asks the server to add the points of an action and, when some were added, shows how many.
 */
public class IntegralDialogImpl implements IIntegralDialog {
    /**
     * Used to build the dialog, so it has to be a context that can show a window.
     */
    private Context context;

    public IntegralDialogImpl(Context context) {
        this.context = context;
    }

    @Override
    public void showIntegralView(AddIntegralTypeContants type, View.OnClickListener onClick, IsAddIntegralCallBack callBack) {
        Map<String, String> req = MyIntegralNewP.getUserReq();
        // User actions go by their enum constant name, e.g. "PictureReview".
        req.put("type", type.name());
        addIntegral("AddUserIntegral", req, onClick, callBack);
    }

    @Override
    public void showIntegralView(AddStoreIntegralTypeContants type, String storeId, String orgId, IsAddIntegralCallBack callBack) {
        Map<String, String> req = MyIntegralNewP.getUserReq();
        // Store actions go by their numeric id instead, e.g. Shopping sends "2".
        req.put("type", String.valueOf(type.getValue()));
        req.put("storeId", storeId);
        req.put("orgId", orgId);
        // No click listener is passed for store points, so the dialog's button only closes it.
        addIntegral("AddStoreIntegral", req, null, callBack);
    }

    private void addIntegral(String method, Map<String, String> req, final View.OnClickListener onClick, final IsAddIntegralCallBack callBack) {
        HttpRequestUtils.postHttpData(req, MyIntegralNewP.getUrl(method), new ICallBack<AddIntegralRes>() {
            @Override
            public void success(AddIntegralRes res) {
                // Points count as added only when the call succeeded, data came back and the score
                // is above zero. A successful reply with score 0 shows no dialog and reports
                // false.
                boolean added = res.isIsSuccess() && res.getData() != null && res.getData().getScore() > 0;
                if (added) {
                    show(res.getData(), onClick);
                }
                // The optional callback runs after any dialog has been shown and gets the same
                // decision.
                if (callBack != null) {
                    callBack.isSuccess(added);
                }
            }

            @Override
            public void fail(String message, boolean isNetError) {
                // A network or server failure shows nothing to the user; it only reports false.
                if (callBack != null) {
                    callBack.isSuccess(false);
                }
            }
        }, AddIntegralRes.class);
    }

    /**
     * Package-private so that IntegralInterfaceImpl can show already-earned points without a
     * request.
     */
    void show(AddIntegralRes.DataBean data, final View.OnClickListener onClick) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.lay_inte_add_dialog);
        ((TextView) dialog.findViewById(R.id.tv_inte_score)).setText("+" + data.getScore() + " 积分");
        // A null or empty tip leaves the layout's own tip text in place.
        if (!TextUtils.isEmpty(data.getTip())) {
            ((TextView) dialog.findViewById(R.id.tv_inte_tip)).setText(data.getTip());
        }
        dialog.findViewById(R.id.tv_inte_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the caller's listener runs, so that listener sees
                // it already closed.
                dialog.dismiss();
                if (onClick != null) {
                    onClick.onClick(v);
                }
            }
        });
        dialog.show();
    }
}
