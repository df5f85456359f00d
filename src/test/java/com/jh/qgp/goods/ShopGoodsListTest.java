/*
 * Runs the shop goods list against a ShopServer rule that serves fixtures from a resources folder
 * and logs requests. The first test logs a user in from a JSON fixture, grants location and feeds
 * a GPS fix, then opens the list through GoodsShowInterfaceImpl. It checks the grid, the sort
 * request and collecting the shop. The second test serves the empty folder first so the initial
 * load fails, presses the dialog's positive button, switches the server to the goods fixtures and
 * checks that pulling up shows the page.
 */
package com.jh.qgp.goods;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.jh.bjygcy_01.R;
import com.jh.common.login.ILoginService;
import com.jh.qgp.ShopServer;
import com.jh.qgp.goods.activity.ShopGoodsListActivity;
import com.jh.qgp.goods.impl.GoodsShowInterfaceImpl;
import com.jh.qgp.goodsinterface.dto.ShopGoodsListTransInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ShopGoodsListTest {
    @Rule
    public final ShopServer server = new ShopServer("shop-goods");

    @Test
    public void theShopsGoodsShowSortAndTheShopIsCollected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Logs in the fixture user before the screen opens, so the collect action later in the
        // test runs with a logged-in user.
        ILoginService.getIntance().login(app, "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/ecommerce/zhangsan.json")), StandardCharsets.UTF_8));
        GoodsShowInterfaceImpl.getInstance().gotoShopGoodsFirstPagerListActivity(app, new ShopGoodsListTransInfo("shop001", "惠民生鲜超市", null));
        Intent intent = shadowOf(app).getNextStartedActivity();
        ShopGoodsListActivity activity = Robolectric.buildActivity(ShopGoodsListActivity.class, intent).setup().get();
        // A GPS fix stamped with the current time is pushed through the shadow LocationManager
        // after the screen is set up.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        GridView goods = activity.findViewById(R.id.qgp_goods_grid);
        // Waits for four adapter items and four laid-out children; the fourth cell shows
        // end-of-list text in its name field.
        await(() -> goods.getAdapter().getCount() == 4 && goods.getChildCount() == 4);
        assertEquals("现烤全麦吐司", ((TextView) goods.getChildAt(1).findViewById(R.id.tv_shopgoods_name)).getText().toString());
        assertEquals("¥29.90", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_shopgoods_price)).getText().toString());
        assertEquals("没有更多了", ((TextView) goods.getChildAt(3).findViewById(R.id.tv_shopgoods_name)).getText().toString());
        // The shop id passed to the starter reaches the request body as appId.
        assertTrue(server.log().contains("\"appId\":\"shop001\""));

        ((ViewGroup) activity.findViewById(R.id.qgp_commongoodslist_choose)).getChildAt(1).performClick();
        // Tapping the second sort option is expected to send fieldSort 2 with order 2.
        await(() -> server.log().contains("\"fieldSort\":2,\"order\":\"2\""));

        // Success shows as the confirming toast and as the title button's selected state.
        activity.findViewById(R.id.qgp_title_collect).performClick();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.findViewById(R.id.qgp_title_collect).isSelected());
    }

    @Test
    public void pullingUpAfterAFailedFirstLoadShowsThePage() throws Exception {
        // Overrides the rule's folder with the empty fixtures so that the first load fails.
        server.serve("src/test/resources/ecommerce/shop-empty");
        Application app = RuntimeEnvironment.getApplication();
        GoodsShowInterfaceImpl.getInstance().gotoShopGoodsFirstPagerListActivity(app, new ShopGoodsListTransInfo("shop001", "惠民生鲜超市", null));
        Intent intent = shadowOf(app).getNextStartedActivity();
        ShopGoodsListActivity activity = Robolectric.buildActivity(ShopGoodsListActivity.class, intent).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The failure is reported by a toast after the dialog's positive button is pressed.
        await(() -> ShadowToast.showedToast("获取商品失败"));

        // Switching to the goods fixtures before onFooterRefresh lets the pull-up load succeed
        // with the same four cells.
        server.serve("src/test/resources/ecommerce/shop-goods");
        activity.onFooterRefresh(null);
        GridView goods = activity.findViewById(R.id.qgp_goods_grid);
        await(() -> goods.getAdapter().getCount() == 4 && goods.getChildCount() == 4);
        assertEquals("现烤全麦吐司", ((TextView) goods.getChildAt(1).findViewById(R.id.tv_shopgoods_name)).getText().toString());
    }
}
