/*
 * Drives the search interface, looked up in the component registry as
 * LiveCom/ISearchLiveInterface, inside a bare Robolectric FragmentActivity. One test checks that
 * adding a device starts the camera form with the store and layout ids as extras. The other
 * attaches the results fragment, feeds it one parsed result, marks the end of results and reads
 * the ListView's adapter directly.
 */
package com.jh.live.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jh.component.getImpl.ImplerControl;
import com.jh.live.storeenter.activity.AddLiveCameraActivity;
import com.jh.liveinterface.interfaces.ISearchLiveInterface;
import com.jh.searchinterface.dto.SearchResultLiveDTO;
import com.jh.util.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The live component's search interface (LiveCom/ISearchLiveInterface): the web page's patrol device
 * controls add a store's camera through it, and the search component shows its live results in its page.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchLiveTest {
    /**
     * Looked up by component and interface name with a null argument each time JUnit creates the
     * test instance; the cast fails at construction if the registry returns another type.
     */
    private final ISearchLiveInterface search = (ISearchLiveInterface) ImplerControl.getInstance().getImpl("LiveCom", "ISearchLiveInterface", null);
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void aPatrolDeviceIsAddedOnTheStoresCameraForm() {
        // Only the store id and the layout id c-1 are checked on the started form; the other
        // arguments are passed through unchecked.
        search.addLiveDevice(host, "store-001", 1, "m-1", "c-1", 1, "l-1", "app-1", false, "");
        Intent form = shadowOf(host).getNextStartedActivity();
        assertEquals(AddLiveCameraActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("store-001", form.getStringExtra("storeId"));
        assertEquals("c-1", form.getStringExtra("cooperlayOutId"));
    }

    @Test
    public void theResultsPageListsEachPageUntilNoMoreAreFound() {
        Fragment page = search.getFragment(null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The JSON is parsed into a result DTO and handed over as a one-element list; the row text
        // is expected to be the store name and address joined by two spaces.
        search.setData(Arrays.asList(GsonUtil.parseMessage("{\"StoreName\":\"阳光小厨\",\"Address\":\"幸福路1号\"}", SearchResultLiveDTO.class)));
        search.noMoreData();
        ListView list = (ListView) page.getView();
        assertEquals("阳光小厨  幸福路1号", list.getAdapter().getItem(0));
        // Position 1 lies past the single result, so this is the extra row shown after noMoreData,
        // and it must be visible.
        assertEquals(View.VISIBLE, ((View) list.getAdapter().getView(1, null, list)).getVisibility());

        search.clearData();
        // After clearData the adapter still reports one item, so the trailing row outlives the
        // cleared results.
        assertEquals(1, list.getAdapter().getCount());
    }
}
