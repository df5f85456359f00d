/*
 * Fetches electronic fences, car positions, one car's condition and two kinds of statistics over
 * HTTP, and passes each result to an IMapView held through a WeakReference so pending requests do
 * not keep a closed screen alive. The request methods stamp the app id, login user id, org id and
 * a user type taken from the stored "user_identity" value. For identity "2" they also add a store
 * id, taken from the view or else from the "PageStoreId" preference. Each callback re-reads the
 * reference and skips UI work once the view is gone. Fence drawing is deferred through a Handler,
 * and car positions are indexed in cacheLocation by coordinate.
 */
package com.jh.hardware.bluetooth.impl;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.model.BleMapCoordinateRequest;
import com.jh.hardware.bluetooth.model.BleMapCoordinateResponse;
import com.jh.hardware.bluetooth.model.BleMapRequest;
import com.jh.hardware.bluetooth.model.BleMapResponse;
import com.jh.hardware.bluetooth.model.CarAgainstInfoRequestBean;
import com.jh.hardware.bluetooth.model.CarAgainstInfoResponseBean;
import com.jh.hardware.bluetooth.model.GetCarStatisticDataRequest;
import com.jh.hardware.bluetooth.model.GetCarStatisticDataResponse;
import com.jh.hardware.bluetooth.model.GetCarWarningStatisRequst;
import com.jh.hardware.bluetooth.model.GetCarWarningStatisResponse;
import com.jh.hardware.bluetooth.presenter.BleMapPresenter;
import com.jh.hardware.bluetooth.util.BleHttpUtil;
import com.jh.hardware.bluetooth.view.IMapView;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.system.application.AppSystem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BleMapPresenterImpl implements BleMapPresenter {

    /**
     * Weak so that pending network callbacks do not keep the view alive; get() returns null once
     * the view has been collected.
     */
    private final WeakReference<IMapView> reference;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter, so
     * construction needs a Looper thread and the delayed fence drawing runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Holds the most recently posted fence-drawing task so the next fence response can cancel it
     * before it runs.
     */
    private Runnable r;
    /**
     * Maps a coordinate string, the latitude text followed directly by the longitude text, to
     * "carId_state"; filled by getCarFenceCoordinate and exposed through getCacheLocation.
     */
    HashMap<String, String> cacheLocation = new HashMap<>();

    public BleMapPresenterImpl(IMapView reference) {
        this.reference = new WeakReference<>(reference);
    }

    @Override
    public void getCarElectronicFence(final Context mContext, final BleMapRequest bleMapRequest) {
        // A null request is replaced with an empty one so the fields below can always be set.
        final BleMapRequest request = bleMapRequest == null ? new BleMapRequest() : bleMapRequest;
        String appId = AppSystem.getInstance().getAppId();
        String loginUserID = ContextDTO.getInstance().getLoginUserID();
        request.setAppId(appId);
        String user_identity = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_identity");
        // An empty identity only shows a toast; the request is still sent, without a user type or
        // store id. Identities other than "3" and "2" likewise leave those fields unset.
        if (TextUtils.isEmpty(user_identity)) {
            JHToastUtils.showLongToast("C端身份，该功能不可用");
        } else if ("3".equals(user_identity)) { // 3 1
            request.setUserType("1");
        } else if ("2".equals(user_identity)) { // 2 0
            request.setUserType("0");
            JHSharedPreferencesUtils jhSharedPreferencesUtils = JHSharedPreferencesUtils.init(mContext);
            String storeId = jhSharedPreferencesUtils.getString("PageStoreId");
            // A store id supplied by the view takes precedence over the one saved under
            // "PageStoreId".
            String intentStoreData = reference.get().getIntentStoreId();
            if (!TextUtils.isEmpty(intentStoreData)) {
                request.setStoreId(intentStoreData);
            } else {
                request.setStoreId(storeId);
            }
        }
        request.setOrgId(AppCommonParamUtils.getOrgId());
        request.setUserId(loginUserID);
        // clientInfo
        String version = AppSystem.getInstance().getVersionName();
        String versionNo = AppSystem.getInstance().getVersionCode();
        BleMapRequest.ClientInfoDTO clientInfoDTO = new BleMapRequest.ClientInfoDTO();
        clientInfoDTO.setDevice("Android");
        clientInfoDTO.setVersion(version);
        // The version code must be a decimal integer string; otherwise parseInt throws
        // NumberFormatException and no request is sent.
        clientInfoDTO.setVersionNum(Integer.parseInt(versionNo));
        request.setClientInfo(clientInfoDTO);

        HttpRequestUtils.postHttpData(request, BleHttpUtil.getCarElectronicFence2(), new ICallBack<BleMapResponse>() {
            @Override
            public void success(BleMapResponse obj) {
                // A response without content, including a null one, draws nothing; a non-null one
                // shows its message instead.
                if (obj != null && obj.getContent() != null) {
                    final IMapView iMapView = reference.get();
                    if (iMapView != null) {
                        String user_identity = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_identity");
                        // Only identity "3" clears the existing polygons before the new ones are
                        // drawn.
                        if ("3".equals(user_identity)) { // 3 1
                            iMapView.clearPolygon(); // 清除地图上的所有电子围栏
                            Log.e("###zlj", "clearPolygon");
                        }
                        // 取消尚未执行的绘制，延迟300ms后重新绘制围栏
                        handler.removeCallbacks(r);
                        // If two responses arrive within 300 ms, the removeCallbacks above drops
                        // the earlier task, so only the latest response is drawn. The task keeps
                        // the iMapView captured here even if the weak reference is cleared in the
                        // meantime.
                        r = new Runnable() {
                            @Override
                            public void run() {
                                List<BleMapResponse.ContentDTO> content = obj.getContent();
                                if (content != null) {
                                    for (BleMapResponse.ContentDTO dto : content) {
                                        Log.e("###zlj", "content:" + content.size());
                                        // Each fence becomes one polygon whose vertices follow the
                                        // order of its ElectronicFence points.
                                        List<LatLng> polygonList = new ArrayList<>();
                                        List<BleMapResponse.ContentDTO.ElectronicFenceDTO> list = dto.getElectronicFence();
                                        for (BleMapResponse.ContentDTO.ElectronicFenceDTO each : list) {
                                            Double latitude = each.getLatitude();
                                            Double longitude = each.getLongitude();
                                            // The Double values are unboxed here, so every point
                                            // needs both a latitude and a longitude.
                                            LatLng latLng = new LatLng(latitude, longitude);
                                            polygonList.add(latLng);
                                        }
                                        // The polygon is tagged "id@storeId", e.g. id 17 and store
                                        // S9 give "17@S9", the same form GetCarWarningStatis
                                        // splits on "@".
                                        iMapView.carElectronicFence(polygonList, dto.getId() + "@"
                                                + dto.getStoreId());
                                    }
                                }
                            }
                        };
                        handler.postDelayed(r, 300);
                    }
                } else {
                    if (obj != null) JHToastUtils.showLongToast(obj.getMessage());
                }
            }

            @Override
            public void fail(String s, boolean b) {
                // Failures are only logged; the view is not told and keeps whatever it already
                // shows.
                Log.e(getClass().getName(), s);
            }
        }, BleMapResponse.class);
    }

    /**
     * Returns the live map itself, so callers see entries added by later coordinate responses.
     */
    public HashMap<String, String> getCacheLocation() {
        return cacheLocation;
    }

    @Override
    public void getCarFenceCoordinate(Context mContext, final BleMapCoordinateRequest bleMapRequest) {
        String appId = AppSystem.getInstance().getAppId();
        JHSharedPreferencesUtils jhSharedPreferencesUtils = JHSharedPreferencesUtils.init(mContext);
        String storeId = jhSharedPreferencesUtils.getString("PageStoreId");
        // Unlike getCarElectronicFence, this method takes the request as given, so it must be
        // non-null; the caller's object is filled in place.
        bleMapRequest.setAppId(appId);
        String user_identity = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_identity");
        if (TextUtils.isEmpty(user_identity)) {
            JHToastUtils.showLongToast("C端身份，该功能不可用");
        } else if ("3".equals(user_identity)) { // 3 1
            bleMapRequest.setUserType("1");
        } else if ("2".equals(user_identity)) { // 2 0
            bleMapRequest.setUserType("0");
            String intentStoreData = reference.get().getIntentStoreId();
            if (!TextUtils.isEmpty(intentStoreData)) {
                bleMapRequest.setStoreId(intentStoreData);
            } else {
                bleMapRequest.setStoreId(storeId);
            }
        }
        bleMapRequest.setOrgId(AppCommonParamUtils.getOrgId());
        String loginUserID = ContextDTO.getInstance().getLoginUserID();
        bleMapRequest.setUserId(loginUserID);
        HttpRequestUtils.postHttpData(bleMapRequest, BleHttpUtil.getCarFenceCoordinate2(), new ICallBack<BleMapCoordinateResponse>() {
            @Override
            public void success(BleMapCoordinateResponse data) {
                Log.e(getClass().getName(), data.toString());
                IMapView iMapView = reference.get();
                if (iMapView != null) {
                    // A null content list leaves the current markers in place. A non-null list
                    // clears and replaces them, so an empty list removes every marker.
                    List<BleMapCoordinateResponse.ContentDTO> contentDTOList = data.getContent();
                    if (contentDTOList != null) {
                        iMapView.clearCarPoint();
                        List<MarkerOptions> carPoint = new ArrayList<>();
                        for (BleMapCoordinateResponse.ContentDTO contentDTO : contentDTOList) {
                            String carId = contentDTO.getCarId();
                            BleMapCoordinateResponse.ContentDTO.FenceCoordinateDTO fenceCoordinate = contentDTO.getFenceCoordinate();
                            // Cars without a fence coordinate are skipped and get neither a marker
                            // nor a cache entry.
                            if (fenceCoordinate != null) {
                                LatLng gaodePoint = new LatLng(fenceCoordinate.getLatitude(),
                                        fenceCoordinate.getLongitude());
                                MarkerOptions markerOptions = new MarkerOptions();
                                // States 0 and 1 each pick their own drawable; any other state
                                // value falls through to the third one.
                                if (contentDTO.getState() == 0) {
                                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ble_blue_car_new_small2));
                                } else if (contentDTO.getState() == 1) { // 故障
                                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ble_broken_car_new_smalll2));
                                } else {
                                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ble_red_car_new_small2));
                                }
                                markerOptions.position(gaodePoint);
                                if (null != cacheLocation) {
                                    // The key is the two coordinates joined with no separator,
                                    // e.g. 30.5 and 120.1 give "30.5120.1", mapped to "C1_2" for
                                    // car C1 in state 2. Entries are added or overwritten here and
                                    // never removed by this class.
                                    cacheLocation.put(String.format("%s%s", gaodePoint.latitude, gaodePoint.longitude), carId + "_" + contentDTO.getState());
                                }
                                carPoint.add(markerOptions);
                            }
                        }

                        // All markers are handed over in one list after the loop, so the view
                        // receives the whole set at once.
                        iMapView.getCarFenceCoordinate(carPoint);
                    }
                    // looperStart is called whenever the view is alive, even when the content list
                    // was null.
                    iMapView.looperStart();
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                Log.e(getClass().getName(), error);
            }
        }, BleMapCoordinateResponse.class);
    }


    @Override
    public void getCar(String carId, final String state) {
        // Only the car id is sent; state is not part of the request and is passed back to the view
        // unchanged with the response.
        CarAgainstInfoRequestBean requestBean = new CarAgainstInfoRequestBean();
        requestBean.carId = carId;
        HttpRequestUtils.postHttpData(requestBean, BleHttpUtil.getCarConditionNew2(),
                new ICallBack<CarAgainstInfoResponseBean>() {
                    @Override
                    public void success(CarAgainstInfoResponseBean bean) {
                        Log.e(getClass().getName(), bean.toString());
                        IMapView iMapView = reference.get();
                        if (iMapView != null) {
                            // The loading indicator is hidden on both success and failure, before
                            // any result is delivered.
                            iMapView.hideLoading();
                        }
                        if (iMapView != null && bean != null) {
                            iMapView.getCar(bean, state);
                        }
                    }

                    @Override
                    public void fail(String error, boolean isNetError) {
                        IMapView iMapView = reference.get();
                        if (iMapView != null) {
                            iMapView.hideLoading();
                        }
                        // A failure is only logged after the loading state is hidden; getCar on
                        // the view is not called.
                        Log.e(getClass().getName(), error);
                    }
                }, CarAgainstInfoResponseBean.class);
    }

    @Override
    public void GetCarStatistic() {
        GetCarStatisticDataRequest request = new GetCarStatisticDataRequest();
        // Uses the app-config app id rather than getAppId, and sets the user type as an int
        // instead of a string.
        request.setAppId(AppSystem.getInstance().getAppConfigAppId());
        request.setUserId(ContextDTO.getInstance().getLoginUserID());
        request.setOrgId(AppCommonParamUtils.getOrgId());
        String user_identity = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_identity");
        if (TextUtils.isEmpty(user_identity)) {
            JHToastUtils.showLongToast("C端身份，该功能不可用");
        } else if ("3".equals(user_identity)) { // 3 1
            request.setUserType(1);
        } else if ("2".equals(user_identity)) { // 2 0
            request.setUserType(0);
            JHSharedPreferencesUtils jhSharedPreferencesUtils =
                    JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext());
            String storeId = jhSharedPreferencesUtils.getString("PageStoreId");
            String intentStoreData = reference.get().getIntentStoreId();
            if (!TextUtils.isEmpty(intentStoreData)) {
                request.setStoreId(intentStoreData);
            } else {
                request.setStoreId(storeId);
            }
        }

        HttpRequestUtils.postHttpData(request, BleHttpUtil.GetCarStatis(), new ICallBack<GetCarStatisticDataResponse>() {
            @Override
            public void success(GetCarStatisticDataResponse response) {
                Log.e(getClass().getName(), response.toString());
                IMapView mView = reference.get();
                if (mView != null) {
                    mView.hideLoading();
                }
                if (mView != null && response != null) {
                    mView.onGetCarStatisticSuccess(response);
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                IMapView mView = reference.get();
                if (mView != null) {
                    mView.hideLoading();
                }
                Log.e(getClass().getName(), error);
                if (mView != null) {
                    // Unlike the car lookup, statistics failures are forwarded to the view with
                    // the error text.
                    mView.onGetCarStatisticFail(error);
                }
            }
        }, GetCarStatisticDataResponse.class);
    }

    @Override
    public void GetCarWarningStatis(String storeId) {
        GetCarWarningStatisRequst requst = new GetCarWarningStatisRequst();
        // The argument must contain "@". The second "@"-separated part is used, e.g. "17@S9" gives
        // S9. With no "@", index 1 is out of bounds and the method throws before any request is
        // made.
        requst.setStoreId(storeId.split("@")[1]);
        requst.setAppId(AppSystem.getInstance().getAppConfigAppId());
        requst.setUserId(ContextDTO.getInstance().getLoginUserID());
        requst.setOrgId(AppCommonParamUtils.getOrgId());
        String user_identity = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_identity");
        if (TextUtils.isEmpty(user_identity)) {
            JHToastUtils.showLongToast("C端身份，该功能不可用");
        } else if ("3".equals(user_identity)) { // 3 1
            requst.setUserType(1);
        } else if ("2".equals(user_identity)) { // 2 0
            // For identity "2", the store id taken from the argument is overwritten by the view's
            // or the saved store id, so the argument only counts for other identities.
            requst.setUserType(0);
            JHSharedPreferencesUtils jhSharedPreferencesUtils =
                    JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext());
            String PageStoreId = jhSharedPreferencesUtils.getString("PageStoreId");
            String intentStoreData = reference.get().getIntentStoreId();
            if (!TextUtils.isEmpty(intentStoreData)) {
                requst.setStoreId(intentStoreData);
            } else {
                requst.setStoreId(PageStoreId);
            }
        }

        HttpRequestUtils.postHttpData(requst, BleHttpUtil.GetCarWarningStatis(),
                new ICallBack<GetCarWarningStatisResponse>() {
                    @Override
                    public void success(GetCarWarningStatisResponse response) {
                        Log.e(getClass().getName(), response.toString());
                        IMapView mView = reference.get();
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        if (mView != null && response != null) {
                            mView.onGetCarWarningStatisSuccess(response);
                        }
                    }

                    @Override
                    public void fail(String error, boolean isNetError) {
                        IMapView mView = reference.get();
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        Log.e(getClass().getName(), error);
                        if (mView != null) {
                            mView.onGetCarWarningStatisFail(error);
                        }
                    }
                }, GetCarWarningStatisResponse.class);
    }
}
