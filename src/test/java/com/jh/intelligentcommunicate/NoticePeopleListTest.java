/*
 * Shows one notice's unread recipients in a fragment attached to a bare host activity. The list
 * loads from a stub server whose output is captured. The test checks the request sent and the
 * second recipient's name and selected flag.
 */
package com.jh.intelligentcommunicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.intelligentcommunicate.enums.PropertyNoticeTypeEnum;
import com.jh.intelligentcommunicate.fragments.PropertyNoticeDetailsPeopleListFragment;
import com.jh.intelligentcommunicate.pojo.GetUserByStateResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class NoticePeopleListTest {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theUnreadRecipientsOfANoticeShowSelected() throws Exception {
        server = new StubServer(new File("src/test/resources/notices/people"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The UNREAD type and notice id "N1" are passed through getInstance.
        PropertyNoticeDetailsPeopleListFragment page =
                PropertyNoticeDetailsPeopleListFragment.getInstance(PropertyNoticeTypeEnum.UNREAD, "N1");
        // commitNow attaches the fragment at once, so its view and adapter exist on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.getView().findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        long end = System.currentTimeMillis() + 30000;
        // The loop idles the main looper every 50 ms until at least two recipients are loaded,
        // failing after 30 seconds.
        while (adapter.getData().size() < 2) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The UNREAD page asks for ReadState 4 of notice N1.
        assertTrue(log.toString(), log.toString().contains("\"NotifyId\":\"N1\",\"ReadState\":4"));
        GetUserByStateResponse.DataBean second = (GetUserByStateResponse.DataBean) adapter.getData().get(1);
        assertEquals("王强", second.getUserName());
        // The second recipient loads already selected.
        assertTrue(second.isSelect());
    }
}
