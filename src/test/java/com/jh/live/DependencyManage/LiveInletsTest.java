/*
 * Starts each home-menu inlet class against a bare host activity and catches the screen it opens.
 * It then drives that screen with clicks and text, and reads the requests the LiveServer rule has
 * logged. The rule logs in user u-1 and serves canned answers from the inlets folder before each
 * test. opened() is the shared step: it waits for a start intent and builds the named activity
 * from it. It also keeps the activity's controller so close() can take every opened screen through
 * its lifecycle afterwards. The awaitShows and awaitRow helpers poll, because the server answers
 * arrive after the screen has been created.
 */
package com.jh.live.DependencyManage;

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
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.host.DeviceGeocoder;
import com.jh.common.app.application.AppSystem;
import com.jh.live.LiveServer;
import com.jh.live.activitys.CommentManageListActivity;
import com.jh.live.activitys.DelicFoodSortActivity;
import com.jh.live.activitys.StoreQRCodeListActivity;
import com.jh.live.chefin.ui.ChefInfoEditActivity;
import com.jh.live.chefin.ui.ChefSortActivity;
import com.jh.live.chefin.ui.StartChefInfoActivity;
import com.jh.live.storeenter.activity.CheckInfoActivity;
import com.jh.live.storeenter.activity.ManageCheckUpDevicesActivity;
import com.jh.live.storeenter.activity.MoringMachineHistoryActivity;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The live component's store inlets from the home menu: each picks the user's store (one here, taken at
 * once) or the user's position, then opens its screen on what the server answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class LiveInletsTest {
    /**
     * As a JUnit rule, its before() runs ahead of each test: it logs in and serves the inlet data
     * folder.
     */
    @Rule
    public LiveServer server = new LiveServer("src/test/resources/live-core/inlets");

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A plain Activity that is passed to every inlet's viewActivity as the starting context.
     */
    private final Activity home = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Filled by opened() and emptied of live screens in close(), in the order the screens were
     * opened.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Waits until any start intent is recorded and checks that it names the expected class. It
     * then builds that class from the same intent, so extras set by the inlet reach the screen.
     */
    private <T extends Activity> T opened(Class<T> screen) throws Exception {
        // A one-element array lets the lambda store the intent it found.
        final Intent[] next = new Intent[1];
        // An inlet may start its screen from the application context or from the host activity, so
        // both shadows are polled. The application is checked first, and the second is read only
        // when the first has nothing.
        LiveServer.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                || (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, next[0]).setup();
        screens.add(controller);
        return controller.get();
    }

    /** The comment list listens for logins until it is destroyed. */
    @After
    public void close() {
        for (ActivityController<?> screen : screens) {
            // The calls go in lifecycle order: pause, then stop, then destroy.
            screen.pause().stop().destroy();
        }
    }

    private static void awaitShows(Activity screen, String text) throws InterruptedException {
        // Searches the whole window from the decor view down, so the text may be in any visible
        // TextView.
        LiveServer.await(() -> LiveServer.shows(screen.getWindow().getDecorView(), text));
    }

    private static void awaitRow(Activity screen, String row) throws InterruptedException {
        // Rows are compared by equals() against the adapter's items, so each item must equal the
        // row string exactly, spacing included.
        ListView list = screen.findViewById(R.id.lv_live_rows);
        LiveServer.await(() -> {
            // The count is read again on every poll, because the adapter fills only after the
            // server answers.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (row.equals(list.getAdapter().getItem(i))) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void theStoresMorningCheckMachinesAreListedAndOneIsBound() throws Exception {
        new BindServiceActivity().viewActivity(home);
        ManageCheckUpDevicesActivity devices = opened(ManageCheckUpDevicesActivity.class);
        // Waiting for a known row makes sure the device list has loaded before the submit button
        // is used.
        awaitRow(devices, "前厅晨检机  MC-1001");

        // Submitting with the serial field empty only shows a prompt; the log shows that no
        // binding request was sent.
        devices.findViewById(R.id.btn_live_rows_submit).performClick();
        assertEquals("请输入晨检机序列号", ShadowToast.getTextOfLatestToast());
        assertFalse(server.log().contains("submitMorningMachine"));
        ((android.widget.EditText) devices.findViewById(R.id.et_live_rows_input)).setText("MC-2002");
        devices.findViewById(R.id.btn_live_rows_submit).performClick();
        LiveServer.await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The user id u-1 comes from the LiveServer login; the app id is read at run time rather
        // than written out.
        assertTrue(server.log(), server.log().contains("\"StoreId\":\"s-1\",\"AppId\":\"" + AppSystem.getInstance().getAppId()
                + "\",\"StoreName\":\"阳光小厨（东城店）\",\"UserId\":\"u-1\",\"Sn\":\"MC-2002\""));
    }

    @Test
    public void aDayOfTheMorningCheckHistoryOpensItsChecksAndTheInfoOpensTodays() throws Exception {
        new Start2MoringMachineHistory().viewActivity(home);
        MoringMachineHistoryActivity history = opened(MoringMachineHistoryActivity.class);
        awaitRow(history, "2026-12-14  晨检11人  异常0人");
        ListView days = history.findViewById(R.id.lv_live_rows);
        // Clicks position 1 of the day list; the day it opens is the one the request below carries
        // in "Day".
        days.performItemClick(null, 1, 1);
        CheckInfoActivity day = opened(CheckInfoActivity.class);
        awaitRow(day, "08:03  王芳  37.6℃  不合格");
        assertTrue(server.log().contains("\"StoreId\":\"s-1\",\"AppId\":\"shop-1\",\"Day\":\"2026-12-14\""));

        // Opened from the inlet without a chosen day, the info screen asks for today's date in
        // yyyy-MM-dd form.
        new GoToCheckInfoActivity().viewActivity(home);
        opened(CheckInfoActivity.class);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        LiveServer.await(() -> server.log().contains("\"StoreId\":\"s-1\",\"AppId\":\"" + AppSystem.getInstance().getAppId() + "\",\"Day\":\"" + today + "\""));
    }

    @Test
    public void theCommentManagerGetsTheStoresCommentsWithReplying() throws Exception {
        new StartCommentManageActivity().viewActivity(home);
        CommentManageListActivity comments = opened(CommentManageListActivity.class);
        // The inlet passes reply permission as an intent extra, and opened() hands that intent to
        // the screen.
        assertTrue(comments.getIntent().getBooleanExtra("isReplyPermission", false));
        awaitShows(comments, "推荐红烧肉");
        // The comment request asks for every type with "all".
        assertTrue(server.log().contains("\"CommentType\":\"all\""));
    }

    @Test
    public void aStoreOfTheQRCodeListShowsItsCode() throws Exception {
        new StartStoreQRCodeListActivity().viewActivity(home);
        StoreQRCodeListActivity codes = opened(StoreQRCodeListActivity.class);
        awaitRow(codes, "阳光小厨（西城店）");
        // The code image stays hidden until a store in the list is clicked.
        assertEquals(View.GONE, codes.findViewById(R.id.iv_live_rows_code).getVisibility());
        ((ListView) codes.findViewById(R.id.lv_live_rows)).performItemClick(null, 1, 1);
        assertEquals(View.VISIBLE, codes.findViewById(R.id.iv_live_rows_code).getVisibility());
    }

    @Test
    public void theChefArchiveOfThePickedStoreIsShownAndSent() throws Exception {
        new StartChefInfoActivity().viewActivity(home);
        ChefInfoEditActivity form = opened(ChefInfoEditActivity.class);
        // The form is filled from the server's archive of the store before it is edited.
        awaitShows(form, "擅长川菜");
        ((android.widget.EditText) form.findViewById(R.id.et_chef_edit_position)).setText("行政总厨");
        form.findViewById(R.id.btn_chef_edit_submit).performClick();
        // A successful submit finishes the form, so isFinishing marks when the request has been
        // sent.
        LiveServer.await(form::isFinishing);
        // The request joins the store and org of the picked store with the logged-in user's name
        // and the edited position.
        assertTrue(server.log(), server.log().contains("\"StoreId\":\"s-1\",\"OrgId\":\"org-1\",\"ShopAppId\":\"shop-1\",\"UserName\":\"张三\",\"PositionName\":\"行政总厨\""));
    }

    @Test
    public void theAreasChefsAndFineFoodFollowThePositionFix() throws Exception {
        // Location permissions are granted before the inlet runs, so it can go on to ask for a
        // position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        new ChefListOperation().viewActivity(home);
        // The DeviceGeocoder shadow, installed by @Config, answers these coordinates with the
        // given area text.
        DeviceGeocoder.place(39.9087, 116.3975, "北京市:110000 北京市市辖区:110100 东城区:110101");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setTime(System.currentTimeMillis());
        // The shadow LocationManager sends this GPS fix to the registered listeners; the fix is
        // time-stamped now.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        ChefSortActivity chefs = opened(ChefSortActivity.class);
        RecyclerView list = chefs.findViewById(R.id.rv_chef_list);
        LiveServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(server.log(), server.log().contains("\"Latitude\":\"39.9087\",\"Longitude\":\"116.3975\""));
        // When no area is chosen, the request must carry a city code taken from the located area,
        // not an empty one.
        assertFalse("no area chosen: the located area's code", server.log().contains("\"CityCode\":\"\""));

        new BeautyFoodSortOperation().viewActivity(home);
        DelicFoodSortActivity food = opened(DelicFoodSortActivity.class);
        awaitRow(food, "阳光小厨（西城店）  1.2km  西城区和平街8号");
        // The fine-food request is centred on the same fix as the chef request.
        assertTrue(server.log().contains("\"CenterLat\":\"39.9087\""));
    }
}
