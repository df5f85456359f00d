package com.jh.amapcomponent.supermap.utils;

import com.jh.amapcomponent.supermap.mode.MapProjectData;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.liveinterface.dto.AreaDto;

/**
 * The area a map page starts in.
 */
public class MapAreaUtils {

    /** Where the map centres when no fix has been made yet. */
    private static final double DEFAULT_LAT = 39.90923;
    private static final double DEFAULT_LNG = 116.397428;

    /**
     * The whole country ("全国"), or the area code and level of the page's data, centred on the
     * last position fix (else on the default centre).
     */
    public static AreaDto getInitArea(String uuid) {
        MapProjectData data = uuid == null ? null : MapProjectDataList.getInstance().getMapProjectData(uuid);
        AreaDto area = new AreaDto();
        area.setName("全国");
        area.setCode(data != null && data.code != null ? data.code : "");
        area.setLevel(data != null ? data.area : 0);
        float lat = LocationUtils.getInstance().getLastLatitude();
        float lng = LocationUtils.getInstance().getLastLongitude();
        area.setLat(lat != 0 || lng != 0 ? lat : DEFAULT_LAT);
        area.setLng(lat != 0 || lng != 0 ? lng : DEFAULT_LNG);
        area.setTime(System.currentTimeMillis());
        return area;
    }
}
