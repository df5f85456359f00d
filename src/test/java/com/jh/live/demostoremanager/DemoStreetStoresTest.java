/*
 * Tests three demo-street manager screens against a LiveServer rule serving run/data. Each screen
 * opens with demoId demo-1 and waits until its list holds the expected number of rows. On the
 * delete and picker screens, pressing the button with nothing checked must toast at once; checking
 * row 0 and pressing again sends a request that is read back from the server log. On the warnings
 * screen, tapping a kind must start another module's check screen with the same demo id.
 */
package com.jh.live.demostoremanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.live.LiveServer;
import com.jh.live.demostoremanager.activitys.ChooseStoreActivity;
import com.jh.live.demostoremanager.activitys.DemoEarlyWarnActivity;
import com.jh.live.demostoremanager.activitys.DemoStreetManagerActivity;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A demo street's stores: the manager deletes the checked ones, the store picker adds the checked ones (none
 * checked: the screen's own message), and the warnings open their check screen for the street.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoStreetStoresTest {
    @Rule
    public LiveServer server = new LiveServer("run/data");

    /**
     * Generic so each test gets its own screen type back without a cast; every screen gets the
     * same demoId extra.
     */
    private static <T extends Activity> T open(Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("demoId", "demo-1");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits for exactly this many rows; a server answer with any other count ends in a timeout,
     * not a wrong assertion.
     */
    private static BaseQuickAdapter listOf(Activity activity, int size) throws Exception {
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter();
        LiveServer.await(() -> adapter.getData().size() == size);
        return adapter;
    }

    @Test
    public void theManagerDeletesTheCheckedStores() throws Exception {
        DemoStreetManagerActivity activity = open(DemoStreetManagerActivity.class);
        BaseQuickAdapter adapter = listOf(activity, 2);
        // The first page is asked for with PageIndex 1 and PageSize 20 for street demo-1.
        assertTrue(server.log().contains("GetAppDemoStoreList {\"PageIndex\":1,\"Id\":\"demo-1\",\"PageSize\":20}"));
        activity.findViewById(R.id.tv_del).performClick();
        // Read without waiting, so the empty-selection check has to toast before any request goes
        // out.
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());
        // Tapping row 0 checks it, so the delete sends only store-1.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        activity.findViewById(R.id.tv_del).performClick();
        LiveServer.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.log(), server.log().contains("DelAppDemoStoreList {\"Id\":\"demo-1\",\"Ids\":[\"store-1\"]}"));
    }

    @Test
    public void thePickerAddsTheCheckedStoresAndCloses() throws Exception {
        ChooseStoreActivity activity = open(ChooseStoreActivity.class);
        BaseQuickAdapter adapter = listOf(activity, 1);
        // The picker asks for stores in area "2-110100".
        assertTrue(server.log(), server.log().contains("\"AreaCode\":\"2-110100\""));
        activity.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        activity.findViewById(R.id.tv_sure).performClick();
        // Saving is async, so the test waits for the screen to finish before reading the success
        // toast.
        LiveServer.await(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.log(), server.log().contains("SubAppDemoStoreList {\"Id\":\"demo-1\",\"Ids\":[\"store-3\"]}"));
    }

    @Test
    public void aWarningKindOpensItsCheckForTheStreet() throws Exception {
        DemoEarlyWarnActivity activity = open(DemoEarlyWarnActivity.class);
        BaseQuickAdapter adapter = listOf(activity, 3);
        // Position 1 of the three kinds; the target is in another module, so it is compared by
        // class name as a string.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jh.employeefiles.activitys.BusinessCertCardCheckActivity", next.getComponent().getClassName());
        assertEquals("demo-1", next.getStringExtra("demoId"));
    }
}
