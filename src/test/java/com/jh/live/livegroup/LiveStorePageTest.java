package com.jh.live.livegroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.adapters.LiveAllVideoTabAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.singleview.LiveStoreAllTPPlayVideoAndListView;
import com.jh.live.livegroup.viewgroups.LiveStoreCFView;
import com.jh.live.models.LiveStoreDetailModel;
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

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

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
        LiveStoreAllTPPlayVideoAndListView area = new LiveStoreAllTPPlayVideoAndListView(page, "m1", 4, -1, store, null, null);
        RecyclerView tabs = area.findViewById(R.id.recyclerView);
        await(() -> tabs.getAdapter().getItemCount() > 0);
        List<String> titles = new ArrayList<>();
        for (com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto.SectionTitles t : ((LiveAllVideoTabAdapter) tabs.getAdapter()).getData()) {
            titles.add(t.getTitle());
        }
        assertEquals(List.of("直播", "图片"), titles);
        assertTrue(log.toString(), log.toString().contains("\"modelCode\":\"playTPLinkeCorner\""));
    }
}
