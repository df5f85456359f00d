/*
 * Adds live component fragments, fetched by component and key from the registry's IShowFragment,
 * to a blank FragmentActivity. A LiveServer rule answers their requests. Each test waits on the
 * list adapter's count, taps an item, and checks the started activity and the logged request.
 */
package com.jh.live.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jh.component.getImpl.ImplerControl;
import com.jh.live.LiveServer;
import com.jh.live.activitys.LiveStoreDetailNewActivity;
import com.jh.live.activitys.LiveStoreVideoListActivity;
import com.jh.permission.JHPermission;
import com.jh.templateinterface.interfaces.IShowFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The live component's pages that the home menu opens over the tabs: the user's stores
 * (LiveStoreEditList) and a store's cameras (LiveList).
 */
@RunWith(RobolectricTestRunner.class)
public class LivePagesTest {
    /**
     * A JUnit rule, so the server with this resource directory runs around each test, and its log
     * is read through log().
     */
    @Rule
    public LiveServer server = new LiveServer("src/test/resources/live-core/inlets");

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built at field initialisation, so each test gets a new host.
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private Fragment page(String component, String key) {
        Fragment page = ((IShowFragment) ImplerControl.getInstance().getImpl(component, "IShowFragment", null)).getFragment(key);
        // commitNow attaches the fragment at once, so getView() is not null when the page is
        // returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void aStoreOfTheUsersStoresOpensItsPage() throws Exception {
        // Grants the permissions JHPermission lists before the store page loads.
        shadowOf(app).grantPermissions(JHPermission.getInstance(app).getPermission());
        ListView stores = (ListView) ((ViewGroup) page("LiveStoreEditList", "stores").getView()).getChildAt(0);
        LiveServer.await(() -> stores.getAdapter().getCount() == 1);
        // The store request has to carry Type 1.
        assertTrue(server.log().contains("\"Type\":1"));
        stores.performItemClick(null, 0, 0);
        // The store detail is started through the application, so it is read from the
        // application's shadow rather than the host's.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveStoreDetailNewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("阳光小厨（东城店）", opened.getStringExtra("store_name"));
    }

    @Test
    public void theStoresCamerasOpenItsVideoList() throws Exception {
        // For LiveList the key is a JSON object with the store's id and name.
        ListView cameras = (ListView) page("LiveList", "{\"storeId\":\"s-1\",\"storeName\":\"阳光小厨\"}").getView();
        LiveServer.await(() -> cameras.getAdapter().getCount() == 2);
        // Item 0 is compared with a plain string, so the adapter's items here are the camera
        // names.
        assertEquals("后厨", cameras.getAdapter().getItem(0));
        cameras.performItemClick(null, 1, 1);
        // The video list is started from the host activity.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(LiveStoreVideoListActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(server.log().contains("getStoreEquipmentList {\"storeId\":\"s-1\""));
    }
}
