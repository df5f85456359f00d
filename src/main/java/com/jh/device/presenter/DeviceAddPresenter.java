/*
 * Presenter for viewing and adding devices: each public method builds a request, posts it through
 * HttpRequestUtils and passes the parsed reply to the view. The view is held only through a
 * WeakReference, so every success and fail callback fetches it again and returns quietly when it
 * is gone. Most calls show a loading dialog before posting, and their callbacks hide it on both
 * paths. Save and delete choose between a personal-device endpoint and an intelligent-device
 * endpoint by checking the store id against the default store id. A successful save of the new
 * device model starts a follow-up sync request.
 */
package com.jh.device.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.jh.common.bean.ContextDTO;
import com.jh.device.interfaces.DeviceAddInterface;
import com.jh.device.model.DeviceType;
import com.jh.device.model.DeviceTypeNew;
import com.jh.device.net.PatrolManagerContants;
import com.jh.device.net.param.BaseParam;
import com.jh.device.net.param.CommonParam;
import com.jh.device.net.param.CommonStoreParam;
import com.jh.device.net.param.DeviceDeleteOneParam;
import com.jh.device.net.param.DeviceInfoParam;
import com.jh.device.net.param.SynchroRequest;
import com.jh.device.net.returndto.BaseReturnDto;
import com.jh.device.net.returndto.DeviceAddressListDto;
import com.jh.device.net.returndto.DeviceNewType1ListDto;
import com.jh.device.net.returndto.DeviceNewTypeListDto;
import com.jh.device.net.returndto.DeviceOneDto;
import com.jh.device.net.returndto.DeviceTypeListDto;
import com.jh.device.net.returndto.SynchroDataBean;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.system.application.AppSystem;

import java.lang.ref.WeakReference;

/**
 * 设备查看和添加的presenter
 */
public class DeviceAddPresenter {

    /**
     * Weak, so a request still in flight does not keep the view reachable; any code that runs
     * later must check get() for null before using it.
     */
    private WeakReference<DeviceAddInterface> weakReference = null;
    private Context context;
    private String storeId;
    private String storeName;

    /**
     * The view passed in must be non-null, because get() is dereferenced right away to read its
     * context.
     */
    public DeviceAddPresenter(DeviceAddInterface deviceAddInterface) {
        weakReference = new WeakReference<>(deviceAddInterface);
        context = weakReference.get().getContext();
    }

    /**
     * 添加设备接口
     * @param DeviceType
     */

    public void  getSaveDevice(DeviceType DeviceType) {
        // Old-model save: it always posts to the intelligent-device save/update endpoint and,
        // unlike the DeviceTypeNew overload, sends no sync request afterwards.
        weakReference.get().showDialog();
        HttpRequestUtils.postHttpData(DeviceType,PatrolManagerContants.saveOrUpdateIntelligentDeviceInfo(), new ICallBack<BaseReturnDto>() {
                    @Override
                    public void success(BaseReturnDto result) {
                        // Callbacks run after the request completes, so the view is fetched again
                        // here instead of being captured when the call starts.
                        DeviceAddInterface view = weakReference.get();
                        if (view == null) {
                            return;
                        }
                        view.hiddenDialog();
                        view.onDeviceSaveFinished(result);
                    }

                    @Override
                    public void fail(String message, boolean isFlowControl) {
                        DeviceAddInterface view = weakReference.get();
                        if (view == null) {
                            return;
                        }
                        view.hiddenDialog();
                        view.showMessage(message);
                    }
                }, BaseReturnDto.class);
    }

    /**
     * 新版添加设备接口
     * @param saveData
     */

    public void  getSaveDevice(final DeviceTypeNew saveData) {
        // saveData is final so the success callback below can read its SN, type, app id and store
        // id.
        weakReference.get().showDialog();
        // Endpoint choice, for example: a store id of "" or the default store id goes to
        // SavePersonDeviceInfo, and any other store id goes to saveOrUpdateIntelligentDeviceInfo.
        HttpRequestUtils.postHttpData(saveData, TextUtils.isEmpty(saveData.getStoreId()) || DefaultStoreId.equals(saveData.getStoreId()) ? PatrolManagerContants.SavePersonDeviceInfo() : PatrolManagerContants.saveOrUpdateIntelligentDeviceInfo(), new ICallBack<BaseReturnDto>() {
                    @Override
                    public void success(BaseReturnDto result) {
                        // The sync request copies the identifying fields of the device that was
                        // just saved, so the server syncs the same SN and store.
                        SynchroRequest synchroRequest = new SynchroRequest();
                        synchroRequest.setSn(saveData.SN);
                        synchroRequest.setType(saveData.getDeviceType());
                        synchroRequest.setAppId(saveData.getAppId());
                        synchroRequest.setStoreId(saveData.getStoreId());

                        // This call comes before the view null check, so the sync request is sent
                        // even when the view has already been collected.
                        synchroDataAfterBound(synchroRequest);

                        DeviceAddInterface view = weakReference.get();
                        if (view == null) {
                            return;
                        }
                        view.hiddenDialog();
                        view.onDeviceSaveFinished(result);
                    }

                    @Override
                    public void fail(String message, boolean isFlowControl) {
                        DeviceAddInterface view = weakReference.get();
                        if (view == null) {
                            return;
                        }
                        view.hiddenDialog();
                        view.showMessage(message);
                    }
                }, BaseReturnDto.class);

    }

    /**
     * The only request method here that checks the view for null before showing the dialog, so it
     * is safe to start from a callback; its result reaches the view through
     * onSynchroDataAfterBound.
     */
    public void synchroDataAfterBound(SynchroRequest synchroRequest) {
        DeviceAddInterface view = weakReference.get();
        if (view != null) {
            view.showDialog();
        }
        HttpRequestUtils.postHttpData(synchroRequest, PatrolManagerContants.synchroDataAfterBound(), new ICallBack<SynchroDataBean>() {
                    @Override
                    public void success(SynchroDataBean result) {
                        DeviceAddInterface view = weakReference.get();
                        if (view == null) {
                            return;
                        }
                        view.hiddenDialog();
                        view.onSynchroDataAfterBound(result);
                    }

                    @Override
                    public void fail(String message, boolean isFlowControl) {
                        DeviceAddInterface view = weakReference.get();
                        if (view == null) {
                            return;
                        }
                        view.hiddenDialog();
                        view.showMessage(message);
                    }
                }, SynchroDataBean.class);
    }

    public void getTypeList() {
        // Legacy type list: it sends only the common parameters and parses the reply as
        // DeviceTypeListDto.
        BaseParam baseParam = new BaseParam(CommonParam.getCommonParam());

        weakReference.get().showDialog();
        // Same endpoint as getTypeNewList; only the request parameters and the DTO used for
        // parsing differ.
        HttpRequestUtils.postHttpData(baseParam, PatrolManagerContants.GetDeviceTypeList(), new ICallBack<DeviceTypeListDto>() {
            @Override
            public void success(DeviceTypeListDto result) {
                DeviceAddInterface view = weakReference.get();
                if (view == null) {
                    return;
                }
                view.hiddenDialog();
                view.onDeviceTypeListFinished(result);
            }

            @Override
            public void fail(String message, boolean isFlowControl) {
                DeviceAddInterface view = weakReference.get();
                if (view == null) {
                    return;
                }
                view.hiddenDialog();
                view.showMessage(message);
            }
        }, DeviceTypeListDto.class);
    }

    /**
     * 新版设备类型接口
     * @param storeId
     */
    public void getTypeNewList(String storeId) {
        // storeId is passed as given, with no default substitution, unlike getTypeNewList1.
        CommonStoreParam baseParam = new CommonStoreParam(storeId);
        weakReference.get().showDialog();
        HttpRequestUtils.postHttpData(baseParam, PatrolManagerContants.GetDeviceTypeList(), new ICallBack<DeviceNewTypeListDto>() {
            @Override
            public void success(DeviceNewTypeListDto result) {
                DeviceAddInterface view = weakReference.get();
                if (view == null) {
                    return;
                }
                view.hiddenDialog();
                // onDeviceTypeListFinished is overloaded, and the static type of result picks the
                // view method.
                view.onDeviceTypeListFinished(result);
            }

            @Override
            public void fail(String message, boolean isFlowControl) {
                DeviceAddInterface view = weakReference.get();
                if (view == null) {
                    return;
                }
                view.hiddenDialog();
                view.showMessage(message);
            }
        }, DeviceNewTypeListDto.class);
    }

    // 无门店时使用的门店id，对应个人设备的接口
    private static final String DefaultStoreId = "00000000-0000-0000-0000-000000000000";

    /**
     * 新版设备类型接口
     * @param storeId
     */
    public void getTypeNewList1(String storeId,String longtitude,final boolean isAfterScan) {
        // A null or empty store id becomes the default store id, so the request always carries a
        // store.
        if(TextUtils.isEmpty(storeId)){
            storeId = DefaultStoreId;
        }
        CommonStoreParam baseParam = new CommonStoreParam(storeId,longtitude);
        weakReference.get().showDialog();
        // Uses the GetDeviceType1List endpoint and the DeviceNewType1ListDto reply type, unlike
        // getTypeNewList.
        HttpRequestUtils.postHttpData(baseParam, PatrolManagerContants.GetDeviceType1List(), new ICallBack<DeviceNewType1ListDto>() {
            @Override
            public void success(DeviceNewType1ListDto result) {
                DeviceAddInterface view = weakReference.get();
                if (view == null) {
                    return;
                }
                view.hiddenDialog();
                // isAfterScan is never sent to the server; it is captured by the callback and
                // handed back to the view with the result.
                view.onDeviceTypeListFinished(result,isAfterScan);
            }

            @Override
            public void fail(String message, boolean isFlowControl) {
                DeviceAddInterface view = weakReference.get();
                if (view == null) {
                    return;
                }
                view.hiddenDialog();
                view.showMessage(message);
            }
        }, DeviceNewType1ListDto.class);
    }


    public void getDeviceAdressList(boolean isShowDialog) {
        BaseParam baseParam = new BaseParam(CommonParam.getCommonParam());
        // With isShowDialog false no dialog is shown, but both callbacks still call hiddenDialog.
        if(isShowDialog){
            weakReference.get().showDialog();
        }
        // Posts to getLiveTitleInfo, and the reply is parsed as a device address list.
        HttpRequestUtils.postHttpData(baseParam, PatrolManagerContants.getLiveTitleInfo(), new ICallBack<DeviceAddressListDto>() {

                    @Override
                    public void success(DeviceAddressListDto result) {
                        DeviceAddInterface view = weakReference.get();
                        if (view == null) {
                            return;
                        }
                        view.hiddenDialog();

                        // A non-null info list is passed on as is. Otherwise the server message is
                        // shown only when it is non-empty; a null result or an empty message
                        // leaves the view with no callback at all.
                        if (result != null && result.getInfos() != null) {
                            view.onDeviceAddressFinished(result.getInfos());
                        } else {
                            if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                                view.showMessage(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void fail(String message, boolean isFlowControl) {
                        DeviceAddInterface view = weakReference.get();
                        if (view == null) {
                            return;
                        }
                        view.hiddenDialog();
                        view.showMessage(message);
                    }
                }, DeviceAddressListDto.class);
    }

    public void getIntelligentDeviceById(String sbId,String storeId) {
        // The request carries the device id together with the current app id and user id, read
        // from the global singletons.
        DeviceInfoParam infoParam = new DeviceInfoParam(sbId,AppSystem.getInstance().getAppId(), ContextDTO.getCurrentUserId());
        // A missing store id is replaced with the default store id, as in getTypeNewList1.
        infoParam.setStoreId(TextUtils.isEmpty(storeId)?DefaultStoreId:storeId);
        weakReference.get().showDialog();
        HttpRequestUtils.postHttpData(infoParam, PatrolManagerContants.getIntelligentDeviceById(), new ICallBack<DeviceOneDto>() {
                    @Override
                    public void success(DeviceOneDto result) {
                        DeviceAddInterface view = weakReference.get();
                        if (view == null) {
                            return;
                        }
                        view.hiddenDialog();

                        // A null parsed result counts as a data error and shows fixed text instead
                        // of calling onGetDeviceInfoFinished.
                        if (result != null) {
                            view.onGetDeviceInfoFinished(result);
                        } else {
                            view.showMessage("获取数据异常");
                        }
                    }

                    @Override
                    public void fail(String message, boolean isFlowControl) {
                        DeviceAddInterface view = weakReference.get();
                        if (view == null) {
                            return;
                        }
                        // Unlike the other fail handlers, this one shows the message before it
                        // hides the dialog.
                        view.showMessage(message);

                        view.hiddenDialog();

                    }
                }, DeviceOneDto.class);
    }

    public void delDevice(String sbId, final String storeId) {
        DeviceDeleteOneParam infoParam = new DeviceDeleteOneParam(sbId);
        weakReference.get().showDialog();
        // Same rule as the new-model save: a null, empty or default store id deletes through
        // DeletePersonDeviceById, and any other store id uses DeleteIntelligentDeviceById.
        HttpRequestUtils.postHttpData(infoParam, TextUtils.isEmpty(storeId) || DefaultStoreId.equals(storeId) ? PatrolManagerContants.DeletePersonDeviceById() : PatrolManagerContants.DeleteIntelligentDeviceById(), new ICallBack<BaseReturnDto>() {
                    @Override
                    public void success(BaseReturnDto result) {
                        DeviceAddInterface view = weakReference.get();
                        if (view == null) {
                            return;
                        }
                        view.hiddenDialog();

                        // Three outcomes: a null result shows the fixed failure text; a result
                        // whose success flag is false opens the fail dialog with the server
                        // message; a result flagged as success notifies the view, then shows the
                        // success text.
                        if (result != null) {

                            if (result.isIsSuccess()) {

                                // The view is notified before the success text is shown.
                                view.onDeviceDeleteFinished(result);
                                view.showMessage("删除成功");
                            } else {
                                view.showDeleteFailDialog(result.getMessage());
                            }

                        } else {
                            view.showMessage("删除失败");
                        }
                    }

                    @Override
                    public void fail(String message, boolean isFlowControl) {
                        DeviceAddInterface view = weakReference.get();
                        if (view == null) {
                            return;
                        }
                        view.hiddenDialog();
                        view.showMessage(message);
                    }
                }, BaseReturnDto.class);
    }

    /**
     * Uses the argument, not the stored context field, and reads the width of the default display
     * in pixels; the argument must be an Activity, or the cast throws ClassCastException.
     */
    public int getSyswidthPixels(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
