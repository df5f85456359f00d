/*
 * Exercises the risk point list screens against stub fixtures, and two row adapters directly.
 * Screen tests start a stub server, build the activity from an intent with extras, then poll with
 * await until totals, tabs or rows appear. Adapter tests bind two items into one view holder,
 * checking that the second bind resets what the first left behind. The server's output goes to the
 * shared log, and the @After method stops any started server.
 */
package com.jh.amapcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.jh.amapcomponent.risk_point.RiskPointListActivity;
import com.jh.amapcomponent.risk_point.RiskPointListAllActivity;
import com.jh.amapcomponent.risk_point.adapter.RiskPointDataAdapter;
import com.jh.amapcomponent.risk_point.adapter.RiskPointDataNewAdapter;
import com.jh.amapcomponent.risk_point.bean.RiskPointListBean.ContentDTO.PointListDTO;
import com.jh.amapcomponent.risk_point.bean.RiskPointListDataResponseData;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.amapcomponent.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RiskPointListTest {
    private StubServer server;
    /**
     * A new test instance per test gives each test an empty log.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The condition is checked first, so a condition that is already true returns at once.
     * Otherwise each round idles the main looper so posted callbacks run, then sleeps 50 ms for
     * server threads to answer. The test fails with "timed out" after 30 s.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Opened from the map: the grids, then the to-do tab's points and the totals as a percentage. */
    @Test
    public void showsTheGridsPointsAndTotals() throws Exception {
        server = new StubServer(new File("src/test/resources/amap"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        // Sets fromAmap to true, as when the list is opened from the map.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiskPointListActivity.class)
                .putExtra("fromAmap", true);
        RiskPointListActivity activity = Robolectric.buildActivity(RiskPointListActivity.class, intent).setup().get();

        TextView rate = activity.findViewById(R.id.tv_risk_point_risk_point_total_rate);
        // The total rate is awaited first. When it reads "33%", the total count is expected to
        // already read "3".
        await(() -> "33%".equals(rate.getText().toString()));
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_risk_point_risk_point_total_num)).getText().toString());
        RecyclerView points = activity.findViewById(R.id.rv_first_fragment_list);
        // Waits for the adapter, its items and laid-out children, since rows exist only after a
        // layout pass.
        await(() -> points.getAdapter() != null && points.getAdapter().getItemCount() > 0 && points.getChildCount() > 0);
        assertEquals("后厨燃气灶", ((TextView) points.getChildAt(0).findViewById(R.id.tv_risk_point_pointName)).getText().toString());
        // The screen must also have asked for the user's cascade info.
        assertTrue(log.toString().contains("GetUserCascadeInfo"));
    }

    /** A grouped map point's child points, asked by their ids: one tab a state, its points listed. */
    @Test
    public void listsAGroupedPointsChildrenByState() throws Exception {
        server = new StubServer(new File("src/test/resources/amap"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiskPointListAllActivity.class)
                .putStringArrayListExtra("gridCode", new ArrayList<>(List.of("p1", "p2", "p3")));
        RiskPointListAllActivity activity = Robolectric.buildActivity(RiskPointListAllActivity.class, intent).setup().get();

        TabLayout tabs = activity.findViewById(R.id.tab);
        // One tab per state: two points still to check and one already checked.
        await(() -> tabs.getTabCount() == 2);
        assertEquals("待检查(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("已检查(1)", tabs.getTabAt(1).getText().toString());
        // The list view may not exist until the tab's fragment is added, hence the null check
        // before the cast.
        await(() -> activity.findViewById(R.id.rv_first_fragment_list) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_first_fragment_list)).getChildCount() == 2);
        RecyclerView points = activity.findViewById(R.id.rv_first_fragment_list);
        // The second row of the first tab.
        assertEquals("仓库消防通道", ((TextView) points.getChildAt(1).findViewById(R.id.tv_risk_point_pointName)).getText().toString());
        assertTrue(log.toString().contains("\"p1\",\"p2\",\"p3\""));
    }

    /** Recreated (turned, or restored after the process ended), the screen shows the same points again. */
    @Test
    public void showsThePointsAgainWhenRecreated() throws Exception {
        server = new StubServer(new File("src/test/resources/amap"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiskPointListAllActivity.class)
                .putStringArrayListExtra("gridCode", new ArrayList<>(List.of("p1", "p2", "p3")));
        ActivityController<RiskPointListAllActivity> controller = Robolectric.buildActivity(RiskPointListAllActivity.class, intent).setup();
        // Reads controller.get() on every call, so after recreate it looks at the new activity
        // instance, not the destroyed one.
        BooleanSupplier twoPointsShown = () -> controller.get().findViewById(R.id.rv_first_fragment_list) != null
                && ((RecyclerView) controller.get().findViewById(R.id.rv_first_fragment_list)).getChildCount() == 2;
        await(twoPointsShown);
        // Destroys and rebuilds the activity as a configuration change would. The second await
        // shows that the new instance lists the rows again.
        controller.recreate();
        await(twoPointsShown);
        RecyclerView points = controller.get().findViewById(R.id.rv_first_fragment_list);
        assertEquals("仓库消防通道", ((TextView) points.getChildAt(1).findViewById(R.id.tv_risk_point_pointName)).getText().toString());
    }

    /** A row to check, bound in a row view that showed a checked point, offers 去检查 again. */
    @Test
    public void aRowToCheckInAViewThatShowedACheckedOneSaysToCheck() {
        RiskPointDataNewAdapter adapter = new RiskPointDataNewAdapter(1, 0);
        PointListDTO checked = new PointListDTO();
        // Per the tests' comments, status 2 is a checked point, and 1 here, or 3 in the map
        // adapter, is one to check.
        checked.setCurrTaskStatus(2);
        PointListDTO toCheck = new PointListDTO();
        toCheck.setCurrTaskStatus(1);
        adapter.setNewData(List.of(checked, toCheck));
        // One holder with view type 0 is bound twice, like a recycled row: first the checked item,
        // then the one to check.
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // The button text must be reset by the second bind rather than kept from the first.
        assertEquals("去检查", ((TextView) row.getView(R.id.tv_risk_check_go_in)).getText().toString());
    }

    /** The map's risk point list: a row to check, bound in a row view that showed a checked point, offers 去检查 again. */
    @Test
    public void aMapListRowToCheckInAViewThatShowedACheckedOneSaysToCheck() {
        RiskPointDataAdapter adapter = new RiskPointDataAdapter(1);
        RiskPointListDataResponseData checked = new RiskPointListDataResponseData();
        checked.setCurrTaskStatus(2);
        RiskPointListDataResponseData toCheck = new RiskPointListDataResponseData();
        // This adapter's to-check state is given as status 3.
        toCheck.setCurrTaskStatus(3);
        adapter.setNewData(List.of(checked, toCheck));
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("去检查", ((TextView) row.getView(R.id.tv_risk_check_go_in)).getText().toString());
    }
}
