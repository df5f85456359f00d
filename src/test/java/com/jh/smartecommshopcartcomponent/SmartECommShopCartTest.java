/*
 * Opens the cart screen against a ShopServer rule serving the cart data. It checks the count in
 * the title, the checkout count as items are selected, and the total after one quantity is raised.
 */
package com.jh.smartecommshopcartcomponent;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.bjygcy_01.R;
import com.jh.qgp.ShopServer;
import com.jh.smartecommshopcartcomponent.ui.activitys.SmartECommShopCartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartECommShopCartTest {
    @Rule
    public final ShopServer server = new ShopServer("cart");

    /**
     * Reads a view's text as a String and throws ClassCastException if the id isn't a TextView.
     */
    private static String text(SmartECommShopCartActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cartListsTheShopsGoodsAndTotalsTheSelectedOnes() throws Exception {
        SmartECommShopCartActivity activity = Robolectric.buildActivity(SmartECommShopCartActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_shop_cart);
        // Waits for all five adapter rows of the served cart before reading the title.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertEquals("购物车(3)", text(activity, R.id.tv_title));

        // findViewById returns the first matching view in the list, so this selects one item. Its
        // effect on the checkout count is asserted at once.
        list.findViewById(R.id.iv_un_select).performClick();
        assertEquals("结算(2)", text(activity, R.id.tv_sure));
        // Raising a quantity is awaited rather than asserted at once, and the total is read only
        // after the count reaches three.
        list.findViewById(R.id.btn_add).performClick();
        await(() -> text(activity, R.id.tv_sure).equals("结算(3)"));
        assertEquals("¥89.70", text(activity, R.id.mv_price));
    }
}
