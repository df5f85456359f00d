/*
 * Robolectric tests for MineDeviceActivity against a StubServer serving the minedevice folder,
 * with a user logged in before each test. awaitStores polls until the store list has rows and then
 * lays the list out, so the store rows and their nested camera lists exist as children. The tests
 * click cameras, run a search and drive the store filter panel, then check toasts, started
 * activities and the request text the server logged. The filter test also saves a chain store
 * through ISelectStoreCallback before the screen opens.
 */
package com.jh.live.personals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.live.DependencyManage.StartMyDeviceActivity;
import com.jh.live.DependencyManage.StartStoreDeviceActivity;
import com.jh.live.activitys.MineDeviceActivity;
import com.jh.live.activitys.MineLiveActicity;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.stubs.server.StubServer;
import com.jh.util.GsonUtil;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

/**
 * My devices (StartMyDeviceActivity from the home menu): the stores' cameras from the server; a camera
 * without its play data is refused, a full one opens its live screen; the search asks by store name.
 */
@RunWith(RobolectricTestRunner.class)
public class MineDeviceTest {
    private Application app;
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ILoginService.getIntance().login(app, "zhangsan", "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\","
                + "\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
        // The path is relative, so the tests must run from the module directory; request text goes
        // into log.
        server = new StubServer(new File("src/test/resources/live-core/minedevice"), StubServer.appPort(), new PrintStream(log, true)).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Fails after 20 s. Measuring 540 by 1600 once rows arrive makes the store rows and their
     * camera lists real children, which camera() needs.
     */
    private static RecyclerView awaitStores(MineDeviceActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.mine_device_list);
        long end = System.currentTimeMillis() + 20000;
        while (list.getAdapter().getItemCount() == 0) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 1600);
        return list;
    }

    /**
     * store and camera are indexes of laid-out children, so they only reach items that fit on
     * screen.
     */
    private static View camera(RecyclerView stores, int store, int camera) {
        RecyclerView cameras = stores.getChildAt(store).findViewById(R.id.rcv_store_devices);
        return cameras.getChildAt(camera);
    }

    @Test
    public void theStoresCamerasAreListedAndAFullCameraOpensItsLive() throws Exception {
        // The menu entry must start MineDeviceActivity. The screen is then built from that same
        // Intent, so its extras are kept.
        new StartMyDeviceActivity().viewActivity(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MineDeviceActivity.class.getName(), intent.getComponent().getClassName());
        MineDeviceActivity activity = Robolectric.buildActivity(MineDeviceActivity.class, intent).setup().get();
        RecyclerView stores = awaitStores(activity);
        assertEquals(2, stores.getAdapter().getItemCount());
        assertEquals("幸福小厨", ((TextView) stores.getChildAt(0).findViewById(R.id.tv_store_name)).getText().toString());

        // The second camera of the first store lacks its play data, so a click gives the error
        // toast instead of opening a screen.
        camera(stores, 0, 1).performClick();
        assertEquals("网络异常，请稍后再试！", ShadowToast.getTextOfLatestToast());

        // The first camera is complete, so it opens MineLiveActicity, which is read from the
        // screen's own shadow.
        camera(stores, 0, 0).performClick();
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineLiveActicity.class.getName(), live.getComponent().getClassName());
    }

    @Test
    public void theSearchAsksForTheStoreName() throws Exception {
        MineDeviceActivity activity = Robolectric.buildActivity(MineDeviceActivity.class).setup().get();
        awaitStores(activity);
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("阳光");
        // Fires the search action. The loop then waits until a request carrying the typed name
        // appears in the log, and awaitStores checks that the list has rows again.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        long end = System.currentTimeMillis() + 20000;
        while (!log.toString().contains("阳光")) {
            assertTrue(log.toString(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        awaitStores(activity);
    }

    /**
     * The same polling as awaitStores, but on the log text, and the failure message is the log
     * itself.
     */
    private static void awaitLog(ByteArrayOutputStream log, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!log.toString().contains(text)) {
            assertTrue(log.toString(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Returns the text view of the item at the given index in the filter layer's grid, or fails
     * after 30 s. The whole decor is measured again in every round, because a layer may not exist
     * yet when it is first looked up.
     */
    private static View nodeOf(MineDeviceActivity activity, int layer, int item) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        ViewGroup layers = activity.findViewById(R.id.store_node_list_root);
        // The loop's update clause sleeps 50 ms between rounds.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            decor.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 540, 1600);
            View shown = layers.getChildAt(layer);
            ViewGroup grid = shown == null ? null : shown.findViewById(R.id.store_list_node);
            if (grid != null && grid.getChildAt(item) != null) {
                return grid.getChildAt(item).findViewById(R.id.text_reform_value);
            }
        }
        throw new AssertionError("layer " + layer + " item " + item + " not shown");
    }

    @Test
    public void theChainFilterSendsTheDeepestChosenStores() throws Exception {
        ((ISelectStoreCallback) ImplerControl.getInstance().getImpl("LiveCom", "ISelectStoreCallback", null))
                .saveStoreInfo(GsonUtil.fromJson("{\"storeId\":\"chain-1\",\"companyName\":\"幸福小厨连锁\"}", StoreBaseInfo.class));
        new StartStoreDeviceActivity().viewActivity(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        MineDeviceActivity activity = Robolectric.buildActivity(MineDeviceActivity.class, intent).setup().get();
        awaitStores(activity);
        // Before any filter is applied, the store query sends an empty ChainList.
        assertTrue(log.toString(), log.toString().contains("\"ChainList\":[],"));

        // Opens the filter panel and picks the first node of the top layer, which must request the
        // chain's stores with state 2. It then picks the second node of the next layer. Confirming
        // hides the panel, and the next query sends only that deepest choice, store-2.
        activity.findViewById(R.id.iv_device_screen).performClick();
        nodeOf(activity, 0, 0).performClick();
        awaitLog(log, "GetEnterChainListById {\"state\":2,\"storeId\":\"chain-1\"}");
        nodeOf(activity, 1, 1).performClick();
        activity.findViewById(R.id.tv_bottom_sure).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.fl_device_screen).getVisibility());
        awaitLog(log, "\"ChainList\":[\"store-2\"]");
    }
}
