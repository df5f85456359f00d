/*
 * Declares the map presenter calls: the fence list and fence coordinates take a Context and a
 * request model, while statistics, car lookup and warning statistics take plain strings or
 * nothing.
 */
package com.jh.hardware.bluetooth.presenter;

import android.content.Context;

import com.jh.hardware.bluetooth.model.BleMapCoordinateRequest;
import com.jh.hardware.bluetooth.model.BleMapRequest;

public interface BleMapPresenter {
    public void getCarElectronicFence(Context context, BleMapRequest mInfo);
    public void getCarFenceCoordinate(Context context, BleMapCoordinateRequest mInfo);
    public void GetCarStatistic();
    public void getCar(String carSN, String storeId);
    public void GetCarWarningStatis(String storeId);
}
