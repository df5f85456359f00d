package com.jh.live.activitys;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.liveinterface.interfaces.IGetLivePlayerView;
import com.jh.stubs.server.StubServer;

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
 * A store's videos (门店视频, or another part through LiveCom/IGetLivePlayerView): the store's cameras from
 * the server, each with its player.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreLivesTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theStoresCamerasAreListed() throws Exception {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\",\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        server = new StubServer(new File("src/test/resources/live-core/storelives"), StubServer.appPort(), new PrintStream(log, true)).start();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IGetLivePlayerView view = (IGetLivePlayerView) ImplerControl.getInstance().getImpl("LiveCom", "IGetLivePlayerView", null);
        view.goToVideoListAct(home, "阳光小厨", "store-1", "", "", 0);
        Activity list = Robolectric.buildActivity(LiveStoreVideoListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        long end = System.currentTimeMillis() + 30000;
        while (!shows(root, "前厅摄像头") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(shows(root, "后厨摄像头") && shows(root, "前厅摄像头"));
        assertTrue(log.toString(), log.toString().contains("getStoreEquipmentList") && log.toString().contains("store-1"));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
