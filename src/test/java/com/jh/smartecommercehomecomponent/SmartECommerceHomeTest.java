/*
 * Opens the smart e-commerce home screen against a ShopServer rule and waits, through the shared
 * await helper, for the category tabs and product list filled from the served data. The first test
 * uses the rule's default folder. The second switches the server to a folder with no categories
 * before opening the screen.
 */
package com.jh.smartecommercehomecomponent;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.bjygcy_01.R;
import com.jh.qgp.ShopServer;
import com.jh.smartecommercehomecomponent.ui.activitys.SmartECommerceHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartECommerceHomeTest {
    @Rule
    public final ShopServer server = new ShopServer("smart-home");

    @Test
    public void homeShowsTheServersLayoutAndTheFirstCategorysGoods() throws Exception {
        SmartECommerceHomeActivity activity = Robolectric.buildActivity(SmartECommerceHomeActivity.class).setup().get();
        RecyclerView tabs = activity.findViewById(R.id.rv_class_list);
        // Waits for exactly two category tabs from the default data before reading the search hint
        // and the cart badge.
        await(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 2);
        assertEquals("搜索苹果、牛奶", ((TextView) activity.findViewById(R.id.tv_search)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_cart_num).getVisibility());

        RecyclerView goods = activity.findViewById(R.id.rv_product);
        // Needs at least two goods. The first must also be laid out, or findViewByPosition(0)
        // would return null.
        await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() >= 2);
        TextView first = goods.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_info);
        assertEquals("红富士苹果 5斤装", first.getText().toString());
    }

    @Test
    public void homeWithoutCategoriesShowsTheLayoutWithoutTabs() throws Exception {
        // Switches the folder before the activity is built, so the requests made during setup
        // receive this data.
        server.serve("src/test/resources/ecommerce/smart-home-no-labels");
        SmartECommerceHomeActivity activity = Robolectric.buildActivity(SmartECommerceHomeActivity.class).setup().get();
        RecyclerView tabs = activity.findViewById(R.id.rv_class_list);
        await(() -> tabs.getAdapter() != null);
        assertEquals(0, tabs.getAdapter().getItemCount());
        // With no categories the tab list is empty and its container is gone, yet the search hint
        // still shows.
        assertEquals(View.GONE, activity.findViewById(R.id.fl_select_card).getVisibility());
        assertEquals("搜索苹果、牛奶", ((TextView) activity.findViewById(R.id.tv_search)).getText().toString());
    }
}
