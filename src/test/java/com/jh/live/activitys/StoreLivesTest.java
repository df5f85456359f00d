/*
 * Opens a store's camera list through the component registry and checks that the cameras served
 * for that store appear and that the list request named the store. The LiveServer rule serves
 * replies from the storelives resource folder and records each request in a log that the last
 * assertion reads.
 */
package com.jh.live.activitys;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.jh.component.getImpl.ImplerControl;
import com.jh.live.LiveServer;
import com.jh.liveinterface.interfaces.IGetLivePlayerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A store's videos (门店视频, or another part through LiveCom/IGetLivePlayerView): the store's cameras from
 * the server, each with its player.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreLivesTest {
    @Rule
    public LiveServer server = new LiveServer("src/test/resources/live-core/storelives");

    @Test
    public void theStoresCamerasAreListed() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The player interface is looked up by component and interface name rather than
        // constructed, so this goes through whatever implementation LiveCom registers.
        IGetLivePlayerView view = (IGetLivePlayerView) ImplerControl.getInstance().getImpl("LiveCom", "IGetLivePlayerView", null);
        view.goToVideoListAct(home, "阳光小厨", "store-1", "", "", 0);
        // goToVideoListAct only starts an intent from home; the test builds the list screen itself
        // from that captured intent.
        Activity list = Robolectric.buildActivity(LiveStoreVideoListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        // The list fills asynchronously, so the test waits for the first camera; once it shows,
        // the second camera from the same reply can be checked directly.
        LiveServer.await(() -> LiveServer.shows(root, "前厅摄像头"));
        assertTrue(LiveServer.shows(root, "后厨摄像头"));
        // The log is also the failure message, so a failed check prints every request seen.
        assertTrue(server.log(), server.log().contains("getStoreEquipmentList") && server.log().contains("store-1"));
    }
}
