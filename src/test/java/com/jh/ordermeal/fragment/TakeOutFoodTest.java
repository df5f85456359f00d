/*
 * Exercises the take-out order screens against a stub server: the list of orders to accept,
 * accepting an order, leaving the screen before the list answers, and the order details. serve
 * starts a server on the takeout resources for every test and marks the network as connected, and
 * stop shuts it down. ordersToAccept hosts the take-out fragment and waits until its visible page
 * has a list in the state the caller asks for. The await helper re-measures and lays out the
 * window after each poll, so rows that arrive from the server become child views that can be
 * clicked.
 */
package com.jh.ordermeal.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.ordermeal.R;
import com.jh.ordermeal.activity.OrderTakeOutFoodDetailsActivity;
import com.jh.ordermeal.responses.OrderTakeOutFoodListResBean;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class TakeOutFoodTest {
    private StubServer server;
    /**
     * Receives the server's printed requests and bodies; the assertions search it for paths and
     * JSON fields.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void serve() throws Exception {
        server = new StubServer(new File("src/test/resources/ordermeal/takeout"), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Each pass runs the main looper, sleeps 50 ms and then lays out root at 1080 by 1920; a
     * condition that is already true returns without a layout, and a false one fails after 30000
     * ms.
     */
    private static void await(View root, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
    }

    /** Opens the take-out orders and waits for the visible page's list to be ready. */
    private static RecyclerView ordersToAccept(Predicate<RecyclerView> ready) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new OrderTakeOutFoodFragment()).commitNow();
        // A one-element array, because the lambda below cannot assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        await(activity.getWindow().getDecorView(), () -> {
            // Looks at the pages held by the child fragment manager of the first fragment added,
            // which is the take-out fragment, and keeps the last page that has a view and is
            // marked visible to the user.
            for (androidx.fragment.app.Fragment page : activity.getSupportFragmentManager().getFragments().get(0)
                    .getChildFragmentManager().getFragments()) {
                if (page.getView() != null && page.getUserVisibleHint()) {
                    list[0] = page.getView().findViewById(R.id.rl_list);
                }
            }
            // Readiness is up to the caller: one test needs adapter items, others need laid-out
            // rows they can click.
            return list[0] != null && ready.test(list[0]);
        });
        return list[0];
    }

    @Test
    public void theOrdersToAcceptAreListed() throws Exception {
        // Checks the adapter rather than the child views, so data is enough and no row needs to be
        // laid out.
        RecyclerView list = ordersToAccept(rows -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        OrderTakeOutFoodListResBean.DataBean.ItemsBean order = (OrderTakeOutFoodListResBean.DataBean.ItemsBean)
                ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);
        assertEquals("t-2001", order.getId());
        // The list is fetched by a POST, and the next check finds state 20 in its JSON body.
        assertTrue(log.toString(), log.toString().contains("POST /NewRestaurantOrderMeal/oms/api/TakeawayOrder/StoreList"));
        assertTrue(log.toString(), log.toString().contains("\"takeawayOrderState\":20"));
    }

    @Test
    public void ordersLeftBeforeTheirListAnswersAreNoCrash() throws Exception {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new OrderTakeOutFoodFragment()).commitNow();
        // Waits only until the list request has been sent, not until it is answered, so the screen
        // is torn down while the request is still open.
        await(screen.get().getWindow().getDecorView(), () -> log.toString().contains("TakeawayOrder/StoreList"));
        screen.pause().stop().destroy();
        // Gives the answer time to arrive after destroy, and the idle then delivers it to the
        // destroyed screen; the test passes as long as nothing throws.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAcceptedOrderLeavesTheOrdersToAccept() throws Exception {
        // Waits for laid-out rows, because the accept button must exist as a view to be clicked.
        RecyclerView list = ordersToAccept(rows -> rows.getChildCount() > 0);
        TextView accept = list.getChildAt(0).findViewById(R.id.tv_order_receive);
        assertEquals("接单并呼叫骑士", accept.getText().toString());
        accept.performClick();
        // Accepting first asks for confirmation in a dialog, and the request goes out only after
        // the confirm button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // A successful accept takes the order out of the to-accept list, leaving the single-order
        // list empty.
        await(list.getRootView(), () -> list.getAdapter().getItemCount() == 0);
        // The state change is sent as a GET with the order id and a move from state 20 to state
        // 30.
        assertTrue(log.toString(), log.toString().contains("GET /NewRestaurantOrderMeal/oms/api/TakeawayOrder/ChangeState?id=t-2001&fromState=20&toState=30"));
    }

    @Test
    public void theAcceptedOrderLeavesEvenWhenAnotherIsTappedBeforeTheAnswer() throws Exception {
        // Replaces the server started in serve with one that serves from two resource directories,
        // so that two orders are listed.
        server.stop();
        server = new StubServer(new File[] {new File("src/test/resources/ordermeal/takeout-two"), new File("src/test/resources/ordermeal/takeout")},
                StubServer.appPort(), new PrintStream(log, true)).start();
        RecyclerView list = ordersToAccept(rows -> rows.getChildCount() > 1);
        // Accepts row 0 and confirms, then taps row 1 before the accept answer is handled.
        list.getChildAt(0).findViewById(R.id.tv_order_receive).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        list.getChildAt(1).performClick();
        await(list.getRootView(), () -> list.getAdapter().getItemCount() == 1);
        OrderTakeOutFoodListResBean.DataBean.ItemsBean left = (OrderTakeOutFoodListResBean.DataBean.ItemsBean)
                ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);
        // The order left over is t-2002, so the removal followed the accepted row and not the row
        // tapped last.
        assertEquals("t-2002", left.getId());
    }

    @Test
    public void anOrderIsShownAsTheServerHoldsIt() throws Exception {
        // The order id is passed as param1 and its state as the string "20" in param2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderTakeOutFoodDetailsActivity.class)
                .putExtra("param1", "t-2001").putExtra("param2", "20");
        OrderTakeOutFoodDetailsActivity activity = Robolectric.buildActivity(OrderTakeOutFoodDetailsActivity.class, intent).setup().get();
        TextView state = activity.findViewById(R.id.tv_state_name);
        // An empty state label counts as not yet loaded, so the wait ends once the server's order
        // has been shown.
        await(activity.getWindow().getDecorView(), () -> state.getText().length() > 0);
        assertEquals("待接单", state.getText().toString());
        assertEquals("少放辣", ((TextView) activity.findViewById(R.id.tv_remark)).getText().toString());
        // The real price is shown with a ¥ sign and two decimals, as ¥80.00.
        assertEquals("¥80.00", ((TextView) activity.findViewById(R.id.tv_real_price)).getText().toString());
    }
}
