/*
 * Callback contract for a map screen that asks its implementer to draw a car's position, an
 * electronic fence polygon from a list of points, and fence markers, and to clear car points and
 * polygons separately. Car statistics and warning statistics each come back through a success or
 * failure pair, a failure carrying only a message. showLoading and hideLoading bracket the waits.
 */
package com.jh.hardware.bluetooth.view;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.jh.hardware.bluetooth.model.CarAgainstInfoResponseBean;
import com.jh.hardware.bluetooth.model.GetCarStatisticDataResponse;
import com.jh.hardware.bluetooth.model.GetCarWarningStatisResponse;

import java.util.List;

public interface IMapView {

    public void  getCar(CarAgainstInfoResponseBean mCurrentCarHistory, String plateNo);

    public void clearCarPoint();

    public void clearPolygon();

    public void looperStart();

    public void showLoading();

    public void hideLoading();

    public void onGetCarStatisticSuccess(GetCarStatisticDataResponse getCarStatisticDataResponse);

    public  void onGetCarStatisticFail(String errorMsg) ;

    public void onGetCarWarningStatisSuccess(GetCarWarningStatisResponse getCarWarningStatisResponse);

    public void onGetCarWarningStatisFail(String errorMsg);

    public void carElectronicFence(List<LatLng> latLngs, String carNo);

    public String getIntentStoreId();

    public void  getCarFenceCoordinate(List<MarkerOptions> markerOptions);
}
