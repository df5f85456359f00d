/*
 * Drives the nearby-store live pages in Robolectric against a LiveServer rule that answers from
 * fixture files and logs each request, so assertions can check both the screen and what was sent.
 * Most tests open the menu page through openFromTheMenu, which attaches the fragment and then
 * simulates a location fix from locate; the fix is what triggers the first store query. The pager
 * tests find each page's view by an id equal to its position. The live-room tests build their
 * intent with liveRoom, whose camera keys decide the stream id sent to the server. playArea
 * searches a page's view tree for its play area.
 */
package com.jh.live.win;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.live.LiveServer;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.CommentAddIntegralEvent;
import com.jh.live.win.activity.WinLiveFullActivity;
import com.jh.live.win.activity.WinPlayerActivity;
import com.jh.live.win.view.WinLivePlayAreaView;
import com.jh.liveinterface.dto.ResLiveKeysDto;
import com.jh.templateinterface.interfaces.IShowFragment;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/**
 * The nearby stores' live pager (menu winStoreLive and WinPlayerActivity), its store search and a store's live room.
 */
@RunWith(RobolectricTestRunner.class)
public class WinPlayerTest {
    /**
     * Serves the fixtures in this directory for every test; server.log() is later searched for
     * request lines and JSON bodies.
     */
    @Rule
    public LiveServer server = new LiveServer("src/test/resources/live-screens/win");

    /**
     * Runs before each test, so any code that checks for these permissions, including the plain
     * "android.permission.LOCATION" string, finds them granted.
     */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, "android.permission.LOCATION");
    }

    /**
     * The fix is set after the page is attached, so it reaches whatever location listener the page
     * registered by then. Its coordinates are the ones asserted in the first logged store query.
     */
    private static void locate() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.95);
        fix.setLongitude(116.42);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    /**
     * Order matters: commitNow creates the fragment's views synchronously, then locate supplies
     * the fix, then the wait holds until the store list has rendered a distance label.
     */
    private FragmentActivity openFromTheMenu() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The page is looked up by component key and interface name, and the same key then selects
        // the fragment.
        Fragment page = ((IShowFragment) ImplerControl.getInstance().getImpl("winStoreLive", "IShowFragment", null)).getFragment("winStoreLive");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        locate();
        LiveServer.await(() -> LiveServer.shows(host.getWindow().getDecorView(), "距您850m"));
        return host;
    }

    @Test
    public void theMenuPagesTheNearbyStoresWithTheAdAfterEveryFifth() throws Exception {
        FragmentActivity host = openFromTheMenu();
        // The first query carries the simulated coordinates, an empty store name, page 1 and a
        // page size of 100.
        assertTrue(server.log().contains("{\"Latitude\":39.95,\"Longitude\":116.42,\"StoreName\":\"\",\"PageIndex\":1,\"PageSize\":100}"));
        assertTrue(LiveServer.shows(host.getWindow().getDecorView(), "老街面馆"));
        ViewPager pager = host.findViewById(R.id.vertical_view_pager);
        // Seven pages in all, at positions 0 to 6.
        assertEquals(7, pager.getAdapter().getCount());
        pager.setCurrentItem(5);
        // Moving to position 5 must bring up that page's ad layout, rl_win_ad. The page view is
        // found by its position used as an id.
        LiveServer.await(() -> host.findViewById(5).findViewById(R.id.rl_win_ad).isShown());
    }

    @Test
    public void itsOwnScreenShowsThePagesAndItsButtonClosesIt() throws Exception {
        // The pager's own activity loads the same way, once a fix is simulated.
        WinPlayerActivity activity = Robolectric.buildActivity(WinPlayerActivity.class).setup().get();
        locate();
        LiveServer.await(() -> LiveServer.shows(activity.getWindow().getDecorView(), "阳光小厨"));
        activity.findViewById(R.id.back_view).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSearchedStoreIsShownTwoPagesAheadAndItsLiveRoomOpens() throws Exception {
        FragmentActivity host = openFromTheMenu();
        // Opens the search from the search icon on the page at position 0.
        host.findViewById(0).findViewById(R.id.iv_win_search).performClick();
        ((EditText) host.findViewById(R.id.edit_search_content)).setText("面馆");
        RecyclerView results = host.findViewById(R.id.rcy_seach_result_list);
        // Setting the text alone is enough to send a query with StoreName "面馆". The test goes on
        // only once that query is logged and the results list has a row at adapter position 1.
        LiveServer.await(() -> server.log().contains("\"StoreName\":\"面馆\"") && results.findViewHolderForAdapterPosition(1) != null);
        results.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Advances the main looper clock by 200 ms, so that callbacks posted with a delay after
        // the tap can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ViewPager pager = host.findViewById(R.id.vertical_view_pager);
        // Picking a result moves the pager from 0 to 2 and removes the search field from the view
        // tree.
        LiveServer.await(() -> pager.getCurrentItem() == 2 && host.findViewById(R.id.edit_search_content) == null);
        // The count rises from 7 to 8, because the chosen store is inserted as an extra page
        // rather than found among the existing ones.
        assertEquals(8, pager.getAdapter().getCount());
        LiveServer.await(() -> LiveServer.shows(host.findViewById(2), "老街面馆"));
        host.findViewById(2).findViewById(R.id.tv_go_to_full_live).performClick();
        // The tap on tv_go_to_full_live starts WinLiveFullActivity, and the store is passed as the
        // serializable "model" extra.
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WinLiveFullActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("老街面馆", ((LiveStoreDetailModel) room.getSerializableExtra("model")).getStoreName());
    }

    @Test
    public void anEmptyNextPageLeavesTheStoresPaged() throws Exception {
        FragmentActivity host = openFromTheMenu();
        ViewPager pager = host.findViewById(R.id.vertical_view_pager);
        // Reaching the last position, 6, asks for the next page, which shows up in the log as
        // PageIndex 2.
        pager.setCurrentItem(6);
        LiveServer.await(() -> server.log().contains("\"PageIndex\":2"));
        // Gives the response a second of wall time to be handled, since the log only shows that
        // the request went out.
        long answered = System.currentTimeMillis() + 1000;
        LiveServer.await(() -> System.currentTimeMillis() > answered);
        pager.setCurrentItem(5);
        // After that answer the count is still 7, and position 5 still holds the ad.
        assertEquals(7, pager.getAdapter().getCount());
        LiveServer.await(() -> host.findViewById(5).findViewById(R.id.rl_win_ad).isShown());
    }

    @Test
    public void aStoreSearchedOnTheLastPageComesAfterIt() throws Exception {
        FragmentActivity host = openFromTheMenu();
        ViewPager pager = host.findViewById(R.id.vertical_view_pager);
        pager.setCurrentItem(6);
        // The search icon is taken from the last page, so the wait also requires that page's view
        // to exist.
        LiveServer.await(() -> server.log().contains("\"PageIndex\":2") && host.findViewById(6) != null);
        host.findViewById(6).findViewById(R.id.iv_win_search).performClick();
        ((EditText) host.findViewById(R.id.edit_search_content)).setText("面馆");
        RecyclerView results = host.findViewById(R.id.rcy_seach_result_list);
        LiveServer.await(() -> server.log().contains("\"StoreName\":\"面馆\"") && results.findViewHolderForAdapterPosition(1) != null);
        results.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Two pages ahead of 6 would be 8, past the last index of the 8 pages, so the inserted
        // store sits directly after the current page, at 7.
        LiveServer.await(() -> pager.getCurrentItem() == 7 && pager.getAdapter().getCount() == 8);
        LiveServer.await(() -> LiveServer.shows(host.findViewById(7), "老街面馆"));
    }

    @Test
    public void aStorePageScrolledAwayNoLongerReloadsItsComments() throws Exception {
        // Serves the responses in win-scrolled for this test.
        server.serve("src/test/resources/live-screens/win-scrolled");
        FragmentActivity host = openFromTheMenu();
        ViewPager pager = host.findViewById(R.id.vertical_view_pager);
        // Jumps straight to position 2, without smooth scrolling. The wait below holds until page
        // 0's view has left the view tree.
        pager.setCurrentItem(2, false);
        LiveServer.await(() -> host.findViewById(0) == null);
        // Matches the logged comment-info request for store w1. It is counted before and after the
        // event.
        String asked = "GetStoreCommentInfo {\"storeId\":\"w1\"";
        long before = server.log().lines().filter(line -> line.contains(asked)).count();
        // Posts the event for store w1 on the shared event bus. A page still listening for w1
        // would ask for its comments again.
        EventControler.getDefault().post(new CommentAddIntegralEvent(true, 0, "w1"));
        // Waits one real second, so that any reload the event caused would have been logged before
        // the counts are compared.
        long answered = System.currentTimeMillis() + 1000;
        LiveServer.await(() -> System.currentTimeMillis() > answered);
        assertEquals(before, server.log().lines().filter(line -> line.contains(asked)).count());
    }

    /**
     * The camera is marked as streaming and carries a serial key of SN100 and a jh_no key of 2.
     * The test at 183 expects these to be joined as the stream id SN100-2.
     */
    private static Intent liveRoom() {
        LiveStoreDetailModel model = new LiveStoreDetailModel();
        model.setStoreId("s1");
        model.setStoreName("阳光小厨");
        LiveStoreVideoModel.Datas camera = new LiveStoreVideoModel.Datas();
        camera.setStreamingOnline(true);
        ResLiveKeysDto serial = new ResLiveKeysDto();
        serial.setKeyName("p2p_serialnumber");
        serial.setKeyValue("SN100");
        ResLiveKeysDto channel = new ResLiveKeysDto();
        channel.setKeyName("jh_no");
        channel.setKeyValue("2");
        camera.setLiveKeys(Arrays.asList(serial, channel));
        return new Intent(RuntimeEnvironment.getApplication(), WinLiveFullActivity.class)
                .putExtra("model", model).putExtra("modelDatas", camera);
    }

    @Test
    public void theLiveRoomShowsItsViewersAndChatAndSendsALine() throws Exception {
        WinLiveFullActivity activity = Robolectric.buildActivity(WinLiveFullActivity.class, liveRoom()).setup().get();
        View root = activity.getWindow().getDecorView();
        // Both viewer labels must render, which means the room's first data requests have been
        // answered.
        LiveServer.await(() -> LiveServer.shows(root, "1万人看过") && LiveServer.shows(root, "观看人数：36"));
        // The first viewer request uses the store id from the model, the stream id SN100-2 built
        // from the camera keys, and a Ticks value of 0.
        assertTrue(server.log().contains("\"StoreId\":\"s1\",\"StreamId\":\"SN100-2\",\"Ticks\":0"));
        EditText chat = activity.findViewById(R.id.et_win_live_send_chat);
        // The padding spaces are there to check that the sent ChatContent is trimmed to "几点出锅？".
        chat.setText(" 几点出锅？ ");
        // Sending through the keyboard's send action, with no button, must post the chat line.
        chat.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Once the line is sent, the input field is emptied.
        LiveServer.await(() -> server.log().contains("\"ChatContent\":\"几点出锅？\"") && chat.getText().length() == 0);
        // The most recent dialog opened must be closed again by the time the send has finished.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aClosedLiveRoomPollsNoMore() throws Exception {
        // Keeps the controller, so the room can be driven through pause, stop and destroy below.
        ActivityController<WinLiveFullActivity> room = Robolectric.buildActivity(WinLiveFullActivity.class, liveRoom()).setup();
        LiveServer.await(() -> LiveServer.shows(room.get().getWindow().getDecorView(), "1万人看过"));
        room.pause().stop().destroy();
        // Moves the main looper clock 2 seconds ahead, so that any poll posted with a delay would
        // come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        long answered = System.currentTimeMillis() + 1000;
        LiveServer.await(() -> System.currentTimeMillis() > answered);
        // Exactly one LiveStreaming request is expected, the one made while the room was open;
        // none may follow the destroy.
        assertEquals(1, server.log().lines().filter(line -> line.contains("WinWin/LiveStreaming")).count());
    }

    /**
     * Searches the tree depth first and returns the first WinLivePlayAreaView it meets, the root
     * included. It returns null when the tree holds none.
     */
    private static WinLivePlayAreaView playArea(View view) {
        if (view instanceof WinLivePlayAreaView) {
            return (WinLivePlayAreaView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WinLivePlayAreaView found = playArea(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aStoresPlayAreaShowsItsTabs() throws Exception {
        FragmentActivity host = openFromTheMenu();
        WinLivePlayAreaView area = playArea(host.findViewById(0));
        // The play area on the page at position 0 must list a tab labelled "直播" in its
        // recyclerView.
        LiveServer.await(() -> LiveServer.shows(area.findViewById(R.id.recyclerView), "直播"));
    }
}
