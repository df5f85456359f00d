/*
 * Starts the shop's sort activity, which is expected to forward straight to GoodsCategoryActivity.
 * It then opens that screen from the forwarded intent and checks the categories served from the
 * goods-sort fixtures. The right list for the first category holds a header, three second
 * categories and a footer. Choosing a left category without entries makes the no-data view
 * visible.
 */
package com.jh.qgp.goodssort;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.jh.qgp.ShopServer;
import com.jh.qgp.goods.factory.shop.QGPShopGoodsSortActivity;
import com.jh.qgp.goodssort.activity.GoodsCategoryActivity;
import com.jh.qgp.goodssort.dto.SecondCategory;
import com.pelmedor.commonlib.qgpgoodssortcomponent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoodsSortTest {
    @Rule
    public final ShopServer server = new ShopServer("goods-sort");

    @Test
    public void theShopsSortOpensTheCategoriesAndACategoryWithoutEntriesShowsNoData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only setup is needed: the activity's job here is to start the category screen, whose
        // intent is caught from the application's shadow.
        Robolectric.buildActivity(QGPShopGoodsSortActivity.class).setup();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsCategoryActivity.class.getName(), intent.getComponent().getClassName());
        GoodsCategoryActivity activity = Robolectric.buildActivity(GoodsCategoryActivity.class, intent).setup().get();

        // Waits until the right list can be found, because the screen may inflate it only after
        // its data arrives.
        await(() -> activity.findViewById(R.id.qgp_sort_right_list) != null);
        ListView right = activity.findViewById(R.id.qgp_sort_right_list);
        // the first category: its picture (header), three second categories, its brand wall (footer)
        assertEquals(5, right.getAdapter().getCount());
        // Index 0 is the header, so index 2 is the second of the three second categories.
        assertEquals("柑橘", ((SecondCategory) right.getAdapter().getItem(2)).getName());
        assertTrue(server.log().contains("api/Category/GetCategories"));

        ListView left = activity.findViewById(R.id.qgp_sort_left_list);
        // Left row 2 is a category without entries in the fixtures.
        left.performItemClick(null, 2, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qgp_nonetdata).getVisibility());
    }
}
