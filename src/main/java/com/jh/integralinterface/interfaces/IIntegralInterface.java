package com.jh.integralinterface.interfaces;

import android.content.Context;

/**
 * The integral (points) component.
 */
public interface IIntegralInterface {
    /** the dialog for the user's points */
    IIntegralDialog showIntegraltDialog(Context context);

    /** the dialog for a store's points */
    IIntegralDialog showStoreIntegralDialog(Context context);

    void startMyIntegralNewActivity(Context context);

    void startMyIntegralRewardNewActivity(Context context);

    void startStoreIntegralNewActivity(Context context, String appId, String storeAppId, String orgId, String storeId);

    /**
     * @param data what a store sign-in earned, as the server answered it
     */
    void startNewIntegralDialogActivity(Context context, Object data);

    void openIntegralParadiseActivity(Context context, boolean isFromHome);
}
