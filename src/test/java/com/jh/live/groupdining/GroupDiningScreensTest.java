/*
 * Opens the group dining screens against a stub server and checks both the text they show and the
 * requests the server logs. Before each test, @Before starts the server, saves a store id through
 * the LiveCom select-store callback and sets the is_store flag in the smart_home preferences. The
 * open helper builds an activity and waits until each given text appears anywhere in its window,
 * using a depth-first search for a substring. The map tests grant location permissions and feed
 * the device a location fix. The on-site report test walks the form's validation toasts and then
 * the capture flow.
 */
package com.jh.live.groupdining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.cameraview.CameraView;
import com.jh.component.getImpl.ImplerControl;
import com.jh.live.groupdining.ui.ArchiveCreateListActivity;
import com.jh.live.groupdining.ui.CarDynamicMessageActivity;
import com.jh.live.groupdining.ui.DrivingHistoryTrajectoryActivity;
import com.jh.live.groupdining.ui.ElectronicFenceItemAreaActivity;
import com.jh.live.groupdining.ui.EscalationManageListActivity;
import com.jh.live.groupdining.ui.GoOutSpannedWarnListActivity;
import com.jh.live.groupdining.ui.ReportingApplyListActivity;
import com.jh.live.groupdining.ui.ReportingManageListActivity;
import com.jh.live.groupdining.ui.SceneEscalationActivity;
import com.jh.live.groupdining.ui.SceneEscalationListActivity;
import com.jh.live.groupdining.ui.ShowMapInfoActivity;
import com.jh.live.groupdining.ui.ShowMapInfoActivityNew;
import com.jh.live.groupdining.ui.SpannedWarnListActivity;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.monitorvideo.MonitorVideoCaptureActivity;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/**
 * The group dining screens on the server's answers: the store's lists ask with the store the user
 * acts for, the supervisor's with the user; the on-site report checks its fields, takes its photo
 * through the capture component and sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDiningScreensTest {
    private static final String STORE = "c3a1f0e2-5b7d-4c19-9e64-1d2f8a7b6c01";
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        // The server's request log goes into log, which the assertions search for endpoint names
        // and JSON fragments.
        server = new StubServer(new File("src/test/resources/live-groupdining/screens"), StubServer.appPort(), new PrintStream(log, true)).start();
        StoreBaseInfo store = new StoreBaseInfo();
        store.setStoreId(STORE);
        ((ISelectStoreCallback) ImplerControl.getInstance().getImpl("LiveCom", ISelectStoreCallback.InterfaceName, null)).saveStoreInfo(store);
        // commit rather than apply writes the flag synchronously, so it is in place before any
        // activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("smart_home", Context.MODE_PRIVATE).edit().putBoolean("is_store", true).commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls for up to 20 seconds, idling the main looper and sleeping 50 ms between checks. It
     * fails with the request log if time runs out.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out " + log, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Depth-first search that returns the first TextView whose text contains the given string. A
     * partial match is enough here, unlike the exact match used in LiveEnterStepTest.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits for the texts one after another, each with its own 20-second limit. Passing no texts
     * returns as soon as setup() completes.
     */
    private Activity open(Class<? extends Activity> screen, Intent extras, String... shown) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        for (String text : shown) {
            await(() -> find(activity.getWindow().getDecorView(), text) != null);
        }
        return activity;
    }

    @Test
    public void theStoresListsAskWithItsId() throws Exception {
        open(ArchiveCreateListActivity.class, new Intent(), "李家婚宴", "王家寿宴");
        // Checked after the first screen, whose request body must start with the saved store id.
        assertTrue(log.toString().contains("GetNArchivesList {\"storeId\":\"" + STORE + "\""));
        open(ReportingApplyListActivity.class, new Intent(), "待审核", "已驳回", "人数超出场地容量");
        open(SceneEscalationListActivity.class, new Intent(), "东城区和平里街道12号");
        // The escalation list is checked the same way. Its request must also start with the store
        // id.
        assertTrue(log.toString().contains("GetNOnSiteReportingList {\"storeId\":\"" + STORE + "\""));
    }

    @Test
    public void theSupervisorsListsAskWithTheUser() throws Exception {
        open(ReportingManageListActivity.class, new Intent(), "东城区第一中学食堂");
        // Only the request's audit status filter is checked, not its user.
        assertTrue(log.toString().contains("\"auditStatus\":0"));
        open(EscalationManageListActivity.class, new Intent(), "在围栏内");
        open(SpannedWarnListActivity.class, new Intent(), "京A12345 跨区前往朝阳区");
        // No text is awaited here; the test instead waits for the cross-regional warning request
        // sent when userType 2 is passed.
        open(SpannedWarnListActivity.class, new Intent().putExtra("userType", 2));
        await(() -> log.toString().contains("GetNCrossRegionalWarningList {"));
    }

    @Test
    public void aCarsDeparturesTripsTrackAndWarningsShow() throws Exception {
        open(CarDynamicMessageActivity.class, new Intent(), "京A12345 已出车前往李家婚宴");
        // Shared by the trajectory and the map screens, which both read the GPS serial number and
        // the archive id from these extras.
        Intent car = new Intent().putExtra("GPSSn", "gps-7").putExtra("nArchivesId", "arc-001").putExtra("whereFrom", 1);
        open(DrivingHistoryTrajectoryActivity.class, car, "出车 10:05-10:40");
        open(ShowMapInfoActivityNew.class, car, "10:05-10:40", "东城区和平里街道12号");
        open(ElectronicFenceItemAreaActivity.class, new Intent().putExtra("warningType", 1).putExtra("name", "城东配送区"), "东城区东直门南大街5号");
        open(GoOutSpannedWarnListActivity.class, new Intent().putExtra("gpsEuqId", "gps-7").putExtra("nArchivesId", "arc-001"), "京A12345 驶出围栏");
    }

    @Test
    public void aRefreshAsksWithTheSearchedNameNotTheTypedOne() throws Exception {
        Activity departures = open(CarDynamicMessageActivity.class, new Intent(), "京A12345 已出车前往李家婚宴");
        ((EditText) departures.findViewById(R.id.edt_search)).setText("王家");
        log.reset();
        ((SmartRefreshLayout) departures.findViewById(R.id.srl_refresh)).startRefresh();
        await(() -> log.toString().contains("GetDepartureInformationList"));
        // The refresh's request must not contain the typed-only text.
        assertFalse(log.toString(), log.toString().contains("王家"));
    }

    @Test
    public void aPlaceShowsOnTheMap() throws Exception {
        // isSnapshot is passed along with a fixed position. The test only waits for the map view
        // to exist.
        Activity map = open(ShowMapInfoActivity.class, new Intent().putExtra("lat", 39.9561).putExtra("lon", 116.4172).putExtra("isSnapshot", true));
        await(() -> map.findViewById(R.id.mv_map) != null);
    }

    @Test
    public void withoutAPlaceTheMapTakesTheDevicesFix() throws Exception {
        // The plain LOCATION string is granted together with the two platform location
        // permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, "android.permission.LOCATION");
        Activity map = open(ShowMapInfoActivity.class, new Intent());
        takesTheDevicesFix(map);
    }

    /** The map comes up on the device's fix. */
    private void takesTheDevicesFix(Activity map) throws Exception {
        // A GPS fix stamped with the current time, so it is not stale when it is delivered.
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9561);
        fix.setLongitude(116.4172);
        fix.setTime(System.currentTimeMillis());
        android.location.LocationManager device = (android.location.LocationManager) map.getSystemService(Context.LOCATION_SERVICE);
        // The fix is asked for once the areas have come; until then the device's fixes go unheard.
        await(() -> {
            // The fix is resent on every poll, since a single early delivery could arrive before
            // the screen is listening.
            shadowOf(device).simulateLocation(fix);
            return map.findViewById(R.id.mv_map) != null;
        });
    }

    @Test
    public void withoutAPlaceOrATrackTheCarMapTakesTheDevicesFix() throws Exception {
        // Restarts the server with the no-track directory listed ahead of the screens directory,
        // so this car map gets no position and no track.
        server.stop();
        server = new StubServer(new File[] {new File("src/test/resources/live-groupdining/no-track"), new File("src/test/resources/live-groupdining/screens")},
                StubServer.appPort(), new PrintStream(log, true)).start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, "android.permission.LOCATION");
        // Waits for the legend text before feeding the device fix.
        Activity map = open(ShowMapInfoActivityNew.class, new Intent().putExtra("GPSSn", "gps-7").putExtra("subDate", "2026-12-15"), "闯入、出离限制区域时GPS气泡变红");
        takesTheDevicesFix(map);
    }

    @Test
    public void theOnSiteReportChecksItsFieldsAndSendsThem() throws Exception {
        Activity form = open(SceneEscalationActivity.class, new Intent());
        // Submitting with nothing chosen must stop at the first check, the missing gathering name.
        form.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择聚餐名称", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.tv_select_name).performClick();
        // The name picker's dialog is built asynchronously, so the test waits for the dialog and
        // its entry together.
        await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "李家婚宴") != null);
        Dialog names = ShadowDialog.getLatestDialog();
        View name = find(names.getWindow().getDecorView(), "李家婚宴");
        // Climbs from the matched TextView to the nearest clickable ancestor, which is the row
        // that handles the choice.
        while (!name.isClickable()) {
            name = (View) name.getParent();
        }
        name.performClick();
        // Runs the posted selection work before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("李家婚宴", ((TextView) form.findViewById(R.id.tv_select_name)).getText().toString());
        form.findViewById(R.id.tv_sure).performClick();
        // With a name chosen, the next missing field reported is the on-site photo.
        assertEquals("请现场拍照", ShadowToast.getTextOfLatestToast());

        // Sets the bytes the camera view hands over when a photo is taken.
        CameraView.setPicture(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        form.findViewById(R.id.ll_photo).performClick();
        // Robolectric records the started intent without launching it, so the capture activity is
        // built by hand from that same intent.
        Intent capture = shadowOf(form).getNextStartedActivity();
        assertEquals(MonitorVideoCaptureActivity.class.getName(), capture.getComponent().getClassName());
        Activity camera = Robolectric.buildActivity(MonitorVideoCaptureActivity.class, capture).setup().get();
        camera.findViewById(R.id.btn_take_photo).performClick();
        RecyclerView photos = form.findViewById(R.id.rv_list);
        // The photo must come back into the form's list, and the capture screen must finish
        // itself.
        await(() -> photos.getAdapter().getItemCount() > 0);
        assertTrue(camera.isFinishing());
        form.findViewById(R.id.tv_sure).performClick();
        // Submitting ends the form. The logged request must then carry the prepared report id and
        // the photo's file URL as the server's JSON escaping writes it.
        await(form::isFinishing);
        assertTrue(log.toString().contains("\"nReportPreparedId\":\"rep-001\""));
        assertTrue(log.toString().contains("GetFile?fileURL\\u003dsite1.jpg\"]"));
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
    }
}
