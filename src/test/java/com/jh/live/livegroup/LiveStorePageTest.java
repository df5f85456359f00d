/*
 * Builds store-page views directly inside a bare ComponentActivity while a StubServer serves the
 * live-livegroup folder and logs requests. One test checks that the LiveStoreCFView container
 * places each section by its type value. The others construct the play area, the factory's page
 * from a stored or inline config, and single sections, then poll the main looper until server
 * answers have filled them. Assertions read adapters, visibility, started services, registered
 * receivers and the visible texts gathered by a recursive walk.
 */
package com.jh.live.livegroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jh.live.adapters.LiveAllVideoTabAdapter;
import com.jh.live.livegroup.broadcast.WifiReceiverNew;
import com.jh.live.livegroup.service.MyForegroundService;
import com.jh.live.livegroup.singleview.LiveStoreDefaltView;
import com.jh.live.livegroup.singleview.LiveStoreQuantificationLvView;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.singleview.LiveStoreAllTPPlayVideoAndListView;
import com.jh.live.livegroup.viewgroups.LiveStoreCFView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The store page's container and its TP-Link play area, on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStorePageTest {
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * A fresh host activity for each test, used as the context every view is built with.
     */
    private ComponentActivity page;

    @Before
    public void serve() throws Exception {
        server = new StubServer(new File("src/test/resources/live-livegroup"), StubServer.appPort(), new PrintStream(log, true)).start();
        page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls for up to 30 seconds, idling the main looper and sleeping 50 ms each pass, and fails
     * with "timed out" once the time is up.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Makes a section with empty lifecycle callbacks and only its type set, so the container's
     * placement can be checked without loading anything.
     */
    private static ALiveStoreView section(Context context, int type) {
        ALiveStoreView view = new ALiveStoreView(context) {
            @Override
            public void onViewCreate() {
            }

            @Override
            public void onViewResume() {
            }

            @Override
            public void onViewStop() {
            }

            @Override
            public void onViewDestory() {
            }
        };
        view.type = type;
        return view;
    }

    @Test
    public void theContainerPutsEachSectionWhereItsTypeSays() {
        // Types -1, 1, 2 and 5 must land, in that order, on the container itself, the header view,
        // the top view and the content view.
        ALiveStoreView title = section(page, -1), header = section(page, 1), tab = section(page, 2), body = section(page, 5);
        List<ALiveStoreView> views = new ArrayList<>(List.of(title, header, tab, body));
        LiveStoreCFView cfView = new LiveStoreCFView(page, views, false, null);
        assertEquals(cfView, title.getParent());
        assertEquals(R.id.tv_headerView, ((View) header.getParent()).getId());
        assertEquals(R.id.tv_topView, ((View) tab.getParent()).getId());
        assertEquals(R.id.tv_contentView, ((View) body.getParent()).getId());
    }

    @Test
    public void thePlayAreaTabsTheStoresCamerasAndPictures() throws Exception {
        LiveStoreDetailModel store = new LiveStoreDetailModel();
        store.setStoreId("s1");
        // With store id s1 the stubbed answers give both a live tab and a picture tab, in that
        // order.
        LiveStoreAllTPPlayVideoAndListView area = new LiveStoreAllTPPlayVideoAndListView(page, "m1", 4, -1, store, null, null);
        RecyclerView tabs = area.findViewById(R.id.recyclerView);
        // The tab adapter starts empty and fills once the server answers.
        await(() -> tabs.getAdapter().getItemCount() > 0);
        List<String> titles = new ArrayList<>();
        for (com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto.SectionTitles t : ((LiveAllVideoTabAdapter) tabs.getAdapter()).getData()) {
            titles.add(t.getTitle());
        }
        assertEquals(List.of("直播", "图片"), titles);
        // The request log must show the play area's module code being sent.
        assertTrue(log.toString(), log.toString().contains("\"modelCode\":\"playTPLinkeCorner\""));
    }

    @Test
    public void thePlayAreaTabsTheCamerasWhenThePicturesFailToLoad() throws Exception {
        LiveStoreDetailModel store = new LiveStoreDetailModel();
        // This id is expected to make the picture load fail, so the tabs start with the live tab
        // and the loading progress must end up hidden.
        store.setStoreId("s-noimages");
        LiveStoreAllTPPlayVideoAndListView area = new LiveStoreAllTPPlayVideoAndListView(page, "m1", 4, -1, store, null, null);
        RecyclerView tabs = area.findViewById(R.id.recyclerView);
        await(() -> tabs.getAdapter().getItemCount() > 0);
        assertEquals("直播", ((LiveAllVideoTabAdapter) tabs.getAdapter()).getData().get(0).getTitle());
        assertEquals(View.GONE, area.findViewById(R.id.lsdp_ll_load_progress).getVisibility());
    }

    /**
     * Collects the text of every TextView under the view, depth-first, into the given list and
     * returns that same list so callers can test membership inline.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void theFactoryBuildsTheConfiguredSectionsAndTheFamilySectionWatchesTheWifi() throws Exception {
        LiveStoreDetailModel store = new LiveStoreDetailModel();
        store.setStoreId("store-1");
        // Reads the store config JSON from the served folder, so the factory builds exactly the
        // sections that file lists.
        ResLiveStoreNewDetailDto config = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(
                "src/test/resources/live-livegroup/TVDeviceAddress/ModuleLayOutDetail/getStoreDetailConfig.json")), "UTF-8"), ResLiveStoreNewDetailDto.class);
        View view = new LiveStoreViewFactory(page, store, null, true, null).getView(config);
        // The expiry text appearing shows that a section's data has loaded.
        await(() -> texts(view, new ArrayList<>()).contains("有效期至：2027-12-31"));
        LiveStoreCFView cfView = (LiveStoreCFView) view;
        List<String> started = new ArrayList<>();
        // Drains every started-service intent and keeps the class names, so the check passes
        // whatever else has started.
        for (Intent intent; (intent = shadowOf(page.getApplication()).getNextStartedService()) != null; ) {
            started.add(intent.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(MyForegroundService.class.getName()));
        boolean watches = false;
        for (org.robolectric.shadows.ShadowApplication.Wrapper wrapper : shadowOf(page.getApplication()).getRegisteredReceivers()) {
            // The |= keeps the flag set once any registered receiver is a WifiReceiverNew
            // listening for the Wi-Fi state-change action.
            watches |= wrapper.broadcastReceiver instanceof WifiReceiverNew && wrapper.intentFilter.hasAction("android.net.wifi.STATE_CHANGE");
        }
        assertTrue(watches);
        assertTrue(texts(cfView, new ArrayList<>()).contains("家庭动态"));
    }

    @Test
    public void theVerticalFunctionsLoadWhenShownAndOpenOnATap() throws Exception {
        LiveStoreDetailModel store = new LiveStoreDetailModel();
        store.setStoreId("store-1");
        // An inline config with one section holding one row for the vertical functions module, so
        // the page holds that module alone.
        ResLiveStoreNewDetailDto config = new Gson().fromJson("{\"IsSuccess\":true,\"storeConfig\":{\"sections\":[{\"sectionTitles\":[],"
                + "\"sectionRows\":[{\"modleIdentity\":\"VerticallyCustomSokuduCorner\",\"modleDetailId\":\"m4\",\"alias\":\"食安公示\"}]}]}}", ResLiveStoreNewDetailDto.class);
        View view = new LiveStoreViewFactory(page, store, null, true, null).getView(config);
        // Setting the view as content attaches it to a window so its lists lay out.
        page.setContentView(view);
        await(() -> texts(view, new ArrayList<>()).contains("消毒"));
        // Climbs three parents from a view inside a row to reach the list of functions.
        RecyclerView functions = (RecyclerView) view.findViewById(R.id.rcy_vertical_detail).getParent().getParent().getParent();
        // a row's answer rebinds it, so each look takes the row that now stands at its position
        await(() -> functions.findViewHolderForAdapterPosition(1) != null
                && functions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_vertical_no_data).getVisibility() == View.GONE);
        // Row 0 must also have hidden its no-data text, and the detail text must not show before
        // the tap.
        assertEquals(View.GONE, functions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_vertical_no_data).getVisibility());
        assertFalse(texts(view, new ArrayList<>()).contains("明码标价承诺"));
        // Tapping row 1 opens its content, whose text must then appear in the page.
        functions.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> texts(view, new ArrayList<>()).contains("明码标价承诺"));
    }

    @Test
    public void aPageWhoseFirstSectionHasNoRowsStillBuildsWithALaterSectionsTab() {
        LiveStoreDetailModel store = new LiveStoreDetailModel();
        store.setStoreId("store-1");
        // The first section has no rows, and only the second has a title and a row; the factory
        // must still return the container.
        ResLiveStoreNewDetailDto config = new Gson().fromJson("{\"IsSuccess\":true,\"storeConfig\":{\"sections\":[{\"sectionTitles\":[],\"sectionRows\":[]},"
                + "{\"sectionTitles\":[{\"title\":\"门店信息\",\"index\":0,\"isShow\":true}],\"sectionRows\":[{\"modleIdentity\":\"none\",\"modleDetailId\":\"m5\"}]}]}}", ResLiveStoreNewDetailDto.class);
        assertTrue(new LiveStoreViewFactory(page, store, null, true, null).getView(config) instanceof LiveStoreCFView);
    }

    @Test
    public void aSectionWhoseServiceGivesNothingTakesNoRoom() throws Exception {
        LiveStoreDetailModel store = new LiveStoreDetailModel();
        store.setStoreId("store-1");
        // the stand-in has no answer for the quantified grading service
        LiveStoreQuantificationLvView grading = new LiveStoreQuantificationLvView(page, store, -1, 1, null);
        // A default section starts hidden.
        assertEquals(View.GONE, new LiveStoreDefaltView(page).getVisibility());
        // Waits for the grading section to hide itself once its request gets no answer, then
        // checks that its own visibility field was set to GONE.
        await(() -> grading.getVisibility() == View.GONE);
        assertEquals(View.GONE, grading.visiblayt);
    }
}
