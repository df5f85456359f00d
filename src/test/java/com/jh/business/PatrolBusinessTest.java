/*
 * Robolectric tests that reach the patrol features only through the component registry, with a
 * NoticeServer rule that answers the screens' network calls and keeps a log of the requests sent.
 * The first test asks the registry's patrol manager to start the online check for one store. It
 * then builds the activity from the intent that call started, waits for the row list to fill, and
 * checks the first row and the request fields in the log. The second test hosts the records
 * fragment from the registry in a bare FragmentActivity and waits for the server's refusal text to
 * appear.
 */
package com.jh.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jh.business.activity.PatrolOnLineStoreActivity;
import com.jh.commonlib.precisecontrolcom.R;
import com.jh.component.getImpl.ImplerControl;
import com.jh.intelligentcommunicate.NoticeServer;
import com.jh.patrolbusinessinterface.interfaces.IPatrolBusinessManageInterface;
import com.jh.templateinterface.interfaces.IShowFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PatrolBusinessTest {
    /**
     * As a JUnit rule the server is set up and torn down around each test; its log() text is what
     * the assertions search for the fields each request carried.
     */
    @Rule
    public final NoticeServer server = new NoticeServer("patrolbusiness");

    @Test
    public void theOnlineCheckOfAStoreListsItsCheckItems() throws Exception {
        ((IPatrolBusinessManageInterface) ImplerControl.getInstance().getImpl("JH_PatrolBusiness",
                "IPatrolBusinessManageInterface", null)).gotoPatrolCheckOnLine("S002", "39.91", "116.40", "西城区百万庄大街1号");
        // gotoPatrolCheckOnLine only starts an activity, and Robolectric records that intent
        // instead of launching it, so the screen is built here from the next started intent.
        Activity screen = Robolectric.buildActivity(PatrolOnLineStoreActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ListView rows = screen.findViewById(R.id.lv_patrol_rows);
        // Loading is asynchronous, so the test polls until the adapter exists and holds exactly
        // three rows before it reads row 0.
        NoticeServer.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3);
        assertEquals("从业人员健康证  待检查", rows.getAdapter().getItem(0));
        // The whole log is the failure message, and each field is matched as a quoted JSON pair,
        // so the test fails if a value is sent in another form, for example the latitude as a bare
        // number.
        assertTrue(server.log(), server.log().contains("\"storeId\":\"S002\"") && server.log().contains("\"ordinateLat\":\"39.91\"")
                && server.log().contains("\"ordinateLon\":\"116.40\"") && server.log().contains("\"address\":\"西城区百万庄大街1号\""));
    }

    @Test
    public void aRecordsPageShowsTheServersRefusal() throws Exception {
        Fragment page = ((IShowFragment) ImplerControl.getInstance().getImpl("JH_PatrolRecordsBusiness", "IShowFragment", null))
                .getFragment("JH_PatrolRecordsBusiness");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView() below already returns the
        // inflated view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TextView empty = page.getView().findViewById(R.id.tv_patrol_empty);
        // Waits for the empty-state text, then checks that the same text was also shown as the
        // latest toast.
        NoticeServer.await(() -> "暂无巡检记录权限".equals(empty.getText().toString()));
        assertEquals("暂无巡检记录权限", ShadowToast.getTextOfLatestToast());
    }
}
