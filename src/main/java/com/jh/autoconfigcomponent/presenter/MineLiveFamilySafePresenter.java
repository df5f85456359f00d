/*
 * Loads the family-safety home data for a store and includes the device location in the request
 * when it can get one. getFamilySafeData checks the coarse and fine location permissions. If the
 * check passes, it calls getData at once; otherwise it requests them. After a denial it calls
 * getData directly, and after a grant it waits for one fix from LocationUtils before calling
 * getData. The latitude and longitude fields carry that fix from the listener to getData. isFirst
 * limits the delayed retry after a location error to one per presenter. getData posts a
 * FamilySafeRequest and routes the result to MineFamilySafeView.
 */
package com.jh.autoconfigcomponent.presenter;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.autoconfigcomponent.network.requestbody.FamilySafeRequest;
import com.jh.autoconfigcomponent.network.responsebody.ResponseFamilySafe;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.view.MineFamilySafeView;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;

import java.util.List;

public class MineLiveFamilySafePresenter {

    private Context context;
    private MineFamilySafeView view;
    /**
     * Coordinates start as the string "0.0". getData treats a longitude still equal to "0.0" as
     * meaning no fix has been captured.
     */
    private String latitude = "0.0";
    private String longitude = "0.0";
    /**
     * Becomes true once the single delayed retry has been scheduled and is never reset, so later
     * location errors retry without delay.
     */
    private boolean isFirst = false;

    public MineLiveFamilySafePresenter(Context context, MineFamilySafeView view) {
        this.context = context;
        this.view = view;
    }

    public void getFamilySafeData(final String storeId) {
        // When this check fails, the permission request branch runs. Otherwise the data is fetched
        // at once with whatever coordinates are stored.
        if (!JHPermission.getInstance(AppSystem.getInstance().getContext()).checkPermissionOnlyReturnResult(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
            JHPermission.getInstance(context)
                    .request(
                            new PermissionOptions.Builder()
                                    .setPermissions(
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION
                                    )
                                    .build(),
                            new PermissionListener() {
                                @Override
                                public void onDenied(List<String> permissions) {
                                    // After a denial the request still goes out, and getData falls
                                    // back to the last known coordinates from LocationUtils.
                                    getData(storeId);
                                }

                                @Override
                                public void onGranted() {
                                    // A new listener is registered on each grant. It unregisters
                                    // itself on its first fix or error, so each registration
                                    // drives at most one follow-up call.
                                    LocationUtils.getInstance().registerListener(context, new JHLocationListener() {

                                        @Override
                                        public void onComponentNotExisted() {

                                        }

                                        @Override
                                        public void onLocationChanged(LocationInfo info, boolean change) {
                                            // The fix is stored as strings, so a latitude of 39.9
                                            // becomes "39.9". Once longitude is no longer "0.0",
                                            // getData sends this fix instead of the last known
                                            // position.
                                            latitude = String.valueOf(info.getLatitude());
                                            longitude = String.valueOf(info.getLongitude());
                                            LocationUtils.getInstance().unregisterListener(this);
                                            getData(storeId);
                                        }

                                        @Override
                                        public void onError(String type, String errorInfo) {
                                            Log.e("errorcode", "" + type);
                                            LocationUtils.getInstance().unregisterListener(this);
                                            // If permission is still missing and no retry has run
                                            // yet, the whole flow restarts after 4000 ms. The
                                            // Handler is bound to the looper of the thread that
                                            // delivers this callback.
                                            if (!JHPermission.getInstance(AppSystem.getInstance().getContext()).checkPermissionOnlyReturnResult(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
                                                    && !isFirst) {
                                                isFirst = true;
                                                Handler handler = new Handler();
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        getFamilySafeData(storeId);
                                                    }
                                                }, 4000);
                                            } else {
                                                // Any later error, or an error while permission is
                                                // held, restarts the flow at once. With permission
                                                // held, the restart goes straight to getData with
                                                // the stored or last known coordinates.
                                                getFamilySafeData(storeId);
                                            }
                                        }
                                    });
                                }
                            }
                    );
        } else {
            getData(storeId);
        }

    }


    /**
     * Can also be called directly. The user id here comes from getLoginUserId, not from the last
     * user id that the other presenters send.
     */
    public void getData(String storeId) {
        FamilySafeRequest familySafeRequest = new FamilySafeRequest();
        familySafeRequest.setAppId(AppSystem.getInstance().getAppId());
        familySafeRequest.setStoreId(storeId);
        familySafeRequest.setUserId(ILoginService.getIntance().getLoginUserId());
        LocationUtils locationUtils = LocationUtils.getInstance();
        // Only longitude is checked. While it is still "0.0", both values are replaced by the last
        // known position from LocationUtils, so a fix stored by onLocationChanged is kept.
        if (longitude.equals("0.0")) {
            longitude = String.valueOf(locationUtils.getLastLongitude());
            latitude = String.valueOf(locationUtils.getLastLatitude());
        }
        familySafeRequest.setLongitude(longitude);
        familySafeRequest.setLatitude(latitude);
        HttpRequestUtils.postHttpData(familySafeRequest, HttpUrls.requestGetHomeInfo, new ICallBack<ResponseFamilySafe>() {
            @Override
            public void success(ResponseFamilySafe responseFamilySafe) {
                // Only a successful response with content reaches onGetSafeSuccess; any other
                // answer is reported as a failure.
                if (responseFamilySafe.isIsSuccess() && responseFamilySafe.getContent() != null) {
                    view.onGetSafeSuccess(responseFamilySafe);
                } else {
                    // The server's message is passed with isNetError set to false, which separates
                    // it from a transport failure reported through fail.
                    view.onSafeFail(false, responseFamilySafe.getMessage());
                }
            }

            @Override
            public void fail(String errorMessage, boolean isNetError) {
                view.onSafeFail(isNetError, errorMessage);
            }

        }, ResponseFamilySafe.class);
    }
}
