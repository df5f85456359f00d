/*
 * Drives the store-claim screens under Robolectric. The two server tests first log in a fixed
 * user. They then start a StubServer on the app port from a resource directory and open
 * ClaimStoreActivity for store claim-store-1 through openedWithItsTitle. Each taps the claim
 * button and pumps the main looper until a next screen or a toast appears. The third test needs no
 * server: it saves a chosen store through LiveCom's ISelectStoreCallback impl, writes
 * user_identity to the smart_home preferences, and checks the fragment StoreFragmentListActivity
 * hosts. Each server is stopped in a finally block, so a failed assertion still shuts it down.
 */
package com.jh.live.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.live.impl.IStartStoreFamActivity;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

/**
 * Claiming a store: an unclaimed store leads to the sunshine guide; a store owner's store page shows the chosen store.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimStoreTest {

    /**
     * Both server tests call this before opening a screen; the JSON string is the login reply
     * handed to ILoginService, naming user u-1 with session s-1.
     */
    private static void login() {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\",\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
    }

    /** Opens the claim screen of store claim-store-1 and waits for its title. */
    private static ClaimStoreActivity openedWithItsTitle() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClaimStoreActivity.class)
                .putExtra("storeId", "claim-store-1").putExtra("shopAppId", "shop-1");
        ClaimStoreActivity activity = Robolectric.buildActivity(ClaimStoreActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.lsd_tv_title);
        // Polls for up to 20 seconds. Each round idles the main looper so posted callbacks run,
        // then sleeps 50 ms so background work can finish. If the deadline passes, the activity is
        // still returned with an empty title, and the caller's title assertion reports the
        // failure.
        long end = System.currentTimeMillis() + 20000;
        while (title.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return activity;
    }

    @Test
    public void anUnclaimedStoreLeadsToTheSunshineGuide() throws Exception {
        login();
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The log stream passed to the server is what the assertions below search for request
        // names such as submitClaim.
        StubServer server = new StubServer(new File("src/test/resources/live-screens/claim"), StubServer.appPort(), new PrintStream(log, true)).start();
        try {
            ClaimStoreActivity activity = openedWithItsTitle();
            assertEquals("阳光小厨(人民路店)", ((TextView) activity.findViewById(R.id.lsd_tv_title)).getText().toString());
            // The claim tap is expected to send submitClaim and then start the guide screen; the
            // loop below collects that Intent.
            activity.findViewById(R.id.tv_claim).performClick();
            Intent next = null;
            long end = System.currentTimeMillis() + 20000;
            // getNextStartedActivity removes the Intent it returns, so the first non-null one is
            // kept and ends the loop. If none arrives within 20 seconds, next stays null and the
            // class-name check fails on a null dereference.
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
                Thread.sleep(50);
            }
            assertTrue(log.toString(), log.toString().contains("submitClaim {\"appId\""));
            assertEquals(SunShineGuideActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("claim-store-1", next.getStringExtra("storeId"));
            // The default of -1 keeps a missing isClaimed extra from passing as 0.
            assertEquals(0, next.getIntExtra("isClaimed", -1));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedClaimStatusShowsItsMessage() throws Exception {
        login();
        // The server is given the claim-fail directory ahead of the claim one. Its log goes to a
        // stream that is never read.
        StubServer server = new StubServer(new File[] {new File("src/test/resources/live-screens/claim-fail"), new File("src/test/resources/live-screens/claim")},
                StubServer.appPort(), new PrintStream(new ByteArrayOutputStream(), true)).start();
        try {
            ClaimStoreActivity activity = openedWithItsTitle();
            activity.findViewById(R.id.tv_claim).performClick();
            long end = System.currentTimeMillis() + 20000;
            // showedToast looks through every toast shown so far, not only the latest, so the
            // message still counts if another toast follows it.
            while (!ShadowToast.showedToast("门店认领状态查询失败") && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(ShadowToast.showedToast("门店认领状态查询失败"));
            // After the failed status the claim button must be enabled again, so the claim can be
            // retried.
            assertTrue(activity.findViewById(R.id.tv_claim).isEnabled());
        } finally {
            server.stop();
        }
    }

    @Test
    public void anOwnersStorePageShowsTheChosenStore() {
        StoreBaseInfo store = new StoreBaseInfo();
        store.setStoreId("claim-store-1");
        store.setAppId("app-1");
        ((ISelectStoreCallback) ImplerControl.getInstance().getImpl("LiveCom", "ISelectStoreCallback", null)).saveStoreInfo(store);
        // commit() writes synchronously, so the identity is already stored when the starter below
        // runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("smart_home", Context.MODE_PRIVATE).edit().putString("user_identity", "2").commit();
        IStartStoreFamActivity starter = (IStartStoreFamActivity) ImplerControl.getInstance().getImpl("LiveCom", IStartStoreFamActivity.InterfaceName, null);
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The starter launches from a plain Activity. The Intent Robolectric records there is used
        // to build StoreFragmentListActivity, which makes the page see exactly what the starter
        // put in it.
        starter.startStoreFragmentListActivity(home);
        StoreFragmentListActivity page = Robolectric.buildActivity(StoreFragmentListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The fragment in fl_add must carry the saved store's id and the homepageFrag value
        // minepage in its arguments.
        Fragment fragment = page.getSupportFragmentManager().findFragmentById(R.id.fl_add);
        assertEquals("claim-store-1", fragment.getArguments().getString("store_id"));
        assertEquals("minepage", fragment.getArguments().getString("homepageFrag"));
    }
}
