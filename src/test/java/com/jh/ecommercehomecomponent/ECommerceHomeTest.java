/*
 * Robolectric tests of the e-commerce home screen, with a ShopServer rule serving the smart-home
 * data and StaffServer.await used for polling. The first test waits for two category tabs, checks
 * the search hint and the visible cart, then waits for the goods and reads the first one. The
 * second logs in from zhangsan.json, waits for four icons and clicks the second, expecting the
 * cart activity to be started. The third recreates the activity and expects exactly one home
 * fragment afterwards.
 */
package com.jh.ecommercehomecomponent;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.bjygcy_01.R;
import com.jh.qgp.ShopServer;
import com.jh.common.login.ILoginService;
import com.jh.ecommercehomecomponent.ui.activitys.ECommerceHomeActivity;
import com.jh.ecommercehomecomponent.ui.fragments.ECommerceHomeFragment;
import com.jh.smartecommshopcartcomponent.ui.activitys.SmartECommShopCartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ECommerceHomeTest {
    @Rule
    public final ShopServer server = new ShopServer("smart-home");

    @Test
    public void olderHomeShowsTheServersLayoutAndTheFirstCategorysGoods() throws Exception {
        ECommerceHomeActivity activity = Robolectric.buildActivity(ECommerceHomeActivity.class).setup().get();
        RecyclerView tabs = activity.findViewById(R.id.rv_class_list);
        // The tabs come from the server's answer, so the test waits for the adapter and exactly
        // two items before checking the rest of the screen.
        await(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 2);
        assertEquals("搜索苹果、牛奶", ((TextView) activity.findViewById(R.id.tv_search)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_cart).getVisibility());

        RecyclerView goods = activity.findViewById(R.id.rv_product);
        // At least two goods, so a longer list still passes; only the first row is read.
        await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() >= 2);
        // findViewByPosition finds only rows that are already laid out, so position 0 must be on
        // screen.
        TextView first = goods.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_info);
        assertEquals("红富士苹果 5斤装", first.getText().toString());
    }

    @Test
    public void cartIconOpensTheCartOfALoggedInUser() throws Exception {
        // Login comes before the activity is built, since the cart icon is expected to open the
        // cart only for a logged-in user.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/ecommerce/zhangsan.json")), StandardCharsets.UTF_8));
        ECommerceHomeActivity activity = Robolectric.buildActivity(ECommerceHomeActivity.class).setup().get();
        RecyclerView icons = activity.findViewById(R.id.rv_vajra_district);
        // getChildCount counts attached views, so all four icons must be laid out; the one at
        // index 1 is expected to open the cart.
        await(() -> icons.getAdapter() != null && icons.getChildCount() == 4);
        icons.getChildAt(1).performClick();
        // Robolectric records the started intent instead of opening the cart screen.
        assertEquals(SmartECommShopCartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeShowsOnceAfterTheScreenIsRecreated() throws Exception {
        ActivityController<ECommerceHomeActivity> controller = Robolectric.buildActivity(ECommerceHomeActivity.class).setup();
        // recreate() rebuilds the activity from saved state; if the home fragment were added again
        // on top of the restored one, the count below would be 2.
        controller.recreate();
        int homes = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ECommerceHomeFragment) {
                homes++;
            }
        }
        assertEquals(1, homes);
    }
}
