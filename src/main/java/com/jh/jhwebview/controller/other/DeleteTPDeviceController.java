/*
 * Passes a device-deletion request from the web page to a deletion callback that is looked up at
 * run time. businessType is parsed into an envelope, and its businessJson is parsed into the
 * device DTO. The DTO's UID and the activity are then handed to the callback. An empty or null
 * result at any step stops the call silently.
 */
package com.jh.jhwebview.controller.other;

import android.app.Activity;
import android.text.TextUtils;

import com.jh.component.getImpl.ImplerControl;
import com.jh.jhwebview.dto.DeleteTPDeviceDto;
import com.jh.jhwebview.dto.IBusinessDeal;
import com.jh.jhwebview.dto.WVBusinessDTO;
import com.jh.liveinterface.businterface.IDeleteTPDeviceCallBack;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.util.GsonUtil;

public class DeleteTPDeviceController implements IBusinessDeal {
    @Override
    public void onStart(Activity mContext, String businessType, String businessDto) {
        if (TextUtils.isEmpty(businessType)) {
            return;
        }
        try {
            WVBusinessDTO wvBusinessDTO = GsonUtil.parseMessage(businessType, WVBusinessDTO.class);
            if (wvBusinessDTO == null || wvBusinessDTO.getBusinessJson() == null) {
                return;
            }
            DeleteTPDeviceDto deleteTPDeviceDto = GsonUtil.parseMessage(wvBusinessDTO.getBusinessJson(), DeleteTPDeviceDto.class);
            if (deleteTPDeviceDto == null) {
                return;
            }
            // The implementation is fetched by component name and interface name. If nothing
            // provides it, the lookup returns null and the request is dropped without feedback.
            IDeleteTPDeviceCallBack deleteTPDeviceCallBack = (IDeleteTPDeviceCallBack) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IDeleteTPDeviceCallBack", null);
            if (deleteTPDeviceCallBack != null) {
                deleteTPDeviceCallBack.toDeleteDevice(mContext, deleteTPDeviceDto.getUID());
            }
        } catch (Exception e) {
            // Parse errors and errors thrown by the callback are both printed and swallowed, so
            // the page gets no reply.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onBack() {

    }
}
