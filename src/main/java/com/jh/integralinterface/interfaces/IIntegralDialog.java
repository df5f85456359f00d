package com.jh.integralinterface.interfaces;

import android.view.View;

import com.jh.integralinterface.callback.IsAddIntegralCallBack;
import com.jh.integralinterface.contants.AddIntegralTypeContants;
import com.jh.integralinterface.contants.AddStoreIntegralTypeContants;

/**
 * The dialog that adds points for an action and shows what was earned.
 */
public interface IIntegralDialog {
    /**
     * @param onClick called when the user taps the dialog; may be null
     * @param callBack told whether points were added; may be null
     */
    void showIntegralView(AddIntegralTypeContants type, View.OnClickListener onClick, IsAddIntegralCallBack callBack);

    void showIntegralView(AddStoreIntegralTypeContants type, String storeId, String orgId, IsAddIntegralCallBack callBack);
}
