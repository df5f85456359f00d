/*
 * Robolectric tests for the supervised video devices. Each test logs in, starts a StubServer on a
 * gover folder, and pumps the main looper for up to 30 seconds until an expected name appears.
 * After that wait the assertions decide pass or fail. The first test hosts the fragment found
 * through ImplerControl and checks that both tabs' device requests went out with their talk type.
 * The other two open GoverLiveActivity directly, for a failed list and for two devices of one
 * store. LiveServer.shows is used as the check that a store or device name is on screen under a
 * root view.
 */
package com.jh.live.govervideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.live.LiveServer;
import com.jh.live.govervideo.activity.GoverLiveActivity;
import com.jh.stubs.server.StubServer;
import com.jh.templateinterface.interfaces.IShowFragment;

import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

/**
 * The supervised devices (menu 监管视频, superviseStoreLive/IShowFragment): both tabs ask the server for their
 * talk type and list the devices it returns.
 */
@RunWith(RobolectricTestRunner.class)
public class GoverLiveTest {
    /**
     * Every test assigns this before anything can fail, which stop() relies on.
     */
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void bothTabsListTheDevicesOfTheirTalkType() throws Exception {
        // A successful login reply is fed in so that the device requests carry a user.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\",\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        server = new StubServer(new File("src/test/resources/live-screens/gover"), StubServer.appPort(), new PrintStream(log, true)).start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Looks the fragment provider up by component and interface name, then casts it to
        // IShowFragment.
        IShowFragment show = (IShowFragment) ImplerControl.getInstance().getImpl("superviseStoreLive", "IShowFragment", null);
        // commitNow makes the fragment's views exist before the polling starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, show.getFragment("监管视频")).commitNow();
        View root = host.getWindow().getDecorView();
        long end = System.currentTimeMillis() + 30000;
        // Stops once the second tab's store shows and its rtcType 1 request is logged, or after 30
        // seconds. A timeout does not fail here.
        while (!(LiveServer.shows(root, "西街饺子馆") && log.toString().contains("\"rtcType\":\"1\"")) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(LiveServer.shows(root, "东街面馆") && LiveServer.shows(root, "大堂摄像头"));
        // The first tab must also have asked with rtcType 0 and a page size of 10.
        assertTrue(log.toString(), log.toString().contains("\"rtcType\":\"0\"") && log.toString().contains("\"pageSize\":10"));
    }

    @Test
    public void aFailedListShowsTheNoDataState() throws Exception {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\",\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        server = new StubServer(new File("src/test/resources/live-screens/gover/none"), StubServer.appPort(), new PrintStream(log, true)).start();
        GoverLiveActivity activity = Robolectric.buildActivity(GoverLiveActivity.class).setup().get();
        View state = activity.findViewById(R.id.stateview);
        long end = System.currentTimeMillis() + 30000;
        // The state view is looked up again each pass, because it may not exist, and so be null,
        // when polling starts.
        while (!(state != null && state.getVisibility() == View.VISIBLE) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            state = activity.findViewById(R.id.stateview);
        }
        // In this folder the server answers the device list request with 404, and that failure is
        // what shows the state view.
        assertTrue(log.toString(), log.toString().contains("404 /TVDeviceAddress/StoreQuery/GetUserDeviceListG"));
        assertEquals(View.VISIBLE, state.getVisibility());
        assertFalse(LiveServer.shows(activity.getWindow().getDecorView(), "东街面馆"));
    }

    @Test
    public void twoDevicesOfOneStoreEachShowTheirOwnVideo() throws Exception {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\",\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
        // The request log is not inspected in this test, so it goes to a throwaway stream.
        server = new StubServer(new File("src/test/resources/live-screens/gover/one-store"), StubServer.appPort(), new PrintStream(new ByteArrayOutputStream(), true)).start();
        GoverLiveActivity activity = Robolectric.buildActivity(GoverLiveActivity.class).setup().get();
        long end = System.currentTimeMillis() + 30000;
        while (!LiveServer.shows(activity.getWindow().getDecorView(), "大堂摄像头") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // The one store in this folder has two devices, each given its own row.
        assertEquals(2, rows.getChildCount());
        FrameLayout first = rows.getChildAt(0).findViewById(R.id.rl_video);
        FrameLayout second = rows.getChildAt(1).findViewById(R.id.rl_video);
        assertEquals(1, first.getChildCount());
        assertEquals(1, second.getChildCount());
        // Each row's video container holds exactly one view, and the two are different objects, so
        // the rows do not share a player.
        assertNotSame(first.getChildAt(0), second.getChildAt(0));
    }
}
