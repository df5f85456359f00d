/*
 * Declares the contract between a map view and the code that drives it. The driver passes a list
 * of MapModel, announces whole-list or per-position changes, and changes the view by a point, a
 * point and zoom, bounds and padding, or a list of points. It also supplies callbacks that return
 * marker, info-window and bottom views. No behaviour lives here; each implementation decides how
 * these calls are carried out.
 */
package com.jh.amapcomponent.mapgroup.impl;

import android.graphics.Bitmap;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.liveinterface.dto.AreaDto;

import java.util.List;

public interface MapViewImpl {
    void setMapData(List<MapModel> data);

    void notifyDataChanged();

    void notifyItemChanged(int position);

    AreaDto getLoactionPoint(int distance);

    void getMapIconView(GetViewCallBack getViewCallBack, boolean iconSelect);

    void getMapInfoWindowView(GetInfoWindowViewCallBack getInfoWindowViewCallBack);

    void setMapChangeLocation(LatLng latLng);

    void setMapChange(LatLng latLng, float zoom);

    void setMapChange(LatLngBounds latLngBounds, int padding);

    void setMapSelfLocation();

    void setCurrentZoom(float nowZoom);

    float getCurrentZoom();

    void setMapBottomView(GetBottomView getBottomView);

    void setMapChange(List<LatLng> submitLatLngs);

    void removerMarker(int position);

    public interface GeBitMapCallBack {
        Bitmap getBitMap(int bottom);
    }

    /**
     * Mixes two jobs: supplying views through getClickView, keyed by selection and position, and
     * receiving events identified by string ids or by a position.
     */
    public interface GetViewCallBack {
        View getClickView(boolean isSelected, int position);

        void HandlePolygonOption(String polygonId);

        void onPersonClick(String flagId);

        void onClickPolyLine(String pathId, String flagId);

        void onClick(int position);

        void loadMapDatas();
    }

    public interface GetInfoWindowViewCallBack {
        View getInfoWindowView(Marker marker, boolean isSelected, String s);
    }

    public interface OnMapClickOutsideLisener {
        void onClickViewOutSide(int x, int y);
    }

    public interface GetBottomView {
        View getBottomView();
    }
}
