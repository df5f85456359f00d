/*
 * Serves as the points component's entry for other modules: it hands out IntegralDialogImpl
 * instances and opens the points screens. The user and store dialog getters return the same class,
 * because the showIntegralView overload called on it picks user or store points. Both "my
 * integral" methods open the same reward activity.
 */
package com.jh.integral.impl;

import android.content.Context;

import com.jh.integral.activity.IntegralParadiseActivity;
import com.jh.integral.activity.MyIntegralRewardNewActivity;
import com.jh.integral.entity.resp.AddIntegralRes;
import com.jh.integralinterface.interfaces.IIntegralDialog;
import com.jh.integralinterface.interfaces.IIntegralInterface;
import com.jh.util.GsonUtil;

/**
 * The points component (IntegralComponent/IIntegralInterface). The member's points page is the
 * member centre.
 */
public class IntegralInterfaceImpl implements IIntegralInterface {

    @Override
    public IIntegralDialog showIntegraltDialog(Context context) {
        return new IntegralDialogImpl(context);
    }

    @Override
    public IIntegralDialog showStoreIntegralDialog(Context context) {
        return new IntegralDialogImpl(context);
    }

    @Override
    public void startMyIntegralNewActivity(Context context) {
        MyIntegralRewardNewActivity.startActivity(context);
    }

    @Override
    public void startMyIntegralRewardNewActivity(Context context) {
        MyIntegralRewardNewActivity.startActivity(context);
    }

    @Override
    public void startStoreIntegralNewActivity(Context context, String appId, String storeAppId, String orgId, String storeId) {
        IntegralParadiseActivity.startStoreActivity(context, appId, storeAppId, orgId, storeId);
    }

    @Override
    public void startNewIntegralDialogActivity(Context context, Object data) {
        // The data arrives untyped. Serialising it and parsing it back turns it into
        // AddIntegralRes.DataBean, whatever class the caller passed.
        AddIntegralRes.DataBean score = GsonUtil.fromJson(GsonUtil.toJson(data), AddIntegralRes.DataBean.class);
        // A null result shows nothing. Otherwise the dialog is shown without a request or click
        // listener, since the points were already earned.
        if (score != null) {
            new IntegralDialogImpl(context).show(score, null);
        }
    }

    @Override
    public void openIntegralParadiseActivity(Context context, boolean isFromHome) {
        IntegralParadiseActivity.startActivity(context, isFromHome);
    }
}
