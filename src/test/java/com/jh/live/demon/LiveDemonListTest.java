/*
 * Walks from the demo street list to a street's page and then to its shop search, against a stub
 * server that prints to standard output. The list activity starts with funType 1; once its adapter
 * holds the one street, the item listener is called directly and the started intent is replayed
 * into a new page activity. The page's name, address, shop count and bottom bar are checked. The
 * search icon's intent then opens the search screen, where typing a key is expected to narrow the
 * shops.
 */
package com.jh.live.demon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.live.demon.activity.LiveDemonListActivity;
import com.jh.live.demon.activity.LiveDemonSearchListActivity;
import com.jh.live.demostoremanager.activitys.DemoStreetListActivity;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * A demo street from the street list opens its page: introduction and shops; the search keeps
 * the shops whose name holds the key.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDemonListTest {
    private StubServer server;

    /**
     * Runs after each test; the null check covers a test that failed before the server was
     * started.
     */
    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Polls the condition, idling the main looper between checks and sleeping 50 ms each pass, and
     * fails after 20 seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Takes any Activity because it reads views from three different screens.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aStreetOpensItsPageWithItsShopsAndTheSearchFiltersThem() throws Exception {
        server = new StubServer(new File("src/test/resources/live-core/demo"), StubServer.appPort(), System.out).start();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DemoStreetListActivity.class).putExtra("funType", 1);
        DemoStreetListActivity list = Robolectric.buildActivity(DemoStreetListActivity.class, start).setup().get();
        // The street list uses a BaseQuickAdapter, so its data list can be read straight off for
        // the wait below.
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) list.findViewById(R.id.rv_list)).getAdapter();
        await(() -> adapter.getData().size() == 1);
        // Calls the listener directly with a null view and position 0, so no layout or touch is
        // needed; the listener must not touch the view argument.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        // peek leaves the intent queued, so the get on the next line can still take it.
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(LiveDemonListActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not launch started activities, so the test builds the page from the
        // captured intent.
        LiveDemonListActivity page = Robolectric.buildActivity(LiveDemonListActivity.class, next).setup().get();
        // A single idle is all the waiting done here, so the page data is expected to be in place
        // once posted work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("建设路美食示范街", text(page, R.id.tv_demon_detail_name));
        // The address and the distance are joined by two spaces.
        assertEquals("建设路88号  1.3km", text(page, R.id.tv_demon_detail_address));
        // The count in brackets is the number of shops: 2.
        assertEquals("街区商户（2）", text(page, R.id.tv_demon_shop_title));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_bottom).getVisibility());

        page.findViewById(R.id.iv_demon_search).performClick();
        Intent searchIntent = shadowOf(page).getNextStartedActivity();
        // The search screen is built from the intent the search icon started, so any extras the
        // page passes along reach it.
        LiveDemonSearchListActivity search = Robolectric.buildActivity(LiveDemonSearchListActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.et_demon_search)).setText("阳光");
        // No editor action is sent, so filtering has to follow the text change alone; one of the
        // two shops holds the key, giving 1.
        assertEquals("街区商户（1）", text(search, R.id.tv_demon_shop_title));
        assertEquals("阳光餐厅", text(search, R.id.tv_shop_name));
    }
}
