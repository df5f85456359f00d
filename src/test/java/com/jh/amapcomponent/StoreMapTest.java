/*
 * Tests the map component's screens against stub fixtures. The cases are: the menu's store map
 * under a simulated GPS fix and its name search, and the list map screen's start parameters.
 * Others cover how recording events reset the report button, grid polygons being replaced on
 * reload, building a marker from map data, the fallback to a search's area, and a store card's
 * rate. Helpers poll with await, find views by text, open the patrol category's list map, and
 * count polygons by reflection. The server's output goes to the shared log, and the @After method
 * stops any started server.
 */
package com.jh.amapcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.common.app.application.JHApplication;
import com.jh.common.login.ILoginService;
import com.jh.amapcomponent.supermap.mode.MapCommonStartParm;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.ui.MapCommonActivity;
import com.jh.amapcomponent.supermap.ui.MapCommonFragment;
import com.jh.amapcomponent.supermap.ui.layout.MapBottomComLayout;
import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.dto.ChangeMapCommonData;
import com.jh.placertemplateinterface.event.MessageBus;
import com.jh.component.getImpl.ImplerControl;
import com.jh.placerTemplate.activity.RectangleContentActivity;
import com.jh.stubs.server.StubServer;
import com.jh.templateinterface.interfaces.IShowFragment;
import com.pelmedor.commonlib.amapcomponent.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StoreMapTest {
    private StubServer server;
    /**
     * A new test instance per test gives each test an empty log.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The condition is checked first. Each round idles the main looper, then sleeps 50 ms, and the
     * test fails with "timed out" after 30 s.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The view with the text (only a shown one where shown is true), null where none is. */
    private static View find(View view, String text, boolean shown) {
        // When shown is true, a view that is not VISIBLE cuts off its whole subtree, since its
        // children cannot be seen either.
        if (shown && view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match exactly, including embedded newlines. A matching view is
        // returned before its children are searched, so the search is depth-first in pre-order.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Children are searched in index order, and the first match found wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View root, String text) {
        return find(root, text, true) != null;
    }

    /**
     * The menu's map page (MapTemplate1) after the device's fix: the category's points near by in
     * the bottom bar; the title's search finds a store by name around the fix.
     */
    @Test
    public void listsTheStoresNearTheFixAndFindsAStoreByName() throws Exception {
        server = new StubServer(new File("src/test/resources/amap"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        // Logs in with an inline session before the activity starts, so its requests run under
        // that user.
        ILoginService.getIntance().login(app, "zhangsan", "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\","
                + "\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
        // Location permissions are granted before the screen starts, so it can listen for the
        // simulated fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        IShowFragment show = (IShowFragment) ImplerControl.getInstance().getImpl("MapTemplate1", "IShowFragment", null);
        // The key's first field, cat_store, later appears as MapCategoryId in a request body.
        RectangleContentActivity.fragment = show.getFragment("cat_store:门店地图:MapTemplate1");
        Activity activity = Robolectric.buildActivity(RectangleContentActivity.class).setup().get();
        // The fix is stamped with the current time and carries the coordinates that the search
        // request must send later.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setTime(System.currentTimeMillis());
        // Delivers the fix to location listeners registered with the shadowed LocationManager.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        View root = activity.getWindow().getDecorView();
        // The store's row text holds its name and address joined by a newline.
        String store = "老北京炸酱面馆\n东城区前门大街12号";
        // Searches hidden views too, because the row can exist in the bottom bar before its tab is
        // opened.
        await(() -> find(root, store, false) != null);
        ((View) find(root, "附近门店", true).getParent()).performClick();
        // After the click the same row must be visible.
        assertTrue(shows(root, store));
        assertTrue(log.toString().contains("\"MapCategoryId\":\"cat_store\""));

        activity.findViewById(R.id.et_title_seach).performClick();
        // The search field only exists once the title's search has opened, so it is awaited before
        // use.
        await(() -> activity.findViewById(R.id.edit_search_content) != null);
        ((EditText) activity.findViewById(R.id.edit_search_content)).setText("烤鸭");
        // Waits for both the matching store and its distance text "420米".
        await(() -> shows(root, "天坛烤鸭店") && shows(root, "420米"));
        // The body sends the fix's latitude and longitude as strings, together with the typed
        // name.
        assertTrue(log.toString().contains("ZhiCha/GetScanStoreList {\"Latitude\":\"39.9087\",\"Longitude\":\"116.3975\",\"Name\":\"烤鸭\"}"));
    }

    /**
     * The list map screen (MapCommonActivity) opens the map of the category its caller hands it;
     * without the start parameters it tells so and closes.
     */
    @Test
    public void theListMapScreenOpensItsCallersCategory() throws Exception {
        server = new StubServer(new File("src/test/resources/amap"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        // Built without the start parameters, the screen shows the toast and finishes during
        // setup.
        MapCommonActivity empty = Robolectric.buildActivity(MapCommonActivity.class).setup().get();
        assertTrue(empty.isFinishing());
        assertEquals("数据传输失败", ShadowToast.getTextOfLatestToast());

        MapCommonStartParm parm = new MapCommonStartParm();
        parm.setCategoryId("cat_patrol");
        parm.setMenuName("巡查地图");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapCommonActivity.class)
                .putExtra("mapCommonStartParm", parm);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MapCommonActivity activity = Robolectric.buildActivity(MapCommonActivity.class, intent).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The category id reaching a request body proves the parameter was passed through.
        await(() -> log.toString().contains("\"MapCategoryId\":\"cat_patrol\""));
        assertFalse(activity.isFinishing());
    }

    /** The patrol category's list map screen, on the amap data; its map fragment. */
    private MapCommonFragment openPatrolListMap() throws Exception {
        // Assigns the server field so the @After method stops this server too.
        server = new StubServer(new File("src/test/resources/amap"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        MapCommonStartParm parm = new MapCommonStartParm();
        parm.setCategoryId("cat_patrol");
        MapCommonActivity activity = Robolectric.buildActivity(MapCommonActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), MapCommonActivity.class).putExtra("mapCommonStartParm", parm)).setup().get();
        // Returns the map fragment the activity placed in its fragment container.
        MapCommonFragment fragment = (MapCommonFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return fragment;
    }

    /** A recording that stops while the list map screen shows its report button puts the button back to 上报. */
    @Test
    public void aStoppedRecordingPutsTheReportButtonBack() throws Exception {
        MapCommonFragment fragment = openPatrolListMap();
        fragment.setRightCenterButtonData("2", null, null);
        JHApplication.ScreencapPath = "/sdcard/record.mp4";
        // Both events are handed straight to the fragment's handler on the test thread, START
        // first and then STOP.
        fragment.onEventMainThread(new MessageBus(MessageBus.START));
        fragment.onEventMainThread(new MessageBus(MessageBus.STOP));
        assertTrue(shows(fragment.getActivity().getWindow().getDecorView(), "上报"));
    }

    /** The polygons on the map (the map stand-in keeps what was added and not removed). */
    private static long polygons(AMap map) throws Exception {
        // Reads AMap's private overlays list. Per the helper's comment, it keeps every overlay
        // that was added and not removed.
        java.lang.reflect.Field overlays = AMap.class.getDeclaredField("overlays");
        overlays.setAccessible(true);
        // Only Polygon instances are counted; markers and other overlays are ignored.
        return ((List<?>) overlays.get(map)).stream().filter(o -> o instanceof Polygon).count();
    }

    /** A new load of the community grids (status 999, which a non-admin's map keys alike) replaces the grids drawn before. */
    @Test
    public void aNewLoadOfTheGridsReplacesTheGridsDrawnBefore() throws Exception {
        MapCommonFragment fragment = openPatrolListMap();
        PublicMapFragment map = (PublicMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.content_view);
        AMap aMap = ((TextureMapView) map.getView().findViewById(R.id.mapview)).getMap();
        List<MapModel> grids = new ArrayList<>();
        // All three grids share status 999, so the polygon map is expected to key them the same
        // way, under "9_9_9".
        for (int i = 0; i < 3; i++) {
            MapModel grid = new MapModel();
            grid.setMapDataType(110);
            grid.setMarkType(1);
            grid.setStatus(999);
            grid.setMarkColor("#3377FF");
            // Each triangle is shifted by i in latitude: for i = 1 its points are 39.901/116.39,
            // 39.901/116.40 and 39.911/116.40.
            grid.setMarkPosition("[{\"lat\":39.90" + i + ",\"lon\":116.39},{\"lat\":39.90" + i + ",\"lon\":116.40},{\"lat\":39.91" + i + ",\"lon\":116.40}]");
            grid.setOrdinateLat("39.90" + i);
            grid.setOrdinateLon("116.395");
            grid.setLevel("1");
            grids.add(grid);
        }
        map.setMapData(grids);
        // Drawing is not done on return from setMapData, so the key is awaited.
        await(() -> map.getpPolygonMap().get("9_9_9") != null);
        // Keeps the first Polygon object so the redrawn one can be told apart by identity.
        Polygon first = map.getpPolygonMap().get("9_9_9");
        map.setMapData(grids);
        // A different object under the key shows that the second load has been drawn.
        await(() -> map.getpPolygonMap().get("9_9_9") != null && map.getpPolygonMap().get("9_9_9") != first);
        synchronized (map.getpPolygonMap()) {
            // A count of 3 rather than 6 means the first load's polygons were removed when the
            // second load drew its own.
            assertEquals(3, polygons(aMap));
        }
    }

    /** A marker built from the map's data keeps its begin time and its own address. */
    @Test
    public void aMarkerKeepsItsBeginTimeAndItsAddress() throws Exception {
        // Builds the nesting the converter reads: content, then info list, then annotation list,
        // each with one entry.
        ChangeMapCommonData.MapAnnotationListBean mark = new ChangeMapCommonData.MapAnnotationListBean();
        mark.setCurrbegintime("08:00");
        mark.setCustomAddress("https://m.example.com/a");
        ChangeMapCommonData.MapAnnotationInfoListBean group = new ChangeMapCommonData.MapAnnotationInfoListBean();
        group.setMapAnnotationList(Collections.singletonList(mark));
        ChangeMapCommonData.ContentBean content = new ChangeMapCommonData.ContentBean();
        content.setMapAnnotationInfoList(Collections.singletonList(group));
        ChangeMapCommonData data = new ChangeMapCommonData();
        data.setContent(content);
        CompletableFuture<MapModel> model = new CompletableFuture<>();
        // The result comes back through a callback. The future keeps the first model, and get
        // waits up to 30 s for it.
        MapCommonViewUtils.tranMapSource(null, data, false, (jump, models, beans) -> model.complete(models.get(0)), "t-1");
        MapModel built = model.get(30, TimeUnit.SECONDS);
        assertEquals("08:00", built.getCurrbegintime());
        assertEquals("https://m.example.com/a", built.getCustomAddress());
    }

    /** A search whose points carry no position shows the area it searched in. */
    @Test
    public void aSearchWithoutPositionsShowsItsArea() throws Exception {
        MapCommonFragment fragment = openPatrolListMap();
        PublicMapFragment map = (PublicMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.content_view);
        AMap aMap = ((TextureMapView) map.getView().findViewById(R.id.mapview)).getMap();
        // The private uuid selects this fragment's project data entry, whose search text is set to
        // "面馆".
        java.lang.reflect.Field uuid = MapCommonFragment.class.getDeclaredField("uuid");
        uuid.setAccessible(true);
        MapProjectDataList.getInstance().getMapProjectData((String) uuid.get(fragment)).mSearchText = "面馆";
        // The bounds are set on the fragment's own current area: south-west 39.85/116.35,
        // north-east 39.95/116.45.
        AreaDto area = fragment.getCurrentArea();
        area.setSwlat(39.85);
        area.setSwlng(116.35);
        area.setNelat(39.95);
        area.setNelng(116.45);
        List<MapModel> found = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            MapModel point = new MapModel();
            // Empty strings stand for points without a position.
            point.setOrdinateLat("");
            point.setOrdinateLon("");
            found.add(point);
        }
        fragment.setMapListData(found);
        // 39.86/116.36 lies inside the area, so the visible region containing it shows the camera
        // moved to the searched area.
        assertTrue(aMap.getProjection().getVisibleRegion().latLngBounds.contains(new LatLng(39.86, 116.36)));
    }

    /** A store's card whose finish rate comes without the compliant count shows the total and stands. */
    @Test
    public void aStoreCardWhoseRateLacksTheCompliantCountShowsTheTotal() throws Exception {
        // Served from a fixture directory whose rate response lacks the compliant count.
        server = new StubServer(new File("src/test/resources/amap/rate-without-compliant"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        // A plain Activity only supplies the context for the card.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapBottomComLayout card = new MapBottomComLayout(activity, null);
        MapDataSourceBean store = new MapDataSourceBean();
        store.setMapDataType(9);
        store.setAnnotationId("st-1");
        card.setFrameContent(store, null, null);
        // Waits until the card has requested the finishing rate.
        await(() -> log.toString().contains("ForB/GetRiskFinishingRate"));
        TextView points = card.findViewById(R.id.tv_points_num);
        // No separate assertion follows: the test passes once the total "3" shows, and fails with
        // "timed out" otherwise.
        await(() -> "3".equals(points.getText().toString()));
    }
}
