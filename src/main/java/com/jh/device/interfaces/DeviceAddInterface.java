/*
 * Callback contract between device add and edit logic and its screen. Network results come back
 * through the on...Finished methods, and the show and hide methods let that logic drive messages
 * and progress dialogs. getContext supplies the Context that the caller needs.
 */
package com.jh.device.interfaces;

import android.content.Context;

import com.jh.device.model.DeviceAddress;
import com.jh.device.net.returndto.BaseReturnDto;
import com.jh.device.net.returndto.DeviceNewType1ListDto;
import com.jh.device.net.returndto.DeviceNewTypeListDto;
import com.jh.device.net.returndto.DeviceOneDto;
import com.jh.device.net.returndto.DeviceTypeListDto;
import com.jh.device.net.returndto.SynchroDataBean;

import java.util.List;

public interface DeviceAddInterface {
    void onDeviceSaveFinished(BaseReturnDto baseReturnDto);
    void onDeviceDeleteFinished(BaseReturnDto baseReturnDto);
    void onDeviceTypeListFinished(DeviceTypeListDto deviceTypeListDto);
    void onDeviceTypeListFinished(DeviceNewTypeListDto deviceTypeListDto);
    /**
     * Java picks between the three onDeviceTypeListFinished overloads by DTO type. Only this one
     * carries the extra cance flag.
     */
    void onDeviceTypeListFinished(DeviceNewType1ListDto baseReturnDto, boolean cance);
    void onGetDeviceInfoFinished(DeviceOneDto deviceOneDto);

    void onDeviceAddressFinished(List<DeviceAddress> address);


    void showMessage(String message);
    void showDialog();
    void showDeleteFailDialog(String s);
    void hiddenDialog();
    Context getContext();

    /**
     * Receives the result of the data sync request that follows a successful binding.
     */
    void onSynchroDataAfterBound(SynchroDataBean synchroDataBean);
}
