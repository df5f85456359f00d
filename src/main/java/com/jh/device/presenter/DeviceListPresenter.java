/*
 * Sends the device screen's requests and hands each answer back to its view: the device list, the
 * type list and a delete. The view is held only weakly, and every callback looks it up again, so
 * an answer that arrives after the screen is gone is dropped instead of keeping the screen alive.
 * Answers arrive through the success and fail callbacks passed to HttpRequestUtils.
 */
package com.jh.device.presenter;

import com.jh.device.interfaces.DeviceListInterface;
import com.jh.device.net.PatrolManagerContants;
import com.jh.device.net.param.BaseParam;
import com.jh.device.net.param.CommonParam;
import com.jh.device.net.param.DeviceDeleteOneParam;
import com.jh.device.net.param.ParamUtils;
import com.jh.device.net.returndto.BaseReturnDto;
import com.jh.device.net.returndto.DeviceListDto;
import com.jh.device.net.returndto.DeviceTypeListDto;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads the store's devices (all, or those of one type), the device types, and deletes a device.
 */
public class DeviceListPresenter {
    /**
     * Weak, so a request in flight does not hold the screen; it may read null in any callback.
     */
    private final WeakReference<DeviceListInterface> view;

    public DeviceListPresenter(DeviceListInterface view) {
        this.view = new WeakReference<>(view);
    }

    public void getList(String storeId, String orgId, String typeId) {
        // LinkedHashMap keeps the keys in the order they are put.
        Map<String, String> param = new LinkedHashMap<>();
        param.put("AppId", ParamUtils.getAppId());
        param.put("UserId", ParamUtils.getUserId());
        param.put("StoreId", storeId);
        param.put("OrgId", orgId);
        param.put("TypeId", typeId);
        HttpRequestUtils.postHttpData(param, PatrolManagerContants.GetIntelligentDeviceList(), new ICallBack<DeviceListDto>() {
            @Override
            public void success(DeviceListDto result) {
                if (view.get() != null) {
                    // Passes the answer on unchecked, so the view itself must handle a false flag
                    // or a null result.
                    view.get().onDeviceListFinished(result);
                }
            }

            @Override
            public void fail(String message, boolean isNoNetWork) {
                if (view.get() != null) {
                    view.get().showMessage(message);
                    // Null marks a load that ended without data; it comes after the message, so
                    // the view still gets its finishing call on failure.
                    view.get().onDeviceListFinished(null);
                }
            }
        }, DeviceListDto.class);
    }

    public void getTypeList() {
        HttpRequestUtils.postHttpData(new BaseParam<>(CommonParam.getCommonParam()), PatrolManagerContants.GetDeviceTypeList(), new ICallBack<DeviceTypeListDto>() {
            @Override
            public void success(DeviceTypeListDto result) {
                if (view.get() != null) {
                    // Closes the progress dialog on both outcomes; this method does not open one
                    // itself.
                    view.get().hiddenDialog();
                    view.get().onDeviceTypeListFinished(result);
                }
            }

            @Override
            public void fail(String message, boolean isNoNetWork) {
                if (view.get() != null) {
                    view.get().hiddenDialog();
                    view.get().showMessage(message);
                }
            }
        }, DeviceTypeListDto.class);
    }

    public void delDevice(String deviceId) {
        // Opens the progress dialog before the request, and both callbacks close it again.
        if (view.get() != null) {
            view.get().showDialog();
        }
        HttpRequestUtils.postHttpData(new DeviceDeleteOneParam(deviceId), PatrolManagerContants.DeleteIntelligentDeviceById(), new ICallBack<BaseReturnDto>() {
            @Override
            public void success(BaseReturnDto result) {
                if (view.get() != null) {
                    view.get().hiddenDialog();
                    // An answer that parsed but carries a false flag also counts as failed and
                    // shows the server's message.
                    if (result != null && result.isIsSuccess()) {
                        view.get().onDeviceDeleteFinished(result);
                    } else {
                        // A null answer gets a fixed failure text, since there is no server
                        // message to show.
                        view.get().showMessage(result == null ? "删除失败" : result.getMessage());
                    }
                }
            }

            @Override
            public void fail(String message, boolean isNoNetWork) {
                if (view.get() != null) {
                    view.get().hiddenDialog();
                    view.get().showMessage(message);
                }
            }
        }, BaseReturnDto.class);
    }
}
