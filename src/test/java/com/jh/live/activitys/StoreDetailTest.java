/*
 * Checks the store detail screens against the LiveServer rule serving the storedetail directory.
 * open builds LiveStoreDetailNewActivity for store s-1. It waits until a review text and the sign
 * count 4 are both shown, so later taps act on a loaded page. chooseStore saves store s-1 through
 * LiveCom's ISelectStoreCallback. The fragment-host tests then check that this saved store, not
 * the Intent's store, is requested. The last test gets LiveCom's IShowFragment with user_identity
 * 2 and adds its fragment to a plain FragmentActivity.
 */
package com.jh.live.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.live.LiveServer;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.templateinterface.interfaces.IShowFragment;
import com.jh.util.GsonUtil;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A store's detail page (门店详情): built from the store's page config, with its bottom menu and daily sign; the
 * fragment hosts (LiveStoreDetailNewActivity2, and LiveCom's IShowFragment for a dealer) show it for the store the
 * user acts for.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailTest {
    @Rule
    public LiveServer server = new LiveServer("src/test/resources/live-core/storedetail");

    private LiveStoreDetailNewActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveStoreDetailNewActivity.class)
                .putExtra("store_id", "s-1").putExtra("appId", "app-1").putExtra("store_name", "阳光小厨");
        final LiveStoreDetailNewActivity activity = Robolectric.buildActivity(LiveStoreDetailNewActivity.class, intent).setup().get();
        // Both texts are required, since the sign count 4 may arrive in a different reply from the
        // config-driven content.
        LiveServer.await(() -> LiveServer.shows(activity.getWindow().getDecorView(), "好评如潮")
                && LiveServer.shows(activity.getWindow().getDecorView(), "4"));
        return activity;
    }

    @Test
    public void thePageFollowsItsConfigAndASignCountsOneMore() throws Exception {
        final LiveStoreDetailNewActivity activity = open();
        assertTrue(LiveServer.shows(activity.getWindow().getDecorView(), "写评价"));
        assertTrue(server.log().contains("getStoreDetailConfig") && server.log().contains("\"storeId\":\"s-1\""));
        // A sign tap must raise the shown count from 4 to 5 and send AddStoreSign.
        activity.findViewById(R.id.rl_store_sign).performClick();
        LiveServer.await(() -> LiveServer.shows(activity.getWindow().getDecorView(), "5"));
        assertTrue(server.log().contains("AddStoreSign"));
    }

    @Test
    public void withoutCommentPermissionNoFormOpens() throws Exception {
        LiveStoreDetailNewActivity activity = open();
        // Without comment permission the evaluate tap toasts. It starts no activity and leaves the
        // evaluate row visible.
        activity.findViewById(R.id.ll_evaluate).performClick();
        LiveServer.await(() -> "暂无评价权限".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_evaluate).getVisibility());
    }

    /**
     * Stores s-1 with app-1 and shop-1 as the chosen store. Tests that call it expect the screens
     * to use this store.
     */
    private static void chooseStore() {
        ((ISelectStoreCallback) ImplerControl.getInstance().getImpl("LiveCom", "ISelectStoreCallback", null))
                .saveStoreInfo(GsonUtil.fromJson("{\"storeId\":\"s-1\",\"appId\":\"app-1\",\"shopAppId\":\"shop-1\"}", StoreBaseInfo.class));
    }

    @Test
    public void theFragmentHostShowsTheChosenStoreAndSignsThere() throws Exception {
        chooseStore();
        // The Intent names s-9 while s-1 is chosen. The log must then contain no s-9 at all,
        // proving every request used the chosen store.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveStoreDetailNewActivity2.class).putExtra("store_id", "s-9");
        final LiveStoreDetailNewActivity2 activity = Robolectric.buildActivity(LiveStoreDetailNewActivity2.class, intent).setup().get();
        LiveServer.await(() -> LiveServer.shows(activity.getWindow().getDecorView(), "好评如潮")
                && LiveServer.shows(activity.getWindow().getDecorView(), "4"));
        activity.findViewById(R.id.rl_store_sign).performClick();
        LiveServer.await(() -> LiveServer.shows(activity.getWindow().getDecorView(), "5"));
        assertTrue(server.log(), server.log().contains("AddStoreSign") && !server.log().contains("s-9"));
    }

    @Test
    public void theFragmentHostWithoutAChosenStoreShowsTheStoreItWasOpenedFor() throws Exception {
        // With no store chosen beforehand, the host must fall back to the store id in its Intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveStoreDetailNewActivity2.class)
                .putExtra("store_id", "s-1").putExtra("appId", "app-1").putExtra("shopAppId", "shop-1");
        final LiveStoreDetailNewActivity2 activity = Robolectric.buildActivity(LiveStoreDetailNewActivity2.class, intent).setup().get();
        LiveServer.await(() -> LiveServer.shows(activity.getWindow().getDecorView(), "好评如潮"));
        assertTrue(server.log(), server.log().contains("\"storeId\":\"s-1\""));
    }

    @Test
    public void theLivePageShowsADealersStore() throws Exception {
        chooseStore();
        // Sets the user identity to 2 through SharedPreferencesUtil before the fragment is
        // created.
        SharedPreferencesUtil.getInstance().putString("user_identity", "2");
        IShowFragment show = (IShowFragment) ImplerControl.getInstance().getImpl("LiveCom", "IShowFragment", null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so it is attached before the wait begins.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, show.getFragment("门店主页")).commitNow();
        LiveServer.await(() -> LiveServer.shows(host.getWindow().getDecorView(), "好评如潮"));
        assertTrue(server.log(), server.log().contains("\"storeId\":\"s-1\""));
    }
}
