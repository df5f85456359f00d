/*
 * Opens the member-centre screen against a stub HTTP server and checks what it shows for two
 * canned data sets. open starts the server on a data folder and marks the network as connected
 * Wi-Fi. It then asks the "IIntegralInterface" implementation to start the screen from a host
 * activity, and builds the screen from the captured intent. Loading is asynchronous, so each test
 * waits with await before asserting. The @After hook stops the server that open started.
 */
package com.jh.integral.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jh.component.getImpl.ImplerControl;
import com.jh.integral.R;
import com.jh.integralinterface.contants.IntegralContants;
import com.jh.integralinterface.interfaces.IIntegralInterface;
import com.jh.jhwebview.activity.JHWebViewActivity;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest {
    /**
     * Assigned only in open; every test calls open first, so stop always has a server to stop.
     */
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls the condition, idling the main looper each round so posted UI updates run. It sleeps
     * 50 ms between checks and fails after 30 seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private MyIntegralRewardNewActivity open(String data) throws Exception {
        // The server's output goes to a stream that is thrown away, so these tests make no
        // assertions about requests.
        server = new StubServer(new File("src/test/resources/ordermeal/" + data), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
        Application app = RuntimeEnvironment.getApplication();
        // The active network is reported as connected Wi-Fi before the screen is built.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The implementation is looked up by the integral component constant and the interface
        // name, then asked to start the screen from the host.
        IIntegralInterface integral = (IIntegralInterface) ImplerControl.getInstance().getImpl(
                IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null);
        integral.startMyIntegralRewardNewActivity(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        // Building from the captured intent hands the screen the extras the interface set.
        return Robolectric.buildActivity(MyIntegralRewardNewActivity.class, started).setup().get();
    }

    @Test
    public void theMemberCentreShowsTheMembersLevelBenefitsAndTasks() throws Exception {
        MyIntegralRewardNewActivity activity = open("integral");
        RecyclerView tasks = activity.findViewById(R.id.rcy_inte_task);
        RecyclerView mine = activity.findViewById(R.id.rcy_my_inte_function);
        // Both lists are filled: three task rows and two rows of the member's own functions.
        await(() -> tasks.getChildCount() == 3 && mine.getChildCount() == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sl_inte).getVisibility());
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tv_menber_name)).getText().toString());
        // the member is at the second of three levels; all three of its benefits, two of them enabled
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_my_inte_level)).getCurrentItem());
        // rcy_function lists the three benefits of the current level.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rcy_function)).getAdapter().getItemCount());

        // The first own-function row opens IntegralParadiseActivity; the second opens the web
        // view.
        mine.getChildAt(0).performClick();
        assertEquals(IntegralParadiseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        mine.getChildAt(1).performClick();
        assertEquals(JHWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSwitchedOffBenefitShowsNotEnabled() throws Exception {
        MyIntegralRewardNewActivity activity = open("integral-off");
        // With the "integral-off" data, sl_inte is gone and sv_my_inte is shown before the hint
        // text is checked.
        await(() -> activity.findViewById(R.id.sl_inte).getVisibility() == View.GONE
                && activity.findViewById(R.id.sv_my_inte).getVisibility() == View.VISIBLE);
        assertEquals("暂未启用", ((TextView) activity.findViewById(R.id.pb_state_hint)).getText().toString());
    }
}
