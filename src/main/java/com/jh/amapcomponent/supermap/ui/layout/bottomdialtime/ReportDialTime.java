/*
 * Serves the map's report and hotline buttons for an activity. The report button builds a URL from
 * the static MapCommonFragment.uploadReporturl plus the position and address, and opens it in the
 * web view titled as a report. The hotline button opens the dialer. Every getInstance call returns
 * a new object.
 */
package com.jh.amapcomponent.supermap.ui.layout.bottomdialtime;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.jh.amapcomponent.supermap.ui.MapCommonFragment;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

/**
 * The map's report buttons: the report page of the map (with the user's position and address)
 * and the 12345 hotline.
 */
public class ReportDialTime {

    private static final String HOTLINE = "12345";

    private final Activity activity;

    private ReportDialTime(Activity activity) {
        this.activity = activity;
    }

    public static ReportDialTime getInstance(Activity activity) {
        return new ReportDialTime(activity);
    }

    /** Opens the map's report page for the position; without one configured, says so. */
    public void clickCentButton(LatLng location, RegeocodeAddress address) {
        // The base address is read at click time, so it must be set before the button is pressed.
        // Without it, a short toast is shown and nothing opens.
        if (TextUtils.isEmpty(MapCommonFragment.uploadReporturl)) {
            JHToastUtils.showShortToast("暂无上报地址");
            return;
        }
        // buildUpon keeps the query already in the configured address and appends to it. At
        // latitude 30.5 and longitude 114.3 it adds lat=30.5&lng=114.3. With no location these two
        // are left out.
        Uri.Builder url = Uri.parse(MapCommonFragment.uploadReporturl).buildUpon();
        if (location != null) {
            url.appendQueryParameter("lat", String.valueOf(location.latitude));
            url.appendQueryParameter("lng", String.valueOf(location.longitude));
        }
        // The formatted address is appended only when present; Uri.Builder encodes it.
        if (address != null && address.getFormatAddress() != null) {
            url.appendQueryParameter("address", address.getFormatAddress());
        }
        JHWebViewData data = new JHWebViewData();
        data.setTitle("上报");
        data.setUrl(url.build().toString());
        JHWebReflection.startJHWebview(activity, data);
    }

    /** Dials the hotline. */
    public void clickGHButton(LatLng location, RegeocodeAddress address) {
        // ACTION_DIAL only opens the dialer with 12345 filled in; the user still starts the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + HOTLINE)));
    }
}
