/*
 * Contract the presenter needs from its screen: a Context, a loading indicator toggled by
 * showDialog and hiddenDialog around requests, one callback per request result, and showMessage
 * for error text.
 */
package com.jh.elevator.interfaces;

import android.content.Context;

import com.jh.device.model.DeviceAddress;
import com.jh.device.net.returndto.BaseReturnDto;
import com.jh.elevator.bean.ElevatorBindResponseBean;
import com.jh.elevator.bean.ElevatorEditResponseBean;
import com.jh.elevator.bean.GetBindDeviceInfoResponseBean;
import com.jh.elevator.bean.GetScenceResponseBean;

import java.util.List;

public interface ElevatorAddInterface {

    /**
     * 获取场景成功
     *
     * @param bean
     * @param isAfterScan 点击扫描未显示之前以及扫描后是否可以替换 true 可以替换 false不替换
     */
    void onGetScenceSuccess(GetScenceResponseBean bean, boolean isAfterScan);

    void onDeviceBindSucess(ElevatorBindResponseBean bean);

    void onDeviceEditSucess(ElevatorEditResponseBean bean);

    void onDeviceDeleteSucess(BaseReturnDto bean);

    /**
     * Receives the server's message when a delete reply reports IsSuccess false.
     */
    void showDeleteFailDialog(String message);

    void onGetDeviceInfoSucess(GetBindDeviceInfoResponseBean bean);

    /**
     * Read once by the presenter's constructor and kept for its lifetime.
     */
    Context getContext();

    void onDeviceAddressFinished(List<DeviceAddress> infos);

    void showDialog();

    void hiddenDialog();


    void showMessage(String message);
}
