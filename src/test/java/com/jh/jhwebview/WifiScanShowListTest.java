/*
 * Checks that WifiScanShowListActivity turns a scan-finished broadcast into RecyclerView rows. It
 * starts the activity, loads two fake networks into the shadow WifiManager, sends
 * SCAN_RESULTS_AVAILABLE_ACTION and runs the main looper. It then lays out the list and reads the
 * first row's text views.
 */
package com.jh.jhwebview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhwebview.controller.wifidata.WifiScanShowListActivity;
import com.pelmedor.commonlib.normalwebcomponent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WifiScanShowListTest {
    /**
     * Builds a ScanResult with only the name, hardware address and signal level set; every other
     * field keeps its default.
     */
    private static ScanResult result(String ssid, String bssid, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.level = level;
        return result;
    }

    /** The networks of a finished scan replace the list, one row each with name, address and level. */
    @Test
    public void listsScannedNetworks() {
        // setup() takes the activity through create, start and resume before any broadcast is
        // sent.
        WifiScanShowListActivity activity = Robolectric.buildActivity(WifiScanShowListActivity.class).setup().get();
        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The shadow returns this list from getScanResults(), in this order, so "store-5g" is
        // expected at position 0.
        shadowOf(wifi).setScanResults(Arrays.asList(result("store-5g", "aa:bb:cc:dd:ee:01", -55),
                result("guest", "aa:bb:cc:dd:ee:02", -70)));
        activity.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // The broadcast is delivered on the main looper, so nothing reaches the activity until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("SSID: store-5g", ((TextView) row.itemView.findViewById(R.id.ssidTextView)).getText().toString());
        // The level is shown unchanged with a unit: -55 becomes "Signal Strength: -55 dBm".
        assertEquals("Signal Strength: -55 dBm",
                ((TextView) row.itemView.findViewById(R.id.signalStrengthTextView)).getText().toString());
    }
}
