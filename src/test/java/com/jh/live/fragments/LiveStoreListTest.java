/*
 * Checks the store list screen's location-driven loading against a LiveServer rule, with
 * DeviceGeocoder as a shadow. open() sets the geocoder's answer, grants location permissions,
 * starts the activity, feeds a GPS fix and waits for a known store to show. The tests then read
 * the request log: a fix in Beijing asks for area 2-110100, a fix in a district outside the app's
 * areas asks for 3-330104, a filter choice asks again with restaurantType hg, and a search with no
 * match shows the empty state.
 */
package com.jh.live.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.host.DeviceGeocoder;
import com.jh.live.LiveServer;
import com.jh.live.activitys.LiveStoreListActivity;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The store list: the located city's stores under the filter tabs; a filter choice asks again with it; a search that finds nothing
 * shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class LiveStoreListTest {
    @Rule
    public LiveServer server = new LiveServer("src/test/resources/live-screens/store-list");

    /** The next test's screens locate afresh, not from this test's fix (kept for a minute). */
    @After
    public void forgetTheFix() {
        // The location info is null when nothing has been located, hence the guard.
        if (LocationUtils.getInstance().getCurrentLocationInfo() != null) {
            LocationUtils.getInstance().getCurrentLocationInfo().setCurrentTime(0);
        }
    }

    private View open(double latitude, double longitude, String address) throws Exception {
        // The shadow geocoder answers this point with the given address, written as name:code
        // pairs for province, city and district.
        DeviceGeocoder.place(latitude, longitude, address);
        Application app = RuntimeEnvironment.getApplication();
        // Grants both platform location permissions plus the plain "android.permission.LOCATION"
        // string.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                "android.permission.LOCATION");
        // The screen is started before the fix comes in, so it is already waiting for a location
        // when the fix arrives.
        final View screen = Robolectric.buildActivity(LiveStoreListActivity.class).setup().get().getWindow().getDecorView();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Stamped with the current time, like a live fix.
        fix.setTime(System.currentTimeMillis());
        // Hands the fix to whatever listeners are registered on the shadowed location manager.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        LiveServer.await(() -> LiveServer.shows(screen, "阳光小厨（东城店）"));
        return screen;
    }

    @Test
    public void theLocatedCitysStoresShowAndAFilterChoiceAsksAgainWithIt() throws Exception {
        View screen = open(39.9175, 116.4188, "北京市:110000 北京市市辖区:110100 东城区:110101");
        assertTrue(LiveServer.shows(screen, "北京市市辖区"));
        // The Beijing fix asks at city level: prefix 2 with city code 110100, page 1, empty search
        // and the risk-count flag on.
        assertTrue(server.log().contains("\"PageIndex\":1,\"SearchContent\":\"\",\"Storescorecode\":\"2\",\"IsSearchRiskLevelCount\":true,\"AreaCode\":\"2-110100\""));
        ViewGroup tabs = screen.findViewById(R.id.lslfv_filter);
        tabs.getChildAt(0).performClick();
        // Walks the filter panel's nested views down to the first child three levels deep, which
        // is the choice list; a change in that nesting breaks this line.
        ListView choices = (ListView) ((ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.lslfsv_filter)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        // Picks position 1, which is expected to be the type sent as "hg" and then shown on the
        // tab.
        choices.performItemClick(null, 1, 1);
        LiveServer.await(() -> server.log().contains("\"restaurantType\":\"hg\""));
        assertTrue(LiveServer.shows(tabs, "火锅"));
    }

    @Test
    public void aFixInADistrictOutsideTheAppsAreasAsksForThatDistrictsStores() throws Exception {
        View screen = open(30.2570, 120.2050, "浙江省:330000 杭州市:330100 江干区:330104");
        assertTrue(LiveServer.shows(screen, "江干区"));
        // Here the district is used instead: prefix 3 with district code 330104.
        assertTrue(server.log().contains("\"AreaCode\":\"3-330104\""));
    }

    @Test
    public void aSearchThatFindsNoStoreShowsTheEmptyState() throws Exception {
        View screen = open(39.9175, 116.4188, "北京市:110000 北京市市辖区:110100 东城区:110101");
        // Swapped after the first page has loaded, so only the search gets the empty answer.
        server.serve("src/test/resources/live-screens/store-list-empty");
        EditText search = screen.findViewById(R.id.et_search_area);
        search.setText("无此店");
        // The search is fired by the keyboard's search action, not by the text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LiveServer.await(() -> LiveServer.shows(screen, "暂无数据"));
        assertTrue(server.log().contains("\"SearchContent\":\"无此店\""));
    }
}
