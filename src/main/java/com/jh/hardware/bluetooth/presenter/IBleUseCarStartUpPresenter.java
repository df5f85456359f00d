package com.jh.hardware.bluetooth.presenter;

import android.content.Context;

import com.jh.hardware.bluetooth.model.BleGetPreConditionResponse;

/**
 * type:启车的接口层,Presenter
 */

public interface IBleUseCarStartUpPresenter {

    /**
     * 网络请求，获取用车的先决条件
     */
    public void getPreCondition(Context mContext);

    /**
     * 根据已获取回来的数据进行相应的处理
     */
    public void processNextStep(BleGetPreConditionResponse preConditionResponse);

}
